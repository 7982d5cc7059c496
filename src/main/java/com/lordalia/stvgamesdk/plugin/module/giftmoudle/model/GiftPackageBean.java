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

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageContent() {
        return packageContent;
    }

    public void setPackageContent(String packageContent) {
        this.packageContent = packageContent;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    @Override
    public String toString() {
        return "GiftPackageBean{packageId=" + packageId + ", packageName=" + packageName + "}";
    }
}
