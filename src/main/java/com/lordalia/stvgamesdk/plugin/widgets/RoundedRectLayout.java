/*
 * Clips children to a rounded rectangle by wrapping dispatchDraw in a canvas save, clipPath and
 * restore, independent of the background. The radius setters and onSizeChanged only mark the path
 * dirty and invalidate. ensureClipPath then rebuilds the path from the current width, height and
 * radius lazily, on the next draw that actually clips. Clipping is skipped when it is disabled,
 * when the radius is 0, or before the view has a size.
 */
package com.lordalia.stvgamesdk.plugin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;

/**
 * 圆角背景容器，与背景drawable无关，通过 Path 裁剪子视图实现圆角。
 */
public class RoundedRectLayout extends FrameLayout {

    private final RectF clipRect = new RectF();
    private final Path clipPath = new Path();

    private float cornerRadiusPx;
    private boolean clipEnabled = true;
    private boolean pathDirty = true;

    public RoundedRectLayout(Context context) {
        super(context);
        init();
    }

    public RoundedRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Outline clipping is turned off so the Path clip is the only rounding;
            // setClipToOutline exists only from Lollipop onward, hence the version check.
            setClipToOutline(false);
        }
    }

    /**
     * 设置圆角半径（像素）
     */
    public void setCornerRadiusPx(int radiusPx) {
        // Negative radii clamp to 0, which makes dispatchDraw skip clipping; for example, -5
        // becomes 0. An unchanged value returns early without marking the path dirty or redrawing.
        float newRadius = Math.max(0, radiusPx);
        if (cornerRadiusPx == newRadius) {
            return;
        }
        cornerRadiusPx = newRadius;
        pathDirty = true;
        invalidate();
    }

    /**
     * 按设计稿像素设置圆角（自动适配多端）
     */
    public void setCornerRadiusDesignPx(int designRadiusPx) {
        int radius = Math.max(0, designRadiusPx);
        int scaled = DisplayHelper.getInstance(getContext()).getSizeByMinWidth(radius);
        setCornerRadiusPx(scaled);
    }

    /**
     * 获取当前圆角半径（像素）
     */
    public float getCornerRadiusPx() {
        return cornerRadiusPx;
    }

    /**
     * 是否开启裁剪（默认开启）
     */
    public void setClipEnabled(boolean clipEnabled) {
        if (this.clipEnabled == clipEnabled) {
            return;
        }
        this.clipEnabled = clipEnabled;
        invalidate();
    }

    public boolean isClipEnabled() {
        return clipEnabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            pathDirty = true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!clipEnabled || cornerRadiusPx <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            super.dispatchDraw(canvas);
            return;
        }

        ensureClipPath();

        // restoreToCount with the saved count removes the clip, so it never affects drawing after
        // the children. The layout's own background is drawn before dispatchDraw and is therefore
        // not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    private void ensureClipPath() {
        if (!pathDirty) {
            return;
        }
        clipRect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, cornerRadiusPx, cornerRadiusPx, Path.Direction.CW);
        pathDirty = false;
    }
}
