/*
 * Picture quality page that only inflates its layout; this class holds no state or listeners.
 */
package com.lordalia.stvgamesdk.plugin.module.switchresolution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 画质调整页面
 */
public class SwitchResolutionFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_switch_resolution, container, false);
    }
}
