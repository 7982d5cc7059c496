package com.lordalia.stvgamesdk.plugin.utils;

import android.os.Handler;
import android.os.Looper;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.bean.VipInfo;
import com.lordalia.stvgamesdk.plugin.cloud.ApiEventMsg;
import com.lordalia.stvgamesdk.plugin.cloud.IPCServer;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.windows.LoadingView;

/**
 * 云游戏会员：会员信息、会员商城、会员页发起支付时的加载框
 */
public class CloudVipManager {
    private static final String TAG = "CloudVipManager";
    private static CloudVipManager instance;
    private VipInfo vipInfo;
    private LoadingView loadingView;

    public interface OnGetVipInfoListener {
        void onSuccess(VipInfo info);

        void onFailure();
    }

    public static synchronized CloudVipManager getInstance() {
        if (instance == null) {
            instance = new CloudVipManager();
        }
        return instance;
    }

    /**
     * 获取会员信息；refresh 为 false 且已有缓存时直接返回缓存
     */
    public void getVipInfo(boolean refresh, final OnGetVipInfoListener listener) {
        if (!refresh && vipInfo != null) {
            listener.onSuccess(vipInfo);
            return;
        }
        Api.getVipUserInfo(new JsonCallback<VipInfo>() {
            @Override
            public void onResponse(VipInfo response) {
                vipInfo = response;
                listener.onSuccess(response);
            }

            @Override
            public void onError(Exception e) {
                LOG.e(TAG, "getVipInfo: " + e.getMessage());
                listener.onFailure();
            }
        });
    }

    /**
     * 打开云端的会员商城
     */
    public void openVipMall() {
        LOG.i(TAG, "openVipMall");
        IPCServer.getInstance().sendMessage(GsonUtil.bean2Json(new ApiEventMsg("openVipMall")));
    }

    /**
     * 会员页发起支付时显示加载框
     */
    public void showCloudVipViewLoading() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (Launcher.activity == null || Launcher.activity.isFinishing()) {
                    return;
                }
                if (loadingView == null) {
                    loadingView = new LoadingView(Launcher.activity);
                }
                if (!loadingView.isShowing()) {
                    loadingView.show();
                }
            }
        });
    }

    /**
     * 支付流程结束（拒绝、转交或出结果）时关闭加载框
     */
    public void hideCloudVipViewLoading() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (loadingView != null) {
                    if (loadingView.isShowing()) {
                        loadingView.dismiss();
                    }
                    loadingView = null;
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
