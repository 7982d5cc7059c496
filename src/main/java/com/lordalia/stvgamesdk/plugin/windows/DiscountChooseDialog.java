/*
 * Lets the user pick one discount, or none, before paying. initView builds a focusable row for
 * each option, with "no discount" at index 0, and preselects the server's default when it appears
 * in the list. select keeps the highlight and the amount label in step. pay writes the chosen
 * option's main id and amounts into the order, closes the dialog and hands the order to
 * Launcher.stvPay. Back closes it and reports a cancelled payment.
 */
package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordalia.paylib.StvPay;
import com.lordalia.paylib.StvPayInfo;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.DiscountInfos;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付前的优惠选择框：列出“不使用优惠”和后台返回的可用优惠，默认选中后台给的默认优惠。
 * 确认后把所选优惠写入订单（mainId、实付、优惠金额）再交给 Launcher.stvPay；
 * 返回键放弃支付，按取消回调给游戏。
 */
public class DiscountChooseDialog extends BaseDialog {
    private static final String TAG = "DiscountChooseDialog";
    private final StvPayInfo payInfo;
    /**
     * Read only in initView, so it must be set before the first show; later calls do not rebuild
     * the list.
     */
    private DiscountInfos discountInfos;
    /**
     * 选项列表，下标 0 是“不使用优惠”（null）
     */
    private final List<DiscountInfos.DiscountInfo> options = new ArrayList<>();
    /**
     * Same order as options, so a row's position is its option index.
     */
    private final List<TextView> optionViews = new ArrayList<>();
    /**
     * Index into options; 0, the initial value, means no discount.
     */
    private int selected;
    private TextView tv_discount_amount;

    public DiscountChooseDialog(Context context, StvPayInfo payInfo) {
        super(context);
        this.payInfo = payInfo;
        setCanceledOnTouchOutside(false);
    }

    /**
     * 可用优惠，null 时只能按原价支付
     */
    public void setDiscountInfo(DiscountInfos discountInfos) {
        this.discountInfos = discountInfos;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_discount_choose_dialog;
    }

    @Override
    public void initView(View contentView) {
        TextView tv_discount_goods = contentView.findViewById(R.id.tv_discount_goods);
        LinearLayout ll_discount = contentView.findViewById(R.id.ll_discount);
        tv_discount_amount = contentView.findViewById(R.id.tv_discount_amount);
        Button btn_discount_pay = contentView.findViewById(R.id.btn_discount_pay);
        tv_discount_goods.setText(payInfo.getDetail() + "  原价：¥" + StvPay.formateMoney(payInfo.getTotalFee()));

        // Index 0 is always the no-discount choice, so the list is never empty even without
        // discounts.
        options.add(null);
        DiscountInfos.DiscountInfo defaultDiscount = discountInfos == null ? null : discountInfos.getDefaultDiscount();
        if (discountInfos != null && discountInfos.getDiscountList() != null) {
            for (DiscountInfos.DiscountInfo discount : discountInfos.getDiscountList()) {
                options.add(discount);
                // selected == 0 stops after the first match. Discounts [A, B, C] with default B
                // give options [null, A, B, C], and B matches when the list size is 3, so selected
                // becomes 2.
                if (defaultDiscount != null && selected == 0 && TextUtils.equals(discount.getMainId(), defaultDiscount.getMainId())) {
                    selected = options.size() - 1;
                }
            }
        }
        // Row padding scales with screen size; rows after the first are spaced by half of it.
        int padding = DisplayHelper.getInstance(mContext).getSizeByMinWidth(12);
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            TextView item = new TextView(mContext);
            item.setText(getOptionText(options.get(i)));
            item.setTextColor(mContext.getResources().getColor(R.color.text_white));
            item.setPadding(padding, padding, padding, padding);
            item.setBackgroundResource(R.drawable.discount_item_selector);
            item.setFocusable(true);
            item.setFocusableInTouchMode(true);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking a row only changes the selection; payment starts from the pay
                    // button.
                    select(index);
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = i == 0 ? 0 : padding / 2;
            ll_discount.addView(item, lp);
            optionViews.add(item);
        }
        btn_discount_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        // Applies the default highlight and amount once every row exists.
        select(selected);
        // Focus starts on pay, so a single confirm pays with the preselected option.
        btn_discount_pay.requestFocus();
    }

    private String getOptionText(DiscountInfos.DiscountInfo discount) {
        if (discount == null) {
            return "不使用优惠";
        }
        String name = TextUtils.isEmpty(discount.getDiscountName()) ? "优惠" : discount.getDiscountName();
        return name + "  实付：¥" + StvPay.formateMoney(discount.getTotalAmount());
    }

    /**
     * Marks only the chosen row selected and clears the others, then shows the amount due.
     */
    private void select(int index) {
        selected = index;
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).setSelected(i == index);
        }
        DiscountInfos.DiscountInfo discount = options.get(index);
        // With no discount the amount due is the original total fee.
        double amount = discount == null ? payInfo.getTotalFee() : discount.getTotalAmount();
        tv_discount_amount.setText("实付：¥" + StvPay.formateMoney(amount));
    }

    /**
     * 把所选优惠写入订单后走 Launcher.stvPay
     */
    private void pay() {
        DiscountInfos.DiscountInfo discount = options.get(selected);
        // No discount: main id cleared, cash and discount price set to the total, discount fee 0.
        if (discount == null) {
            payInfo.setMainId(null);
            payInfo.setCashFee(payInfo.getTotalFee());
            payInfo.setDiscountFee(0);
            payInfo.setDiscountPrice(payInfo.getTotalFee());
        } else {
            payInfo.setMainId(discount.getMainId());
            payInfo.setCashFee(discount.getTotalAmount());
            // Goes through BigDecimal made from strings to avoid double rounding error. 9.9 minus
            // 8.8 as plain doubles gives 1.1000000000000014; this path gives 1.1.
            payInfo.setDiscountFee(new BigDecimal(String.valueOf(payInfo.getTotalFee()))
                    .subtract(new BigDecimal(String.valueOf(discount.getTotalAmount()))).doubleValue());
            // discountInfos is non-null here because a non-null option can only come from its
            // list.
            payInfo.setDiscountPrice(discountInfos.getDiscountPrice());
        }
        LOG.i(TAG, "pay mainId:" + payInfo.getMainId() + " cashFee:" + payInfo.getCashFee());
        // Dismissed before payment starts, so the payment screen is not covered by this dialog.
        dismiss();
        Launcher.getInstance().stvPay(payInfo);
    }

    /**
     * 返回键放弃这次支付
     */
    @Override
    public void onBackPressed() {
        dismiss();
        // Reports the cancellation to the game with code -2 and a cancel message, using the
        // order's pay type.
        Launcher.getInstance().payCallBack(payInfo.getPayType(), -2, "取消支付");
    }
}
