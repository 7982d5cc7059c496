package com.xy51.yeemeng;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordalia.stvgamesdk.plugin.HostGame;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.tencent.liteav.tvplayer.SuperPlayerDef;
import com.tencent.liteav.tvplayer.SuperPlayerView;
import com.xy51.yeemeng.adview.NativeAdView;
import com.xy51.yeemeng.adview.RewardAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import stub.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * xy51 ad views, started as the host does: Launcher.onMessage / onSceneChange ->
 * AdControl -> XYRewardVideoAd / XYNativeAd. The backend stand-in holds a video ad (reward place 2)
 * and an image ad (native place 3); the online config lists the scene "lobby" for native ads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewTest {
    private static final String AD = "/syhd-game-box/ad/";

    private HostGame game;
    private Launcher launcher;

    @After
    public void tearDown() {
        // game stays null when start() fails inside HostGame.start, so there is nothing to stop.
        if (game != null) {
            game.stop();
        }
    }

    /**
     * Reward ad: shows and counts down; back pauses behind the exit prompt, continue resumes, exit
     * tells onUserExit; at the end a completion answer of 200 (and only that) grants the reward, a
     * failed report is told as an error.
     * Reports of each step reach the stand-in. (One method: the plug-in tolerates two launches per class.)
     */
    @Test
    public void rewardAdCountsDownAndGatesReward() throws Exception {
        start();
        launcher.onMessage("{\"ad\":\"reward\"}");
        Dialog dialog = rewardDialog();
        RewardAdView ad = find(dialog.getWindow().getDecorView(), RewardAdView.class);
        assertTrue(game.waitForCall("onPluginMessage({\"adType\":\"reward\",\"adEvent\":\"show\"}"));
        // The show report is the adReport whose event is 2; the reward ad sends adType 1 there,
        // the native ad 4.
        assertTrue(waitRequest(AD + "adReport", "event", "2"));
        assertEquals("1", request(AD + "adReport", "event", "2").get("adType"));
        assertTrue(waitRequest(AD + "adShowSuccess", "adPlace", "2"));
        assertTrue(waitRequest("/track/imp", "adId", "9002"));

        // counts down the seconds left
        SuperPlayerView video = ad.findViewById(R.id.ad_video);
        // The countdown only moves as idle() advances the main looper clock, so 3000 ms must take
        // exactly 3 off the shown seconds.
        long left = seconds(text(ad, R.id.tv_duration));
        idle(3000);
        assertEquals(left - 3, seconds(text(ad, R.id.tv_duration)));
        left -= 3;

        // back: the exit prompt with the seconds left, playback paused; continue resumes
        back(dialog);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.rl_exit_container).getVisibility());
        assertEquals("继续观看" + left + "秒即可领奖，确定要退出吗？", text(ad, R.id.tv_exit_tips));
        assertEquals(SuperPlayerDef.PlayerState.PAUSE, video.getPlayerState());
        // Paused behind the prompt, two more seconds of idle must leave the count unchanged.
        idle(2000);
        assertEquals(left, seconds(text(ad, R.id.tv_duration)));
        ad.findViewById(R.id.btn_go_on).performClick();
        assertEquals(View.GONE, ad.findViewById(R.id.rl_exit_container).getVisibility());
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, video.getPlayerState());
        // After continue, one second of idle takes one off again.
        idle(1000);
        assertEquals(left - 1, seconds(text(ad, R.id.tv_duration)));

        // back, exit: the listener hears onUserExit, the ad closes and reports it
        back(dialog);
        // Exit ends the ad early; adReport event 3 is the exit report.
        ad.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(game.waitForCall("onPluginMessage({\"adType\":\"reward\",\"adEvent\":\"exit\"}"));
        assertTrue(waitRequest(AD + "adReport", "event", "3"));

        // watched to the end, the completion track fails (HTTP 500) and the stand-in answers 500:
        // still reported, then no reward, no prompt
        game.backend.failHttpNext("/track/comp", 500);
        game.backend.failNext(AD + "adCompleteReport", 500, "busy");
        launcher.onMessage("{\"ad\":\"reward\"}");
        dialog = rewardDialog();
        ad = find(dialog.getWindow().getDecorView(), RewardAdView.class);
        // 16 s of idle passes the 15 s video, so it plays to the end.
        idle(16000);
        assertTrue(HostGame.waitFor(5000, () -> game.backend.requests(AD + "adCompleteReport").size() == 1));
        // A fixed half-second pause, so a late reward message would have arrived before the null
        // check below.
        HostGame.waitFor(500, () -> false);
        assertNull(game.called("onPluginMessage({\"adType\":\"reward\",\"adEvent\":\"reward\"}"));
        assertEquals(View.GONE, ad.findViewById(R.id.rl_exit_container).getVisibility());
        // The ad is closed before the next launch so rewardDialog() cannot match it.
        back(dialog);
        ad.findViewById(R.id.btn_exit).performClick();

        // the completion report fails (HTTP 500): the host hears the error, no reward
        game.backend.failHttpNext(AD + "adCompleteReport", 500);
        launcher.onMessage("{\"ad\":\"reward\"}");
        dialog = rewardDialog();
        ad = find(dialog.getWindow().getDecorView(), RewardAdView.class);
        idle(16000);
        assertTrue(HostGame.waitFor(5000, () -> game.called("onPluginMessage({\"adType\":\"reward\",\"adEvent\":\"error\"}") != null));
        assertNull(game.called("onPluginMessage({\"adType\":\"reward\",\"adEvent\":\"reward\"}"));
        back(dialog);
        ad.findViewById(R.id.btn_exit).performClick();

        // watched to the end: completion track (seconds played), stand-in, code 200 -> reward granted
        launcher.onMessage("{\"ad\":\"reward\"}");
        dialog = rewardDialog();
        ad = find(dialog.getWindow().getDecorView(), RewardAdView.class);
        idle(16000);
        assertEquals("0秒", text(ad, R.id.tv_duration));
        // s is the seconds played: 15 for the whole video.
        assertTrue(waitRequest("/track/comp", "s", "15"));
        // Third completion report in this method: one from each of the two failed runs above, plus
        // this one.
        assertTrue(HostGame.waitFor(5000, () -> game.backend.requests(AD + "adCompleteReport").size() == 3));
        assertTrue(game.waitForCall("onPluginMessage({\"adType\":\"reward\",\"adEvent\":\"reward\"}"));
        // The reward prompt reuses the exit container with the exit button hidden, and continue
        // then closes the dialog.
        assertEquals(View.VISIBLE, ad.findViewById(R.id.rl_exit_container).getVisibility());
        assertEquals("奖励已发放", text(ad, R.id.tv_exit_tips));
        assertEquals(View.GONE, ad.findViewById(R.id.btn_exit).getVisibility());
        ad.findViewById(R.id.btn_go_on).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Native ad: a listed scene shows it with title, text and image; reports; click; close removes it. */
    @Test
    public void nativeAdShowsAndCloses() throws Exception {
        start();
        final ViewGroup decor = (ViewGroup) game.activity.getWindow().getDecorView();
        // "battle" is not in the scene list set in start(), which is "lobby,shop".
        launcher.onSceneChange("battle");
        // A fixed one-second wait, so a wrongly shown ad would have had time to attach.
        HostGame.waitFor(1000, () -> false);
        assertNull(find(decor, NativeAdView.class));

        launcher.onSceneChange("lobby");
        assertTrue(HostGame.waitFor(5000, () -> find(decor, NativeAdView.class) != null));
        final NativeAdView ad = find(decor, NativeAdView.class);
        assertEquals("原生广告标题", text(ad, R.id.banner_title));
        assertEquals("原生广告描述文字", text(ad, R.id.banner_desc));
        assertTrue(game.waitForCall("onPluginMessage({\"adType\":\"native\",\"adEvent\":\"show\"}"));
        assertTrue(HostGame.waitFor(5000, () -> ((ImageView) ad.findViewById(R.id.iv_view)).getDrawable() != null));
        assertTrue(waitRequest("/track/imp", "adId", "9003"));
        assertTrue(waitRequest(AD + "adReport", "event", "2"));
        Map<String, String> shown = request(AD + "adReport", "event", "2");
        assertEquals("4", shown.get("adType"));
        assertEquals("3", shown.get("adPlace"));
        assertEquals("9003", shown.get("adId"));
        assertTrue(waitRequest(AD + "adShowSuccess", "adPlace", "3"));

        ad.performClick();
        assertTrue(waitRequest("/track/click", "adId", "9003"));
        assertTrue(game.waitForCall("onPluginMessage({\"adType\":\"native\",\"adEvent\":\"click\"}"));

        // Close must detach the view from the decor, not merely hide it.
        ad.findViewById(R.id.btn_close).performClick();
        assertNull(find(decor, NativeAdView.class));
        assertNull(ad.getParent());
        assertTrue(game.waitForCall("onPluginMessage({\"adType\":\"native\",\"adEvent\":\"close\"}"));
    }

    //===================== helpers =====================

    /** Host part with a data file that lists the "lobby" scene and serves the native ad's picture. */
    private void start() throws Exception {
        game = HostGame.start(false);
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/stub/backend/sample-data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonObject("routes")
                .getAsJsonObject("/syhd-game-sdk/user_app-param/gameSideBarParam").getAsJsonArray("data")) {
            // The scene list is rewritten so "lobby" is listed and "battle" is not.
            if ("nativeAdScenes".equals(e.getAsJsonObject().get("key").getAsString())) {
                e.getAsJsonObject().addProperty("value", "lobby,shop");
            }
        }
        data.getAsJsonObject("files").addProperty("/ad/native_banner.png", "picture");
        File file = File.createTempFile("ad-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The default backend is replaced by one serving the edited file before launch(), so the
        // launch and later requests see the edited scenes and picture.
        game.backend.stop();
        game.backend = BackendStub.start(file);
        launcher = game.launch();
        assertNotNull(launcher);
        // Each test waits for the login callback before it sends ad messages.
        Launcher.userLogin();
        assertTrue(game.waitForCall("callNativeLogin"));
    }

    /** Waits for the reward ad's full-screen dialog (the handbook that login opens may show after it). */
    private Dialog rewardDialog() throws Exception {
        // A one-element array, because the lambda cannot assign a local.
        final Dialog[] dialog = new Dialog[1];
        assertTrue(HostGame.waitFor(5000, () -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                // getShownDialogs also lists dialogs already dismissed, such as the earlier reward
                // ads in this test, so only one still showing counts.
                if (shown.isShowing() && find(shown.getWindow().getDecorView(), RewardAdView.class) != null) {
                    dialog[0] = shown;
                }
            }
            return dialog[0] != null;
        }));
        return dialog[0];
    }

    private static void back(Dialog dialog) {
        // Down then up, as a real press: Android's Dialog acts on back only at the key-up of a
        // tracked key-down.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that includes the root itself; it returns the first match, or null if
        // none.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private static long seconds(String text) {
        // Strips the seconds suffix, e.g. "12秒" -> 12; any other text throws
        // NumberFormatException.
        return Long.parseLong(text.replace("秒", ""));
    }

    private static void idle(long millis) {
        // Advances the main looper clock by millis, running the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The latest request on {@code path} whose {@code key} is {@code value}, or null. */
    private Map<String, String> request(String path, String key, String value) {
        List<Map<String, String>> list = game.backend.requests(path);
        // Scans from the newest request, so a later match wins over an earlier one.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (value.equals(list.get(i).get(key))) {
                return list.get(i);
            }
        }
        return null;
    }

    private boolean waitRequest(final String path, final String key, final String value) throws Exception {
        // Polls for up to 5000 ms.
        return HostGame.waitFor(5000, () -> request(path, key, value) != null);
    }
}
