/*
 * Gold coin page whose only work is inflating its layout without attaching it. Attaching is left
 * to the fragment host.
 */
package com.lordalia.stvgamesdk.plugin.module.goldcoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 金币福利页面
 */
public class GoldMainBoxFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gold_coin, container, false);
    }
}
