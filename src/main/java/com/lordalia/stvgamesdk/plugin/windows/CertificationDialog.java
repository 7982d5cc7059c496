/*
 * Collects a real name and ID number and submits them for the logged-in account before payment.
 * Input is checked locally, a submitting flag blocks duplicate requests, and a loading view covers
 * the request. A successful response closes the dialog, then calls ok; an error leaves it open for
 * another try. Cancel, and the back key, close the dialog and then call cancel.
 */
package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;

/**
 * 实名认证框：支付前未实名时弹出，填写姓名和身份证号提交到服务器。
 * 服务器认证成功后才回调 ok()；取消或返回回调 cancel()。
 */
public class CertificationDialog extends BaseDialog {
    private static final String TAG = "CertificationDialog";
    private final CertificationDialogCallback callback;
    private EditText et_cert_name;
    private EditText et_cert_id_card;
    /**
     * True from sending the request until either callback runs; blocks repeated submits.
     */
    private boolean submitting;

    public interface CertificationDialogCallback {
        void ok();

        void cancel();
    }

    public CertificationDialog(Context context, CertificationDialogCallback callback) {
        super(context);
        this.callback = callback;
        // Touching outside does not close it; leaving goes only through cancel or back.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_certification_dialog;
    }

    @Override
    public void initView(View contentView) {
        et_cert_name = contentView.findViewById(R.id.et_cert_name);
        et_cert_id_card = contentView.findViewById(R.id.et_cert_id_card);
        Button btn_cert_submit = contentView.findViewById(R.id.btn_cert_submit);
        Button btn_cert_cancel = contentView.findViewById(R.id.btn_cert_cancel);
        btn_cert_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        btn_cert_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the cancel button and the back key both end with
                // callback.cancel.
                onBackPressed();
            }
        });
        // Focus starts on the name field.
        et_cert_name.requestFocus();
    }

    private void submit() {
        // A second press while a request is pending does nothing.
        if (submitting) {
            return;
        }
        String name = et_cert_name.getText().toString().trim();
        // Upper-casing first lets a lowercase final x pass the pattern below.
        String idCard = et_cert_id_card.getText().toString().trim().toUpperCase();
        // Rejects empty and one-character names after trimming; only length is checked.
        if (name.length() < 2) {
            ToastUtil.show(mContext, "请输入真实姓名");
            return;
        }
        // 18 位身份证：前 17 位数字，最后一位数字或 X
        if (!idCard.matches("\\d{17}[0-9X]")) {
            ToastUtil.show(mContext, "请输入正确的身份证号");
            return;
        }
        LoginResult account = YTSRuntime.getInstance().getCurrentLoginAccount();
        // Without a logged-in account nothing is sent and the flag stays false.
        if (account == null) {
            ToastUtil.show(mContext, "请先登录");
            return;
        }
        // Set before the call so a tap during the request is ignored.
        submitting = true;
        showLoadingView();
        Api.realNameAuth(account.getXyAccount(), name, idCard, new JsonCallback<String>() {
            @Override
            public void onResponse(String response) {
                // Cleared on both outcomes so a later submit is possible.
                submitting = false;
                hideLoadingView();
                LOG.i(TAG, "realNameAuth:" + response);
                ToastUtil.show(mContext, "实名认证成功");
                // Dismissed before ok is called, so the caller can open its next screen without
                // this dialog on top.
                dismiss();
                if (callback != null) {
                    callback.ok();
                }
            }

            @Override
            public void onError(Exception e) {
                submitting = false;
                hideLoadingView();
                // The dialog stays open with its fields filled, so the user can correct and
                // resubmit.
                ToastUtil.show(mContext, "实名认证失败：" + e.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Dismissing first, then calling cancel, matches the success path's order.
        dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }
}
