/*
 * Hosts WalletFragment as a child page. onCreateView creates the child and finds its container,
 * onShow attaches the child the first time, and getFirstFocusView passes focus lookups to
 * whichever child fragment holds focus.
 */
package com.lordalia.stvgamesdk.plugin.module.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragmentTransaction;

/**
 * 钱包盒子：第一次显示时把 WalletFragment 作为子页面加进来
 */
public class WalletBoxFragment extends BaseFragment {
    private WalletFragment walletFragment;
    private ViewGroup root_focus_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_box, container, false);
        walletFragment = new WalletFragment();
        // The box passes on its own next-focus listener, so focus leaving the wallet page is
        // handled the same way as for the box itself.
        walletFragment.setOnNextFocusViewListener(getOnNextFocusViewListener());
        root_focus_view = (ViewGroup) view.findViewById(R.id.root_focus_view);
        return view;
    }

    @Override
    public void onShow() {
        super.onShow();
        // The isAdded guard means repeated onShow calls commit only once. onShow needs
        // onCreateView to have run first, because walletFragment and root_focus_view are set
        // there.
        if (!walletFragment.isAdded()) {
            YTSFragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(root_focus_view, walletFragment);
            transaction.commit();
        }
    }

    @Override
    public View getFirstFocusView() {
        YTSFragment focused = getChildFragmentManager().getFocusedFragment();
        // Returns null when no child fragment holds focus.
        return focused == null ? null : focused.getFirstFocusView();
    }
}
