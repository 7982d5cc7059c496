/*
 * A page is a View plus two flags: added, and hidden, which starts true. The package-private
 * perform methods, called by FragmentLayoutManager, update the flags, attach or detach the view in
 * its container and fire the overridable callbacks. dispatchShow and dispatchHide pass visibility
 * to the child manager before the page itself. A child manager is created on demand with this
 * page's view as its root, so child pages live inside the page.
 */
package com.lordalia.stvgamesdk.plugin.framework.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.framework.viewmodel.ViewModelProvider;

/**
 * 插件自己的轻量 Fragment：页面就是一个 View，由 {@link FragmentLayoutManager} 加到容器中，
 * 通过 {@link YTSFragmentTransaction} 显示、隐藏和移除。
 * <p>
 * 生命周期：add -> onAttach -> onCreateView -> onViewCreated -> onShow；
 * show -> onShow；hide -> onHide；remove -> onHide（可见时）-> onFinish。
 * 父页面显示/隐藏时，它的可见子页面先收到 onShow/onHide。
 */
public abstract class YTSFragment {
    private FragmentLayoutManager fragmentManager;
    private FragmentLayoutManager childFragmentManager;
    private ViewGroup container;
    private View view;
    private Context context;
    private Bundle arguments;
    private OnNextFocusViewListener onNextFocusViewListener;
    private boolean added;
    /**
     * Starts true so a page that was never added counts as hidden; performAdd clears it.
     */
    private boolean hidden = true;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 加入容器时、创建 View 之前调用
     */
    protected void onAttach(Context context) {
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * 页面变为可见（加入、show、或父页面重新显示）
     */
    public void onShow() {
    }

    /**
     * 页面变为不可见（hide、remove 或父页面隐藏）
     */
    public void onHide() {
    }

    /**
     * 页面被移除，作用类似 Activity 的 onDestroy
     */
    public void onFinish() {
    }

    /**
     * 宿主要求页面刷新时调用
     */
    public void onResume() {
    }

    /**
     * @return true 表示返回键已被页面处理
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 焦点进入页面时落到的 View，默认是页面根 View
     */
    public View getFirstFocusView() {
        return view;
    }

    /**
     * Returns false when there is no focus view or when the view refuses focus.
     */
    public boolean requestTargetFocus() {
        View focusView = getFirstFocusView();
        return focusView != null && focusView.requestFocus();
    }

    public View getView() {
        return view;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public boolean isAdded() {
        return added;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setOnNextFocusViewListener(OnNextFocusViewListener onNextFocusViewListener) {
        this.onNextFocusViewListener = onNextFocusViewListener;
    }

    public OnNextFocusViewListener getOnNextFocusViewListener() {
        return onNextFocusViewListener;
    }

    /**
     * 把本页面加进来的管理器
     */
    public FragmentLayoutManager getFragmentLayoutManager() {
        return fragmentManager;
    }

    /**
     * 管理本页面内子页面的管理器，根布局是本页面的 View
     */
    public FragmentLayoutManager getChildFragmentManager() {
        // Created once, with the context and view current at the first call; call it only after
        // the view exists and only if the view is a ViewGroup, or the cast fails.
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentLayoutManager(context, (ViewGroup) view);
        }
        return childFragmentManager;
    }

    void performAdd(FragmentLayoutManager manager, ViewGroup container) {
        this.fragmentManager = manager;
        this.container = container;
        this.context = manager.getContext();
        added = true;
        // Flags are set before onAttach, so every callback already sees the page as added and
        // visible.
        hidden = false;
        onAttach(context);
        view = onCreateView(LayoutInflater.from(context), container, null);
        // If onCreateView returns null, nothing is attached and onViewCreated is skipped, but
        // onShow still fires.
        if (view != null) {
            // A view without layout params is stretched to fill the container; otherwise its own
            // params are kept.
            if (view.getLayoutParams() == null) {
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
        dispatchShow();
    }

    void performShow() {
        // Thanks to the hidden flag, a repeated show or hide does nothing.
        if (!hidden) {
            return;
        }
        hidden = false;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        dispatchShow();
    }

    void performHide() {
        if (hidden) {
            return;
        }
        hidden = true;
        // Callbacks fire while the view is still visible, and the view is set to GONE afterwards.
        dispatchHide();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    void performRemove() {
        if (!hidden) {
            hidden = true;
            dispatchHide();
        }
        // Child pages are torn down before this page's view leaves its container, and the child
        // manager is dropped so a later add starts fresh.
        if (childFragmentManager != null) {
            childFragmentManager.removeAll();
            childFragmentManager = null;
        }
        if (view != null && container != null) {
            container.removeView(view);
        }
        // onFinish runs before the fields are cleared, so it can still use getView and the
        // managers; ViewModelProvider.clear is given this page right after.
        onFinish();
        ViewModelProvider.clear(this);
        added = false;
        view = null;
        container = null;
        fragmentManager = null;
    }

    boolean performBackPressed() {
        // A child page that handles back ends the search; otherwise this page decides.
        if (childFragmentManager != null && childFragmentManager.onBackPressed()) {
            return true;
        }
        return onBackPressed();
    }

    /**
     * 先通知可见子页面，再通知自己（第一次 onShow 里才加子页面时不会重复通知）
     */
    void dispatchShow() {
        if (childFragmentManager != null) {
            childFragmentManager.dispatchShow();
        }
        onShow();
    }

    void dispatchHide() {
        if (childFragmentManager != null) {
            childFragmentManager.dispatchHide();
        }
        onHide();
    }
}
