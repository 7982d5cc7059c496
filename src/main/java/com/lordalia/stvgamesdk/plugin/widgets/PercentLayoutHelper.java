/*
 * Converts percentage width and height attributes into pixel LayoutParams for the children of a
 * host ViewGroup. Each child's attributes are parsed once, when its LayoutParams are inflated,
 * into a PercentLayoutInfo made of PercentVal entries. Each measure pass computes four reference
 * sizes and writes pixel values, and the post-layout pass puts back the values saved on the first
 * write. The host must call adjustChildren before measuring and restoreOriginalParams after
 * layout, and each child's info object holds its saved originals.
 */
package com.lordalia.stvgamesdk.plugin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 百分比布局的公共逻辑。子 View 的 app:layout_widthPercent / heightPercent 取值形如
 * "50%"、"50%w"、"50%h"、"50%sw"、"50%sh"：不带后缀时宽度按父布局宽度、高度按父布局高度计算，
 * w/h 指定父布局宽/高，sw/sh 指定屏幕宽/高。
 * 测量前 adjustChildren 把百分比换算成像素写入 LayoutParams，布局后 restoreOriginalParams 还原。
 */
public class PercentLayoutHelper {
    private static final String TAG = "PercentLayoutHelper";
    /**
     * Captures an unsigned integer or decimal number and an optional base suffix. For example,
     * 12.5%sh gives group 1 = 12.5 and group 2 = sh, while -5% and 50 are rejected.
     */
    private static final Pattern PERCENT = Pattern.compile("^(\\d+(?:\\.\\d+)?)%(w|h|sw|sh)?$");
    /**
     * These four values are indexes into the bases array built in adjustChildren, so their order
     * must match that array.
     */
    private static final int BASE_WIDTH = 0;
    private static final int BASE_HEIGHT = 1;
    private static final int BASE_SCREEN_WIDTH = 2;
    private static final int BASE_SCREEN_HEIGHT = 3;
    private final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    /**
     * 允许百分比布局的子 View 省略 layout_width / layout_height（按 0 处理）
     */
    public static void fetchWidthAndHeight(ViewGroup.LayoutParams params, TypedArray array, int widthAttr, int heightAttr) {
        // A missing attribute becomes 0 instead of an exception, while MATCH_PARENT and
        // WRAP_CONTENT still come through as their negative constants.
        params.width = array.getLayoutDimension(widthAttr, 0);
        params.height = array.getLayoutDimension(heightAttr, 0);
    }

    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics dm = host.getResources().getDisplayMetrics();
        // Parent sizes exclude padding. For example, a 1920 px width spec with 40 px of padding on
        // each side gives a base of 1840, so 50% becomes 920 px.
        int[] bases = {
                View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight(),
                View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop() - host.getPaddingBottom(),
                dm.widthPixels, dm.heightPixels};
        for (int i = 0; i < host.getChildCount(); i++) {
            PercentLayoutInfo info = infoOf(host.getChildAt(i));
            if (info != null) {
                // Writes into the live LayoutParams object, which the measure that follows reads.
                info.fillLayoutParams(host.getChildAt(i).getLayoutParams(), bases);
            }
        }
    }

    public void restoreOriginalParams() {
        for (int i = 0; i < host.getChildCount(); i++) {
            PercentLayoutInfo info = infoOf(host.getChildAt(i));
            if (info != null) {
                info.restoreLayoutParams(host.getChildAt(i).getLayoutParams());
            }
        }
    }

    private static PercentLayoutInfo infoOf(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // Children whose params belong to another ViewGroup type, or were converted without
        // attributes, yield null and are left untouched.
        return params instanceof PercentLayoutParams ? ((PercentLayoutParams) params).getPercentLayoutInfo() : null;
    }

    /**
     * 读取子 View 的百分比属性，一个都没有时返回 null
     */
    public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
        // Both hosts use the PercentRelativeLayout styleable, so the same attribute names work in
        // either layout.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PercentRelativeLayout);
        try {
            PercentLayoutInfo info = new PercentLayoutInfo();
            info.widthPercent = parse(array, R.styleable.PercentRelativeLayout_layout_widthPercent, BASE_WIDTH);
            info.heightPercent = parse(array, R.styleable.PercentRelativeLayout_layout_heightPercent, BASE_HEIGHT);
            boolean found = info.widthPercent != null || info.heightPercent != null;
            // Returning null for views with no percent attributes lets them skip all adjustment
            // work.
            return found ? info : null;
        } finally {
            // The finally block recycles the TypedArray even if parsing throws.
            array.recycle();
        }
    }

    private static PercentVal parse(TypedArray array, int index, int defaultBase) {
        String text = array.getString(index);
        if (text == null) {
            return null;
        }
        Matcher m = PERCENT.matcher(text.trim());
        if (!m.matches()) {
            // A bad value is logged and ignored, so the view keeps its layout_width or
            // layout_height.
            LOG.w(TAG, "bad percent value: " + text);
            return null;
        }
        String suffix = m.group(2);
        // A suffix overrides the attribute's default base; for example, a widthPercent of 30%h
        // makes the width follow the parent's height.
        int base = suffix == null ? defaultBase : "w".equals(suffix) ? BASE_WIDTH : "h".equals(suffix) ? BASE_HEIGHT
                : "sw".equals(suffix) ? BASE_SCREEN_WIDTH : BASE_SCREEN_HEIGHT;
        // 50% becomes 0.5f. Values above 100% are accepted and give sizes larger than the base.
        return new PercentVal(Float.parseFloat(m.group(1)) / 100f, base);
    }

    /**
     * 一个百分比值及其参照尺寸（父布局宽/高、屏幕宽/高）
     */
    public static class PercentVal {
        public float percent;
        public int base;

        public PercentVal(float percent, int base) {
            this.percent = percent;
            this.base = base;
        }

        int toPx(int[] bases) {
            // Rounds to the nearest pixel: 0.333 of 1000 gives 333, and 0.5 of 1845 gives 923,
            // since 922.5 rounds up.
            return Math.round(percent * bases[base]);
        }
    }

    /**
     * 子 View 的百分比设置；置为 null 的项不再参与计算
     */
    public static class PercentLayoutInfo {
        public PercentVal widthPercent;
        public PercentVal heightPercent;

        /**
         * True while the preserved fields hold the authored values; it stays set from the first
         * fill until restore, so repeated measures keep the first originals.
         */
        private boolean adjusted;
        /**
         * Records which dimensions were overwritten, so restore touches only those.
         */
        private boolean widthChanged;
        private boolean heightChanged;
        private int preservedWidth;
        private int preservedHeight;

        void fillLayoutParams(ViewGroup.LayoutParams params, int[] bases) {
            // Only the first fill since the last restore saves the originals. Otherwise a second
            // onMeasure before layout would save the already converted pixels as the originals.
            if (!adjusted) {
                preservedWidth = params.width;
                preservedHeight = params.height;
                adjusted = true;
            }
            widthChanged = widthPercent != null;
            heightChanged = heightPercent != null;
            if (widthChanged) {
                params.width = widthPercent.toPx(bases);
            }
            if (heightChanged) {
                params.height = heightPercent.toPx(bases);
            }
        }

        void restoreLayoutParams(ViewGroup.LayoutParams params) {
            // Restore without a prior fill does nothing, for example in a layout pass that was not
            // preceded by a measure of this host.
            if (!adjusted) {
                return;
            }
            adjusted = false;
            if (widthChanged) {
                params.width = preservedWidth;
            }
            if (heightChanged) {
                params.height = preservedHeight;
            }
        }
    }
}
