package com.lordalia.stvgamesdk.plugin.module.couponmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.CouponBean;
import com.lordalia.stvgamesdk.plugin.event.RxBus;
import com.lordalia.stvgamesdk.plugin.event.bean.EventCoupon;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.windows.BaseDialog;

import java.util.List;

/**
 * 代金券商城（竖屏）：列出商城里的代金券，加载后即视为已查看，个人中心刷新代金券红点
 */
public class UserCouponMallPortrait extends BaseDialog {
    private static final String TAG = "UserCouponMallPortrait";
    private ViewGroup llContent;
    private TextView txtHint;

    public UserCouponMallPortrait(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_user_coupon_mall_portrait;
    }

    @Override
    public void initView(View contentView) {
        llContent = (ViewGroup) contentView.findViewById(R.id.ll_content);
        txtHint = (TextView) contentView.findViewById(R.id.txt_hint);
        showLoadingView();
        Api.getCouponBeanList(mContext, Launcher.mChannel, String.valueOf(Launcher.mAppId), 1, 10, new JsonCallback<List<CouponBean>>() {
            @Override
            public void onError(Exception e) {
                LOG.e(TAG, "coupon mall onError: " + e.getMessage());
                hideLoadingView();
                txtHint.setText(R.string.h7_coupon_load_failed);
            }

            @Override
            public void onResponse(List<CouponBean> response) {
                hideLoadingView();
                showCoupons(response);
                RxBus.getDefault().post(new EventCoupon("coupon_mall_has_view"));
            }
        });
    }

    private void showCoupons(List<CouponBean> list) {
        llContent.removeAllViews();
        if (list == null || list.isEmpty()) {
            txtHint.setText(R.string.h7_coupon_empty);
            return;
        }
        txtHint.setText(R.string.h7_coupon_hint);
        for (CouponBean bean : list) {
            TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_gift_package, llContent, false);
            item.setText("代金券 " + bean.getCouponId());
            llContent.addView(item);
        }
        llContent.getChildAt(0).requestFocus();
    }
}
