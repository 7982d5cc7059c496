/*
 * Holder for one gift package. Its fields have getters but no setters, so their values are filled
 * in from outside this class.
 */
package com.lordalia.stvgamesdk.plugin.module.giftmoudle.model;

/**
 * 礼包中心的一个礼包
 */
public class GiftPackageBean {
    private String packageId;
    private String packageName;
    private String packageContent;
    private String giftCode;

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageContent() {
        return packageContent;
    }

    public String getGiftCode() {
        return giftCode;
    }

    @Override
    public String toString() {
        // Prints only the id and name; the content and gift code are left out.
        return "GiftPackageBean{packageId=" + packageId + ", packageName=" + packageName + "}";
    }
}
