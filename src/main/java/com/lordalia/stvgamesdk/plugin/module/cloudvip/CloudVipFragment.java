/*
 * Shows the cloud-game membership status inside the user center. onCreateView inflates the layout
 * and sets up the confirm button. The left key on that button moves focus to the view given by the
 * next-focus listener, and a click opens the membership mall through CloudVipManager and closes
 * the user-center dialog. Each onShow requests membership info and fills the hint: the expiry time
 * for user type 1, otherwise the default hint.
 */
package com.lordalia.stvgamesdk.plugin.module.cloudvip;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.VipInfo;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.utils.CloudVipManager;
import com.lordalia.stvgamesdk.plugin.utils.DateUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.windows.UserCenterDialog;

import java.util.Date;

/**
 * 云游戏会员页面：显示会员状态，开通按钮打开云端会员商城并关闭个人中心
 */
public class CloudVipFragment extends BaseFragment {
    private static final String TAG = "CloudVipFragment";
    /**
     * May be null; a click then only opens the mall.
     */
    private final UserCenterDialog userCenterDialog;
    /**
     * Used only in the click log.
     */
    private int openType;
    /**
     * Set in onCreateView and null before that, so an info result that arrives earlier is ignored.
     */
    private TextView tvVipHint;

    public CloudVipFragment(Context context, UserCenterDialog userCenterDialog) {
        this.mContext = context;
        this.userCenterDialog = userCenterDialog;
    }

    /**
     * 打开来源，3 为个人中心
     */
    public void setOpenType(int openType) {
        this.openType = openType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cloud_vip, container, false);
        tvVipHint = (TextView) view.findViewById(R.id.tv_vip_hint_type);
        View btnOk = view.findViewById(R.id.btn_ok);
        btnOk.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 左键回到个人中心当前的菜单项
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN
                        && getOnNextFocusViewListener() != null && getOnNextFocusViewListener().nextFocusView() != null) {
                    // Returns requestFocus's result, so the key is consumed only when focus
                    // actually moved.
                    return getOnNextFocusViewListener().nextFocusView().requestFocus();
                }
                return false;
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LOG.i(TAG, "open vip mall, openType = " + openType);
                CloudVipManager.getInstance().openVipMall();
                // Closed after the mall is opened, so the mall is not left behind the dialog.
                if (userCenterDialog != null) {
                    userCenterDialog.dismiss();
                }
            }
        });
        return view;
    }

    @Override
    public View getFirstFocusView() {
        // Null before the view is created or after it is destroyed.
        return getView() == null ? null : getView().findViewById(R.id.btn_ok);
    }

    @Override
    public void onShow() {
        super.onShow();
        CloudVipManager.getInstance().getVipInfo(false, new CloudVipManager.OnGetVipInfoListener() {
            @Override
            public void onSuccess(VipInfo info) {
                if (tvVipHint == null || info == null) {
                    return;
                }
                if (info.getUserType() == 1) {
                    // The expiry is passed to Date, so it is read as milliseconds since the epoch
                    // and formatted as yyyy-MM-dd HH:mm.
                    tvVipHint.setText("会员有效期至 " + DateUtil.formatDate(new Date(info.getExpireDate()), "yyyy-MM-dd HH:mm"));
                } else {
                    tvVipHint.setText(R.string.cloud_vip_hint);
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
