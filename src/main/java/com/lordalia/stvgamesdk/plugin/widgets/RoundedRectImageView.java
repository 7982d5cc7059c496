/*
 * Draws the image clipped to a rounded rectangle inset by a border width, so a strip around the
 * image stays uncovered. Both sizes are set from code and each setter triggers a redraw. When both
 * sizes are zero the view draws exactly as a plain ImageView.
 */
package com.lordalia.stvgamesdk.plugin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;

/**
 * 圆角图片：图片裁剪为圆角矩形，四周留出 borderWidth 宽的边（露出父布局的选中边框）
 */
public class RoundedRectImageView extends ImageView {
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();
    /**
     * Both sizes are in screen pixels; zero means no rounding or no inset.
     */
    private int cornerRadiusPx;
    private int borderWidthPx;

    public RoundedRectImageView(Context context) {
        super(context);
    }

    public RoundedRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 按设计稿尺寸设置圆角，换算为当前屏幕像素
     */
    public void setCornerRadiusDesignPx(int designPx) {
        // Converts a design-size value through DisplayHelper so the radius scales with the screen.
        cornerRadiusPx = DisplayHelper.getInstance(getContext()).getSizeByMinWidth(designPx);
        invalidate();
    }

    public void setBorderWidthPx(int borderWidthPx) {
        // Negative widths are clamped to zero so the inset rectangle never grows past the view
        // bounds.
        this.borderWidthPx = Math.max(0, borderWidthPx);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips building a path when there is nothing to clip.
        if (cornerRadiusPx <= 0 && borderWidthPx <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Inset by the border on all four sides; for a 100×60 view with border 4 the clip is
        // (4,4)–(96,56).
        clipRect.set(borderWidthPx, borderWidthPx, getWidth() - borderWidthPx, getHeight() - borderWidthPx);
        clipPath.reset();
        // The inner radius shrinks by the border so the inner curve follows the outer one: radius
        // 20 with border 4 gives 16, and a border wider than the radius gives a square corner.
        float radius = Math.max(0, cornerRadiusPx - borderWidthPx);
        clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
        // The clip is saved and restored around the draw so it does not affect anything drawn on
        // this canvas afterwards.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
