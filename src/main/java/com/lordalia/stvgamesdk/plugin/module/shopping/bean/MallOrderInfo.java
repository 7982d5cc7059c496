/*
 * Gson fills this from the data of the mall order lookup in Api.mallGetOrderInfo. Only productName
 * can be changed after parsing, through its setter; the other fields keep the parsed values.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping.bean;

/**
 * 商城订单信息，orderStatus 为 1 表示已支付
 */
public class MallOrderInfo {

    private String orderNo;
    private int orderStatus;
    private String productName;
    /**
     * Paid amount is a double, so it carries binary rounding rather than exact decimal cents.
     */
    private double payPrice;
    private String createTime;

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getCreateTime() {
        return createTime;
    }
}
