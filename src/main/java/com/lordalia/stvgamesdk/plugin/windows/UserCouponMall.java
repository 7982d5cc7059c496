package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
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
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 代金券商城（横屏）：列出商城里的代金券，加载后即视为已查看（个人中心刷新代金券红点）。
 * 显示中 Y 币支付成功时（CouponProxy 发 coupon_pay_success）重新加载。
 */
public class UserCouponMall extends BaseDialog {
    private static final String TAG = "UserCouponMall";
    public static UserCouponMall INSTANCE;
    private ViewGroup ll_content;
    private TextView txt_hint;
    private Subscription paySubscription;

    public UserCouponMall(Context context) {
        super(context);
        INSTANCE = this;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_user_coupon_mall;
    }

    @Override
    public void initView(View contentView) {
        ll_content = contentView.findViewById(R.id.ll_content);
        txt_hint = contentView.findViewById(R.id.txt_hint);
        paySubscription = RxBus.getDefault().toObservable(EventCoupon.class).subscribe(new Action1<EventCoupon>() {
            @Override
            public void call(EventCoupon eventCoupon) {
                if ("coupon_pay_success".equals(eventCoupon.event) && isShowing()) {
                    loadCoupons();
                }
            }
        });
        loadCoupons();
    }

    private void loadCoupons() {
        showLoadingView();
        Api.getCouponBeanList(mContext, Launcher.mChannel, String.valueOf(Launcher.mAppId), 1, 10, new JsonCallback<List<CouponBean>>() {
            @Override
            public void onError(Exception e) {
                LOG.e(TAG, "coupon mall onError: " + e.getMessage());
                hideLoadingView();
                txt_hint.setText(R.string.coupon_load_failed);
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
        ll_content.removeAllViews();
        if (list == null || list.isEmpty()) {
            txt_hint.setText(R.string.coupon_empty);
            return;
        }
        txt_hint.setText(R.string.coupon_hint);
        int padding = DisplayHelper.getInstance(mContext).getSizeByMinWidth(16);
        for (CouponBean bean : list) {
            TextView item = new TextView(mContext);
            item.setText("代金券 " + bean.getCouponId());
            item.setTextColor(mContext.getResources().getColor(R.color.text_white));
            item.setPadding(padding, padding, padding, padding);
            item.setBackgroundResource(R.drawable.discount_item_selector);
            item.setFocusable(true);
            item.setFocusableInTouchMode(true);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = padding / 2;
            ll_content.addView(item, lp);
        }
        ll_content.getChildAt(0).requestFocus();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (paySubscription != null) {
            paySubscription.unsubscribe();
            paySubscription = null;
        }
        if (INSTANCE == this) {
            INSTANCE = null;
        }
    }
}
