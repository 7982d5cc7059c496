package com.lordalia.stvgamesdk.plugin.widgets.base;

import android.view.View;

/**
 * 自定义 D-pad 焦点查找：返回 null 走默认查找，返回 focused 本身表示焦点不动
 */
public interface OnFocusSearchListener {
    /**
     * Any other non-null return is the view that takes focus.
     */
    View focusSearch(View focused, int direction);
}
