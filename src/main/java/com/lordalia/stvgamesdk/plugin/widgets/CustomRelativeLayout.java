/*
 * Root layout that lets a page override D-pad focus movement for its descendants and falls back to
 * the normal search.
 */
package com.lordalia.stvgamesdk.plugin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lordalia.stvgamesdk.plugin.widgets.base.OnFocusSearchListener;

/**
 * 页面根布局：子 View 的 D-pad 焦点查找先交给 OnFocusSearchListener，
 * 监听返回 null 时按默认方式继续查找（交给上层布局）
 */
public class CustomRelativeLayout extends PercentRelativeLayout {
    private OnFocusSearchListener onFocusSearchListener;

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFocusSearchListener(OnFocusSearchListener onFocusSearchListener) {
        this.onFocusSearchListener = onFocusSearchListener;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // Descendants call focusSearch when the D-pad moves focus. A null focused view goes
        // straight to the default search, so the listener always receives a real starting view.
        if (onFocusSearchListener != null && focused != null) {
            View next = onFocusSearchListener.focusSearch(focused, direction);
            if (next != null) {
                return next;
            }
        }
        return super.focusSearch(focused, direction);
    }
}
