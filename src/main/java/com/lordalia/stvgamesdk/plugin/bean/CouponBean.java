/*
 * Holds the id of a single coupon in the shop.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 优惠券商城中的一张券
 */
public class CouponBean {

    private String couponId;

    public String getCouponId() {
        return couponId;
    }
}
