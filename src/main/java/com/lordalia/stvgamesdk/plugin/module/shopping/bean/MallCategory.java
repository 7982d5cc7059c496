/*
 * Gson-filled mall category; productList stays null when the response omits it.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping.bean;

import java.util.List;

/**
 * 商城商品分类
 */
public class MallCategory {

    private List<MallProduct> productList;

    public List<MallProduct> getProductList() {
        return productList;
    }
}
