/*
 * Shows a list of mall products, the detail images and prices of the product last focused or
 * clicked, and a pay button. Pressing pay asks the view model to create an order for the selected
 * product. When order info is published, a pay-result fragment is shown and this fragment is
 * hidden. The fragment keeps its own products list, passes it to the adapter, and refills it
 * whenever the view model publishes a new product list. D-pad movement between the list, the image
 * pane and the pay button is routed by a focus-search listener on the root layout.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.UCUserInfo;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragmentTransaction;
import com.lordalia.stvgamesdk.plugin.framework.livedata.Observer;
import com.lordalia.stvgamesdk.plugin.framework.viewmodel.ViewModelProvider;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallOrderInfo;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallProduct;
import com.lordalia.stvgamesdk.plugin.utils.DensityUtil;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.InfoChange;
import com.lordalia.stvgamesdk.plugin.utils.MoneyFormat;
import com.lordalia.stvgamesdk.plugin.utils.SelectorUtil;
import com.lordalia.stvgamesdk.plugin.widgets.CustomRelativeLayout;
import com.lordalia.stvgamesdk.plugin.widgets.PercentRelativeLayout;
import com.lordalia.stvgamesdk.plugin.widgets.base.OnFocusSearchListener;

import java.util.ArrayList;
import java.util.List;

public class ShoppingFragment extends BaseFragment implements InfoChange {
    private static final String TAG = "VideoFragment";
    private PercentRelativeLayout btnPay;
    private RecyclerView rv_product_list;
    private RecyclerView rv_detail_images;
    private PercentRelativeLayout rl_image_box;
    private TextView tvOriginalPrice;
    private TextView tv_pay_price;
    private CustomRelativeLayout root_view;
    private ShopPayResultFragment shopPayResultFragment;
    private ShoppingViewModel shoppingViewModel;
    private ShoppingProductListAdapter productListAdapter;
    private ShoppingDetailImageAdapter detailImageAdapter;
    private final List<MallProduct> products = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping, parent, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // One result fragment is built per view and reused for every order. It receives this
        // fragment's next-focus listener, so focus that leaves the result screen goes to the same
        // place as focus leaving this one.
        shopPayResultFragment = new ShopPayResultFragment();
        shopPayResultFragment.setOnNextFocusViewListener(this.getOnNextFocusViewListener());
        // The view model is set up before the list and image adapters are created.
        initViewModel();
        initShoppingList(view);
        initDetailImageList(view);
        tv_pay_price = view.findViewById(R.id.tv_pay_price);
        tvOriginalPrice = view.findViewById(R.id.tvOriginalPrice);
        // OR-ing the strike-through flag into the current paint flags keeps any flags already set
        // on the text.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        btnPay = view.findViewById(R.id.btnPay);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unset selection falls back to the first product, so a click before any row
                // was focused still pays for the top item.
                MallProduct selectedProduct = getCurrentSelectedProduct();
                if (selectedProduct == null) {
                    return;
                }
                shoppingViewModel.mallCreateOrder(selectedProduct);
            }
        });
        btnPay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus state is copied into the selected state of both price labels, so their
                // own state styling can change while the button is focused.
                tv_pay_price.setSelected(hasFocus);
                tvOriginalPrice.setSelected(hasFocus);
            }
        });

        root_view = view.findViewById(R.id.root_view);
        root_view.setOnFocusSearchListener(new OnFocusSearchListener() {
            @Override
            public View focusSearch(View focused, int direction) {
                // Moving left from a product row leaves this fragment through the next-focus
                // listener. If that listener is null, control reaches the final return null.
                // Moving left from the pay button or the image list goes back to the selected
                // product row.
                if (direction == View.FOCUS_LEFT) {
                    if (focused.getId() == R.id.product_item_root) {
                        if (getOnNextFocusViewListener() != null) {
                            return getOnNextFocusViewListener().nextFocusView();
                        }
                    } else if (focused.getId() == R.id.btnPay || focused == rv_detail_images) {
                        return getFirstFocusView();
                    }
                } else if (direction == View.FOCUS_DOWN) {
                    // Moving down from the image list jumps to pay. Every other view gets itself
                    // back, so a down press never moves focus anywhere else.
                    if (focused.getId() == R.id.rv_detail_images) {
                        return btnPay;
                    }
                    return focused;
                } else if (direction == View.FOCUS_RIGHT) {
                    // Moving right from any product row skips past the image list straight to the
                    // pay button.
                    if (focused.getId() == R.id.product_item_root) {
                        return btnPay;
                    }
                } else if (direction == View.FOCUS_UP) {
                    // Moving up from pay reaches the image list, and moving up from the image list
                    // keeps focus where it is.
                    if (focused.getId() == R.id.btnPay) {
                        return rv_detail_images;
                    } else if (focused == rv_detail_images) {
                        return focused;
                    }
                }
                return null;
            }
        });
    }

    private void showPayResult(MallOrderInfo orderInfo) {
        shopPayResultFragment.setOrderInfo(orderInfo);
        // Showing the result screen and hiding this fragment go into one transaction. The result
        // fragment is shown again if already added, otherwise it is added to the manager's root.
        YTSFragmentTransaction transaction = getFragmentLayoutManager().beginTransaction();
        if (shopPayResultFragment.isAdded()) {
            transaction.show(shopPayResultFragment, true);
        } else {
            transaction.add(getFragmentLayoutManager().getRoot(), shopPayResultFragment, true);
        }
        transaction.hide(this);
        transaction.commit();
    }


    private void initShoppingList(View view) {
        rv_product_list = view.findViewById(R.id.rv_product_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv_product_list.setLayoutManager(layoutManager);

        // Both spacings are 30 units scaled through the display helper's min-width sizing.
        int itemInterval = DisplayHelper.getInstance(mContext).getSizeByMinWidth(30);
        int itemBorder = DisplayHelper.getInstance(mContext).getSizeByMinWidth(30);
        rv_product_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Views without an adapter position, such as rows being removed, get no offsets.
                if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
                    return;
                }
                // Each row gets the side borders and a top gap but no bottom gap, so rows are
                // separated only by the next row's top offset.
                outRect.set(itemBorder, itemInterval, itemBorder, 0);
            }
        });

        productListAdapter = new ShoppingProductListAdapter(mContext);
        productListAdapter.setData(products);
        // At this point the list may still be empty, in which case nothing is preselected.
        if (!products.isEmpty()) {
            productListAdapter.setSelectedPosition(0);
        }
        // The adapter calls this only when focus or a click moves the selection to a different
        // row, so the details pane follows the selection.
        productListAdapter.setOnProductFocusListener(new ShoppingProductListAdapter.OnProductFocusListener() {
            @Override
            public void onProductFocused(MallProduct product, int position) {
                refreshDetailImages(product);

            }
        });
        rv_product_list.setAdapter(productListAdapter);
    }


    private void initDetailImageList(View view) {
        rl_image_box = view.findViewById(R.id.rl_image_box);
        // The box border is highlighted through the selected state, which follows the image list's
        // focus further down.
        rl_image_box.setBackgroundDrawable(getSelector(mContext));
        rv_detail_images = view.findViewById(R.id.rv_detail_images);
        // Without an image list in the layout, the image adapter stays null and
        // refreshDetailImages returns before touching anything.
        if (rv_detail_images == null) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_detail_images.setLayoutManager(layoutManager);
        // With no item animator, swapping in another product's images shows no change animations.
        rv_detail_images.setItemAnimator(null);

        detailImageAdapter = new ShoppingDetailImageAdapter(mContext);
        rv_detail_images.setAdapter(detailImageAdapter);
        int itemInterval = DisplayHelper.getInstance(mContext).getSizeByMinWidth(3);
        rv_detail_images.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rl_image_box.setSelected(hasFocus);
            }
        });
    }

    private void refreshDetailImages(MallProduct product) {
        if (detailImageAdapter == null) {
            return;
        }
        tv_pay_price.setText("\u00a5" + MoneyFormat.formatMoney(product.getPrice()) + "  支付");
        // An original price of zero hides the struck-through label. Its text is still set, so it
        // is correct once shown again.
        if (product.getOriginalPrice().doubleValue() == 0.0) {
            tvOriginalPrice.setVisibility(View.GONE);
        } else {
            tvOriginalPrice.setVisibility(View.VISIBLE);
        }
        tvOriginalPrice.setText("\uffe5" + MoneyFormat.formatMoney(product.getOriginalPrice().doubleValue()));
        List<String> images = new ArrayList<>();
        // Detail images are preferred. If there are none, the main image is shown alone, and if
        // that is empty too, the empty list clears the pane.
        if (product != null && product.getDetailImages() != null && !product.getDetailImages().isEmpty()) {
            images.addAll(product.getDetailImages());
        } else if (product != null && !TextUtils.isEmpty(product.getMainImage())) {
            images.add(product.getMainImage());
        }
        detailImageAdapter.setData(images);
        if (rv_detail_images != null) {
            // Each new product starts at its first image instead of the previous product's scroll
            // offset.
            rv_detail_images.scrollToPosition(0);
        }
    }

    private void initViewModel() {
        // Both observers are registered with this fragment as their owner.
        shoppingViewModel = new ViewModelProvider(this).get(ShoppingViewModel.class);
        shoppingViewModel.productListLiveData().observe(this, new Observer<List<MallProduct>>() {
            @Override
            public void onChanged(List<MallProduct> mallProductList) {
                // The list is refilled in place rather than replaced.
                products.clear();
                products.addAll(mallProductList);
                productListAdapter.notifyDataSetChanged();
                // After each new list, the details pane is reset to the first product.
                if (!products.isEmpty()) {
                    refreshDetailImages(products.get(0));
                }
            }
        });
        // This starts loading products; the results arrive through the observer above.
        shoppingViewModel.productList();

        shoppingViewModel.mallOrderInfoLiveData().observe(this, new Observer<MallOrderInfo>() {
            @Override
            public void onChanged(MallOrderInfo mallOrderInfo) {
                // A null order info is ignored, so the result screen opens only for a real order.
                if (mallOrderInfo == null) {
                    return;
                }
                showPayResult(mallOrderInfo);
            }
        });
    }

    /**
     * Returns the product to pay for. With three products, an unset selection maps to index 0,
     * while a stale selection of 5 fails the range check and yields null.
     */
    private MallProduct getCurrentSelectedProduct() {
        if (products.isEmpty() || productListAdapter == null) {
            return null;
        }
        int selectedPosition = productListAdapter.getSelectedPosition();
        if (selectedPosition == RecyclerView.NO_POSITION) {
            selectedPosition = 0;
        }
        if (selectedPosition < 0 || selectedPosition >= products.size()) {
            return null;
        }
        return products.get(selectedPosition);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Each time the fragment is shown, the pay button is made clickable and focusable again.
        // It is focusable in touch mode only when DensityUtil reports a TV.
        btnPay.setClickable(true);
        btnPay.setFocusable(true);
        if (DensityUtil.isTvOption(mContext)) {
            btnPay.setFocusableInTouchMode(true);
        } else {
            btnPay.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    /**
     * Scrolls to the selected row, or the first row if none is selected, and returns that row's
     * view. It returns the list itself when the row is not laid out yet, and the root view when
     * the list was never built.
     */
    @Override
    public View getFirstFocusView() {
        if (rv_product_list != null && productListAdapter != null) {
            int selectedPosition = productListAdapter.getSelectedPosition();
            if (selectedPosition == RecyclerView.NO_POSITION && productListAdapter.getItemCount() > 0) {
                selectedPosition = 0;
            }
            if (selectedPosition != RecyclerView.NO_POSITION) {
                rv_product_list.scrollToPosition(selectedPosition);
                RecyclerView.LayoutManager layoutManager = rv_product_list.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    View targetView = ((LinearLayoutManager) layoutManager).findViewByPosition(selectedPosition);
                    if (targetView != null) {
                        return targetView;
                    }
                }
            }
            return rv_product_list;
        }
        return root_view;
    }

    private static StateListDrawable getSelector(Context ctx) {
        StateListDrawable drawable = new StateListDrawable();

        // The corner radius is 8 units scaled by min width. Because the selected entry comes
        // before the empty catch-all state, a selected box gets the yellow border and any other
        // box gets a transparent one.
        int radiesPx = DisplayHelper.getInstance(ctx).getSizeByMinWidth(8);
        drawable.addState(
                new int[]{android.R.attr.state_selected},
                SelectorUtil.getDrawable(radiesPx, Color.parseColor("#38393E"), 3, Color.parseColor("#FFE600"))
        );
        drawable.addState(
                new int[]{},
                SelectorUtil.getDrawable(radiesPx, Color.parseColor("#38393E"), 3, Color.parseColor("#00000000"))
        );
        return drawable;
    }

    @Override
    public boolean requestTargetFocus() {
        // Reports success without checking whether requestFocus actually took focus.
        this.getFirstFocusView().requestFocus();
        return true;
    }

    @Override
    public void onChanged(UCUserInfo info) {
    }
}
