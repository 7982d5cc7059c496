/*
 * Customer service page with no logic beyond inflating its layout. Passing false for attachToRoot
 * uses the container only for layout parameters and leaves attaching to the fragment host.
 */
package com.lordalia.stvgamesdk.plugin.module.customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 客服中心页面
 */
public class CustomerFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer, container, false);
    }
}
