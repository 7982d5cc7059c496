/*
 * Drives the plugin's start-up through HostGame under Robolectric and checks what one launch and
 * repeated launches do: the loading dialog, the init and sidebar requests, the one-time device
 * facts, the marquee bar's timing and the certificate download. Results are read back from the
 * host calls HostGame records and the requests its backend logs. Time is moved on with idle(),
 * which runs the main looper's due tasks, while HostGame.waitFor polls a condition up to a time
 * limit. Each test gets its own HostGame from setUp, and tearDown stops it afterwards.
 */
package com.lordalia.stvgamesdk.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.bean.MarqueeBean;
import com.lordalia.stvgamesdk.plugin.manager.online_params.MainConfigManager;
import com.lordalia.stvgamesdk.plugin.utils.DatConfigManager;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;
import com.lordalia.stvgamesdk.plugin.windows.LoadingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start-up chain from Launcher.launch against the backend stand-in.
 * Each method starts as a fresh process would (no Launcher instance yet).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Request paths of the certificate and key downloads; the number of logged requests to each
     * shows whether a launch fetched that file again.
     */
    private static final String CERT = "/files/client_cert_v2.crt";
    private static final String KEY = "/files/client_key_v2.pk8";
    private HostGame game;

    @Before
    public void setUp() throws Exception {
        game = HostGame.start(false);
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test even when the test fails, so one test's HostGame is
        // always stopped before the next starts.
        game.stop();
    }

    /**
     * Launch returns the Launcher with the loading view up, the dat config params and
     * the online params come from the stand-in, initLauncher runs; the device facts reach the host
     * 3 s after this first start; a second launch, from a new Activity, runs initLauncher again but
     * not the one-time part, and shows its loading view on that Activity.
     */
    @Test
    public void launchRunsStartUpChainOnce() throws Exception {
        // The first launch in this process; the singleton that getInstance returns must be this
        // object.
        final Launcher launcher = game.launch();
        assertNotNull(launcher);
        assertSame(launcher, Launcher.getInstance());
        assertTrue(loadingShowing());
        // The create event carrying app id 1045 is waited for before getUserLogin is read, since
        // start-up continues after launch returns.
        assertTrue(game.waitForCall("onEventValue(PLUGIN_on_create, 1045"));
        assertNotNull(launcher.getUserLogin());
        // The first init request must carry the app id and channel the launch was given.
        Map<String, String> init = game.backend.requests("/game-center/param/init").get(0);
        assertEquals("1045", init.get("appId"));
        assertEquals("xiaoy", init.get("channel"));
        assertEquals("APP00001001", DatConfigManager.getInstance().getXYPayAppid());
        assertEquals(5, DatConfigManager.getInstance().getDurationMpi());
        // The online params load asynchronously, so the sync switch is polled for up to 5 s
        // instead of being read once.
        assertTrue(HostGame.waitFor(5000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MainConfigManager.getIns().isConfigOpen(game.activity, "sync");
            }
        }));
        // A single launch must make exactly one sidebar-param request.
        assertEquals(1, game.backend.requests("/syhd-game-sdk/user_app-param/gameSideBarParam").size());

        // 统计设备信息：首次启动 3 秒后
        idle(2800);
        // After 2800 ms none of the device facts have been sent; the next 300 ms takes the clock
        // to 3100 ms, past the 3 s delay.
        assertEquals(0, game.count("onEventValue(DEV_PLUGIN_"));
        idle(300);
        // Each of the ten facts must be reported exactly once, so a duplicate report also fails.
        for (String fact : new String[]{"brand", "model", "cpu", "memory", "memory_available", "storage",
                "dpi", "tvOrPhone", "mac", "control_device"}) {
            assertEquals(fact, 1, game.count("onEventValue(DEV_PLUGIN_" + fact + ", "));
        }
        // The brand event must carry the Build.BRAND value Robolectric reports.
        assertNotNull(game.called("onEventValue(DEV_PLUGIN_brand, " + Build.BRAND + ", "));

        // The second launch uses a freshly built Activity; it must return the same Launcher and
        // put its loading view on this Activity, not the first one.
        game.activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(launcher, game.launch());
        assertTrue(loadingShowingOn(game.activity));
        assertTrue(HostGame.waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.count("onEventValue(PLUGIN_on_create") == 2;
            }
        }));
        // 3500 ms covers a second 3 s window, so a brand count still at 1 shows the device facts
        // are not sent again.
        idle(3500);
        assertEquals(1, game.count("onEventValue(DEV_PLUGIN_brand, "));
        assertEquals(2, game.backend.requests("/game-center/param/init").size());
    }

    /**
     * Flag 2 is kept for the splash (shown in the menu bar once the player is logged in),
     * flag 3 entries are the security tips, flag 1 starts menu-bar polling at its interval (60 s).
     */
    @Test
    public void marqueeFlagsEndAsWritten() throws Exception {
        final Launcher launcher = game.launch();
        // The marquee arrives asynchronously, so it is polled for up to 10 s.
        assertTrue(HostGame.waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return launcher.getMarqueeBean() != null;
            }
        }));
        assertEquals("新版本上线，登录即送礼包", launcher.getMarqueeBean().getContent());
        List<MarqueeBean.MarqueeBeanData> tips = launcher.getMarqueeBeanDataList();
        // Only the two flag-3 entries become tips, in the order asserted.
        assertEquals(2, tips.size());
        assertEquals("请勿向他人透露账号密码", tips.get(0).getContent());
        assertEquals("谨防诈骗，官方不会私下交易", tips.get(1).getContent());

        View decor = game.activity.getWindow().getDecorView();
        // The menu bar is found by its exact text anywhere in the decor view tree.
        TextView bar = findText(decor, "欢迎来到游戏，按菜单键打开用户中心");
        assertNotNull(bar);
        // After 11 s the bar has been taken off the window, so its parent is null.
        idle(11000);
        assertNull(bar.getParent());
        // Another 50 s brings the clock to 61 s, past the 60 s polling interval, so the bar is
        // attached again with the same text.
        idle(50000);
        assertNotNull(bar.getParent());
        assertEquals("欢迎来到游戏，按菜单键打开用户中心", bar.getText().toString());

        // After login the bar shows the flag-2 content asserted at the start of the test.
        Launcher.userLogin();
        assertTrue(game.waitForCall("callNativeLogin"));
        assertEquals("新版本上线，登录即送礼包", bar.getText().toString());
        assertNotNull(bar.getParent());
    }

    /**
     * Cert check: with no local pair both files are downloaded and both versions saved; with
     * an up-to-date pair (second launch) nothing is fetched; a newer certificate alone is fetched
     * over the old copy (third launch).
     */
    @Test
    public void certCheckDownloadsMissingOrNewerFilesOnly() throws Exception {
        // The downloads are saved in the app's files dir under these names, not under the server
        // path names.
        final File crt = new File(game.activity.getFilesDir(), "client_cert_updated.crt");
        final File key = new File(game.activity.getFilesDir(), "client_key_updated.pk8");
        // Precondition: no local pair exists, so the first check must download both files.
        assertFalse(crt.exists() || key.exists());
        game.launch();
        assertTrue(HostGame.waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                PreferenceUitl p = PreferenceUitl.getInstance(game.activity);
                return p.getInt("cert_version", 0) == 2 && p.getInt("key_version", 0) == 2;
            }
        }));
        // The first check reports certificate version 0 because nothing has been saved yet.
        assertEquals("0", game.backend.requests("/syhd-game-sdk/cert/update").get(0).get("crtVer"));
        assertEquals(1, game.backend.requests(CERT).size());
        assertEquals(1, game.backend.requests(KEY).size());
        assertEquals("STUB PRIVATE KEY v2\n", new String(Files.readAllBytes(key.toPath()), StandardCharsets.UTF_8));
        assertTrue(new String(Files.readAllBytes(crt.toPath()), StandardCharsets.UTF_8).startsWith("-----BEGIN CERTIFICATE-----"));

        // The second launch runs with version 2 already saved for both files.
        game.launch();
        assertTrue(HostGame.waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.backend.requests("/syhd-game-sdk/cert/update").size() == 2;
            }
        }));
        // The condition is always false, so this is a plain 1.5 s wait that gives any late
        // download time to show up in the counts below.
        HostGame.waitFor(1500, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        });
        // The second check reports the saved key version 2.
        assertEquals("2", game.backend.requests("/syhd-game-sdk/cert/update").get(1).get("keyVer"));
        assertEquals(1, game.backend.requests(CERT).size());
        assertEquals(1, game.backend.requests(KEY).size());

        // The server now offers certificate version 3 while the key stays at version 2.
        game.backend.setRoute("/syhd-game-sdk/cert/update", "{\"code\":200,\"msg\":\"success\",\"data\":{"
                + "\"crtVersion\":3,\"keyVersion\":2,\"certUrl\":\"http://cdn.stub.example" + CERT
                + "\",\"certKeyUrl\":\"http://cdn.stub.example" + KEY + "\"}}");
        // The local certificate is overwritten with other content so that a refetch shows up in
        // the file.
        Files.write(crt.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        game.launch();
        assertTrue(HostGame.waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return PreferenceUitl.getInstance(game.activity).getInt("cert_version", 0) == 3;
            }
        }));
        // Only the certificate is fetched a second time, and the saved key version stays at 2.
        assertEquals(2, game.backend.requests(CERT).size());
        assertEquals(1, game.backend.requests(KEY).size());
        assertEquals(2, PreferenceUitl.getInstance(game.activity).getInt("key_version", 0));
        // The file starts with the PEM header again, so the download replaced the overwritten
        // content.
        assertTrue(new String(Files.readAllBytes(crt.toPath()), StandardCharsets.UTF_8).startsWith("-----BEGIN CERTIFICATE-----"));
    }

    //===================== helpers =====================

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs each task that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean loadingShowing() {
        // A null Activity means a loading view on any window counts.
        return loadingShowingOn(null);
    }

    /** A loading view is showing (on this Activity's window, unless null). */
    private static boolean loadingShowingOn(Activity activity) {
        // A dialog counts only if it is a LoadingView that is still showing; when an Activity is
        // given, the base context of the dialog's context must be that same Activity object.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingView && dialog.isShowing() && (activity == null
                    || ((ContextWrapper) dialog.getContext()).getBaseContext() == activity)) {
                return true;
            }
        }
        return false;
    }

    private static TextView findText(View view, String text) {
        // Depth-first pre-order search: the first TextView whose whole text equals the target is
        // returned, and null comes back when none match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
