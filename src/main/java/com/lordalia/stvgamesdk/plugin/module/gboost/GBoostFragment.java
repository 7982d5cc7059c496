/*
 * Boost page with no behaviour of its own beyond inflating its layout. The view is returned
 * unattached for the fragment host to place.
 */
package com.lordalia.stvgamesdk.plugin.module.gboost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 游戏加速页面
 */
public class GBoostFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gboost, container, false);
    }
}
