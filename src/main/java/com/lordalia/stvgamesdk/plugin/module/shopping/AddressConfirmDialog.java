/*
 * Shows an order's number, product and the account's avatar, fetches the current account's address
 * list and displays one address from it. The user can then either confirm that address against the
 * order on the server or open ModifyAddressDialog to add or change one. The address fetch runs
 * when the views are bound and again each time ModifyAddressDialog reports a change. Its outcome
 * switches the dialog between an address view and a no-address view, and that switch also relabels
 * the confirm button. The Builder collects the order details and an AddressConfirmCallback, which
 * learns the result of the confirm request.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.BaseBoxResult;
import com.lordalia.stvgamesdk.plugin.bean.UCUserInfo;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.AddressItem;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.lordalia.stvgamesdk.plugin.windows.BaseDialog;

import java.util.List;

public class AddressConfirmDialog extends BaseDialog {

    private TextView tvOrderNo;
    private TextView tvProductInfo;
    private TextView tvNamePhone;
    private TextView tvAddress;
    private TextView tvModifyAddress;
    private TextView tvConfirmAddress;
    private TextView tvNoAddressTip;
    private CircleImageView ivAvatar;
    private View addressInfoLayout;

    /**
     * Null when the Builder never had setOrderInfo called; show() then leaves the order texts
     * untouched and confirmAddress refuses with a toast instead of calling the server.
     */
    private String orderNo;
    private String productName;
    private int buyCount;
    /**
     * May be null; every use below is guarded, so the dialog still works without a listener.
     */
    private AddressConfirmCallback callback;

    private AddressConfirmDialog(Context context, Builder builder) {
        super(context);
        this.orderNo = builder.orderNo;
        this.productName = builder.productName;
        this.buyCount = builder.buyCount;
        this.callback = builder.callback;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_address_confirm;
    }

    @Override
    public void initView(View rootView) {
        tvOrderNo = rootView.findViewById(R.id.tv_order_no);
        tvProductInfo = rootView.findViewById(R.id.tv_product_info);
        tvNamePhone = rootView.findViewById(R.id.tv_name_phone);
        tvAddress = rootView.findViewById(R.id.tv_address);
        tvModifyAddress = rootView.findViewById(R.id.tv_modify_address);
        tvConfirmAddress = rootView.findViewById(R.id.tv_confirm_address);
        tvNoAddressTip = rootView.findViewById(R.id.tv_no_address_tip);
        ivAvatar = rootView.findViewById(R.id.iv_avatar);
        addressInfoLayout = rootView.findViewById(R.id.address_info_layout);

        // First fetch; its result decides which of the two views is visible and what the confirm
        // button says.
        loadAddressList();

        tvModifyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Modify mode; on a reported change the list is fetched again so the shown address
                // and button state follow the server.
                new ModifyAddressDialog.Builder(mContext)
                        .setMode(ModifyAddressDialog.DialogMode.MODIFY_ADDRESS)
                        .setCallback(new ModifyAddressDialog.ModifyAddressCallback() {
                            @Override
                            public void onAddressModified() {
                                loadAddressList();
                            }
                        })
                        .show();
            }
        });

        tvConfirmAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text is the state flag. showNoAddressState sets exactly this
                // string and updateAddressInfo replaces it. If one literal changes without the
                // other, every click falls through to confirmAddress.
                if (tvConfirmAddress.getText().toString().equals("扫码填写")) {
                    new ModifyAddressDialog.Builder(mContext)
                            .setMode(ModifyAddressDialog.DialogMode.FILL_ADDRESS)
                            .setCallback(new ModifyAddressDialog.ModifyAddressCallback() {
                                @Override
                                public void onAddressModified() {
                                    loadAddressList();
                                }
                            })
                            .show();
                } else {
                    confirmAddress();
                }
            }
        });

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    /**
     * A null or empty list, or a failed request, all lead to the no-address view. A network error
     * therefore looks the same as having no address and offers the fill-in flow. Otherwise the
     * address picked by findDefaultAddress is shown.
     */
    private void loadAddressList() {
        Api.getAddressList(
                YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount(),
                new JsonCallback<List<AddressItem>>() {
                    @Override
                    public void onResponse(List<AddressItem> addressList) {
                        // Checked here so findDefaultAddress only ever receives a non-empty list
                        // from this caller.
                        if (addressList == null || addressList.isEmpty()) {
                            showNoAddressState();
                        } else {
                            AddressItem defaultAddress = findDefaultAddress(addressList);
                            if (defaultAddress != null) {
                                updateAddressInfo(defaultAddress);
                            } else {
                                showNoAddressState();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showNoAddressState();
                    }
                }
        );
    }

    private void showNoAddressState() {
        addressInfoLayout.setVisibility(View.GONE);
        tvNoAddressTip.setVisibility(View.VISIBLE);
        tvConfirmAddress.setText("扫码填写");
    }

    /**
     * Returns the first item whose isDefault is 1, else the first item. For example, [A(0), B(1),
     * C(1)] gives B, and [A(0), B(0)] gives A.
     */
    private AddressItem findDefaultAddress(List<AddressItem> addressList) {
        for (AddressItem item : addressList) {
            if (item.getIsDefault() == 1) {
                return item;
            }
        }
        return addressList != null && !addressList.isEmpty() ? addressList.get(0) : null;
    }

    /**
     * Restores the address view and the confirm label, so the next click goes to confirmAddress.
     */
    private void updateAddressInfo(AddressItem address) {
        addressInfoLayout.setVisibility(View.VISIBLE);
        tvNoAddressTip.setVisibility(View.GONE);
        tvConfirmAddress.setText("确认地址");

        if (address != null) {
            String phone = address.getReceiverPhone();
            // Keeps the first three and last four characters. For example, 12345678901 becomes
            // 123****8901. An 8-character number 12345678 becomes 123****5678, hiding only one
            // digit. Numbers of seven characters or fewer are shown whole.
            if (phone != null && phone.length() > 7) {
                String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
                tvNamePhone.setText(address.getReceiverName() + " " + maskedPhone);
            } else {
                tvNamePhone.setText(address.getReceiverName() + " " + phone);
            }
            tvAddress.setText(address.getProvince() + " " +
                    address.getCity() + " " +
                    address.getDistrict() + " " +
                    address.getDetailAddress());
        }
    }

    /**
     * Needs orderNo; the address itself is not sent, only the account and order number, so the
     * server decides which address is bound.
     */
    private void confirmAddress() {
        if (orderNo == null) {
            ToastUtil.show(mContext, "订单信息异常");
            return;
        }

        Api.confirmAddrOrder(
                YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount(),
                orderNo,
                new JsonCallback<BaseBoxResult<Boolean>>() {
                    @Override
                    public void onResponse(BaseBoxResult<Boolean> result) {
                        // Success needs code 200 and a data value of true; the null check comes
                        // before unboxing getData(). The dialog is dismissed only on success, so
                        // after a failure it stays open for another try.
                        if (result != null && result.getCode() == 200 && result.getData() != null && result.getData()) {
                            ToastUtil.show(mContext, "地址确认成功");
                            if (callback != null) {
                                callback.onConfirmSuccess();
                            }
                            dismiss();
                        } else {
                            ToastUtil.show(mContext, "地址确认失败");
                            if (callback != null) {
                                callback.onConfirmFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        ToastUtil.show(mContext, "地址确认失败");
                        if (callback != null) {
                            callback.onConfirmFailed();
                        }
                    }
                }
        );
    }

    @Override
    public void show() {
        // Order texts are filled only when an order is set, e.g. product "X" with count 2 reads "X
        // ×2" after the prefix.
        super.show();
        if (orderNo != null) {
            tvOrderNo.setText("订单号：" + orderNo);
            tvProductInfo.setText("商品：" + productName + "  ×" + buyCount);
        }

        UCUserInfo userInfo = UCUserInfo.getUcUserInfo(mContext);
        // The avatar is loaded from getHeadPortrait only when a nickname is present. Glide gets
        // the application context, so the load is tied to the application rather than to this
        // dialog's context.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
            Glide.with(mContext.getApplicationContext())
                    .load(userInfo.getHeadPortrait())
                    .centerCrop()
                    .into(ivAvatar);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the dialog without calling either callback method.
        dismiss();
    }

    private void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * onConfirmSuccess fires once per successful confirm, just before dismissal. onConfirmFailed
     * fires on each rejected response or request error.
     */
    public interface AddressConfirmCallback {
        void onConfirmSuccess();
        void onConfirmFailed();
    }

    /**
     * Fields keep Java defaults until set: no order, a buyCount of 0 and no callback.
     */
    public static class Builder {
        private Context context;
        private String orderNo;
        private String productName;
        private int buyCount;
        private AddressConfirmCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOrderInfo(String orderNo, String productName, int buyCount) {
            this.orderNo = orderNo;
            this.productName = productName;
            this.buyCount = buyCount;
            return this;
        }

        public Builder setCallback(AddressConfirmCallback callback) {
            this.callback = callback;
            return this;
        }

        public AddressConfirmDialog build() {
            return new AddressConfirmDialog(context, this);
        }

        public void show() {
            AddressConfirmDialog dialog = build();
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
