/*
 * Shows a QR code built from two configured constants joined together, with an OK button that
 * closes the window. The layout depends on screen orientation at first show.
 */
package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.constant.Constant;
import com.lordalia.stvgamesdk.plugin.utils.DeviceState;
import com.lordalia.stvgamesdk.plugin.utils.QRCodeUtil;

/**
 * 下载手机版：扫码下载，电视手机账号互通
 */
public class CountSyncWindow extends BaseDialog {

    public CountSyncWindow(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        // Portrait and landscape use separate layouts, picked when the dialog is first created.
        return DeviceState.isPortrait(mContext) ? R.layout.count_sync_window_portrait : R.layout.count_sync_window;
    }

    @Override
    public void initView(View contentView) {
        ((ImageView) contentView.findViewById(R.id.iv_qr_code)).setImageBitmap(QRCodeUtil.generateQrCodeBitmap(mContext, Constant.QR_URL + Constant.SWITCH_DOWN_PHGAME, null));
        // Both layouts must contain btn_ok; it closes the window and gets focus.
        bindOkButton(contentView);
    }
}
