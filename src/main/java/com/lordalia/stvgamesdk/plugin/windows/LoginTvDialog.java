package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.business.UserLogin;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 电视端登录框：自动登录失败后由 Launcher.showLoginTv 弹出，玩家按“重新登录”再走一次
 * UserLogin 的登录；按键同时回调给调用方。
 */
public class LoginTvDialog extends BaseDialog {
    private static final String TAG = "LoginTvDialog";
    private final TvDialogCallback callback;

    /**
     * 登录方式（统计用）
     */
    public enum LoginType {
        Other
    }

    public interface TvDialogCallback {
        void onDispatchKeyEvent(int keyCode, KeyEvent event);
    }

    /**
     * @param showType 打开来源，只记日志
     */
    public LoginTvDialog(Context context, TvDialogCallback callback, int showType) {
        super(context);
        this.callback = callback;
        setCanceledOnTouchOutside(false);
        LOG.i(TAG, "showType:" + showType);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_login_tv_dialog;
    }

    @Override
    public void initView(View contentView) {
        Button btn_login_tv_retry = contentView.findViewById(R.id.btn_login_tv_retry);
        btn_login_tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UserLogin userLogin = Launcher.getInstance() == null ? null : Launcher.getInstance().getUserLogin();
                if (userLogin != null) {
                    userLogin.userLoginByCpp();
                }
            }
        });
        btn_login_tv_retry.requestFocus();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (callback != null) {
            callback.onDispatchKeyEvent(event.getKeyCode(), event);
        }
        return super.dispatchKeyEvent(event);
    }
}
