// Stand-in for the pay library's (com.lordalia.paylib) StvPay: Xiao Y pay. No payment can be
// made here, so pay() answers "cancelled" unless a test has set the next result with
// setNextResult(...). The money helpers compute for real.
package com.lordalia.paylib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Map;

public class StvPay {
    private static final String TAG = "StvPay";
    private static Context sContext;
    /**
     * 下一次 pay() 的结果，只能由测试设置；null 时答复未支付
     */
    private static Integer nextCode;
    private static String nextMsg;

    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
        Log.i(TAG, "init");
    }

    /**
     * 金额保留两位小数，如 6 -> "6.00"，0.015 -> "0.02"
     */
    public static String formateMoney(double money) {
        return new BigDecimal(String.valueOf(money)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 实付金额：已定实付现金（或选了优惠）时为实付现金，否则为总价减优惠，不小于0
     */
    public static double getAmount(StvPayInfo info) {
        if (info.getCashFee() > 0 || !TextUtils.isEmpty(info.getMainId())) {
            return info.getCashFee();
        }
        BigDecimal amount = new BigDecimal(String.valueOf(info.getTotalFee()))
                .subtract(new BigDecimal(String.valueOf(info.getDiscountFee())));
        return Math.max(0, amount.doubleValue());
    }

    /**
     * 订单备份的扩展元素：扩展串和所选优惠的主键
     */
    public static void setExtend(String extend, Context context, Map<String, String> params, StvPayInfo info) {
        if (!TextUtils.isEmpty(extend)) {
            params.put("extend", extend);
        }
        if (!TextUtils.isEmpty(info.getMainId())) {
            params.put("mainId", info.getMainId());
        }
    }

    /**
     * 发起小Y支付，结果在主线程回调
     */
    public static void pay(Activity activity, StvPayInfo info, String tvOrPhone, final OnStvPayResultListener listener) {
        Log.i(TAG, "pay " + tvOrPhone + " " + info);
        final int code;
        final String msg;
        if (info == null || TextUtils.isEmpty(info.getOrderId())) {
            code = -1;
            msg = "订单号为空";
        } else if (nextCode != null) {
            code = nextCode;
            msg = nextMsg;
        } else {
            code = -2;
            msg = "取消支付";
        }
        nextCode = null;
        nextMsg = null;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStvpayProcessor(code, msg);
            }
        });
    }

    /**
     * 仅供测试：设定下一次 pay() 的结果（0 成功，-1 失败，-2 取消），只用一次
     */
    public static void setNextResult(int code, String msg) {
        nextCode = code;
        nextMsg = msg;
    }
}
