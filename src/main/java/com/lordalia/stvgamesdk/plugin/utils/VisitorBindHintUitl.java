/*
 * Check run before payment: it decides whether the current user is a logged-in, unbound visitor
 * and, if the caller asks for it, shows a confirmation dialog; otherwise it reports back at once.
 * The single listener field receives one of three outcomes. It must be set before hintVisitorBind
 * is called, or the call does nothing.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.DialogInterface;
import android.view.View;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.windows.MyAlertDialog;

/**
 * 游客账号支付前提示绑定账号
 */
public class VisitorBindHintUitl {
    private static VisitorBindHintUitl instance;
    private BindHintOnClickListener listener;

    public interface BindHintOnClickListener {
        /**
         * 看过提示，继续
         */
        void bindHintOk();

        /**
         * 取消提示
         */
        void bindHintCancle();

        /**
         * 不是游客，没有提示
         */
        void notVisitor();
    }

    public static synchronized VisitorBindHintUitl getInstance() {
        if (instance == null) {
            instance = new VisitorBindHintUitl();
        }
        return instance;
    }

    public void setBindHintOnClickListener(BindHintOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 已登录的未绑定游客且需要提示时弹框，否则直接回调 notVisitor
     */
    public void hintVisitorBind(boolean needHint) {
        // Copied into a final local so the dialog callbacks keep the listener that was current
        // when the dialog was built, even if the field is replaced later.
        final BindHintOnClickListener callback = listener;
        if (callback == null) {
            return;
        }
        Launcher launcher = Launcher.getInstance();
        // A visitorStatus of false means an unbound visitor, so the negation selects visitors.
        boolean visitor = launcher != null && launcher.isLogin()
                && !RecordStatusUtil.getInstance().getVisitorStatus();
        // Every path other than showing the dialog, including a missing or finishing activity,
        // ends in notVisitor, so the caller goes on with payment without a prompt.
        if (!needHint || !visitor || Launcher.activity == null || Launcher.activity.isFinishing()) {
            callback.notVisitor();
            return;
        }
        final MyAlertDialog dialog = MyAlertDialog.getInstance(Launcher.activity);
        dialog.setAlertMes("您当前是游客账号，更换设备后充值记录可能丢失，建议先在个人中心绑定账号。是否继续支付？");
        // The positive button dismisses the dialog before calling back. Cancelling, for example
        // with the back key, reports bindHintCancle instead.
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.bindHintOk();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                callback.bindHintCancle();
            }
        });
        dialog.show();
    }
}
