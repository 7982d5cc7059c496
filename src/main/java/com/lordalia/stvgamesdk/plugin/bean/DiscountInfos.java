/*
 * Discount options offered at payment: a discount price, a default choice and the full list. Each
 * entry is a nested DiscountInfo with the amount to pay after it, its main id and its display
 * name.
 */
package com.lordalia.stvgamesdk.plugin.bean;

import java.util.List;

/**
 * 支付时可用的优惠信息
 */
public class DiscountInfos {

    private double discountPrice;
    private DiscountInfo defaultDiscount;
    /**
     * May be null or empty when nothing is offered; the getter returns this list itself, so a
     * caller that changes it changes this object.
     */
    private List<DiscountInfo> discountList;

    public double getDiscountPrice() {
        return discountPrice;
    }

    /**
     * 默认选中的优惠，没有时为 null
     */
    public DiscountInfo getDefaultDiscount() {
        return defaultDiscount;
    }

    /**
     * 玩家可选的全部优惠（优惠选择框列出）
     */
    public List<DiscountInfo> getDiscountList() {
        return discountList;
    }

    /**
     * 单个优惠，totalAmount 为使用后应付金额
     */
    public static class DiscountInfo {

        private double totalAmount;
        private String mainId;
        private String discountName;

        public double getTotalAmount() {
            return totalAmount;
        }

        /**
         * 优惠主键，选中后作为订单的 mainId
         */
        public String getMainId() {
            return mainId;
        }

        public String getDiscountName() {
            return discountName;
        }
    }
}
