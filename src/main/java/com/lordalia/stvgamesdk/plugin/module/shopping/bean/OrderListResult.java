/*
 * One page of my-orders results. Api.getOrderList sends the page number as current, which comes
 * back here along with the total count in pages.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping.bean;

import java.util.List;

/**
 * 我的订单分页数据
 */
public class OrderListResult {

    private List<OrderItem> records;
    private int current;
    private int pages;

    public List<OrderItem> getRecords() {
        return records;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }
}
