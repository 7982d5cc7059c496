/*
 * Shows a single rounded hint bar across the top of an activity's decor view and hides it ten
 * seconds after the latest show. The text comes from a static marquee item shared by all
 * instances, or from a default menu-key hint when that item is missing or empty. The manager is a
 * singleton tied to one activity: getInstance swaps it when a different activity arrives and hides
 * the old bar first. All view work is forced onto the main thread through runOnMain, and one
 * shared hide runnable lets a later show restart the timer.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.bean.MarqueeBean;

/**
 * 菜单栏提示：宿主界面顶部的一条提示，显示跑马灯内容（没有时提示菜单键），几秒后自动收起
 */
public class MenubarManager {
    private static final String TAG = "MenuBarWindow";
    private static final String DEFAULT_TIPS = "按【菜单键】打开用户中心";
    private static final long SHOW_TIME = 10 * 1000;
    private static MenubarManager instance;
    /**
     * Static, so content set before any instance exists is used on the next show; changing it does
     * not update a bar that is already on screen.
     */
    private static MarqueeBean.MarqueeBeanData marqueeContent;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView menuBar;
    /**
     * Kept as one object so removeCallbacks can cancel exactly the pending hide.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideMenuBar();
        }
    };

    private MenubarManager(Activity activity) {
        this.activity = activity;
    }

    public static synchronized MenubarManager getInstance(Context context) {
        // A context that is not an activity falls back to Launcher.activity.
        Activity activity = context instanceof Activity ? (Activity) context : Launcher.activity;
        if (instance == null || instance.activity != activity) {
            if (instance != null) {
                // Detaches the bar from the old activity before the manager forgets it.
                instance.hideMenuBar();
            }
            instance = new MenubarManager(activity);
        }
        return instance;
    }

    public static void setMarqueeContent(MarqueeBean.MarqueeBeanData marqueeBean) {
        marqueeContent = marqueeBean;
    }

    /**
     * 有跑马灯内容时菜单栏提示打开
     */
    public static boolean isMarqueeOpen() {
        return marqueeContent != null;
    }

    public void showMenuBar() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Checked inside the posted task, since the activity may finish between posting
                // and running.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                // The view is built once and reused, so repeated shows only change the text.
                if (menuBar == null) {
                    menuBar = new TextView(activity);
                    menuBar.setTextColor(Color.WHITE);
                    menuBar.setTextSize(16);
                    menuBar.setSingleLine(true);
                    menuBar.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    menuBar.setMarqueeRepeatLimit(-1);
                    // A marquee TextView scrolls only while it is selected, and the -1 repeat
                    // limit keeps it scrolling.
                    menuBar.setSelected(true);
                    menuBar.setPadding(30, 12, 30, 12);
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(0xCC000000);
                    background.setCornerRadius(24);
                    menuBar.setBackground(background);
                }
                String content = marqueeContent == null ? null : marqueeContent.getContent();
                menuBar.setText(TextUtils.isEmpty(content) ? DEFAULT_TIPS : content);
                // The view is attached only when it has no parent, so a second show does not add
                // it twice.
                if (menuBar.getParent() == null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    params.topMargin = 40;
                    decor.addView(menuBar, params);
                }
                LOG.i(TAG, "showMenuBar: " + menuBar.getText());
                // Dropping the earlier hide first means each show gets a full ten seconds.
                handler.removeCallbacks(hideRunnable);
                handler.postDelayed(hideRunnable, SHOW_TIME);
            }
        });
    }

    public void hideMenuBar() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Cancels any pending hide, so an explicit hide is not followed by a second, stray
                // one.
                handler.removeCallbacks(hideRunnable);
                if (menuBar != null && menuBar.getParent() != null) {
                    ((ViewGroup) menuBar.getParent()).removeView(menuBar);
                    LOG.i(TAG, "hideMenuBar");
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // Runs the task immediately on the main thread; from any other thread it posts the task to
        // the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
