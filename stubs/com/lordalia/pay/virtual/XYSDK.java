// Stand-in for the channel virtual layer (com.lordalia.pay.virtual.XYSDK): no channel SDK is
// present. Pay answers "cancelled" (12) unless a test has set the next answer with
// setNextPayResult(...); login answers only what a test set with setNextLoginResult(...);
// logout reports the channel logout (8). Answers reach the listener on the main looper.
package com.lordalia.pay.virtual;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class XYSDK {
    private static final String TAG = "XYSDK";
    private static XYSDK instance;
    private IXYSDKListener listener;
    private Integer nextPayCode;
    private String nextPayData;
    private Integer nextLoginCode;
    private String nextLoginData;

    public static synchronized XYSDK getInstance() {
        if (instance == null) {
            instance = new XYSDK();
        }
        return instance;
    }

    public void setSDKListener(IXYSDKListener listener) {
        this.listener = listener;
    }

    public void init(Activity activity) {
        Log.i(TAG, "init " + activity);
    }

    public void onCreate() {
        Log.i(TAG, "onCreate");
    }

    /**
     * 是否使用渠道支付：没有渠道 SDK，不使用
     */
    public boolean isUseChannelPay() {
        return false;
    }

    /**
     * 是否手机渠道：没有渠道 SDK，不是
     */
    public boolean isPhoneChannel() {
        return false;
    }

    /**
     * 渠道登录；没有渠道账号，只有测试设定的结果会回调
     */
    public void login() {
        Log.i(TAG, "login");
        if (nextLoginCode != null) {
            final int code = nextLoginCode;
            final String data = nextLoginData;
            nextLoginCode = null;
            nextLoginData = null;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoginResult(code, data);
                }
            });
        }
    }

    /**
     * 渠道注销，回调 8
     */
    public void logout() {
        Log.i(TAG, "logout");
        post(new Runnable() {
            @Override
            public void run() {
                listener.onLogout(8, "注销成功");
            }
        });
    }

    /**
     * 渠道退出；没有渠道退出框，不回调
     */
    public void exit() {
        Log.i(TAG, "exit: no channel exit prompt");
    }

    /**
     * 渠道支付，默认回调 12（取消支付）
     */
    public void pay(PayParams params) {
        Log.i(TAG, "pay order:" + (params == null ? null : params.getOrderId()) + " price:" + (params == null ? null : params.getPrice())
                + " server:" + (params == null ? null : params.getServerName()));
        final int code = nextPayCode != null ? nextPayCode : 12;
        final String data = nextPayCode != null ? nextPayData : "取消支付";
        nextPayCode = null;
        nextPayData = null;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPayResult(code, data);
            }
        });
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    /**
     * 仅供测试：设定下一次 pay() 的回调码（10 成功、11 失败、12 取消、13 未知）和数据，只用一次
     */
    public void setNextPayResult(int code, String data) {
        nextPayCode = code;
        nextPayData = data;
    }

    /**
     * 仅供测试：设定下一次 login() 的回调（4 为三方登录成功，data 为账号 json），只用一次
     */
    public void setNextLoginResult(int code, String data) {
        nextLoginCode = code;
        nextLoginData = data;
    }

    private void post(Runnable runnable) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
