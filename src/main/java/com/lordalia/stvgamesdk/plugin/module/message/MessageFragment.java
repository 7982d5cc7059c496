/*
 * Message center page that reads the unread count from NoticeMessageManager on every show. It
 * shows the count, or a default hint when there is none.
 */
package com.lordalia.stvgamesdk.plugin.module.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.windows.NoticeMessageManager;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 消息中心页面：显示未读消息数
 */
public class MessageFragment extends BaseFragment {
    private TextView txtHint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        txtHint = (TextView) view.findViewById(R.id.txt_hint);
        return view;
    }

    @Override
    public void onShow() {
        super.onShow();
        updateShow();
    }

    /**
     * 个人中心每次显示时刷新未读数（页面还没加入时只读取一次，触发后台刷新）
     */
    public void updateShow() {
        // Read even while txtHint is still null, so calls made before the view exists still query
        // the manager.
        int count = NoticeMessageManager.getInstance().getNoticeMessageResult().haveUnRead;
        if (txtHint != null) {
            // Any count above zero gives the count message, so 3 reads as three unread messages.
            // Zero or less shows the default string.
            txtHint.setText(count > 0 ? "您有" + count + "条未读消息" : txtHint.getContext().getString(R.string.message_hint));
        }
    }
}
