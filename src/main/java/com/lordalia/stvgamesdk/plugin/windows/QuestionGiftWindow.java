package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.constant.Constant;
import com.lordalia.stvgamesdk.plugin.utils.QRCodeUtil;
import com.lordalia.stvgamesdk.plugin.utils.SubjectManager;

/**
 * 问卷奖励：问卷已完成、奖励可领取时显示，扫码领取
 */
public class QuestionGiftWindow extends BaseDialog {
    private final String questionnaireId;
    private int yCoin;

    public QuestionGiftWindow(Context context, String questionnaireId) {
        super(context);
        this.questionnaireId = questionnaireId;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_question_gift_window;
    }

    @Override
    public void initView(View contentView) {
        ((ImageView) contentView.findViewById(R.id.iv_qr_code)).setImageBitmap(QRCodeUtil.generateQrCodeBitmap(mContext, Constant.QR_URL + Constant.SWITCH_QUESTION + "&questionnaireId=" + questionnaireId, null));
        ((TextView) contentView.findViewById(R.id.txt_hint)).setText("感谢参与问卷调查，奖励 " + yCoin + " " + SubjectManager.getInstance().getPayDesc() + "，扫码领取");
        bindOkButton(contentView);
    }

    /**
     * 奖励数量，show 之前设置
     */
    public void setYCoin(int yCoin) {
        this.yCoin = yCoin;
    }
}
