/*
 * One of the user's own coupons, holding a status flag and an application time already formatted
 * as text.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 我的优惠券中的一张券
 */
public class MineCoupon {

    private String couponFlag;
    private String applicationTimeStr;

    public String getCouponFlag() {
        return couponFlag;
    }

    public String getApplicationTimeStr() {
        return applicationTimeStr;
    }
}
