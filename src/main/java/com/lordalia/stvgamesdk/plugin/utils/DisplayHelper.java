/*
 * Scales sizes from a design whose shorter side is 1080 pixels to the real screen. The scale is
 * computed once per application context from the real display size and kept in a synchronized
 * singleton. getRealScreenSize is also used statically elsewhere to get the raw width and height.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 按设计稿（最短边 1080）把尺寸换算成当前屏幕像素
 */
public class DisplayHelper {
    private static final float DESIGN_MIN_WIDTH = 1080f;
    private static DisplayHelper instance;
    private final Context appContext;
    /**
     * The shorter real screen side divided by 1080, for example 0.6667 on a 1280x720 screen.
     */
    private final float scale;

    private DisplayHelper(Context context, Context appContext) {
        this.appContext = appContext;
        int[] size = getRealScreenSize(context);
        scale = Math.min(size[0], size[1]) / DESIGN_MIN_WIDTH;
    }

    /**
     * 同一应用内只算一次缩放比例
     */
    public static synchronized DisplayHelper getInstance(Context context) {
        // A null context returns the existing instance without checking it again.
        if (context == null && instance != null) {
            return instance;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The instance is rebuilt when the application context changes, so a restarted host gets a
        // scale computed from its own screen.
        if (instance == null || instance.appContext != app) {
            instance = new DisplayHelper(context, app);
        }
        return instance;
    }

    /**
     * 设计稿尺寸 -> 像素，非 0 的尺寸至少 1 像素
     */
    public int getSizeByMinWidth(int designSize) {
        // Example at scale 0.6667: 90 gives 60. At scale 0.4444, 1 rounds to 0 and is lifted to 1,
        // and -1 becomes -1, so tiny nonzero sizes keep their sign.
        int px = Math.round(designSize * scale);
        if (px == 0 && designSize != 0) {
            return designSize > 0 ? 1 : -1;
        }
        return px;
    }

    /**
     * 屏幕真实宽高（含导航栏），[0] 宽 [1] 高
     */
    public static int[] getRealScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics includes the system bars; without a display, the resource metrics are
        // used instead, and those may exclude them.
        Display display = wm == null ? null : wm.getDefaultDisplay();
        if (display != null) {
            display.getRealMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
