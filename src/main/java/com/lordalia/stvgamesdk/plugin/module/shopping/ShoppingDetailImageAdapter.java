/*
 * Binds product-detail image URLs into rows, each image stretched to the row width with a height
 * that keeps its aspect ratio. convert resets every recycled row, hides it for an empty URL or a
 * failed load, and on a successful load passes the drawable's intrinsic size to
 * applyHeightForWidth, which sets the height. clearPercentDimensions supports both by removing
 * percent sizing that would override the explicit sizes. No row or image can take focus.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerAdapter;
import com.lordalia.stvgamesdk.plugin.framework.ui.BaseRecyclerHolder;
import com.lordalia.stvgamesdk.plugin.widgets.PercentLayoutHelper;
import com.lordalia.stvgamesdk.plugin.widgets.PercentLinearLayout;

public class ShoppingDetailImageAdapter extends BaseRecyclerAdapter<String> {

    public ShoppingDetailImageAdapter(Context context) {
        super(context, R.layout.item_shopping_detail_image);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        final String item = getData(position);
        final ImageView iv = holder.getView(R.id.iv_detail);
        final View root = holder.getView(R.id.detail_image_root);

        // Rows and images are made non-focusable so D-pad focus never lands on a detail image.
        holder.itemView.setFocusable(false);
        holder.itemView.setFocusableInTouchMode(false);
        holder.itemView.setClickable(false);
        iv.setFocusable(false);
        iv.setFocusableInTouchMode(false);
        if (root != null) {
            root.setFocusable(false);
            root.setFocusableInTouchMode(false);
        }

        // Cancelling the row's previous request stops a load started for an earlier item from
        // hiding or resizing this row.
        Glide.clear(iv);
        iv.setImageDrawable(null);
        // An earlier bind may have fixed the height in pixels, so the size is reset to full width
        // and wrap content before the new load.
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        if (lp != null) {
            clearPercentDimensions(iv);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            iv.setLayoutParams(lp);
        }

        if (TextUtils.isEmpty(item)) {
            iv.setVisibility(View.GONE);
            if (root != null) {
                root.setVisibility(View.GONE);
            }
            return;
        }
        iv.setVisibility(View.VISIBLE);
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }
        Glide.with(context)
                .load(item)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // A failed load hides the whole row; returning false lets Glide carry on
                        // with its usual failure handling.
                        iv.setVisibility(View.GONE);
                        if (root != null) {
                            root.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false lets Glide still set the drawable on the view.
                        applyHeightForWidth(iv, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                        return false;
                    }
                })
                .into(iv);
    }

    /**
     * The height is the content width times the image's height over its width, plus vertical
     * padding: a 1080-pixel row with no padding and a 750 by 1500 image gets 2160 pixels.
     * Non-positive intrinsic sizes leave the height unchanged.
     */
    private static void applyHeightForWidth(final ImageView iv, final int intrinsicW, final int intrinsicH) {
        if (intrinsicW <= 0 || intrinsicH <= 0) {
            return;
        }
        int rowW = iv.getWidth();
        // Before layout the width is zero, so the method re-posts itself until the view has been
        // measured.
        if (rowW <= 0) {
            iv.post(new Runnable() {
                @Override
                public void run() {
                    applyHeightForWidth(iv, intrinsicW, intrinsicH);
                }
            });
            return;
        }
        int contentW = rowW - iv.getPaddingLeft() - iv.getPaddingRight();
        if (contentW <= 0) {
            return;
        }
        int contentH = Math.round(contentW * (float) intrinsicH / (float) intrinsicW)
                + iv.getPaddingTop() + iv.getPaddingBottom();
        if (contentH < 1) {
            contentH = 1;
        }
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        // Without existing layout params, new PercentLinearLayout params are built with the
        // computed height.
        if (lp == null) {
            lp = new PercentLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentH);
        } else {
            clearPercentDimensions(iv);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = contentH;
        }
        iv.setLayoutParams(lp);
    }

    /**
     * Only PercentLinearLayout params that carry percent info are changed; the width and height
     * percents are nulled so the pixel sizes set by the caller take effect, and other percent
     * fields stay.
     */
    private static void clearPercentDimensions(View child) {
        ViewGroup.LayoutParams raw = child.getLayoutParams();
        if (!(raw instanceof PercentLinearLayout.LayoutParams)) {
            return;
        }
        PercentLayoutHelper.PercentLayoutInfo pInfo = ((PercentLinearLayout.LayoutParams) raw)
                .getPercentLayoutInfo();
        if (pInfo == null) {
            return;
        }
        pInfo.widthPercent = null;
        pInfo.heightPercent = null;
    }
}
