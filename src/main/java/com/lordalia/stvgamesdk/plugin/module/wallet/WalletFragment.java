/*
 * Wallet page whose only dynamic content is a hint naming the current payment method, taken from
 * SubjectManager when the view is created.
 */
package com.lordalia.stvgamesdk.plugin.module.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.utils.SubjectManager;

/**
 * 钱包页面
 */
public class WalletFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hint text is built once here, so a later change to SubjectManager's pay description
        // only shows after the view is created again.
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        ((TextView) view.findViewById(R.id.txt_hint)).setText("使用" + SubjectManager.getInstance().getPayDesc() + "可以购买道具");
        return view;
    }
}
