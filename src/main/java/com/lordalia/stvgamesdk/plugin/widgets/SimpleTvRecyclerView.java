/*
 * A RecyclerView for D-pad navigation that throttles up and down key presses. When focus is in
 * item 0 at the top of the list, an up press moves focus to a caller-supplied view instead.
 * dispatchKeyEvent checks this top case through isAtTop and isDescendantOf first, then applies the
 * throttle using one lastKeyTime shared by both directions. Until setTopFocusTarget supplies a
 * focusable view, the top case falls through to the throttle.
 */
package com.lordalia.stvgamesdk.plugin.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class SimpleTvRecyclerView extends RecyclerView {
    /**
     * Holds the time of the last accepted up or down press in System.currentTimeMillis terms;
     * presses that are consumed by the throttle do not update it.
     */
    private long lastKeyTime = 0;

    private static final long KEY_INTERVAL_MS_DOWN = 300; // 下键300毫秒间隔限制
    private static final long KEY_INTERVAL_MS_UP = 500; // 上键500毫秒间隔限制

    // 顶部焦点目标View（如标题View）
    private View topFocusTarget;

    // 设置顶部焦点目标View
    public void setTopFocusTarget(View topFocusTarget) {
        this.topFocusTarget = topFocusTarget;
    }

    public SimpleTvRecyclerView(Context context) {
        this(context, null);
    }

    public SimpleTvRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTvRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        setHasFixedSize(true);
        setWillNotDraw(true);
        setOverScrollMode(View.OVER_SCROLL_NEVER); // 禁用越界效果
        setChildrenDrawingOrderEnabled(true); // 启用调用getChildDrawingOrder()

        setClipChildren(false);
        setClipToPadding(false);
        setClickable(false); // 禁用点击
        setFocusable(true);
        setFocusableInTouchMode(true);

        // 禁用动画
        setItemAnimator(null);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 处理上下键
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();

            // 在列表顶部时，按上键移动焦点到标题View
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && isAtTop()) {
                if (topFocusTarget != null && topFocusTarget.isFocusable()) {
                    topFocusTarget.requestFocus();
                    // Returning here skips the throttle, so moving focus to the target neither
                    // checks nor updates lastKeyTime.
                    return true;
                }
            }


            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                long startTime = System.currentTimeMillis();
                // Worked example: a down press at t=1000 is accepted, and a down press at 1200 is
                // consumed because 200 < 300. An up press at 1400 is also consumed, because 400 <
                // 500 measured from the same shared time. Held keys send repeated ACTION_DOWN
                // events, so auto-repeat is throttled the same way.
                if (startTime - lastKeyTime < KEY_INTERVAL_MS_DOWN) {
                    return true; // 消耗掉这次按键事件
                }
                lastKeyTime = startTime;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                long startTime = System.currentTimeMillis();
                if (startTime - lastKeyTime < KEY_INTERVAL_MS_UP) {
                    return true; // 消耗掉这次按键事件
                }
                lastKeyTime = startTime;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    // 判断列表是否在顶部，且焦点位于第一个item内
    private boolean isAtTop() {
        RecyclerView.LayoutManager lm = getLayoutManager();
        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are checked; any
        // other layout manager makes this return false.
        if (lm != null && lm instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) lm;

            // 获取第一个可见item的位置
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // 查找第一个可见item的View
            View firstVisibleItem = layoutManager.findViewByPosition(firstVisibleItemPosition);
            // If no view is laid out for the first visible position, as in an empty list, the list
            // is not treated as at the top.
            if (firstVisibleItem == null) {
                return false;
            }

            // 获取当前焦点View
            View focusedChild = getFocusedChild();
            if (focusedChild == null) {
                return false;
            }

            // 检查焦点所在item是否就是第一个可见item，或者是它的子View
            return firstVisibleItemPosition == 0 && (isDescendantOf(focusedChild, firstVisibleItem) || focusedChild == firstVisibleItem);
        }
        return false;
    }

    // 检查childView是否是parentView的后代
    private boolean isDescendantOf(View childView, View parentView) {
        if (childView == null || parentView == null) {
            return false;
        }
        View current = childView;
        // Walks up the parent chain until it reaches the target, a null parent, or a parent that
        // is not a View (such as the view root).
        while (current.getParent() != null) {
            if (current.getParent() == parentView) {
                return true;
            }
            if (!(current.getParent() instanceof View)) {
                return false;
            }
            current = (View) current.getParent();
        }
        return false;
    }
}
