/*
 * A vertical menu container that, when focus enters from outside, sends it to the selected child
 * first. Because it extends the percent linear layout, children keep percent sizing. When no
 * visible selected child accepts focus, the normal direction-based search runs.
 */
package com.lordalia.stvgamesdk.plugin.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 个人中心左侧菜单容器：焦点从外部进入时落到当前选中（isSelected）的菜单项上
 */
public class UserCenterLayout extends PercentLinearLayout {

    public UserCenterLayout(Context context) {
        super(context);
    }

    public UserCenterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserCenterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Children are checked in order, and the first one that is selected, visible and actually
        // takes focus ends the search.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // requestFocus can return false, for example for a non-focusable child; the loop then
            // keeps looking.
            if (child.isSelected() && child.getVisibility() == VISIBLE && child.requestFocus()) {
                return true;
            }
        }
        // Without a selected focusable child, the standard search picks a descendant by direction.
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }
}
