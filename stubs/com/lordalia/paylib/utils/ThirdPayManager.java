// Stand-in for the pay library's (com.lordalia.paylib) ThirdPayManager: keeps the order of the
// third-party (virtual layer) payment that is in progress.
package com.lordalia.paylib.utils;

import android.util.Log;

public class ThirdPayManager {
    private static final String TAG = "ThirdPayManager";
    private static ThirdPayManager instance;
    private String pendingOrderNo;

    public static synchronized ThirdPayManager getInstance() {
        if (instance == null) {
            instance = new ThirdPayManager();
        }
        return instance;
    }

    /**
     * 三方支付已拉起，记下待查结果的订单
     */
    public void thirdPayResult(String orderNo) {
        pendingOrderNo = orderNo;
        Log.i(TAG, "thirdPayResult pending order:" + orderNo);
    }

    /**
     * 三方支付失败或取消，不再等待该订单结果
     */
    public void cancle() {
        Log.i(TAG, "cancle pending order:" + pendingOrderNo);
        pendingOrderNo = null;
    }
}
