/*
 * Binds product rows with cover, title and price, and tracks a single selected position. Focus or
 * a click on a row moves the selection through setSelectedPosition, which rebinds the old and new
 * rows so their selected look updates. The listener is told only when the selection actually
 * changes. The owner reads getSelectedPosition to decide what to pay for.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerAdapter;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerHolder;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallProduct;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.MoneyFormat;
import com.lordalia.stvgamesdk.plugin.utils.SelectorUtil;
import com.lordalia.stvgamesdk.plugin.widgets.PercentLinearLayout;
import com.lordalia.stvgamesdk.plugin.widgets.RoundedRectImageView;

import java.util.Locale;

public class ShoppingProductListAdapter extends BaseRecyclerAdapter<MallProduct> {
    /**
     * This radius is passed to the cover view as a design size, while the border width below is
     * scaled through the display helper.
     */
    private static final int DEFAULT_COVER_RADIUS_DESIGN_PX = 8;

    public interface OnProductFocusListener {
        void onProductFocused(MallProduct product, int position);
    }

    private OnProductFocusListener onProductFocusListener;
    /**
     * Stays NO_POSITION until setSelectedPosition accepts an index.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public ShoppingProductListAdapter(Context context) {
        super(context, R.layout.item_shopping_product);
    }

    public void setOnProductFocusListener(OnProductFocusListener onProductFocusListener) {
        this.onProductFocusListener = onProductFocusListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Out-of-range and unchanged indices are ignored. Because this range check depends on
        // getItemCount, data must be set first. Moving from 2 to 4 rebinds rows 2 and 4 only.
        if (selectedPosition < 0 || selectedPosition >= getItemCount() || selectedPosition == this.selectedPosition) {
            return;
        }
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (oldPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(this.selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, int position) {
        // A null entry leaves the row showing whatever it was last bound to.
        final MallProduct product = getData(position);
        if (product == null) {
            return;
        }

        PercentLinearLayout itemRoot = (PercentLinearLayout) holder.getView(R.id.product_item_root);
        RoundedRectImageView ivCover = (RoundedRectImageView) holder.getView(R.id.iv_cover);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvPriceSuffix = (TextView) holder.getView(R.id.tv_price_suffix);

        itemRoot.setBackgroundDrawable(getSelector(context));
        ivCover.setCornerRadiusDesignPx(DEFAULT_COVER_RADIUS_DESIGN_PX);
        ivCover.setBorderWidthPx(DisplayHelper.getInstance(context).getSizeByMinWidth(4));
        // The title falls back when the name is empty.
        tvTitle.setText(!TextUtils.isEmpty(product.getName()) ? product.getName() : product.getTitle());
        tvPrice.setText("\u00a5" +MoneyFormat.formatMoney(product.getPrice()));

        if (!TextUtils.isEmpty(product.getMainImage())) {
            Glide.with(context)
                    .load(product.getMainImage())
                    .into(ivCover);
        } else {
            // A recycled row drops the previous product's cover and any load still pending for it.
            Glide.clear(ivCover);
        }

        // The selected state is set on both the inner root and the item view, because the selector
        // below reads it on the inner root.
        boolean isSelected = position == selectedPosition;
        itemRoot.setSelected(isSelected);
        holder.itemView.setSelected(isSelected);

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }
                // The position is read when the event fires rather than captured at bind time,
                // because the holder may have been rebound or moved since.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The comparison must happen before setSelectedPosition updates the field.
                // Refocusing the already-selected row therefore fires no callback and does not
                // reload images.
                boolean selectedChanged = adapterPosition != selectedPosition;
                setSelectedPosition(adapterPosition);
                if (!selectedChanged) {
                    return;
                }
                if (onProductFocusListener == null) {
                    return;
                }
                MallProduct targetProduct = getData(adapterPosition);
                if (targetProduct != null) {
                    onProductFocusListener.onProductFocused(targetProduct, adapterPosition);
                }
            }
        });

        // A touch click follows the same selection path as gaining focus.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                boolean selectedChanged = adapterPosition != selectedPosition;
                setSelectedPosition(adapterPosition);
                if (!selectedChanged) {
                    return;
                }
                if (onProductFocusListener == null) {
                    return;
                }
                MallProduct targetProduct = getData(adapterPosition);
                if (targetProduct != null) {
                    onProductFocusListener.onProductFocused(targetProduct, adapterPosition);
                }
            }
        });
    }

    private static String formatPrice(double price) {
        long integerPrice = (long) price;
        if (price == integerPrice) {
            return String.valueOf(integerPrice);
        }
        return String.format(Locale.US, "%.1f", price);
    }

    /**
     * StateListDrawable uses the first entry whose states all match. Because of this order, a
     * selected row that loses focus, for example to the pay button, keeps a dimmer border that
     * still marks the chosen product.
     */
    private static StateListDrawable getSelector(Context ctx) {
        StateListDrawable drawable = new StateListDrawable();

        int radiesPx = DisplayHelper.getInstance(ctx).getSizeByMinWidth(8);
        drawable.addState(  //pressed状态
                new int[]{android.R.attr.state_pressed},
                SelectorUtil.getDrawable(radiesPx, Color.parseColor("#38393E"), 3, Color.parseColor("#FFE600"))
        );
        drawable.addState(  //选中且获得焦点状态
                new int[]{android.R.attr.state_selected, android.R.attr.state_focused},
                SelectorUtil.getDrawable(radiesPx, Color.parseColor("#38393E"), 3, Color.parseColor("#FFE600"))
        );

        drawable.addState(  //选中但未获得焦点状态
                new int[]{android.R.attr.state_selected, -android.R.attr.state_focused},
                SelectorUtil.getDrawable(radiesPx, Color.parseColor("#38393E"), 3, Color.parseColor("#615B3C"))
        );
        drawable.addState(  //focused状态
                new int[]{-android.R.attr.state_pressed, android.R.attr.state_focused},
                SelectorUtil.getDrawable(radiesPx, Color.parseColor("#38393E"), 3, Color.parseColor("#FFE600"))
        );
        drawable.addState(  //默认状态
                new int[]{},
                SelectorUtil.getDrawable(radiesPx, Color.parseColor("#38393E"), 3, Color.parseColor("#00000000"))
        );

        return drawable;
    }
}
