package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.Questionnaire;
import com.lordalia.stvgamesdk.plugin.constant.Constant;
import com.lordalia.stvgamesdk.plugin.utils.QRCodeUtil;
import com.lordalia.stvgamesdk.plugin.utils.SubjectManager;

/**
 * 问卷调查：扫码在手机上答题，完成后获得奖励
 */
public class QuestionnaireWindow extends BaseDialog {
    private final Questionnaire questionnaire;
    private int yCoin;

    public QuestionnaireWindow(Context context, Questionnaire questionnaire) {
        super(context);
        this.questionnaire = questionnaire;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_questionnaire_window;
    }

    @Override
    public void initView(View contentView) {
        ((ImageView) contentView.findViewById(R.id.iv_qr_code)).setImageBitmap(QRCodeUtil.generateQrCodeBitmap(mContext, Constant.QR_URL + Constant.SWITCH_QUESTION + "&questionnaireId=" + questionnaire.getsQuestionnaireId(), null));
        ((TextView) contentView.findViewById(R.id.txt_hint)).setText("扫码参与问卷调查，完成可获得 " + yCoin + " " + SubjectManager.getInstance().getPayDesc());
        bindOkButton(contentView);
    }

    /**
     * 奖励数量，show 之前设置
     */
    public void setYCoin(int yCoin) {
        this.yCoin = yCoin;
    }
}
