/*
 * Shows the details of one order on a single screen. The order passed to newInstance travels
 * through the argument Bundle and is read back in onCreateView. After initView looks up every
 * view, bindData fills the product, receiver, express and amount texts, and bindTimeline feeds a
 * four-step progress list to TimelineAdapter. initView must run before bindData, because bindData
 * writes into the view fields that initView sets. Closing, by the top bar's back control or the
 * back key, shows the MyOrderFragment held by the fragment layout manager and removes this
 * fragment in one transaction.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.FocusFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragmentTransaction;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.OrderItem;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.TimelineItem;
import com.lordalia.stvgamesdk.plugin.utils.GlideUtils;
import com.lordalia.stvgamesdk.plugin.widgets.CustomRelativeLayout;
import com.lordalia.stvgamesdk.plugin.widgets.RoundedRectImageView;
import com.lordalia.stvgamesdk.plugin.widgets.base.OnFocusSearchListener;
import com.lordalia.stvgamesdk.plugin.windows.ScoreTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情Fragment
 */
public class OrderDetailFragment extends BaseFragment {

    /**
     * Bundle key written by newInstance and read back by onCreateView, so both must use this same
     * constant.
     */
    private static final String ARG_ORDER_ITEM = "order_item";

    /**
     * Stays null when no arguments were set or the key is absent; bindData then returns early and
     * every view keeps its inflated content.
     */
    private OrderItem orderItem;

    // 顶部栏
    private ScoreTopBarLayout topBarLayout;

    // 商品基本信息
    private RoundedRectImageView ivProductImage;
    private TextView tvProductName;
    private TextView tvProduct;

    // 订单基本信息
    private TextView tvOrderNo;
    private TextView tvCreateTime;
    private TextView tvOrderStatus;
    private TextView tvReceiverName;
    private TextView tvReceiverAddress;
    private TextView tvExpressCompany;
    private TextView tvExpressNo;

    // 订单金额信息
    private TextView tvOrderPrice;
    private TextView tvFreightAmount;
    private TextView tvDiscountAmount;
    private TextView tvPayPrice;

    // 订单状态时间轴
    private RecyclerView rvTimeline;
    private TimelineAdapter timelineAdapter;

    /**
     * The order goes into the arguments as a Serializable, so OrderItem must be serializable;
     * onCreateView casts it back.
     */
    public static OrderDetailFragment newInstance(OrderItem orderItem) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ORDER_ITEM, orderItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            orderItem = (OrderItem) getArguments().getSerializable(ARG_ORDER_ITEM);
        }
        return inflater.inflate(R.layout.fragment_order_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: bindData and bindTimeline dereference the view fields and the adapter
        // that initView assigns.
        initView(view);
        bindData();
    }

    private void initView(View view) {
        // 顶部栏
        topBarLayout = view.findViewById(R.id.top_bar);

        // 商品基本信息
        ivProductImage = view.findViewById(R.id.iv_product_image);

        // Same corner radius the list adapter gives its row images.
        ivProductImage.setCornerRadiusDesignPx(12);
        tvProductName = view.findViewById(R.id.tv_product_name);
        tvProduct = view.findViewById(R.id.tv_product);

        // 订单基本信息
        tvOrderNo = view.findViewById(R.id.tv_order_no);
        tvCreateTime = view.findViewById(R.id.tv_create_time);
        tvOrderStatus = view.findViewById(R.id.tv_order_status);
        tvReceiverName = view.findViewById(R.id.tv_receiver_name);
        tvReceiverAddress = view.findViewById(R.id.tv_receiver_address);
        tvExpressCompany = view.findViewById(R.id.tv_express_company);
        tvExpressNo = view.findViewById(R.id.tv_express_no);

        // 订单金额信息
        tvOrderPrice = view.findViewById(R.id.tv_order_price);
        tvFreightAmount = view.findViewById(R.id.tv_freight_amount);
        tvDiscountAmount = view.findViewById(R.id.tv_discount_amount);
        tvPayPrice = view.findViewById(R.id.tv_pay_price);

        // 订单状态时间轴
        rvTimeline = view.findViewById(R.id.rv_timeline);
        // The adapter starts empty and only receives its four items when bindTimeline runs at the
        // end of bindData.
        timelineAdapter = new TimelineAdapter();
        rvTimeline.setLayoutManager(new LinearLayoutManager(mContext));
        rvTimeline.setAdapter(timelineAdapter);

        // 设置顶部栏
        topBarLayout.setTitleAndBack("订单详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        final CustomRelativeLayout rootView = view.findViewById(R.id.root_view);

        // 到达边界时保持焦点不动
        rootView.setOnFocusSearchListener(new OnFocusSearchListener() {
            @Override
            public View focusSearch(View focused, int direction) {
                // The search is limited to rootView, so focus can never leave this screen's
                // layout.
                View nextFocus = FocusFinder.getInstance().findNextFocus(rootView, focused, direction);
                View v = null;
                // When nothing lies further in that direction inside the root, the focused view
                // itself is returned so focus stays put; when a target exists, null is returned.
                if (nextFocus == null) v = focused;
                return v;
            }
        });
    }

    private void bindData() {
        if (orderItem == null) {
            return;
        }
        // 加载商品图片
        GlideUtils.loadImage(mContext, orderItem.getProductImage(), ivProductImage);
        tvProductName.setText(orderItem.getProductName());

        // 订单基本信息
        tvOrderNo.setText(orderItem.getOrderNo());
        tvCreateTime.setText(orderItem.getCreateTime());
        tvReceiverName.setText(orderItem.getReceiverName());
        tvReceiverAddress.setText(orderItem.getReceiverAddress());

        // 订单金额信息
        tvOrderPrice.setText("¥" + orderItem.getOrderPrice());
        tvFreightAmount.setText("¥" + orderItem.getFreightAmount());
        // Discount is shown with a leading minus. Unlike the list adapter, these amounts are
        // concatenated in the getter's default string form rather than fixed to two decimals.
        tvDiscountAmount.setText("-¥" + orderItem.getDiscountAmount());
        tvPayPrice.setText("¥" + orderItem.getPayPrice());

        // 构建产品规格信息
        String productSpec = orderItem.getProductSpec();
        // The buyer message is appended straight after the spec with no separator, and only when
        // it is non-empty.
        if (!TextUtils.isEmpty(orderItem.getBuyerMessage())) {
            productSpec += orderItem.getBuyerMessage();
        }
        tvProduct.setText(productSpec);

        // 物流信息处理
        if (!TextUtils.isEmpty(orderItem.getExpressCompany())) {
            tvExpressCompany.setText(orderItem.getExpressCompany());
        } else {
            tvExpressCompany.setText("无");
        }

        if (!TextUtils.isEmpty(orderItem.getExpressNo())) {
            tvExpressNo.setText(orderItem.getExpressNo());
        } else {
            tvExpressNo.setText("无");
        }

        // 设置订单状态
        tvOrderStatus.setText(getStatusText(orderItem.getOrderStatus()));

        // 构建时间轴数据
        bindTimeline();
    }

    /**
     * The timeline always has four steps. The status code decides how many are marked done (1) or
     * pending (0). For example, status 2 gives order, payment and shipping done, and completion
     * pending. A cancelled order (4) marks payment and shipping done only where they carry a time,
     * and completion never.
     */
    private void bindTimeline() {
        // Worked cases: status 0 or any negative code marks only the order step done. Status 4
        // with a pay time but no delivery time marks order and payment done. Status 5 passes both
        // ">= 3" and "!= 4", so all four steps are done even though getStatusText reports an
        // unknown status.
        int orderStatus = orderItem.getOrderStatus();
        List<TimelineItem> timelineItems = new ArrayList<>();

        // 下单 - 总是完成
        timelineItems.add(new TimelineItem("下单", orderItem.getCreateTime(), 1));

        // 付款
        if (orderStatus >= 1 && (orderStatus != 4 || !TextUtils.isEmpty(orderItem.getPayTime()))) {
            timelineItems.add(new TimelineItem("付款", orderItem.getPayTime(), 1));
        } else {
            timelineItems.add(new TimelineItem("付款", "", 0));
        }

        // 发货
        if (orderStatus >= 2 && (orderStatus != 4 || !TextUtils.isEmpty(orderItem.getDeliveryTime()))) {
            timelineItems.add(new TimelineItem("发货", orderItem.getDeliveryTime(), 1));
        } else {
            timelineItems.add(new TimelineItem("发货", "", 0));
        }

        // 完成
        if (orderStatus >= 3 && orderStatus != 4) {
            timelineItems.add(new TimelineItem("完成", "", 1));
        } else {
            timelineItems.add(new TimelineItem("完成", "", 0));
        }

        timelineAdapter.setItems(timelineItems);
    }

    private void dismiss() {
        // Looks up the existing order-list fragment instance by class rather than creating a new
        // one.
        YTSFragment myOrderFragment = getFragmentLayoutManager().getYTSFragment(MyOrderFragment.class);

        YTSFragmentTransaction transaction = getFragmentLayoutManager().beginTransaction();
        // The list is shown before this fragment is removed, and both changes are queued on the
        // same transaction and applied by commit.
        transaction.show(myOrderFragment, true);
        transaction.remove(this);
        transaction.commit();
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        // Returning true reports the back key as consumed after dismiss has run.
        return true;
    }

    @Override
    public View getFirstFocusView() {
        // The top bar takes initial focus when the screen opens.
        return topBarLayout;
    }

    /**
     * 获取订单状态文本
     */
    private String getStatusText(int status) {
        // Same code-to-text mapping as OrderListAdapter.getStatusText; codes outside 0 to 4 fall
        // to the unknown-status text.
        switch (status) {
            case 0:
                return "待支付";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "已完成";
            case 4:
                return "已取消";
            default:
                return "未知状态";
        }
    }
}
