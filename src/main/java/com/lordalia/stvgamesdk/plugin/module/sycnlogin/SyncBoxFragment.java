/*
 * Page that shows a QR code for syncing the account to a phone. onCreateView finds the image view,
 * and onResume draws a fresh code into it.
 */
package com.lordalia.stvgamesdk.plugin.module.sycnlogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.constant.Constant;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.utils.QRCodeUtil;

/**
 * 同步账号到手机页面：扫码后手机与电视使用同一账号
 */
public class SyncBoxFragment extends BaseFragment {
    private ImageView ivQrCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sync_box, container, false);
        ivQrCode = (ImageView) view.findViewById(R.id.iv_qr_code);
        // onResume is called here by hand so the QR image is set as soon as the view exists.
        onResume();
        return view;
    }

    /**
     * 重新生成二维码（菜单重建时调用，页面还没创建时不做事）
     */
    @Override
    public void onResume() {
        if (ivQrCode != null) {
            // The QR content is Constant.QR_URL followed by Constant.SWITCH_SYNC. Each call
            // generates a new bitmap, with null passed as the last argument.
            ivQrCode.setImageBitmap(QRCodeUtil.generateQrCodeBitmap(ivQrCode.getContext(), Constant.QR_URL + Constant.SWITCH_SYNC, null));
        }
    }
}
