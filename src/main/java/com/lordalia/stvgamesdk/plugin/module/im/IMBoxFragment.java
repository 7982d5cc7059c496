/*
 * Chat page that only inflates its layout. attachToRoot is false, so the host attaches the
 * returned view.
 */
package com.lordalia.stvgamesdk.plugin.module.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * IM 秀场模式下右侧的聊天页面
 */
public class IMBoxFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tim_box, container, false);
    }
}
