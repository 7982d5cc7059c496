/*
 * Group chat page that shows the current nickname from the cached user info in its hint text. When
 * no nickname is available it falls back to a default hint string.
 */
package com.lordalia.stvgamesdk.plugin.module.im.netease;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.UCUserInfo;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 游戏好友群聊页面：显示当前聊天使用的昵称
 */
public class IMNeteaseFragment extends BaseFragment {
    private TextView txtHint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tim_metease, container, false);
        txtHint = (TextView) view.findViewById(R.id.txt_hint);
        // Called before returning the view, so the first display already has the text.
        updateShow();
        return view;
    }

    /**
     * 个人中心每次显示时刷新（用户信息可能已变化）
     */
    public void updateShow() {
        // Returns early when called before onCreateView has bound the hint view.
        if (txtHint == null) {
            return;
        }
        UCUserInfo info = UCUserInfo.getUcUserInfo(txtHint.getContext());
        // A missing info object or a null nickname falls back to the default hint. An empty
        // nickname still takes the first branch and shows an empty name.
        if (info != null && info.getNickName() != null) {
            txtHint.setText("当前昵称：" + info.getNickName());
        } else {
            txtHint.setText(R.string.im_hint);
        }
    }
}
