/*
 * Visitor page with no logic beyond inflating its layout. The view is returned unattached for the
 * fragment host to place.
 */
package com.lordalia.stvgamesdk.plugin.module.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 用户中心里未绑定的游客看到的页面：提示绑定账号保护数据
 */
public class VisitorShowFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visitor, container, false);
    }
}
