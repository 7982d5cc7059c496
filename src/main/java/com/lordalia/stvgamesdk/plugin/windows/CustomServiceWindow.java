/*
 * Shows a QR code generated from the service QQ value in the dat config, plus an OK button that
 * closes it. The layout is picked by screen orientation at first show.
 */
package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.utils.DatConfigManager;
import com.lordalia.stvgamesdk.plugin.utils.DeviceState;
import com.lordalia.stvgamesdk.plugin.utils.QRCodeUtil;

/**
 * 客服QQ：显示 dat 配置里的客服二维码
 */
public class CustomServiceWindow extends BaseDialog {

    public CustomServiceWindow(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        // Orientation is read only in onCreate, so rotating later does not switch layouts.
        return DeviceState.isPortrait(mContext) ? R.layout.layout_add_qq_protrait : R.layout.layout_add_qq_layout;
    }

    @Override
    public void initView(View contentView) {
        ((ImageView) contentView.findViewById(R.id.iv_qr_code)).setImageBitmap(QRCodeUtil.generateQrCodeBitmap(mContext, DatConfigManager.getInstance().getServiceQQQr(), null));
        // Both layouts must contain btn_ok, which gets focus and closes the dialog.
        bindOkButton(contentView);
    }
}
