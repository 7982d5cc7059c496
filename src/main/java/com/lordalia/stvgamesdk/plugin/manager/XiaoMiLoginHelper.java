/*
 * Makes accounts on two channels bind a third-party account before login goes on. isForceXiaoMi
 * decides from a per-account preference flag whether a bind is still needed. showXiaoMiBind shows
 * a dialog that cannot be cancelled, and its button sets bindMode and starts the virtual-layer
 * login; isBindMode reports whether that login was started for a bind. thirdAccountBind sends the
 * resulting account to the server. On success it stores the flag for the current account and runs
 * the stored completion once; on failure it shows the dialog again with the same completion.
 */
package com.lordalia.stvgamesdk.plugin.manager;

import android.app.Activity;
import android.view.View;

import com.lordalia.pay.virtual.XYSDK;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.lordalia.stvgamesdk.plugin.constant.ApiConstant;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.lordalia.stvgamesdk.plugin.windows.MyAlertDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 小米渠道强制绑定小米账号：账号未确认绑定时登录前先查询，未绑定则弹框，
 * 经虚拟层三方登录拿到小米账号（绑定模式）后绑定，完成后继续登录
 */
public class XiaoMiLoginHelper {
    private static final String TAG = "XiaoMiLoginHelper";
    /**
     * Joined with the current account id, so the bound flag is stored separately for each account.
     */
    private static final String KEY_HAS_BIND = "xiaomi_has_bind_";
    private static final String KEY_LAST_ACCOUNT = "xiaomi_last_login_account";
    private static XiaoMiLoginHelper instance;
    /**
     * Set when the bind dialog starts the virtual-layer login, and cleared on either bind outcome.
     */
    private boolean bindMode;
    /**
     * Completion that waits for a successful bind; cleared before it runs, so each success runs it
     * at most once.
     */
    private OnBindComplete onBindComplete;

    public interface OnBindComplete {
        void onComplete();
    }

    public static synchronized XiaoMiLoginHelper getInstance() {
        if (instance == null) {
            instance = new XiaoMiLoginHelper();
        }
        return instance;
    }

    private static boolean isXiaoMiChannel() {
        // Compared case-insensitively against two channel constants; a null Launcher.mChannel
        // gives false, because equalsIgnoreCase returns false for null.
        return ApiConstant.CHANNEL_XIAOMI.equalsIgnoreCase(Launcher.mChannel)
                || ApiConstant.CHANNEL_XIAOMI_TV.equalsIgnoreCase(Launcher.mChannel);
    }

    private static String currentAccount() {
        // Gives an empty id when no account is logged in.
        LoginResult account = YTSRuntime.getInstance().getCurrentLoginAccount();
        return account == null ? "" : account.getXyAccount();
    }

    /**
     * 虚拟层的三方登录结果用于绑定
     */
    public boolean isBindMode() {
        return bindMode;
    }

    /**
     * 小米渠道且当前账号还没确认绑定过
     */
    public boolean isForceXiaoMi() {
        // True only when the channel matches, an activity is available for preferences, and no
        // bound flag is stored for the current account; the default of false means an account
        // never seen before needs a bind.
        return isXiaoMiChannel() && Launcher.activity != null
                && !PreferenceUitl.getInstance(Launcher.activity).getBoolean(KEY_HAS_BIND + currentAccount(), false);
    }

    /**
     * 当前账号已绑定，之后不再查询
     */
    public void setHasLogin() {
        if (Launcher.activity != null) {
            PreferenceUitl.getInstance(Launcher.activity).saveBoolean(KEY_HAS_BIND + currentAccount(), true);
        }
    }

    /**
     * 小米渠道记录最近登录的账号
     */
    public void saveLoginByXiaoMi() {
        if (isXiaoMiChannel() && Launcher.activity != null) {
            // Runs only on the matching channels, and overwrites the previously stored account id.
            PreferenceUitl.getInstance(Launcher.activity).saveString(KEY_LAST_ACCOUNT, currentAccount());
        }
    }

    public void showXiaoMiBind(OnBindComplete onBindComplete) {
        // Stored before the activity check, so even when no dialog can be shown the completion
        // still waits for a later successful bind.
        this.onBindComplete = onBindComplete;
        Activity activity = Launcher.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final MyAlertDialog dialog = MyAlertDialog.getInstance(activity);
        dialog.setAlertMes("请先绑定小米账号");
        dialog.hideCancleBtn();
        // With no cancel button and no cancelling, the bind button is the only way out of the
        // dialog.
        dialog.setCancelable(false);
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Must be set before the login starts, so the result of that login can be
                // recognised as a bind.
                bindMode = true;
                XYSDK.getInstance().login();
            }
        });
        dialog.show();
    }

    /**
     * 把虚拟层登录得到的小米账号绑定到当前 XY 账号
     */
    public void thirdAccountBind(String thirdAccount) {
        Map<String, String> params = new HashMap<>();
        // Binds the account that is logged in now, so a login must have happened before this call.
        params.put("xyAccount", currentAccount());
        params.put("thirdAccount", thirdAccount);
        params.put("channel", Launcher.mChannel);
        Api.thirdAccountBinding(params, new JsonCallback<String>() {
            @Override
            public void onResponse(String response) {
                LOG.i(TAG, "bind success");
                bindMode = false;
                setHasLogin();
                if (onBindComplete != null) {
                    // Copied and cleared before the call, so a completion that starts another bind
                    // does not run the old completion again.
                    OnBindComplete complete = onBindComplete;
                    onBindComplete = null;
                    complete.onComplete();
                }
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, "bind failed: " + e.getMessage());
                bindMode = false;
                ToastUtil.show(Launcher.activity, "小米账号绑定失败，请重试");
                // Shows the dialog again with the same pending completion, so the user retries
                // until a bind succeeds.
                showXiaoMiBind(onBindComplete);
            }
        });
    }
}
