/*
 * Exercises the plugin's custom views and helpers under Robolectric, using the real classes and
 * the generated resources. Each test builds its own views on an Activity that setUp creates fresh.
 * After any layout or scroll, settle() runs the main looper's pending work so that RecyclerView
 * children exist before they are queried. The resource tests check the view types in the inflated
 * layout and the package id, both in the loaded table and in the built apk. The view tests drive
 * RoundedRectLayout drawing through a recording Canvas and list focus and pulls through synthetic
 * key and touch events; the rest call static helpers directly.
 */
package com.lordalia.stvgamesdk.plugin.widgets;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.module.shopping.ClassExistsHelper;
import com.lordalia.stvgamesdk.plugin.module.video.DramaVerticalFeedRecyclerView;
import com.lordalia.stvgamesdk.plugin.module.video.VideoDramaItem;
import com.lordalia.stvgamesdk.plugin.module.video.VideoDramaTestData;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.SelectorUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The widgets and helpers through the real classes, and the resources the build
 * makes (video layout through the hand-written R, package id 0x36).
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Rebuilt before each test by setUp, so the content view and focus set in one test do not
     * carry into the next.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so a later setContentView
        // attaches views to a window that lays them out.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void settle() {
        // Robolectric's paused main looper only runs posted layout and scroll work when it is
        // advanced; idling 100 ms lets RecyclerView lay out and bind its children, without which
        // getChildAt would return null in the list tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void videoLayoutInflatesThroughHandWrittenR() {
        // Inflating with a null parent keeps the root's own class, so the check sees the custom
        // layout itself.
        View root = LayoutInflater.from(activity).inflate(R.layout.layout_drama_list, null);
        assertTrue(root instanceof CustomRelativeLayout);
        assertTrue(root.findViewById(R.id.rv_vertical_feed) instanceof DramaVerticalFeedRecyclerView);
        assertTrue(root.findViewById(R.id.rv_episodes) instanceof RecyclerView);
        assertTrue(root.findViewById(R.id.panel_episode_select) instanceof LinearLayout);
        assertTrue(root.findViewById(R.id.btn_ok) instanceof Button);
        // findViewById returns null for an id missing from the layout, and null fails instanceof,
        // so each id must exist with the listed class.
        for (int id : new int[]{R.id.ll_back, R.id.llAlbumInfo, R.id.ll_guide, R.id.btn_open_episode_menu}) {
            assertTrue(root.findViewById(id) instanceof PercentLinearLayout);
        }
        for (int id : new int[]{R.id.tv_title, R.id.tv_drama_index, R.id.tv_drama_title, R.id.tv_episode_total,
                R.id.tv_episode_close_hint}) {
            assertTrue(root.findViewById(id) instanceof TextView);
        }
    }

    @Test
    public void resourceApkCarriesPackageId0x36() throws Exception {
        // The table Robolectric loaded resolves R's ids (both R classes) to their names.
        Resources res = activity.getResources();
        // The top byte of a resource id is its package id, so an unsigned shift by 24 isolates it
        // without sign extension.
        assertEquals(0x36, R.layout.layout_drama_list >>> 24);
        assertEquals("com.lordalia.stvgamesdk.plugin:layout/layout_drama_list", res.getResourceName(R.layout.layout_drama_list));
        assertEquals("id", res.getResourceTypeName(R.id.rv_vertical_feed));
        assertEquals("rv_vertical_feed", res.getResourceEntryName(R.id.rv_vertical_feed));
        // An id from the second R class resolves into the same package name, which shows both R
        // classes point into the one loaded table.
        assertEquals("com.lordalia.stvgamesdk.plugin:layout/layout_xy_reward_ad",
                res.getResourceName(com.xy51.yeemeng.R.layout.layout_xy_reward_ad));

        // The apk the build made (the one test_config.properties hands Robolectric) has package 0x36.
        Properties config = new Properties();
        // The properties file on the test classpath names, under android_resource_apk, the
        // resource apk Robolectric was given.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        try (ZipFile apk = new ZipFile(config.getProperty("android_resource_apk"))) {
            assertTrue(apk.getName().endsWith("res36.ap_"));
            ZipEntry entry = apk.getEntry("resources.arsc");
            // The array is sized from the zip entry's recorded size, and readFully then fails with
            // EOFException if the stream holds fewer bytes.
            byte[] arsc = new byte[(int) entry.getSize()];
            try (DataInputStream in = new DataInputStream(apk.getInputStream(entry))) {
                in.readFully(arsc);
            }
            // Android resource tables are little-endian, so the buffer is ordered to match before
            // any multi-byte read.
            ByteBuffer table = ByteBuffer.wrap(arsc).order(ByteOrder.LITTLE_ENDIAN);
            // The first chunk's type must be the resource-table type; any other value means the
            // entry is not a resource table.
            assertEquals(0x0002, table.getShort(0));
            List<Integer> packageIds = new ArrayList<>();
            // Each chunk header holds its type as a short at offset 0, its header size as a short
            // at offset 2 and its total size as an int at offset 4. Starting at the table's header
            // size and stepping by each chunk's size visits the table's top-level child chunks in
            // order.
            for (int pos = table.getShort(2); pos < arsc.length; pos += table.getInt(pos + 4)) {
                if (table.getShort(pos) == 0x0200) {
                    // In a package chunk, the package id is the int that follows the 8-byte chunk
                    // header.
                    packageIds.add(table.getInt(pos + 8));
                }
            }
            // There must be exactly one package chunk, and its id must equal the 0x36 carried by
            // the R ids.
            assertEquals(1, packageIds.size());
            assertEquals(0x36, (int) packageIds.get(0));
        }
    }

    /** Records the clip a RoundedRectLayout sets and whether its child draws inside it. */
    private static class RecordingCanvas extends Canvas {
        /**
         * The clip currently in force; it is cleared once restoreToCount unwinds to zero, so a
         * child drawing after the restore sees null.
         */
        Path clip;
        /**
         * The most recent clip, kept after the restore so the test can inspect its geometry.
         */
        Path lastClip;
        /**
         * The depth of open saves; draw() asserts that it returns to 0 after the children have
         * drawn.
         */
        int saves;
        boolean childDrawn;
        boolean childDrawnClipped;

        @Override
        public int save() {
            // Counts nesting instead of saving real state; the returned number is what a matching
            // restoreToCount gets back.
            return ++saves;
        }

        @Override
        public void restoreToCount(int saveCount) {
            // restoreToCount(n) undoes the save that returned n and leaves n - 1 open. For
            // example, one save returns 1, and restoreToCount(1) leaves 0 and drops the recorded
            // clip.
            saves = saveCount - 1;
            if (saves == 0) {
                clip = null;
            }
        }

        @Override
        public boolean clipPath(Path path) {
            // Copies the path so that later changes to the layout's Path object cannot alter what
            // was recorded.
            clip = lastClip = new Path(path);
            return true;
        }
    }

    /**
     * Measures at exactly the given size and lays out at the origin before drawing, so the layout
     * has a concrete size to build its clip from. Every call also checks that the child drew and
     * that all saves were undone.
     */
    private static RecordingCanvas draw(RoundedRectLayout layout, int width, int height) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, width, height);
        RecordingCanvas canvas = new RecordingCanvas();
        layout.draw(canvas);
        assertTrue(canvas.childDrawn);
        assertEquals("canvas restored after the children", 0, canvas.saves);
        return canvas;
    }

    @Test
    public void roundedRectLayoutClipsChildrenToRoundedCorners() {
        RoundedRectLayout layout = new RoundedRectLayout(activity);
        View child = new View(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                RecordingCanvas c = (RecordingCanvas) canvas;
                c.childDrawn = true;
                // Records whether a clip was active at the moment the child painted, which is what
                // shows that children are drawn inside it.
                c.childDrawnClipped = c.clip != null;
            }
        };
        // A plain View skips onDraw by default; clearing willNotDraw makes the child's onDraw run.
        child.setWillNotDraw(false);
        layout.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setCornerRadiusPx(20);

        // The child draws inside a clip that spans the layout but keeps off its square corners.
        RecordingCanvas canvas = draw(layout, 200, 100);
        assertTrue(canvas.childDrawnClipped);
        RectF bounds = new RectF();
        canvas.lastClip.computeBounds(bounds, true);
        // Bounds equal to the full 200 by 100 layout show that the clip spans it edge to edge.
        assertEquals(new RectF(0, 0, 200, 100), bounds);
        assertFalse(canvas.lastClip.isRect(new RectF()));
        // approximate returns triples of fraction, x and y along the outline to within 0.5 px, so
        // x and y sit at offsets 1 and 2 of each triple.
        float[] points = canvas.lastClip.approximate(0.5f);
        assertTrue(points.length > 12);
        for (int i = 0; i < points.length; i += 3) {
            float x = points[i + 1];
            float y = points[i + 2];
            // With radius 20, no outline point may lie within 5 px of both a vertical and a
            // horizontal edge; a square corner would put a point at, for example, (0,0).
            assertFalse("outline passes a square corner at " + x + "," + y, (x < 5 || x > 195) && (y < 5 || y > 95));
        }

        // A size change rebuilds the path; clipping off, or radius 0 (negative clamps to 0), draws unclipped.
        canvas = draw(layout, 300, 100);
        canvas.lastClip.computeBounds(bounds, true);
        // A right edge of 300 shows the path was rebuilt for the new width and not kept from the
        // 200 px draw.
        assertEquals(300f, bounds.right, 0f);
        layout.setClipEnabled(false);
        assertFalse(draw(layout, 300, 100).childDrawnClipped);
        layout.setClipEnabled(true);
        layout.setCornerRadiusPx(-5);
        // A radius of -5 reads back as 0, and the draw that follows runs without a clip.
        assertEquals(0f, layout.getCornerRadiusPx(), 0f);
        assertFalse(draw(layout, 300, 100).childDrawnClipped);
    }

    /**
     * Builds an adapter of count TextViews showing "item N". Focusable pages are 60 px tall, so
     * several fit in a list; non-focusable pages fill the parent, so each one takes a whole screen
     * as in the drama feed.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> pages(final int count, final boolean focusable) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setFocusable(focusable);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        focusable ? 60 : ViewGroup.LayoutParams.MATCH_PARENT));
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    private static KeyEvent key(int keyCode) {
        // Builds a bare ACTION_DOWN event for the given key code, with zero timestamps and no
        // repeat count.
        return new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
    }

    @Test
    public void simpleTvRecyclerViewHandlesDpadFocus() throws Exception {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setFocusable(true);
        SimpleTvRecyclerView list = new SimpleTvRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(pages(20, true));
        // A 60 px title sits above a 300 px list of 60 px rows, so five rows are visible at a
        // time.
        page.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        activity.setContentView(page);
        settle();
        // Set after settle, once both views are attached to the window.
        list.setTopFocusTarget(title);

        // Up on the first item sends focus to the title.
        assertTrue(list.getChildAt(0).requestFocus());
        // true means the list consumed Up and moved focus itself.
        assertTrue(list.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_UP)));
        assertTrue(title.isFocused());

        // Down passes on, a second down within 300 ms is swallowed, and so is an up within 500 ms.
        assertTrue(list.getChildAt(1).requestFocus());
        // false means the list let the first Down pass on to normal handling; the Down right after
        // it, inside 300 ms, returns true because it is swallowed, and the following Up, inside
        // 500 ms, is swallowed too.
        assertFalse(list.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_DOWN)));
        assertTrue(list.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_DOWN)));
        assertTrue(list.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_UP)));
        assertTrue(list.getChildAt(1).isFocused());
        // Sleeping 550 ms outlasts the 500 ms window, so the next Up is passed on again.
        Thread.sleep(550);
        assertFalse(list.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_UP)));

        // Scrolled down, up on the first visible item (item 5) stays in the list.
        Thread.sleep(550);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(5, 0);
        settle();
        // Confirms that item 5 is the first child after the scroll, so the next check concerns the
        // first visible child rather than adapter position 0.
        assertEquals("item 5", ((TextView) list.getChildAt(0)).getText().toString());
        assertTrue(list.getChildAt(0).requestFocus());
        list.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_UP));
        // Up on a first visible child that is not adapter position 0 must not jump to the title.
        assertFalse(title.isFocused());
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        // Scrolled back so that the next section starts again from item 0.
        settle();

        // Without a top target, up on the first item is handled as a plain key.
        Thread.sleep(550);
        list.setTopFocusTarget(null);
        assertTrue(list.getChildAt(0).requestFocus());
        // With no target set, the list returns false, and focus remains on item 0.
        assertFalse(list.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_UP)));
        assertTrue(list.getChildAt(0).isFocused());
    }

    private static MotionEvent touch(long down, int action, float y) {
        // Builds a touch at x 100 and the given y; all events of one gesture share its down time,
        // and the event time is the current uptime.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100, y, 0);
    }

    @Test
    public void dramaFeedReportsPullPastLastEpisode() {
        // The feed as DramaListDialog sets it up, in the dialog's own layout.
        View root = LayoutInflater.from(activity).inflate(R.layout.layout_drama_list, null);
        DramaVerticalFeedRecyclerView feed = root.findViewById(R.id.rv_vertical_feed);
        // Vertical and not reversed, so pulling up (y decreasing) moves toward later episodes.
        feed.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        PagerSnapHelper snap = new PagerSnapHelper();
        snap.attachToRecyclerView(feed);
        // The feed is handed the same snap helper that is attached to it, as the dialog's own
        // setup does.
        feed.setPagerSnapHelper(snap);
        feed.setAdapter(pages(3, false));
        // A one-element array lets the anonymous listener count calls, because captured locals
        // must be effectively final.
        final int[] fired = new int[1];
        feed.setOnPullBeyondLastEpisodeListener(new Runnable() {
            @Override
            public void run() {
                fired[0]++;
            }
        });
        activity.setContentView(root);
        settle();
        // The pull threshold is 72 dp in pixels; at density 1.0 it is 72 px, so from a start at y
        // 400 a move must reach below y 328 to pass it.
        float threshold = 72f * activity.getResources().getDisplayMetrics().density;

        // Not on the last episode: pulling up just scrolls, nothing is reported.
        long down = SystemClock.uptimeMillis();
        feed.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 400));
        feed.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 400 - threshold * 2));
        // CANCEL ends the gesture, so the next DOWN starts a fresh one.
        feed.dispatchTouchEvent(touch(down, MotionEvent.ACTION_CANCEL, 400 - threshold * 2));
        assertEquals(0, fired[0]);

        feed.scrollToPosition(2);
        settle();
        // The last episode is now showing and the list cannot scroll further, which is the
        // condition for a pull to be reported.
        assertFalse(feed.canScrollVertically(1));
        // Two gestures in a row check that the count rises by exactly one each time, so the report
        // is reset per gesture.
        for (int gesture = 1; gesture <= 2; gesture++) {
            down = SystemClock.uptimeMillis();
            feed.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 400));
            feed.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 400));
            // A travel of threshold minus 2 px is just short (70 of 72 px at density 1.0), so
            // nothing is reported yet.
            feed.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 400 - threshold + 2));
            assertEquals("below the threshold", gesture - 1, fired[0]);
            // One pixel past the threshold reports the pull; the further move to twice the
            // threshold must not report it again within the same gesture.
            feed.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 400 - threshold - 1));
            feed.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 400 - threshold * 2));
            assertEquals("once per gesture", gesture, fired[0]);
            // UP ends the gesture, and settle lets the snap finish before the next gesture starts.
            feed.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, 400 - threshold * 2));
            settle();
        }
    }

    @Test
    public void selectorUtilBuildsDrawables() {
        // Corners in the order left-top, right-top, left-bottom, right-bottom; fill and stroke.
        GradientDrawable box = SelectorUtil.getDrawable(1f, 2f, 3f, 4f, Color.RED, 2, Color.BLUE);
        // getCornerRadii holds x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the third argument (3) lands in the last pair and the fourth (4) in the third pair.
        assertArrayEquals(new float[]{1, 1, 2, 2, 4, 4, 3, 3}, box.getCornerRadii(), 0f);
        assertEquals(Color.RED, shadowOf(box).getLastSetColor());
        assertEquals(2, shadowOf(box).getStrokeWidth());
        assertEquals(Color.BLUE, shadowOf(box).getStrokeColor());
        // The two-argument form sets one uniform radius and no stroke, so the stroke width reads
        // 0.
        GradientDrawable plain = SelectorUtil.getDrawable(8, Color.GREEN);
        assertEquals(8f, plain.getCornerRadius(), 0f);
        assertEquals(0, shadowOf(plain).getStrokeWidth());

        // State selectors: pressed, focused and the rest each get their own look; radius 1% of the screen width.
        StateListDrawable toast = SelectorUtil.getToastSelector(activity);
        // Recomputes the expected radius as the real screen width times 0.01, truncated; for
        // example, a width of 1920 px gives 19.
        int radius = (int) (DisplayHelper.getRealScreenSize(activity)[0] * 0.01f);
        // StateListDrawable picks the first entry whose states all match, so a set holding both
        // pressed and focused gets the pressed look only if the pressed entry comes first.
        assertEquals(Color.parseColor("#497a22"), colorFor(toast, android.R.attr.state_pressed, android.R.attr.state_focused));
        GradientDrawable focused = current(toast, android.R.attr.state_focused);
        assertEquals(Color.parseColor("#6fb538"), shadowOf(focused).getLastSetColor());
        assertEquals(radius, focused.getCornerRadius(), 0f);
        // An empty state set selects the fallback entry: a transparent fill with a grey stroke.
        GradientDrawable normal = current(toast);
        assertEquals(Color.TRANSPARENT, shadowOf(normal).getLastSetColor());
        assertEquals(Color.parseColor("#58585b"), shadowOf(normal).getStrokeColor());

        // The configurable selector: focused or selected looks focused, scaled by the design width.
        StateListDrawable bg = SelectorUtil.getBgSelector(activity, 20, "#000000", "#FFFFFF", "#111111", "#222222", 2);
        assertEquals(Color.WHITE, colorFor(bg, android.R.attr.state_focused));
        assertEquals(Color.WHITE, colorFor(bg, android.R.attr.state_selected));
        assertEquals(Color.BLACK, colorFor(bg));
        assertEquals(DisplayHelper.getInstance(activity).getSizeByMinWidth(20), current(bg).getCornerRadius(), 0f);

        View view = new View(activity);
        // Installs a shaped background on the view; the check reads its fill colour back from the
        // GradientDrawable it set.
        SelectorUtil.setLayoutShape(activity, view, 10, "#FF0000");
        assertEquals(Color.RED, shadowOf((GradientDrawable) view.getBackground()).getLastSetColor());
    }

    private static GradientDrawable current(StateListDrawable selector, int... state) {
        // An empty state set matches only entries that require no states, so current() with no
        // arguments returns the fallback look.
        selector.setState(state);
        return (GradientDrawable) selector.getCurrent();
    }

    private static int colorFor(StateListDrawable selector, int... state) {
        // Reads the fill colour of the drawable chosen for the given states from Robolectric's
        // shadow.
        return shadowOf(current(selector, state)).getLastSetColor();
    }

    @Test
    public void classExistsHelperChecksClasses() {
        // The support RecyclerView is on the test classpath, so this check must report true.
        assertTrue(ClassExistsHelper.isRecyclerViewExists(activity));
        assertTrue(ClassExistsHelper.isClassExists(activity, "com.lordalia.stvgamesdk.plugin.Launcher"));
        assertFalse(ClassExistsHelper.isClassExists(activity, "com.example.NoSuchClass"));
        // An empty class name, and a null context in the next line, both give false instead of
        // throwing.
        assertFalse(ClassExistsHelper.isClassExists(activity, ""));
        assertFalse(ClassExistsHelper.isClassExists(null, "android.support.v7.widget.RecyclerView"));
    }

    @Test
    public void videoDramaTestDataBuildsItsSampleList() {
        List<VideoDramaItem> list = VideoDramaTestData.createList();
        // Eight sample items, each with a non-empty title, an https cover and the same play URL.
        assertEquals(8, list.size());
        for (VideoDramaItem item : list) {
            assertFalse(item.getTitle().isEmpty());
            assertTrue(item.getCoverUrl().startsWith("https://"));
            assertEquals("https://media.w3.org/2010/05/sintel/trailer.mp4", item.getPlayUrl());
        }
        assertEquals("古风奇谭", list.get(0).getTitle());
        assertEquals("治愈日常", list.get(7).getTitle());
        // A fresh, changeable list each call.
        List<VideoDramaItem> other = VideoDramaTestData.createList();
        // Each call builds a new list, so clearing one leaves the other with all eight items.
        assertNotSame(list, other);
        other.clear();
        assertEquals(8, list.size());
        assertNotNull(list.get(3).getDescription());
    }
}
