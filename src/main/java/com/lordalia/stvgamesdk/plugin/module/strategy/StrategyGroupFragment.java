/*
 * Strategy page that shows one hint, chosen by whether a login token exists. onCreateView sets the
 * hint once and updateShow refreshes it later.
 */
package com.lordalia.stvgamesdk.plugin.module.strategy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.InitInfo;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 游戏攻略页面：登录（有 token）后点击菜单项查看攻略公告
 */
public class StrategyGroupFragment extends BaseFragment {
    private TextView txtHint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_strategy_group, container, false);
        txtHint = (TextView) view.findViewById(R.id.txt_hint);
        // txtHint was just assigned, so this first call fills the hint as the view is built.
        updateShow();
        return view;
    }

    /**
     * 个人中心每次显示时按登录状态刷新提示
     */
    public void updateShow() {
        // Before onCreateView has run, txtHint is null and the call does nothing.
        if (txtHint != null) {
            txtHint.setText(InitInfo.isHasTk(txtHint.getContext()) ? R.string.strategy_hint : R.string.strategy_login_hint);
        }
    }
}
