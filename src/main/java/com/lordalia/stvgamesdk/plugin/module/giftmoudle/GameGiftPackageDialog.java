/*
 * Landscape gift package dialog. initView binds the list container and hint text, then requests
 * the package list for the current user token and app id. On success the list is rebuilt as one
 * text row per package and a gift-center-viewed event is posted on RxBus; on failure only the hint
 * text changes. Clicking a row that has a code opens CopyBoardDialog and closes this dialog.
 */
package com.lordalia.stvgamesdk.plugin.module.giftmoudle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.bean.InitInfo;
import com.lordalia.stvgamesdk.plugin.event.RxBus;
import com.lordalia.stvgamesdk.plugin.event.bean.EventGiftPackage;
import com.lordalia.stvgamesdk.plugin.module.giftmoudle.model.GiftPackageBean;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.lordalia.stvgamesdk.plugin.windows.BaseDialog;

import java.util.List;

/**
 * 游戏礼包（横屏）：礼包中心列表，选中礼包显示礼包码供复制；列表加载后即视为已查看，个人中心刷新礼包红点
 */
public class GameGiftPackageDialog extends BaseDialog {
    private static final String TAG = "GameGiftPackageDialog";
    private ViewGroup llContent;
    private TextView txtHint;

    public GameGiftPackageDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_game_gift_package;
    }

    @Override
    public void initView(View contentView) {
        llContent = (ViewGroup) contentView.findViewById(R.id.ll_content);
        txtHint = (TextView) contentView.findViewById(R.id.txt_hint);
        // Must run after llContent and txtHint are bound, since both callbacks write to them.
        loadGiftPackages();
    }

    private void loadGiftPackages() {
        // Each callback hides this loading view before it touches the content.
        showLoadingView();
        Api.getGiftPackageList(InitInfo.getUserTk(mContext), String.valueOf(Launcher.mAppId), new JsonCallback<List<GiftPackageBean>>() {
            @Override
            public void onError(Exception e) {
                LOG.e(TAG, "get gift package has exception = " + e.getMessage());
                hideLoadingView();
                // The list is left as it was; only the hint reports the failure.
                txtHint.setText(R.string.gift_load_failed);
            }

            @Override
            public void onResponse(List<GiftPackageBean> response) {
                hideLoadingView();
                showGiftPackages(response);
                // Posted after every successful load, even when the list comes back null or empty.
                RxBus.getDefault().post(new EventGiftPackage("gift_center_list_has_view"));
            }
        });
    }

    private void showGiftPackages(List<GiftPackageBean> list) {
        // Clearing first keeps a reload from appending rows beside the old ones.
        llContent.removeAllViews();
        if (list == null || list.isEmpty()) {
            txtHint.setText(R.string.gift_empty);
            return;
        }
        txtHint.setText(R.string.gift_hint);
        for (final GiftPackageBean bean : list) {
            // attachToRoot is false because the row is added explicitly once its listener is set.
            TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_gift_package, llContent, false);
            // Name and content are joined by four spaces, so name A and content B show as "A
            // B".
            item.setText(bean.getPackageName() + "    " + bean.getPackageContent());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A package without a code only shows a toast and keeps this dialog open.
                    if (TextUtils.isEmpty(bean.getGiftCode())) {
                        ToastUtil.show(mContext, "礼包码暂未发放");
                        return;
                    }
                    new CopyBoardDialog(mContext, bean.getGiftCode()).show();
                    // The copy dialog is shown before this one closes.
                    dismiss();
                }
            });
            llContent.addView(item);
        }
        // The empty case returned above, so the first row exists here and takes focus.
        llContent.getChildAt(0).requestFocus();
    }
}
