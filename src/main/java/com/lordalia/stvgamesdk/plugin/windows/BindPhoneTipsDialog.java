/*
 * Shows a one-line phone-binding tip picked from a type string, with an OK button that closes it.
 * The layout follows screen orientation when the dialog is first shown.
 */
package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.utils.DeviceState;

/**
 * 绑定手机提示：type "1" 表示账号已绑定手机，其他值提示去绑定
 */
public class BindPhoneTipsDialog extends BaseDialog {
    /**
     * Compared with equals on a constant, so a null type simply selects the unbound message.
     */
    private final String type;

    public BindPhoneTipsDialog(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayout() {
        // Orientation is checked in onCreate, so the layout matches the screen at first show.
        return DeviceState.isPortrait(mContext) ? R.layout.layout_bind_phone_tips_dialog_portrait : R.layout.layout_bind_phone_tips_dialog;
    }

    @Override
    public void initView(View contentView) {
        ((TextView) contentView.findViewById(R.id.txt_hint)).setText("1".equals(type) ? R.string.bind_phone_bound : R.string.bind_phone_unbound);
        // The OK button gets focus and closes the tip.
        bindOkButton(contentView);
    }
}
