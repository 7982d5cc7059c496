/*
 * Portrait coupon mall that keeps all behaviour of UserCouponMall and overrides only getLayout to
 * supply the portrait layout resource.
 */
package com.lordalia.stvgamesdk.plugin.module.couponmodule;

import android.content.Context;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.windows.UserCouponMall;

/**
 * 代金券商城（竖屏）：与横屏商城相同，只换竖屏布局
 */
public class UserCouponMallPortrait extends UserCouponMall {

    public UserCouponMallPortrait(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_user_coupon_mall_portrait;
    }
}
