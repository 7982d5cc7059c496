/*
 * Shows the outcome of a finished mall purchase and lets the user add, edit or confirm the
 * delivery address for that order. The host calls setOrderInfo before the view is created.
 * initView then gets ShoppingViewModel, registers its two observers, binds the order fields, and
 * wires up the buttons and the D-pad focus rules. Addresses flow from loadAddressList into the
 * address observer, which switches between the no-address and address panels; both address dialogs
 * trigger a reload when they report a change. Confirming sends the order number to the view model,
 * and whatever its confirm LiveData then emits closes this screen and shows ShoppingFragment, as
 * back does.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.UCUserInfo;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragmentTransaction;
import com.lordalia.stvgamesdk.plugin.framework.livedata.Observer;
import com.lordalia.stvgamesdk.plugin.framework.viewmodel.ViewModelProvider;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.AddressItem;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallOrderInfo;
import com.lordalia.stvgamesdk.plugin.utils.DensityUtil;
import com.lordalia.stvgamesdk.plugin.utils.InfoChange;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.MoneyFormat;
import com.lordalia.stvgamesdk.plugin.utils.StringUtils;
import com.lordalia.stvgamesdk.plugin.widgets.CustomRelativeLayout;
import com.lordalia.stvgamesdk.plugin.widgets.base.OnFocusSearchListener;
import com.lordalia.stvgamesdk.plugin.windows.ScoreTopBarLayout;

/**
 * 支付结果：收货地址
 */
public class ShopPayResultFragment extends BaseFragment implements InfoChange {

    private static final String TAG = "ShopPayResult";
    private ShoppingViewModel shoppingViewModel;

    private TextView tv_pay_result_desc;
    private CustomRelativeLayout root_view;
    private ImageView tv_address_avatar;
    private TextView tvOrderNo;
    private TextView tvPayAmount;
    private TextView tvPayTime;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvReceiverInfo;
    private View llAddressNoExist;
    private View llAddressExist;
    private TextView btnAddAddress;
    private TextView btnEditAddress;
    private TextView btnConfirmAddress;
    /**
     * Supplies the product name, order number, price and time to bindResultInfo, and the order
     * number to the confirm click.
     */
    private MallOrderInfo orderInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built here, so orderInfo has to be set already; bindResultInfo and the
        // confirm button both dereference it.
        View view = inflater.inflate(R.layout.fragment_pay_result, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ScoreTopBarLayout topBack = (ScoreTopBarLayout) view.findViewById(R.id.top_back);
        topBack.setTitleAndAction("", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The bar is set up with a back action and then hidden, so onBackPressed below is the path
        // that closes this screen.
        topBack.setVisibility(View.GONE);
        // The view model must exist before initLiveData subscribes to it. initLiveData also runs
        // before the findViewById calls below, and the address observer null-checks the text views
        // it writes.
        shoppingViewModel = new ViewModelProvider(this).get(ShoppingViewModel.class);
        initLiveData();
        tv_pay_result_desc = (TextView) view.findViewById(R.id.tv_pay_result_desc);
        root_view = (CustomRelativeLayout) view.findViewById(R.id.root_view);
        tv_address_avatar = (ImageView) view.findViewById(R.id.tv_address_avatar);
        tvOrderNo = (TextView) view.findViewById(R.id.tv_order_no);
        tvPayAmount = (TextView) view.findViewById(R.id.tv_pay_amount);
        tvPayTime = (TextView) view.findViewById(R.id.tv_pay_time);
        tvName = (TextView) view.findViewById(R.id.tvName);
        tvPhone = (TextView) view.findViewById(R.id.tvPhone);
        tvReceiverInfo = (TextView) view.findViewById(R.id.tv_receiver_info);
        llAddressNoExist = view.findViewById(R.id.ll_address_no_exist);
        llAddressExist = view.findViewById(R.id.ll_address_exist);
        btnAddAddress = view.findViewById(R.id.btn_add_address);
        btnEditAddress = view.findViewById(R.id.btn_edit_address);
        btnConfirmAddress = view.findViewById(R.id.btn_confirm_address);
        // The buttons are made focusable so the D-pad can reach them; the focus rules below deal
        // only with these three.
        setTVFocusable(btnConfirmAddress);
        setTVFocusable(btnAddAddress);
        setTVFocusable(btnEditAddress);
        bindResultInfo();
        initClickListeners();
        // Keeps D-pad focus on the address buttons: left and right from any of the three leave
        // focus where it is, up from confirm goes to edit, down from edit goes to confirm, and add
        // stays put vertically. For example, with edit focused, down moves to confirm and a second
        // down stays on confirm. Any other focused view or direction returns null.
        root_view.setOnFocusSearchListener(new OnFocusSearchListener() {
            @Override
            public View focusSearch(View focused, int direction) {
                LOG.i(TAG, "focusSearch:" + focused + " direction:" + direction);
                if (direction == View.FOCUS_LEFT) {
                    if (focused.getId() == R.id.btn_edit_address || focused.getId() == R.id.btn_confirm_address
                            || focused.getId() == R.id.btn_add_address) {
                        return focused;
                    }
                } else if (direction == View.FOCUS_RIGHT) {
                    if (focused.getId() == R.id.btn_edit_address || focused.getId() == R.id.btn_confirm_address
                            || focused.getId() == R.id.btn_add_address) {
                        return focused;
                    }
                } else if (direction == View.FOCUS_UP) {
                    if (focused.getId() == R.id.btn_confirm_address) {
                        return btnEditAddress;
                    } else if (focused.getId() == R.id.btn_add_address) {
                        return focused;
                    } else if (focused.getId() == R.id.btn_edit_address) {
                        return focused;
                    }
                } else if (direction == View.FOCUS_DOWN) {
                    if (focused.getId() == R.id.btn_edit_address) {
                        return btnConfirmAddress;
                    } else if (focused.getId() == R.id.btn_add_address) {
                        return focused;
                    } else if (focused.getId() == R.id.btn_confirm_address) {
                        return focused;
                    }
                }
                return null;
            }
        });
    }


    private void initLiveData() {
        shoppingViewModel.getAddressListLiveData().observe(this, new Observer<AddressItem>() {
            @Override
            public void onChanged(@Nullable AddressItem addressItem) {
                // A null item means the user has no saved address, so the add panel is shown
                // instead.
                if (addressItem == null) {
                    updateAddressLayout(false);
                } else {
                    updateAddressLayout(true);
                    // Posting runs the focus request after this callback returns, by which time
                    // confirm sits in the panel just made visible.
                    root_view.post(new Runnable() {
                        @Override
                        public void run() {
                            btnConfirmAddress.requestFocus();
                        }
                    });
                    if (tvName != null) {
                        tvName.setText(addressItem.getReceiverName());
                    }
                    if (tvPhone != null) {
                        String phone = StringUtils.getStarString3(addressItem.getReceiverPhone(), 3, 4);
                        tvPhone.setText(phone);
                    }
                    if (tvReceiverInfo != null) {
                        tvReceiverInfo.setText(addressItem.getDetailAddress());
                    }
                }
            }
        });
        // Loading starts only after the address observer is registered, so the first result
        // reaches it; the add and edit dialogs call this again to refresh.
        shoppingViewModel.loadAddressList();
        // The emitted Boolean is never read: any change, whether true, false or null, closes this
        // screen.
        shoppingViewModel.confirmAddressLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                dismiss();
            }
        });
    }

    private void bindResultInfo() {
        UCUserInfo ucUserInfo = UCUserInfo.getUcUserInfo(mContext);
        // The avatar loads only when user info has a non-empty nickname; the head portrait URL
        // itself goes to Glide unchecked, and the application context keeps the request off this
        // fragment's lifecycle.
        if (ucUserInfo != null && !TextUtils.isEmpty(ucUserInfo.getNickName())) {
            Glide.with(mContext.getApplicationContext()).load(ucUserInfo.getHeadPortrait()).centerCrop().into(tv_address_avatar);
        }
        tv_pay_result_desc.setText("已成功购买【" + orderInfo.getProductName() + "】");
        if (tvOrderNo != null) {
            tvOrderNo.setText(orderInfo.getOrderNo());
        }
        if (tvPayAmount != null) {
            // The price goes through MoneyFormat.formatMoney and is shown with a yuan sign in
            // front.
            tvPayAmount.setText("¥" + MoneyFormat.formatMoney(orderInfo.getPayPrice()));
        }
        if (tvPayTime != null) {
            tvPayTime.setText(orderInfo.getCreateTime());
        }
    }

    /**
     * Exactly one of the two panels is visible after each call; getFirstFocusView and
     * requestTargetFocus pick their target from these visibilities.
     */
    private void updateAddressLayout(boolean hasAddress) {
        if (llAddressExist != null) {
            llAddressExist.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
        }
        if (llAddressNoExist != null) {
            llAddressNoExist.setVisibility(hasAddress ? View.GONE : View.VISIBLE);
        }
    }

    private void initClickListeners() {
        if (btnAddAddress != null) {
            btnAddAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the dialog in fill mode; once it reports a saved address the list is
                    // reloaded, and the observer then switches to the address panel and focuses
                    // confirm.
                    new ModifyAddressDialog.Builder(mContext)
                            .setMode(ModifyAddressDialog.DialogMode.FILL_ADDRESS)
                            .setCallback(new ModifyAddressDialog.ModifyAddressCallback() {
                                @Override
                                public void onAddressModified() {
                                    shoppingViewModel.loadAddressList();
                                }
                            }).show();
                }
            });
        }
        if (btnEditAddress != null) {
            btnEditAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow as add but in modify mode, so the observer refreshes the name,
                    // phone and address text after a change.
                    new ModifyAddressDialog.Builder(mContext).setMode(ModifyAddressDialog.DialogMode.MODIFY_ADDRESS)
                            .setCallback(new ModifyAddressDialog.ModifyAddressCallback() {
                                @Override
                                public void onAddressModified() {
                                    shoppingViewModel.loadAddressList();
                                }
                            }).show();
                }
            });
        }
        if (btnConfirmAddress != null) {
            btnConfirmAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the order number is sent; the screen closes when confirmAddressLiveData
                    // emits, not here.
                    shoppingViewModel.confirmAddress(orderInfo.getOrderNo());
                }
            });
        }
    }


    @Override
    public void onShow() {
        super.onShow();
    }

    private void setTVFocusable(View view) {
        // Focus in touch mode is enabled only when DensityUtil.isTvOption reports a TV; focusable
        // and clickable are set on every device.
        if (DensityUtil.isTvOption(mContext)) {
            view.setFocusableInTouchMode(true);
        }
        view.setFocusable(true);
        view.setClickable(true);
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
     * User info changes are ignored, so the avatar stays as bindResultInfo set it.
     */
    @Override
    public void onChanged(UCUserInfo ucUserInfo) {
    }

    /**
     * Picks the add button while the no-address panel shows, confirm while the address panel
     * shows, and the root layout when neither is visible.
     */
    @Override
    public View getFirstFocusView() {
        if (llAddressNoExist.getVisibility() == View.VISIBLE) {
            return btnAddAddress;
        }
        if (llAddressExist.getVisibility() == View.VISIBLE) {
            return btnConfirmAddress;
        }
        return root_view;
    }

    @Override
    public boolean requestTargetFocus() {
        if (llAddressNoExist.getVisibility() == View.VISIBLE) {
            return btnAddAddress.requestFocus();
        }
        if (llAddressExist.getVisibility() == View.VISIBLE) {
            return btnConfirmAddress.requestFocus();
        }
        // Returns true without moving focus when neither panel is visible.
        return true;
    }

    public void setOrderInfo(MallOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }


    /**
     * Showing and removing in one transaction makes ShoppingFragment reappear as this screen goes
     * away; this runs on back and after any address confirmation result.
     */
    private void dismiss() {
        // 显示商品列表
        YTSFragment shoppingFragment = getFragmentLayoutManager().getYTSFragment(ShoppingFragment.class);
        YTSFragmentTransaction ytsFragmentTransaction = getFragmentLayoutManager().beginTransaction();
        ytsFragmentTransaction.show(shoppingFragment, true);
        ytsFragmentTransaction.remove(this);
        ytsFragmentTransaction.commit();
    }


    @Override
    public boolean onBackPressed() {
        dismiss();
        return true;
    }
}
