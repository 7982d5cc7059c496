/*
 * Gson fills each product from the category lists returned by Api.productList; there are no
 * setters, so every field keeps its parsed value and a missing field stays 0 or null.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商城商品
 */
public class MallProduct {

    private long id;
    private String name;
    private String title;
    /**
     * price is a double while originalPrice is a BigDecimal, so comparing or subtracting them
     * needs a conversion first.
     */
    private double price;
    private BigDecimal originalPrice;
    private String mainImage;
    private List<String> detailImages;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public String getMainImage() {
        return mainImage;
    }

    public List<String> getDetailImages() {
        return detailImages;
    }
}
