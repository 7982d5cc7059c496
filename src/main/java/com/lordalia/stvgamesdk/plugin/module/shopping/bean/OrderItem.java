/*
 * Gson fills one order of the my-orders list from OrderListResult.records. Because it is
 * Serializable, a whole item can be put into an Intent or Bundle extra. Only orderStatus and
 * isConfirmAddr have setters, so every other field is read-only after parsing.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping.bean;

import java.io.Serializable;

/**
 * 我的订单中的一条订单，orderStatus：0 待支付 1 待发货 2 待收货 3 已完成 4 已取消
 */
public class OrderItem implements Serializable {

    private String orderNo;
    private String createTime;
    private String payTime;
    private String deliveryTime;
    private int orderStatus;
    /**
     * Kept as an int flag, not a boolean, matching the numeric value in the response.
     */
    private int isConfirmAddr;
    private String productName;
    private String productImage;
    private String productSpec;
    private String buyerMessage;
    private int buyCount;
    /**
     * The four money amounts are doubles, so sums built from them carry binary rounding, for
     * example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double orderPrice;
    private double payPrice;
    private double freightAmount;
    private double discountAmount;
    private String receiverName;
    private String receiverAddress;
    private String expressCompany;
    private String expressNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Lets the order state be changed on this object in place, without parsing a new response.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getIsConfirmAddr() {
        return isConfirmAddr;
    }

    public void setIsConfirmAddr(int isConfirmAddr) {
        this.isConfirmAddr = isConfirmAddr;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }
}
