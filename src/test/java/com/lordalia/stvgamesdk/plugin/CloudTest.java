/*
 * Robolectric tests on a landscape television configuration for the cloud package, stream app,
 * sub-pack and fractional-price setups. Each test starts a HostGame with the Launcher instance and
 * presenter cleared, lets CloudHostStub configure the host before launch, then drives the plug-in
 * through Launcher. It checks what reached the host (host.events), the game's SDKInterface
 * (game.called) and the backend (game.backend.requests). tearDown closes the user centre, stops
 * the host, clears the SDK type and stops the backend, so no state carries into the next test.
 */
package com.lordalia.stvgamesdk.plugin;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.business.StvPayEvent;
import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.cloud.presenter.MainPresenter;
import com.lordalia.stvgamesdk.plugin.utils.GsonUtil;
import com.lordalia.stvgamesdk.plugin.windows.LoadingView;
import com.lordalia.stvgamesdk.plugin.windows.MyAlertDialog;
import com.lordalia.stvgamesdk.plugin.windows.UserCenterDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stub.cloud.CloudHostStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cloud and stream-app modes, as the cloud host (its stand-in) sets them up before
 * the game starts the plug-in. Each method starts as a fresh process would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land-television")
public class CloudTest {
    private static final String BACKUP = "/syhd-pay-gateway/backupAction_exchange";
    private HostGame game;
    private CloudHostStub host;

    @Before
    public void setUp() throws Exception {
        // Static state survives between tests in one JVM, so it is reset here, next to the
        // Launcher instance that HostGame.start clears.
        Launcher.presenter = null;
        game = HostGame.start(false);
        host = new CloudHostStub(game.activity);
    }

    @After
    public void tearDown() {
        // The static user centre is closed and released before the host and backend stop.
        UserCenterDialog.dismissUserCenter();
        UserCenterDialog.releaseUserCenter();
        host.stop();
        CloudUtil.clearSdkType();
        game.stop();
    }

    /** Cloud package: no loading view; exit and pay go to the cloud host, not to a dialog or a local pay. */
    @Test
    public void cloudPackageHandsExitAndPayToTheCloudHost() throws Exception {
        host.cloudPackage();
        // false means no LoadingView was showing after launch.
        assertFalse(launchAndLogin());

        Launcher.getInstance().showExit(0);
        HostGame.pump(200);
        // Exactly one logout message reached the host, and its value carries type 0.
        assertEquals(0, value(host.events("logout"), 1).getInt("type"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be any dialog; the check only fails if it is a showing
        // MyAlertDialog.
        assertFalse(dialog instanceof MyAlertDialog && dialog.isShowing());

        StvPayEvent event = new StvPayEvent();
        event.setData(GsonUtil.bean2Json(PayTest.order("G-5001", 0, 0, 6.5)));
        event.run();
        HostGame.pump(500);
        JSONObject pay = value(host.events("pay"), 1);
        assertEquals("G-5001", pay.getString("orderId"));
        assertEquals("goods-0", pay.getString("goodsId"));
        assertEquals("6.5", pay.getString("money"));
        assertEquals("60钻石", pay.getString("payDesc"));
        assertEquals("cp-data", pay.getString("attach"));
        // The cloud pay path makes no order backup request and sends no payCallBack to the game.
        assertTrue(game.backend.requests(BACKUP).isEmpty());
        assertNull(game.called("payCallBack"));
    }

    /**
     * Stream app on the ali SDK: heartbeats, the client type in the order backup, no plugin
     * message forwarded, and the user centre's member item and, once the stream plays, its
     * resolution item.
     */
    @Test
    public void streamAppBeatsAndShowsItsCloudItems() throws Exception {
        host.streamApp("ali");
        // Sidebar config with three open items sorted 1 to 3. The menu checks below expect only
        // some of them to show, depending on the stream state.
        game.backend.setRoute("/syhd-game-sdk/user_app-param/gameSideBarParam", "{\"code\":200,\"msg\":\"success\",\"data\":["
                + "{\"key\":\"switchResolution\",\"open\":true,\"sort\":1},"
                + "{\"key\":\"cloud_gaming_membership\",\"open\":true,\"sort\":2},"
                + "{\"key\":\"setting\",\"open\":true,\"sort\":3}]}");
        launchAndLogin();
        assertTrue(HostGame.waitFor(5000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !host.events("heartBeat").isEmpty();
            }
        }));
        int beats = host.events("heartBeat").size();
        // Advancing the main looper by one heartbeat period must produce at least one more beat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainPresenter.HEART_BEAT_PERIOD));
        HostGame.pump(100);
        assertTrue(host.events("heartBeat").size() > beats);

        Launcher.getInstance().stvPay(PayTest.order("G-5002", 2, 0, 6));
        assertTrue(game.waitForCall("payCallBack"));
        // The first backup request carries clientType ali_cloud for the ali stream app.
        assertEquals("ali_cloud", game.backend.requests(BACKUP).get(0).get("clientType"));
        Launcher.getInstance().onPluginMessage("{\"loginStatus\":1}");
        // In this mode a plugin message must not be forwarded to the game's onPluginMessage.
        assertNull(game.called("onPluginMessage"));

        ViewGroup menu = showUserCentre(2);
        // Before the stream plays, the resolution item is absent even though its config entry is
        // open.
        assertEquals("[会员, 设置]", titles(menu).toString());
        menu.getChildAt(0).performClick(); // 会员
        HostGame.pump(200);
        assertEquals(1, host.events("openVipMall").size());

        host.streamPlays();
        HostGame.pump(200);
        // Once the stream plays, the resolution item comes first, matching its sort value 1.
        assertEquals("[画质调整, 会员, 设置]", titles(showUserCentre(3)).toString());
    }

    /** sub_pack_stream: the parked login waits for the FPS check and runs once. */
    @Test
    public void subPackLoginWaitsForTheFpsCheck() throws Exception {
        host.subPack("sub_pack_stream");
        game.activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE; // a debuggable host: the plug-in logs
        game.launch();
        // Login is asked for right after launch; the checks below need exactly one native login
        // even after a further second.
        Launcher.userLogin();
        assertTrue(game.waitForCall("callNativeLogin"));
        HostGame.pump(1000);
        assertEquals(1, game.count("callNativeLogin"));
        // Non-empty FpsCheckManager logs show the check ran; they appear because the host is
        // marked debuggable.
        assertFalse(ShadowLog.getLogsForTag("FpsCheckManager").isEmpty());
    }

    /** Fractional prices: the channel pay gets 6.5, not 6. */
    @Test
    public void fractionalPriceReachesTheChannelPay() throws Exception {
        host.doublePrice();
        launchAndLogin();
        Launcher.getInstance().stvPay(PayTest.order("G-5003", 2, 0, 6.5));
        assertTrue(game.waitForCall("payCallBack"));
        boolean paid = false;
        // Scans the XYSDK log for a pay line whose price reads 6.5. A price cut to 6 would not
        // match " price:6.5 ".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("XYSDK")) {
            paid |= item.msg.startsWith("pay order:") && item.msg.contains(" price:6.5 ");
        }
        assertTrue(paid);
    }

    //===================== helpers =====================

    /** Launches and logs in; says whether launch showed the loading view. */
    private boolean launchAndLogin() throws Exception {
        assertTrue(game.launch() != null);
        boolean loading = false;
        // Any showing LoadingView among all dialogs shown so far counts, not just the latest one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            loading |= dialog instanceof LoadingView && dialog.isShowing();
        }
        game.login();
        return loading;
    }

    /** The value of the only message in the list. */
    private static JSONObject value(List<String> messages, int size) throws Exception {
        // Fails unless the list holds exactly size messages; callers pass 1, so only the first is
        // parsed.
        assertEquals(size, messages.size());
        return new JSONObject(messages.get(0)).getJSONObject("value");
    }

    /** Opens the user centre and waits until its menu holds {@code count} items. */
    private ViewGroup showUserCentre(final int count) throws Exception {
        UserCenterDialog.dismissUserCenter();
        UserCenterDialog.showUserCenter(game.activity);
        final ViewGroup layout = (ViewGroup) UserCenterDialog.getUserCenterDialog().findViewById(R.id.layout_user_center);
        // The wait's result is ignored; a short menu then fails the caller's title assertion
        // instead.
        HostGame.waitFor(5000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return layout.getChildCount() >= count;
            }
        });
        return layout;
    }

    private static List<String> titles(ViewGroup layout) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            titles.add(title(layout.getChildAt(i)));
        }
        return titles;
    }

    /** The first text of a menu item. */
    private static String title(View view) {
        // Depth-first search: for a row holding an icon group and then a TextView, the first
        // TextView in child order wins. Views with no text anywhere give null.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = title(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
