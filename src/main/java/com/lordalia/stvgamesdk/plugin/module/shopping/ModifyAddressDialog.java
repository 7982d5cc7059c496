/*
 * Shows a server-issued QR code for entering an address, then polls the account's address list
 * until it differs from a baseline taken after the code loaded. loadQrCode draws the code and
 * fetches the baseline, and the first baseline starts a chain in which each finished fetch
 * schedules the next one on a main-thread Handler. A detected change shows a toast, waits briefly,
 * fires ModifyAddressCallback and closes. Every close clears all pending Handler tasks, which ends
 * the chain. The mode only picks the title text.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.BaseBoxResult;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.AddressItem;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.QRCodeUtil;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.lordalia.stvgamesdk.plugin.windows.BaseDialog;

import java.util.List;

public class ModifyAddressDialog extends BaseDialog {

    public enum DialogMode {
        MODIFY_ADDRESS,
        FILL_ADDRESS
    }

    /**
     * Delay counted from when the previous fetch finishes, so the real period is 1000 ms plus
     * request time.
     */
    private static final long ADDRESS_CHECK_INTERVAL = 1000;
    /**
     * Gap between the success toast and callback plus dismissal. If the dialog closes inside it,
     * the cleared task means the callback never runs.
     */
    private static final long CLOSE_DELAY = 500;

    private TextView tvTitle;
    private ImageView ivQrCode;
    private TextView tvRefresh;
    private DialogMode mode;

    private ModifyAddressCallback callback;
    /**
     * Null until a list fetch succeeds. isAddressChanged treats a null baseline against any
     * non-null list as a change.
     */
    private List<AddressItem> originalAddressList;
    private Handler addressCheckHandler;
    private boolean addressCheckStarted;

    public interface ModifyAddressCallback {
        void onAddressModified();
    }

    private ModifyAddressDialog(Context context, Builder builder) {
        super(context);
        this.mode = builder.mode;
        this.callback = builder.callback;
        // Main looper, so every polling step and the delayed close run on the UI thread, where
        // views and toasts are touched.
        this.addressCheckHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_address_modify;
    }

    @Override
    public void initView(View rootView) {
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivQrCode = rootView.findViewById(R.id.iv_qr_code);
        tvRefresh = rootView.findViewById(R.id.tv_refresh);

        loadQrCode();

        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshQrCode();
            }
        });

        // Also cancels here, so any close that reaches this listener stops the polling too.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelAddressCheck();
            }
        });
    }

    private void updateTitle() {
        if (mode == DialogMode.FILL_ADDRESS) {
            tvTitle.setText("填写地址");
        } else {
            tvTitle.setText("修改地址");
        }
    }

    /**
     * The baseline fetch and polling depend on this succeeding. A failed QR request leaves the
     * dialog idle until refresh is tapped.
     */
    private void loadQrCode() {
        Api.getAddressQrCode(YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount(), new JsonCallback<BaseBoxResult<String>>() {
            @Override
            public void onResponse(BaseBoxResult<String> value) {
                if (value != null && value.getCode() == 200 && value.getData() != null) {
                    String qrUrl = value.getData();
                    generateQrCode(qrUrl);
                    // Runs even when drawing the code failed, because generateQrCode handles its
                    // own errors.
                    loadOriginalAddressList();
                } else {
                    ToastUtil.show(mContext, "获取二维码失败");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.show(mContext, "获取二维码失败");
            }
        });
    }

    private void generateQrCode(String qrUrl) {
        try {
            Bitmap qrBitmap = QRCodeUtil.generateQrCodeBitmap(mContext, qrUrl, null);
            if (qrBitmap != null) {
                ivQrCode.setImageBitmap(qrBitmap);
            } else {
                ToastUtil.show(mContext, "二维码生成失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(mContext, "二维码生成失败");
        }
    }

    /**
     * On error only a toast appears; no baseline is stored and no polling starts.
     */
    private void loadOriginalAddressList() {
        Api.getAddressList(YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount(), new JsonCallback<List<AddressItem>>() {
            @Override
            public void onResponse(List<AddressItem> addressList) {
                originalAddressList = addressList;
                // A refresh only replaces the baseline; no second polling chain starts.
                if (!addressCheckStarted) {
                    addressCheckStarted = true;
                    startAddressCheck();
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.show(mContext, "获取地址列表失败");
            }
        });
    }

    private void startAddressCheck() {
        // a request still in flight when the dialog closed must not restart polling
        if (!isShowing()) {
            return;
        }
        addressCheckHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkAddressChange();
            }
        }, ADDRESS_CHECK_INTERVAL);
    }

    private void checkAddressChange() {
        Api.getAddressList(YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount(), new JsonCallback<List<AddressItem>>() {
            @Override
            public void onResponse(List<AddressItem> currentList) {
                // Errors and unchanged lists both reschedule, so polling runs until a change is
                // found or the dialog closes; an answer arriving after the close only ends polling.
                if (isShowing() && isAddressChanged(originalAddressList, currentList)) {
                    ToastUtil.show(mContext, "地址获取成功");

                    addressCheckHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyAddressModified();
                        }
                    }, CLOSE_DELAY);
                } else {
                    startAddressCheck();
                }
            }

            @Override
            public void onError(Exception e) {
                startAddressCheck();
            }
        });
    }

    /**
     * Compares by position using AddressItem.equals. A reordering alone counts as a change, e.g.
     * [A, B] against [B, A] is true, and null against an empty list is also true.
     */
    private boolean isAddressChanged(List<AddressItem> oldList, List<AddressItem> newList) {
        if (oldList == null && newList == null) {
            return false;
        }
        if (oldList == null || newList == null) {
            return true;
        }
        if (oldList.size() != newList.size()) {
            return true;
        }
        for (int i = 0; i < oldList.size(); i++) {
            AddressItem oldItem = oldList.get(i);
            AddressItem newItem = newList.get(i);
            if (!oldItem.equals(newItem)) {
                return true;
            }
        }
        return false;
    }

    private void cancelAddressCheck() {
        if (addressCheckHandler != null) {
            // A null token removes every pending task: the next poll and any scheduled close.
            addressCheckHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void show() {
        super.show();
        // The title is set on each show from the mode chosen in the Builder.
        updateTitle();
    }

    private void refreshQrCode() {
        // Reloading also resets the baseline, which the polling chain already running goes on with.
        loadQrCode();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Stops polling before the window goes away, so no queued poll touches a closed dialog.
        cancelAddressCheck();
        super.dismiss();
    }

    /**
     * The callback runs before dismissal, so a listener that refreshes data sees this dialog still
     * showing.
     */
    public void notifyAddressModified() {
        if (callback != null) {
            callback.onAddressModified();
        }
        dismiss();
    }

    public static class Builder {
        private Context context;
        /**
         * Modify mode unless setMode is called.
         */
        private DialogMode mode = DialogMode.MODIFY_ADDRESS;
        private ModifyAddressCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMode(DialogMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setCallback(ModifyAddressCallback callback) {
            this.callback = callback;
            return this;
        }

        public ModifyAddressDialog build() {
            return new ModifyAddressDialog(context, this);
        }

        public void show() {
            ModifyAddressDialog dialog = build();
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
