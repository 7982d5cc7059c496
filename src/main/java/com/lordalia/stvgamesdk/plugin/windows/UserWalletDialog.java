/*
 * Hosts a WalletFragment inside a BaseDialog and publishes the dialog in a static field while it
 * is open, so other code can reach the shown wallet.
 */
package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.module.wallet.WalletFragment;

/**
 * 钱包弹窗：单独打开的钱包页（WalletFragment）。显示中时 Y 币支付成功，Launcher 发 EventRecharge
 * 由钱包页刷新余额。
 */
public class UserWalletDialog extends BaseDialog {
    /**
     * Each constructor overwrites it, and dismiss clears it only while it still points at that
     * dialog. Closing an older dialog therefore leaves a newer reference intact.
     */
    public static UserWalletDialog INSTANCE;

    public UserWalletDialog(Context context) {
        super(context);
        INSTANCE = this;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_user_wallet_dialog;
    }

    @Override
    public void initView(View contentView) {
        getFragmentLayoutManager().beginTransaction()
                .add((ViewGroup) contentView.findViewById(R.id.fl_wallet_container), new WalletFragment(), true)
                .commit();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (INSTANCE == this) {
            INSTANCE = null;
        }
    }
}
