/*
 * Questionnaire page with no logic beyond inflating its layout. The container is used only for
 * layout parameters.
 */
package com.lordalia.stvgamesdk.plugin.module.questionnaire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 问卷调查页面
 */
public class QuestionnaireFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_questionnaire, container, false);
    }
}
