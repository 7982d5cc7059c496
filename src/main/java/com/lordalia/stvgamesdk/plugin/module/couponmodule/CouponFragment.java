/*
 * Coupon page whose view comes straight from its layout. Each time it is shown, it posts a coupon
 * event on the default RxBus so listeners elsewhere can react to the view.
 */
package com.lordalia.stvgamesdk.plugin.module.couponmodule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.event.RxBus;
import com.lordalia.stvgamesdk.plugin.event.bean.EventCoupon;

/**
 * 我的代金券页面：显示即视为看过我的优惠券，个人中心据此刷新代金券红点
 */
public class CouponFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon, container, false);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Runs after the base onShow, and on every show rather than only the first.
        RxBus.getDefault().post(new EventCoupon("my_coupon_has_view"));
    }
}
