/*
 * Result of creating a mall order; orderPrice arrives as text, not as a number.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping.bean;

/**
 * 商城下单结果
 */
public class OrderCreateResult {

    private String orderNo;
    private String orderPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderPrice() {
        return orderPrice;
    }
}
