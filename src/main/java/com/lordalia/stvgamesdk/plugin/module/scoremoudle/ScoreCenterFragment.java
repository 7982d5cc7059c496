/*
 * Score center page that just inflates its layout and returns it unattached. The fragment host
 * places it.
 */
package com.lordalia.stvgamesdk.plugin.module.scoremoudle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 积分中心页面
 */
public class ScoreCenterFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_score_center, container, false);
    }
}
