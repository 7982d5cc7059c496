/*
 * Binds OrderItem rows to the item_order layout in a RecyclerView. convert fills each row's order
 * number, time, status text and colour, product info, two-decimal prices and image, and decides
 * whether the action button is visible. Clicks on the action and detail buttons go to an
 * OnOrderItemClickListener along with the holder's current adapter position. The listener must be
 * set before rows are bound, because convert attaches click handlers only when one is present.
 * updateItem replaces a single row in place, and item ids equal positions.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerAdapter;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerHolder;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.OrderItem;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.GlideUtils;
import com.lordalia.stvgamesdk.plugin.utils.SelectorUtil;
import com.lordalia.stvgamesdk.plugin.widgets.PercentLinearLayout;
import com.lordalia.stvgamesdk.plugin.widgets.RoundedRectImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 订单列表适配器
 */
public class OrderListAdapter extends BaseRecyclerAdapter<OrderItem> {

    private static final float FOCUS_SCALE = 1.02f;
    private static final float NORMAL_SCALE = 1f;
    private static final long FOCUS_ANIM_DURATION_MS = 160L;

    /**
     * Each callback receives the order captured when the row was bound and the row's adapter
     * position at click time.
     */
    public interface OnOrderItemClickListener {
        void onOrderActionClick(OrderItem orderItem, int position);

        void onOrderItemClick(OrderItem orderItem, int position);

        void onOrderDetailClick(OrderItem orderItem, int position);
    }

    private OnOrderItemClickListener onOrderItemClickListener;

    public void setOnOrderItemClickListener(OnOrderItemClickListener listener) {
        this.onOrderItemClickListener = listener;
    }

    private SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public OrderListAdapter(Context context) {
        super(context, R.layout.item_order);
        // Stable ids are enabled, but getItemId returns the position, so an id follows the slot
        // rather than the order in it.
        setHasStableIds(true);
    }

    public void updateItem(int position, OrderItem orderItem) {
        // Positions outside the list are ignored silently; a valid one rebinds only that row.
        if (position >= 0 && position < items.size()) {
            items.set(position, orderItem);
            notifyItemChanged(position);
        }
    }

    /**
     * 获取指定位置的数据
     */
    @Override
    public OrderItem getData(int position) {
        // Returns null instead of throwing for an out-of-range position, and convert treats null
        // as "skip this row".
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layoutRes is the item_order layout passed to the base constructor.
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new BaseRecyclerHolder(view);
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, int position) {
        final OrderItem orderItem = getData(position);
        // A row with no data keeps whatever a recycled holder showed before.
        if (orderItem == null) return;

        // 设置背景
        PercentLinearLayout videoItemRoot = (PercentLinearLayout) holder.getView(R.id.video_item_root);
        // Falls back to the row's root view when the layout has no video_item_root; that root must
        // then be a PercentLinearLayout or the cast fails.
        if (videoItemRoot == null) {
            videoItemRoot = (PercentLinearLayout) holder.itemView;
        }
        // A fresh selector is built on every bind.
        videoItemRoot.setBackgroundDrawable(getSelector(context));

        // 基本信息 - 订单号和创建时间
        TextView tvOrderNo = (TextView) holder.getView(R.id.tv_order_no);
        TextView tvCreateTime = (TextView) holder.getView(R.id.tv_create_time);
        TextView tvOrderStatus = (TextView) holder.getView(R.id.tv_order_status);

        // 设置订单号
        String orderNo = orderItem.getOrderNo();
        // Both branches set text, so a recycled row never keeps the previous order's number or
        // time.
        if (!TextUtils.isEmpty(orderNo)) {
            tvOrderNo.setText("订单号：" + orderNo);
        } else {
            tvOrderNo.setText("订单号：--");
        }

        // 设置创建时间
        String createTime = orderItem.getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            tvCreateTime.setText(createTime);
        } else {
            tvCreateTime.setText("");
        }

        // 设置订单状态
        tvOrderStatus.setText(getStatusText(orderItem.getOrderStatus()));
        // Status 0 and 1 share one colour; 3, 4 and unknown codes share another (see
        // getStatusColor).
        tvOrderStatus.setTextColor(getStatusColor(orderItem.getOrderStatus()));

        // 基本信息 - 商品图片和商品信息
        RoundedRectImageView ivProductImage = (RoundedRectImageView) holder.getView(R.id.iv_product_image);
        ivProductImage.setCornerRadiusDesignPx(12);
        TextView tvProductName = (TextView) holder.getView(R.id.tv_product_name);
        TextView tvBuyCount = (TextView) holder.getView(R.id.tv_buy_count);
        TextView tvUnitPrice = (TextView) holder.getView(R.id.tv_unit_price);
        TextView tvPayPrice = (TextView) holder.getView(R.id.tv_pay_price);

        // 设置商品信息
        tvProductName.setText(orderItem.getProductName());
        tvBuyCount.setText("数量：" + orderItem.getBuyCount() + "件");
        // The unit price comes from getOrderPrice. Both prices use two decimals in the default
        // locale, e.g. 12.5 becomes "12.50", and some locales print a decimal comma.
        tvUnitPrice.setText("单价：¥" + String.format(Locale.getDefault(), "%.2f", orderItem.getOrderPrice()));
        tvPayPrice.setText("实付：¥" + String.format(Locale.getDefault(), "%.2f", orderItem.getPayPrice()));

        // 使用Glide加载商品图片
        if (!TextUtils.isEmpty(orderItem.getProductImage())) {
            GlideUtils.loadImage(context, orderItem.getProductImage(), ivProductImage);
        } else {
            ivProductImage.setImageResource(R.drawable.ic_default_icon);
        }

        // 功能按钮区域
        View actionButton = holder.getView(R.id.tv_action_button);
        View detailButton = holder.getView(R.id.tv_detail_button);
        PercentLinearLayout llactionButtons = (PercentLinearLayout) holder.getView(R.id.ll_action_buttons);

        TextView tvActionButton = (TextView) actionButton;
        TextView tvDetailButton = (TextView) detailButton;

        // For example, status 1 with isConfirmAddr 1 yields an empty label, so the button is
        // hidden. Both visibility branches are set because holders are reused.
        String actionText = getActionText(orderItem.getOrderStatus(), orderItem.getIsConfirmAddr());
        if (TextUtils.isEmpty(actionText)) {
            tvActionButton.setVisibility(View.GONE);
        } else {
            tvActionButton.setVisibility(View.VISIBLE);
            tvActionButton.setText(actionText);
        }

        // The row itself never takes focus.
        holder.itemView.setFocusable(false);

        // 设置点击监听
        if (onOrderItemClickListener != null) {
            tvActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because rows may have moved since
                    // binding. NO_POSITION, meaning the holder no longer maps to an adapter
                    // position, is skipped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != android.support.v7.widget.RecyclerView.NO_POSITION) {
                        onOrderItemClickListener.onOrderActionClick(orderItem, adapterPosition);
                    }
                }
            });

            tvDetailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != android.support.v7.widget.RecyclerView.NO_POSITION) {
                        onOrderItemClickListener.onOrderDetailClick(orderItem, adapterPosition);
                    }
                }
            });
        }
    }

    /**
     * Status 0 and 1 return the same colour; 3, 4 and every other code return one shared colour.
     */
    private int getStatusColor(int status) {
        switch (status) {
            case 0: // 待支付
            case 1: // 待发货
                return Color.parseColor("#FF6B00");
            case 2: // 待收货
                return Color.parseColor("#4CAF50");
            case 3: // 已完成
                return Color.parseColor("#999999");
            case 4: // 已取消
                return Color.parseColor("#999999");
            default:
                return Color.parseColor("#999999");
        }
    }

    /**
     * StateListDrawable uses the first state set that matches. Pressed, and focused while not
     * pressed, share one fill. The empty set matches everything, so it must stay last as the
     * default. The corner size of 12 is scaled through DisplayHelper's min-width sizing.
     */
    public static StateListDrawable getSelector(Context context) {
        StateListDrawable drawable = new StateListDrawable();
        int pxSize = DisplayHelper.getInstance(context).getSizeByMinWidth(12);
        drawable.addState(new int[]{android.R.attr.state_pressed},
                SelectorUtil.getDrawable(pxSize, Color.parseColor("#473D36"), 0, Color.parseColor("#00000000")));
        drawable.addState(new int[]{-android.R.attr.state_pressed, android.R.attr.state_focused},
                SelectorUtil.getDrawable(pxSize, Color.parseColor("#473D36"), 0, Color.parseColor("#00000000")));
        drawable.addState(new int[]{}, SelectorUtil.getDrawable(pxSize, Color.parseColor("#38393E"), 0, Color.parseColor("#00000000")));
        return drawable;
    }

    /**
     * Only two cases produce a label: status 1 with isConfirmAddr 0, and status 2. Every other
     * combination returns "", which hides the button.
     */
    private String getActionText(int orderStatus, int isConfirmAddr) {
        switch (orderStatus) {
            case 0: // 待支付
                return "";
            case 1: // 待发货
                if (isConfirmAddr == 0) {
                    return "确认地址";
                }
                return "";
            case 2: // 待收货
                return "确认收货";
            case 3: // 已完成
            case 4: // 已取消
                return "";
            default:
                return "";
        }
    }

    /**
     * Must stay in step with OrderDetailFragment.getStatusText so the list and the detail screen
     * agree.
     */
    private String getStatusText(int status) {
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

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id that the constructor enables.
        return position;
    }
}
