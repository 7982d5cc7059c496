/*
 * Lazily created singleton that turns a payment callback message into a coupon pay-success event
 * on RxBus. The message is only logged, so every call posts the same event whatever it contains.
 */
package com.lordalia.stvgamesdk.plugin.module.couponmodule;

import com.lordalia.stvgamesdk.plugin.event.RxBus;
import com.lordalia.stvgamesdk.plugin.event.bean.EventCoupon;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 代金券商城的支付结果转发：商城打开时 Y 币支付成功，通知代金券相关界面（商城、个人中心红点）刷新
 */
public class CouponProxy {
    private static final String TAG = "CouponProxy";
    private static CouponProxy instance;

    /**
     * Synchronized so that concurrent first calls still create one shared instance.
     */
    public static synchronized CouponProxy getInstance() {
        if (instance == null) {
            instance = new CouponProxy();
        }
        return instance;
    }

    /**
     * @param msg 支付回调的 msg
     */
    public void checkOrderStatus(String msg) {
        LOG.i(TAG, "coupon order paid: " + msg);
        RxBus.getDefault().post(new EventCoupon("coupon_pay_success"));
    }
}
