/*
 * Security question page whose only work is inflating its layout. The view is returned without
 * being attached to the container.
 */
package com.lordalia.stvgamesdk.plugin.module.secretquestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 密保问题页面
 */
public class SecretQuestionFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_secret_question, container, false);
    }
}
