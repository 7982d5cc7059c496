/*
 * Keeps an ordered list of added pages and one focused page, and runs the add, show, hide and
 * remove steps that YTSFragmentTransaction calls. Focus moves to a page when it is added or shown.
 * When the focused page is hidden or removed, focus falls back to the last still-visible page in
 * insertion order, or to null if there is none. The loops that dispatch show, hide and removal
 * iterate over copies because page callbacks may change the list.
 */
package com.lordalia.stvgamesdk.plugin.framework.fragment;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理一组 {@link YTSFragment}：记录已加入的页面和当前获焦（最近显示）的页面，
 * 返回键交给当前页面处理。弹窗和每个页面（子页面）各有一个。
 */
public class FragmentLayoutManager {
    private final Context context;
    private final ViewGroup root;
    private final List<YTSFragment> fragments = new ArrayList<>();
    private YTSFragment focusedFragment;

    public FragmentLayoutManager(Context context, ViewGroup root) {
        this.context = context;
        this.root = root;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 默认容器：弹窗或父页面的根布局
     */
    public ViewGroup getRoot() {
        return root;
    }

    public YTSFragmentTransaction beginTransaction() {
        return new YTSFragmentTransaction(this);
    }

    /**
     * 最近一次加入或显示、且仍可见的页面；没有时为 null
     */
    public YTSFragment getFocusedFragment() {
        return focusedFragment;
    }

    /**
     * 已加入的该类型页面，没有时为 null
     */
    public YTSFragment getYTSFragment(Class<? extends YTSFragment> clazz) {
        // Returns the first match in insertion order; isInstance also matches subclasses of clazz.
        for (YTSFragment fragment : fragments) {
            if (clazz.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * @return true 表示当前页面（或其子页面）处理了返回键
     */
    public boolean onBackPressed() {
        return focusedFragment != null && focusedFragment.performBackPressed();
    }

    void add(ViewGroup container, YTSFragment fragment) {
        // An already added page is routed to show, which does nothing if a different manager added
        // it.
        if (fragment.isAdded()) {
            show(fragment);
            return;
        }
        fragments.add(fragment);
        // Focus is set before performAdd, so the page is already focused when its callbacks run; a
        // null container means the root.
        focusedFragment = fragment;
        fragment.performAdd(this, container != null ? container : root);
    }

    void show(YTSFragment fragment) {
        if (!fragments.contains(fragment)) {
            return;
        }
        focusedFragment = fragment;
        fragment.performShow();
    }

    void hide(YTSFragment fragment) {
        if (!fragments.contains(fragment)) {
            return;
        }
        fragment.performHide();
        // performHide runs first so findLastVisible skips this page. Example: with pages A, B, C,
        // C focused and B visible, hiding C makes B focused.
        if (fragment == focusedFragment) {
            focusedFragment = findLastVisible();
        }
    }

    void remove(YTSFragment fragment) {
        // Unknown pages are ignored; the page leaves the list before focus is recomputed, and its
        // own teardown runs last.
        if (!fragments.remove(fragment)) {
            return;
        }
        if (fragment == focusedFragment) {
            focusedFragment = findLastVisible();
        }
        fragment.performRemove();
    }

    void removeAll() {
        for (YTSFragment fragment : new ArrayList<>(fragments)) {
            remove(fragment);
        }
    }

    void dispatchShow() {
        for (YTSFragment fragment : new ArrayList<>(fragments)) {
            // Only pages that are not hidden are notified, and their hidden flags stay unchanged,
            // so a later show of the parent reaches exactly these pages again.
            if (!fragment.isHidden()) {
                fragment.dispatchShow();
            }
        }
    }

    void dispatchHide() {
        for (YTSFragment fragment : new ArrayList<>(fragments)) {
            if (!fragment.isHidden()) {
                fragment.dispatchHide();
            }
        }
    }

    private YTSFragment findLastVisible() {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (!fragments.get(i).isHidden()) {
                return fragments.get(i);
            }
        }
        return null;
    }
}
