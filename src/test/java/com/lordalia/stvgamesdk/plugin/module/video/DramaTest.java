package com.lordalia.stvgamesdk.plugin.module.video;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.HostGame;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.widgets.UserCenterItemView;
import com.lordalia.stvgamesdk.plugin.windows.UserCenterDialog;
import com.tencent.liteav.tvplayer.SuperPlayerDef;
import com.tencent.liteav.tvplayer.SuperPlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Short dramas, reached as a player does: launch, login, user centre, "漫剧" item.
 * The backend stand-in holds 12 albums (two pages of 10) with 3-5 episodes each.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaTest {
    /**
     * The request log for each path is read by test code through game.backend.requests(path).
     */
    private static final String ALBUMS = "/syhd-game-box/playlet/queryAlbumList";
    private static final String REPORT = "/syhd-game-box/playlet/statReport";

    private HostGame game;
    private View page;

    @After
    public void tearDown() {
        // Released before the game stops, so a later test's openDramaPage does not find this
        // test's user centre. game is null when HostGame.start failed.
        UserCenterDialog.releaseUserCenter();
        if (game != null) {
            game.stop();
        }
    }

    /**
     * Drama page: first page listed, first item plays, 500 ms focus rule, next page near the end; a
     * failed or skipped (no network) page is asked for again on the next scroll.
     */
    @Test
    public void dramaPageListsPagesAndPlaysFocusedItem() throws Exception {
        final RecyclerView list = openDramaPage();
        // One page holds 10 albums, so only the first page is listed.
        assertEquals(10, list.getAdapter().getItemCount());
        // focus asked of a drama box whose page is not in yet: nothing to focus
        assertFalse(new VideoBoxFragment().requestTargetFocus());
        assertEquals(1, game.backend.requests(ALBUMS).size());
        // Pages are counted from 1.
        assertEquals("1", game.backend.requests(ALBUMS).get(0).get("current"));
        // the first album's first episode starts in the main player and its begin report arrives
        assertTrue(waitReport("1", "300101"));
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player().getPlayerState());

        // item 1 loses focus after 200 ms, item 2 keeps it 500 ms: only item 2 plays
        holder(list, 1).requestFocus();
        // 200 ms is under the 500 ms rule, so item 1 must never start.
        idle(200);
        holder(list, 2).requestFocus();
        // Item 2 has held focus 450 ms of main-looper time, still under 500.
        idle(450);
        Thread.sleep(300); // real time only: a begin report sent this early would arrive meanwhile
        assertFalse(hasReport("1", "300301"));
        // 450 + 100 = 550 ms, past the 500 ms rule, so item 2 starts now.
        idle(100);
        assertTrue(waitReport("1", "300301"));
        // Switching ends the first item's episode with a type "2" report.
        assertTrue(waitReport("2", "300101"));
        // The item that held focus only 200 ms never began.
        assertFalse(hasReport("1", "300201"));

        // near the end of the list the next (last) page is asked for; it fails first
        assertEquals(1, game.backend.requests(ALBUMS).size());
        // Only the next request to ALBUMS fails.
        game.backend.failNext(ALBUMS, 500, "busy");
        // Position 9 is the last item of page 1, which reaches the end of the list.
        list.scrollToPosition(9);
        assertTrue(HostGame.waitFor(5000, () -> game.backend.requests(ALBUMS).size() == 2));
        // A predicate that is always false makes this a plain 500 ms real-time wait, so the failed
        // answer is handled first.
        HostGame.waitFor(500, () -> false);
        // with no network the next scroll asks nothing
        ConnectivityManager cm = (ConnectivityManager) page.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored afterwards.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the page must skip loading.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Back to the top first, so the move to 9 is a new scroll that reaches the end again.
        list.scrollToPosition(0);
        idle(50);
        list.scrollToPosition(9);
        HostGame.waitFor(500, () -> false);
        // Still 2, so the offline scroll sent nothing.
        assertEquals(2, game.backend.requests(ALBUMS).size());
        // back online, the failed page is asked for again and listed, and no page after it
        shadowOf(cm).setActiveNetworkInfo(online);
        list.scrollToPosition(0);
        idle(50);
        list.scrollToPosition(9);
        assertTrue(HostGame.waitFor(5000, () -> game.backend.requests(ALBUMS).size() == 3
                && ((VideoDramaListAdapter) list.getAdapter()).getData(11) != null));
        assertEquals("2", game.backend.requests(ALBUMS).get(1).get("current"));
        // The retry asks for the same page 2, so the failed page is not skipped.
        assertEquals("2", game.backend.requests(ALBUMS).get(2).get("current"));
        // 12 albums fill exactly two pages, so reaching the very end must not ask for page 3.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        HostGame.waitFor(500, () -> false);
        assertEquals(3, game.backend.requests(ALBUMS).size());
    }

    /** Episodes dialog: album click, episodes and detail, next episode, last-episode message, reports, resume on close. */
    @Test
    public void albumClickOpensEpisodesDialog() throws Exception {
        RecyclerView list = openDramaPage();
        assertTrue(waitReport("1", "300101"));
        // Clicking an album opens the episodes dialog instead of playing the album in place.
        holder(list, 2).performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DramaListDialog);
        assertTrue(dialog.isShowing());
        // the main player was stopped for the dialog, and its episode report ended
        assertEquals(SuperPlayerDef.PlayerState.END, player().getPlayerState());
        // The stopped episode must still get its type "2" report.
        assertTrue(waitReport("2", "300101"));

        // first open on a TV shows the guide; OK loads the album's episodes and detail
        dialog.findViewById(R.id.btn_ok).performClick();
        final RecyclerView episodes = dialog.findViewById(R.id.rv_episodes);
        // The clicked album has 5 episodes, and its detail sets the title.
        assertTrue(HostGame.waitFor(5000, () -> episodes.getAdapter().getItemCount() == 5
                && "穿越千年来爱你".contentEquals(text(dialog, R.id.tv_title))));
        assertEquals("穿越千年来爱你", text(dialog, R.id.tv_drama_title));
        assertEquals("全5集", text(dialog, R.id.tv_episode_total));
        // This is the clicked album's first episode, the one item 2 played in the other test.
        assertTrue(waitReport("1", "300301"));
        assertEquals("第1集", text(dialog, R.id.tv_drama_index));

        // DPAD_DOWN moves to and plays the next episode
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(waitReport("1", "300302"));
        assertTrue(waitReport("2", "300301"));
        assertEquals("第2集", text(dialog, R.id.tv_drama_index));

        // the episode picker jumps to the last one; moving on from there shows the message
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        // Lets the picker show and lay out before its items are clicked.
        idle(100);
        // Adapter position 4 is the fifth and last of the 5 episodes.
        episodes.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(waitReport("1", "300305"));
        assertEquals("第5集", text(dialog, R.id.tv_drama_index));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        idle(100);
        assertEquals("已经是最后一集了", ShadowToast.getTextOfLatestToast());
        // The index is unchanged, so nothing past the last episode started.
        assertEquals("第5集", text(dialog, R.id.tv_drama_index));

        // closing the dialog resumes the main player with the clicked album
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        assertTrue(waitReport("2", "300305"));
        assertTrue(HostGame.waitFor(3000, () -> player().getPlayerState() == SuperPlayerDef.PlayerState.PLAYING));
        // The second type "1" report for 300301: the main player starts the clicked album from its
        // first episode again.
        assertTrue(waitReport("1", "300301", 2));
    }

    /** Episodes dialog: a failed album detail leaves the dialog open, its episodes playing. */
    @Test
    public void failedAlbumDetailKeepsTheDialogOpen() throws Exception {
        RecyclerView list = openDramaPage();
        game.backend.failNext("/syhd-game-box/playlet/queryAlbumDetail", 500, "busy");
        holder(list, 2).performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        final RecyclerView episodes = dialog.findViewById(R.id.rv_episodes);
        assertTrue(HostGame.waitFor(5000, () -> episodes.getAdapter().getItemCount() == 5
                && game.backend.requests("/syhd-game-box/playlet/queryAlbumDetail").size() == 1));
        // Real-time wait, long enough for a close caused by the failed detail to have happened.
        HostGame.waitFor(500, () -> false);
        assertTrue(dialog.isShowing());
        assertTrue(waitReport("1", "300301"));
    }

    //===================== helpers =====================

    /** Launch, login, open the user centre and click its short-drama item; returns the drama list once loaded. */
    private RecyclerView openDramaPage() throws Exception {
        game = HostGame.start(false);
        assertNotNull(game.launch());
        Launcher.userLogin();
        // Login must reach the host before the user centre is opened.
        assertTrue(game.waitForCall("callNativeLogin"));
        UserCenterDialog.showUserCenter(game.activity);
        final View decor = UserCenterDialog.getUserCenterDialog().getWindow().getDecorView();
        // A one-element array, so the lambda can hand the found view out. The item appears only
        // once the user centre has loaded its menu.
        final View[] item = new View[1];
        assertTrue(HostGame.waitFor(5000, () -> (item[0] = findMenuItem(decor, "漫剧")) != null));
        item[0].performClick();
        // Kept for player() and for the connectivity service.
        page = decor;
        assertTrue(HostGame.waitFor(5000, () -> {
            RecyclerView list = decor.findViewById(R.id.rv_drama_list);
            // Requires both loaded data and laid-out children, so holder() finds views.
            return list != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
        }));
        return (RecyclerView) decor.findViewById(R.id.rv_drama_list);
    }

    /**
     * Depth-first search. Returns the outermost UserCenterItemView with a TextView whose text
     * equals the title exactly, not as a substring.
     */
    private static View findMenuItem(View view, String title) {
        if (view instanceof UserCenterItemView && containsText(view, title)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findMenuItem(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Matches only a TextView in the subtree with exactly this text. Other leaf views give false.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private SuperPlayerView player() {
        return page.findViewById(R.id.drama_video);
    }

    private static View holder(RecyclerView list, int position) {
        // as D-pad moves do, the list scrolls the item into view first
        list.scrollToPosition(position);
        // Lets the scroll lay the item out. Without it, findViewHolderForAdapterPosition can
        // return null.
        idle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no view for item " + position, holder);
        return holder.itemView;
    }

    private static String text(Dialog dialog, int id) {
        // Converts the CharSequence, spans and all, to a plain String for comparison.
        return String.valueOf(((TextView) dialog.findViewById(id)).getText());
    }

    /**
     * Advances only the paused main looper's clock and runs what falls due. Network traffic is not
     * sped up by this.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private boolean hasReport(String type, String diversityId) {
        return countReports(type, diversityId) > 0;
    }

    private int countReports(String type, String diversityId) {
        int n = 0;
        for (Map<String, String> p : game.backend.requests(REPORT)) {
            if (type.equals(p.get("type")) && diversityId.equals(p.get("diversityId"))) {
                n++;
            }
        }
        return n;
    }

    private boolean waitReport(String type, String diversityId) throws Exception {
        return waitReport(type, diversityId, 1);
    }

    /** Waits until the stand-in holds {@code count} play reports of this type for this episode. */
    private boolean waitReport(final String type, final String diversityId, final int count) throws Exception {
        return HostGame.waitFor(5000, () -> countReports(type, diversityId) >= count);
    }
}
