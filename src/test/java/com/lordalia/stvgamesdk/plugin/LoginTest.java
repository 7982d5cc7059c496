/*
 * Checks the login, exit and logout flows by driving Launcher, the virtual-layer XYSDK and
 * dialogs, then reading back host calls, backend requests, preferences, log lines and toasts.
 * setUp clears two static fields by reflection, then starts HostGame and launches, so each test
 * begins from a fresh process state. Tests that need start-up finished call waitStartUp, which
 * polls until getUserLogin is set. Exits requested by the code under test are caught by
 * exitStatus, which installs a SecurityManager for one action and then restores the previous one.
 * Dialogs are read through Robolectric's ShadowDialog.
 */
package com.lordalia.stvgamesdk.plugin;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lordalia.pay.virtual.PayParams;
import com.lordalia.pay.virtual.XYSDK;
import com.lordalia.stvgamesdk.plugin.bean.InitInfo;
import com.lordalia.stvgamesdk.plugin.manager.RemotePayLoginManager;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;
import com.lordalia.stvgamesdk.plugin.windows.LoadingView;
import com.lordalia.stvgamesdk.plugin.windows.MyAlertDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Login, exit and logout dialogs, messages, lifecycle, the virtual layer's
 * callbacks and the per-account settings, from Launcher.launch against the backend stand-in.
 * Each method starts as a fresh process would (no Launcher instance, no parked login).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Logout request path; its logged count shows how many logouts reached the server.
     */
    private static final String LOGOUT = "/game-center/login/userExitLogin";
    private HostGame game;
    private Launcher launcher;

    @Before
    public void setUp() throws Exception {
        // 每个方法如同新进程：没有 Launcher、没有挂起的登录、没有绑在上个方法 Application 上的接收器
        clearStatic(Launcher.class, "loginRunable");
        // The statics are cleared before HostGame.start, so the launch below sees neither a parked
        // login nor an old manager instance; getDeclaredField throws if a named field does not
        // exist, which fails setUp.
        clearStatic(RemotePayLoginManager.class, "instance");
        game = HostGame.start(false);
        // Each test begins with one launch already done, and start-up keeps running after it
        // returns.
        launcher = game.launch();
    }

    @After
    public void tearDown() {
        game.stop();
    }

    /**
     * A login asked for before start-up finished is parked, then runs once; the host gets the
     * stand-in's account; a later launch does not log in again unasked.
     */
    @Test
    public void parkedLoginRunsOnceStartUpHasFinished() throws Exception {
        // The login is asked for right after launch, before start-up has set getUserLogin, so it
        // must be parked rather than run.
        Launcher.userLogin();
        assertNull(launcher.getUserLogin());
        assertFalse(launcher.isLogin());
        assertTrue(game.waitForCall("callNativeLogin"));
        // The host gets the game account and token from the visitor login, with 1 as the first
        // argument; the third-party login below gives 3.
        assertEquals("callNativeLogin(1, g10001, tk-10001, 0)", game.called("callNativeLogin"));
        assertTrue(launcher.isLogin());
        assertEquals("xy10001", YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount());
        assertEquals("tk-10001", InitInfo.getUserTk(game.activity));
        assertEquals(1, game.backend.requests("/game-center/login/visitorsLogin").size());
        // Finishing the login also takes the loading view down.
        assertFalse(loadingShowing());

        // A second launch in the same process: the test waits for its create event and pumps
        // another second, and the login count must still be one.
        game.launch();
        assertTrue(HostGame.waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.count("onEventValue(PLUGIN_on_create") == 2;
            }
        }));
        HostGame.pump(1000);
        assertEquals(1, game.count("callNativeLogin"));
    }

    /** A second userLogin() while the first is still logging in is dropped. */
    @Test
    public void secondLoginWhileLoggingInIsDropped() throws Exception {
        waitStartUp();
        // The two calls come back to back, so the second arrives while the first is still running.
        Launcher.userLogin();
        Launcher.userLogin();
        assertTrue(game.waitForCall("callNativeLogin"));
        HostGame.pump(1000);
        assertEquals(1, game.count("callNativeLogin"));
        // Whichever path the login took, only one login request may reach the backend.
        assertEquals(1, game.backend.requests("/game-center/login/visitorsLogin").size()
                + game.backend.requests("/game-center/login/autologin").size());
    }

    /** showExit(0) asks, confirming tells the host onExit and ends; releaseSDK tears down and ends (exits blocked here). */
    @Test
    public void exitConfirmTellsHostAndEnds() throws Exception {
        waitStartUp();
        // 0 selects the plain exit question.
        launcher.showExit(0);
        MyAlertDialog dialog = alert();
        assertEquals("您确认要退出游戏吗？", text(dialog, R.id.tv_alert_mes));
        // Status 0 means the confirm click asked the JVM to exit with code 0; the host must also
        // have been told onExit and the Activity must be finishing.
        assertEquals(0, confirmBlockingExit(dialog));
        assertNotNull(game.called("onExit()"));
        assertTrue(game.activity.isFinishing());

        // The loading view is still up at this point, and releaseSDK must take it down.
        assertTrue(loadingShowing());
        // releaseSDK also asks for exit code 0 and clears both the singleton and the static
        // activity.
        assertEquals(0, exitStatus(new Runnable() {
            @Override
            public void run() {
                Launcher.releaseSDK();
            }
        }));
        assertNull(Launcher.getInstance());
        assertNull(Launcher.activity);
        assertFalse(loadingShowing());
    }

    /** showExit(2) shows the revoke text; confirming clears the token and consent flags, then exits. */
    @Test
    public void revokeConfirmClearsTokenAndConsent() throws Exception {
        // Logs in first so there is a token to clear.
        Launcher.userLogin();
        assertTrue(game.waitForCall("callNativeLogin"));
        PreferenceUitl prefs = PreferenceUitl.getInstance(game.activity);
        // Both consent flags are set to true so that clearing them can be seen.
        prefs.saveBoolean("has_checked_privacy", true);
        prefs.saveBoolean("user_information_protection", true);
        assertEquals("tk-10001", InitInfo.getUserTk(game.activity));

        launcher.showExit(2);
        MyAlertDialog dialog = alert();
        // The revoke text is in the left-aligned view while the centred one is gone; text() also
        // fails if the view it reads is hidden.
        assertEquals(game.activity.getString(R.string.revoke_privacy_user_agreement), text(dialog, R.id.tv_alert_mes_left));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_alert_mes).getVisibility());
        assertEquals(0, confirmBlockingExit(dialog));
        assertEquals("", InitInfo.getUserTk(game.activity));
        // The flags are read with a default of true, so a removed key would read true; false shows
        // that a false value was written.
        assertFalse(prefs.getBoolean("has_checked_privacy", true));
        assertFalse(prefs.getBoolean("user_information_protection", true));
        assertNotNull(game.called("onExit()"));
    }

    /**
     * showExit(1) asks, confirming logs out on the stand-in -> host logoutSuccess; a
     * refusal -> logoutFailed; the virtual layer's logout (code 8) logs out on the server too.
     */
    @Test
    public void logoutConfirmLogsOutOnBackend() throws Exception {
        Launcher.userLogin();
        assertTrue(game.waitForCall("callNativeLogin"));
        // 1 selects the logout question.
        launcher.showExit(1);
        MyAlertDialog dialog = alert();
        assertEquals("您确认要注销登录吗？", text(dialog, R.id.tv_alert_mes));
        // This is a plain click with no exit blocking, because the logout path is not expected to
        // exit.
        dialog.findViewById(R.id.btn_alert_ok).performClick();
        assertTrue(game.waitForCall("logoutSuccess()"));
        assertEquals(1, game.backend.requests(LOGOUT).size());
        assertFalse(launcher.isLogin());
        assertFalse(dialog.isShowing());

        // Only the next logout request fails, with status 500; later ones succeed again.
        game.backend.failNext(LOGOUT, 500, "注销失败");
        launcher.showExit(1);
        dialog = alert();
        dialog.findViewById(R.id.btn_alert_ok).performClick();
        assertTrue(game.waitForCall("logoutFailed()"));
        // The refused logout must not also report success.
        assertEquals(1, game.count("logoutSuccess()"));

        // This logout is started from the virtual layer instead of the dialog.
        XYSDK.getInstance().logout();
        assertTrue(HostGame.waitFor(5000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.count("logoutSuccess()") == 2;
            }
        }));
        // Three logout requests in all: the confirmed one, the refused one and this one.
        assertEquals(3, game.backend.requests(LOGOUT).size());
        assertFalse(dialog.isShowing());
    }

    /** A status message hides the loading view and reaches the host; a non-JSON one does not hide it; scenes go to AdControl. */
    @Test
    public void pluginMessageHidesLoadingAndReachesHost() throws Exception {
        waitStartUp();
        assertTrue(loadingShowing());
        // Text that is not JSON leaves the loading view up.
        launcher.onPluginMessage("not json");
        assertTrue(loadingShowing());
        // A JSON status takes the loading view down and is passed to the host unchanged.
        launcher.onPluginMessage("{\"loginStatus\":1}");
        assertFalse(loadingShowing());
        assertNotNull(game.called("onPluginMessage({\"loginStatus\":1})"));

        // A scene change reaches the host as an AD_scene_change event carrying the scene name.
        launcher.onSceneChange("level_1");
        assertNotNull(game.called("onEventValue(AD_scene_change, level_1"));
    }

    /** Lifecycle calls and activity results reach the virtual layer; the WeChat result and the scanner reach their helpers. */
    @Test
    public void lifecycleReachesVirtualLayerAndHelpers() throws Exception {
        waitStartUp();
        // Clears earlier log lines so that only the calls below are read back.
        ShadowLog.clear();
        launcher.onResume(game.activity);
        launcher.onPause(game.activity);
        launcher.onStart(game.activity);
        launcher.onStop(game.activity);
        // -1 is Activity.RESULT_OK; the log line must carry both the request code and the result
        // code.
        launcher.onActivityResult(7, -1, null);
        launcher.onDestroy(game.activity);
        List<String> seen = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("XYSDK")) {
            seen.add(item.msg);
        }
        // The messages must match the call order exactly.
        assertEquals(Arrays.asList("onResume", "onPause", "onStart", "onStop", "onActivityResult 7 -1", "onDestroy"), seen);

        SendAuth.Resp resp = new SendAuth.Resp();
        // A user-cancelled SendAuth response must produce the cancel toast.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        launcher.requsetWxLoginInfo(game.activity, resp);
        assertEquals("已取消微信授权", ShadowToast.getTextOfLatestToast());
        // With no scanning app installed under Robolectric, the no-scanner toast is expected.
        launcher.startScanner();
        assertEquals("未找到可用的扫码应用", ShadowToast.getTextOfLatestToast());
    }

    /** Virtual-layer pay codes 10-13 -> host payCallBack(2, 0/-1/-2/-1); third-party login (4) -> upload -> thirdLoginComplete. */
    @Test
    public void virtualLayerCallbacksReachHost() throws Exception {
        waitStartUp();
        // Codes 10 to 13 are each queued and then paid; the 100 ms pump lets each callback land
        // before the next pay, which fixes their order.
        for (int code = 10; code <= 13; code++) {
            XYSDK.getInstance().setNextPayResult(code, "order-" + code);
            XYSDK.getInstance().pay(new PayParams());
            HostGame.pump(100);
        }
        List<String> pays = new ArrayList<>();
        // Keeps only the pay callbacks, in the order the host received them.
        for (String call : game.calls) {
            if (call.startsWith("payCallBack(")) {
                pays.add(call);
            }
        }
        // 10 maps to success with the order id, 11 to -1, 12 to -2 for cancel, and 13 to -1 with a
        // different message; every one is reported with pay type 2.
        assertEquals(Arrays.asList("payCallBack(2, 0, order-10)", "payCallBack(2, -1, 支付失败)",
                "payCallBack(2, -2, 取消支付)", "payCallBack(2, -1, 未知错误)"), pays);

        // Result code 4 is a third-party login that carries this account JSON.
        XYSDK.getInstance().setNextLoginResult(4, "{\"account\":\"tp20001\",\"channel\":\"xiaoy\"}");
        XYSDK.getInstance().login();
        assertTrue(game.waitForCall("thirdLoginComplete("));
        assertEquals("thirdLoginComplete(true)", game.called("thirdLoginComplete("));
        // The backend request must carry the third-party account, and the host then gets 3 as the
        // first argument along with the new game account and token.
        assertEquals("tp20001", game.backend.requests("/game-center/login/tripartiteLogin").get(0).get("tripartiteAccount"));
        assertEquals("callNativeLogin(3, g20001, tk-20001, 0)", game.called("callNativeLogin"));
    }

    /** The resolution index is kept per account (-1 for another); isLogin and isSyncAccountTime follow the login. */
    @Test
    public void resolutionIndexKeptPerAccount() throws Exception {
        waitStartUp();
        // Before any login, both flags are false.
        assertFalse(launcher.isLogin());
        assertFalse(launcher.isSyncAccountTime());
        Launcher.userLogin();
        assertTrue(game.waitForCall("callNativeLogin"));
        assertTrue(launcher.isLogin());
        assertTrue(launcher.isSyncAccountTime());
        // -1 means no index has been saved for this account yet.
        assertEquals(-1, Launcher.getResolutionIndex());
        Launcher.setResolutionIndex(2);
        assertEquals(2, Launcher.getResolutionIndex());

        // 渠道登录换成另一个账号 xy20001
        XYSDK.getInstance().setNextLoginResult(4, "{\"account\":\"tp20001\",\"channel\":\"xiaoy\"}");
        // The new account starts at -1 even though the previous account saved 2.
        XYSDK.getInstance().login();
        assertTrue(game.waitForCall("thirdLoginComplete(true)"));
        assertEquals("xy20001", YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount());
        assertEquals(-1, Launcher.getResolutionIndex());
        Launcher.setResolutionIndex(3);
        assertEquals(3, Launcher.getResolutionIndex());

        // 注销后再游客登录回到 xy10001
        XYSDK.getInstance().logout();
        // Logging out and then logging in as a visitor returns to account xy10001.
        assertTrue(game.waitForCall("logoutSuccess()"));
        Launcher.userLogin();
        assertTrue(HostGame.waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The host must see a second visitor login with the same game account.
                return game.count("callNativeLogin(1, g10001") == 2;
            }
        }));
        // The index saved for xy10001 before the switch comes back, unaffected by the 3 saved for
        // the other account.
        assertEquals(2, Launcher.getResolutionIndex());
    }

    //===================== helpers =====================

    private static void clearStatic(Class<?> type, String name) throws Exception {
        // setAccessible allows private fields to be written, and the null target works only
        // because the field is static.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private void waitStartUp() throws Exception {
        // getUserLogin becoming non-null marks the end of start-up; the test waits up to 10 s for
        // it.
        assertTrue(HostGame.waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return launcher.getUserLogin() != null;
            }
        }));
    }


    private static boolean loadingShowing() {
        // A showing LoadingView on any window counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingView && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static MyAlertDialog alert() {
        // Only the newest dialog is checked, so an older alert that is still showing is ignored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyAlertDialog && dialog.isShowing());
        return (MyAlertDialog) dialog;
    }

    private static String text(Dialog dialog, int id) {
        TextView view = (TextView) dialog.findViewById(id);
        // Visibility is asserted first, so a hidden view fails the test instead of returning its
        // text.
        assertEquals(View.VISIBLE, view.getVisibility());
        return view.getText().toString();
    }

    /** Clicks the dialog's confirm button with exits blocked; returns the exit status asked for (-1: none). */
    private static int confirmBlockingExit(final Dialog dialog) {
        // btn_alert_ok is clicked inside exitStatus, so an exit from its click handler is recorded
        // instead of ending the test JVM.
        return exitStatus(new Runnable() {
            @Override
            public void run() {
                dialog.findViewById(R.id.btn_alert_ok).performClick();
            }
        });
    }

    /** Runs the action with System.exit / Runtime.exit blocked; returns the exit status asked for (-1: none). */
    @SuppressWarnings("removal")
    private static int exitStatus(Runnable action) {
        // A one-element array lets the anonymous SecurityManager write the status; it stays -1 if
        // no exit is asked for.
        final int[] status = {-1};
        SecurityManager old = System.getSecurityManager();
        // Both checkPermission overrides allow everything, so only exits are intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int code) {
                // Records the code, then throws so that the exit does not go ahead.
                status[0] = code;
                throw new SecurityException("System.exit(" + code + ") blocked in test");
            }
        });
        try {
            // The SecurityException thrown from checkExit unwinds out of the action to this point.
            action.run();
        } catch (SecurityException e) {
            // 退出被拦下
        } finally {
            // Restored in finally, so later code runs with the previous manager even if the action
            // throws something else.
            System.setSecurityManager(old);
        }
        return status[0];
    }
}
