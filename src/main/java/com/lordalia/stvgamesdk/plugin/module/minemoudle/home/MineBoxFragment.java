/*
 * Container for the mine page. onCreateView creates a MineFragment, and the first show adds it
 * into the root focus view as a child. Focus lookups go to whichever child is focused, and
 * refreshOnSwitch refreshes the mine page only after it has been added.
 */
package com.lordalia.stvgamesdk.plugin.module.minemoudle.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragmentTransaction;

/**
 * 个人中心"我的"盒子：子页面 MineFragment，以及从它打开的我的订单等页面
 */
public class MineBoxFragment extends BaseFragment {
    private MineFragment mineFragment;
    private ViewGroup root_focus_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_box, container, false);
        mineFragment = new MineFragment();
        // Shares the parent's next-focus listener with the child.
        mineFragment.setOnNextFocusViewListener(getOnNextFocusViewListener());
        root_focus_view = (ViewGroup) view.findViewById(R.id.root_focus_view);
        return view;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Guards against adding the same child twice on repeated shows.
        if (!mineFragment.isAdded()) {
            YTSFragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(root_focus_view, mineFragment);
            transaction.commit();
        }
    }

    /**
     * 已是当前页面时再次切到"我的"：刷新用户信息
     */
    public void refreshOnSwitch() {
        // mineFragment is null before onCreateView and not yet added before the first show; either
        // case skips the refresh.
        if (mineFragment != null && mineFragment.isAdded()) {
            mineFragment.refresh();
        }
    }

    @Override
    public View getFirstFocusView() {
        YTSFragment focused = getChildFragmentManager().getFocusedFragment();
        return focused == null ? null : focused.getFirstFocusView();
    }
}
