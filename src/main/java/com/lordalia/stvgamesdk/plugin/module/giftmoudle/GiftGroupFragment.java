/*
 * Container fragment that creates a GiftFragment together with its own view and adds it as a child
 * on the first show. Focus queries are passed on to whichever child the child manager reports as
 * focused.
 */
package com.lordalia.stvgamesdk.plugin.module.giftmoudle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragmentTransaction;

/**
 * 礼包中心盒子：第一次显示时把 GiftFragment 作为子页面加进来
 */
public class GiftGroupFragment extends BaseFragment {
    private GiftFragment giftFragment;
    private ViewGroup root_focus_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_group, container, false);
        giftFragment = new GiftFragment();
        // Hands this fragment's next-focus listener down, so the child passes focus on the same
        // way.
        giftFragment.setOnNextFocusViewListener(getOnNextFocusViewListener());
        root_focus_view = (ViewGroup) view.findViewById(R.id.root_focus_view);
        return view;
    }

    @Override
    public void onShow() {
        super.onShow();
        // The isAdded check makes later shows skip the add, so the child is attached only once.
        if (!giftFragment.isAdded()) {
            YTSFragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(root_focus_view, giftFragment);
            transaction.commit();
        }
    }

    @Override
    public View getFirstFocusView() {
        YTSFragment focused = getChildFragmentManager().getFocusedFragment();
        // Null when no child holds focus, including before the first show has added the child.
        return focused == null ? null : focused.getFirstFocusView();
    }
}
