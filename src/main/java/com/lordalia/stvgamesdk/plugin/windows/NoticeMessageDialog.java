package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.constant.Constant;
import com.lordalia.stvgamesdk.plugin.utils.QRCodeUtil;

/**
 * 游戏攻略：扫码在手机上查看攻略公告
 */
public class NoticeMessageDialog extends BaseDialog {

    public NoticeMessageDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_notice_message_dialog;
    }

    @Override
    public void initView(View contentView) {
        ((ImageView) contentView.findViewById(R.id.iv_qr_code)).setImageBitmap(QRCodeUtil.generateQrCodeBitmap(mContext, Constant.QR_URL + Constant.SWITCH_STRATEGY, null));
        bindOkButton(contentView);
    }
}
