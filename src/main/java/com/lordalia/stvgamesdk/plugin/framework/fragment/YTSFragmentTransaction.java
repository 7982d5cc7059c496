/*
 * Collects page operations as Op records and applies them in order to one FragmentLayoutManager on
 * commit. Pages marked for focus are remembered during the pass. After all operations, each of
 * those pages gets a focus request posted to its view, which acts only if the page is still added
 * and visible by then. commit clears the queue, so the same transaction can be filled and
 * committed again.
 */
package com.lordalia.stvgamesdk.plugin.framework.fragment;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组页面操作（add/show/hide/remove），commit 时按顺序同步执行。
 * 带 requestFocus 的 add/show 在执行后把焦点交给该页面（requestTargetFocus）。
 * 传入 null 页面的操作被忽略。
 */
public class YTSFragmentTransaction {
    private static final int OP_ADD = 1;
    private static final int OP_SHOW = 2;
    private static final int OP_HIDE = 3;
    private static final int OP_REMOVE = 4;

    private final FragmentLayoutManager manager;
    private final List<Op> ops = new ArrayList<>();

    YTSFragmentTransaction(FragmentLayoutManager manager) {
        this.manager = manager;
    }

    public YTSFragmentTransaction add(ViewGroup container, YTSFragment fragment) {
        return add(container, fragment, false);
    }

    /**
     * requestFocus has no effect if onCreateView returned no view, since the focus step needs a
     * view to post to.
     */
    public YTSFragmentTransaction add(ViewGroup container, YTSFragment fragment, boolean requestFocus) {
        ops.add(new Op(OP_ADD, container, fragment, requestFocus));
        return this;
    }

    public YTSFragmentTransaction show(YTSFragment fragment) {
        return show(fragment, false);
    }

    public YTSFragmentTransaction show(YTSFragment fragment, boolean requestFocus) {
        ops.add(new Op(OP_SHOW, null, fragment, requestFocus));
        return this;
    }

    public YTSFragmentTransaction hide(YTSFragment fragment) {
        ops.add(new Op(OP_HIDE, null, fragment, false));
        return this;
    }

    public YTSFragmentTransaction remove(YTSFragment fragment) {
        ops.add(new Op(OP_REMOVE, null, fragment, false));
        return this;
    }

    public void commit() {
        final List<YTSFragment> focusTargets = new ArrayList<>();
        for (Op op : ops) {
            if (op.fragment == null) {
                continue;
            }
            switch (op.cmd) {
                case OP_ADD:
                    manager.add(op.container, op.fragment);
                    break;
                case OP_SHOW:
                    manager.show(op.fragment);
                    break;
                case OP_HIDE:
                    manager.hide(op.fragment);
                    break;
                case OP_REMOVE:
                    manager.remove(op.fragment);
                    break;
            }
            // Recorded even for a page the manager ignored; the later isAdded and isHidden check
            // decides.
            if (op.requestFocus) {
                focusTargets.add(op.fragment);
            }
        }
        // Cleared after the pass so a second commit does not replay these operations.
        ops.clear();
        for (final YTSFragment fragment : focusTargets) {
            View view = fragment.getView();
            if (view == null) {
                continue;
            }
            // 等新页面完成布局后再请求焦点
            view.post(new Runnable() {
                @Override
                public void run() {
                    // Rechecked because later operations may hide or remove the page. Example:
                    // add(A, true) followed by hide(A) in the same commit leaves A hidden, so no
                    // focus is requested.
                    if (fragment.isAdded() && !fragment.isHidden()) {
                        fragment.requestTargetFocus();
                    }
                }
            });
        }
    }

    /**
     * One queued step: the command, the container (used only by add), the page, and whether to
     * focus it afterwards.
     */
    private static class Op {
        final int cmd;
        final ViewGroup container;
        final YTSFragment fragment;
        final boolean requestFocus;

        Op(int cmd, ViewGroup container, YTSFragment fragment, boolean requestFocus) {
            this.cmd = cmd;
            this.container = container;
            this.fragment = fragment;
            this.requestFocus = requestFocus;
        }
    }
}
