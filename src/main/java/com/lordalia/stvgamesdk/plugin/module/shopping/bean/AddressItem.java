/*
 * Receiver address value object with getters only. equals compares every field, including the id
 * and the default flag, and hashCode hashes the same fields, so equal items share a hash.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping.bean;

import android.text.TextUtils;

/**
 * 收货地址
 */
public class AddressItem {

    /**
     * Compared in equals even though it has no getter.
     */
    private long id;
    private String receiverName;
    private String receiverPhone;
    private String province;
    private String city;
    private String district;
    private String detailAddress;
    private int isDefault;

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getIsDefault() {
        return isDefault;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddressItem)) {
            return false;
        }
        AddressItem that = (AddressItem) o;
        // TextUtils.equals treats two null strings as equal, so items with the same fields left
        // unset still match.
        return id == that.id && isDefault == that.isDefault
                && TextUtils.equals(receiverName, that.receiverName)
                && TextUtils.equals(receiverPhone, that.receiverPhone)
                && TextUtils.equals(province, that.province)
                && TextUtils.equals(city, that.city)
                && TextUtils.equals(district, that.district)
                && TextUtils.equals(detailAddress, that.detailAddress);
    }

    @Override
    public int hashCode() {
        // Boxes id and isDefault into the array and hashes the same eight fields that equals
        // compares, which keeps equal items on equal hashes.
        return java.util.Arrays.hashCode(new Object[]{id, receiverName, receiverPhone, province, city, district, detailAddress, isDefault});
    }
}
