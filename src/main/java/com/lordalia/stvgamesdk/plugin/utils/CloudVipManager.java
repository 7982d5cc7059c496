/*
 * Keeps the last member info fetched from the backend so later requests can reuse it. Opens the
 * member store by sending an openVipMall event, as JSON, through IPCServer.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import com.lordalia.stvgamesdk.plugin.bean.VipInfo;
import com.lordalia.stvgamesdk.plugin.cloud.ApiEventMsg;
import com.lordalia.stvgamesdk.plugin.cloud.IPCServer;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;

/**
 * 云游戏会员：会员信息、会员商城（在云端宿主中打开）
 */
public class CloudVipManager {
    private static final String TAG = "CloudVipManager";
    private static CloudVipManager instance;
    private VipInfo vipInfo;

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
        // A cached value is delivered at once on the caller's thread. A fetch delivers through the
        // JsonCallback instead.
        if (!refresh && vipInfo != null) {
            listener.onSuccess(vipInfo);
            return;
        }
        Api.getVipUserInfo(new JsonCallback<VipInfo>() {
            @Override
            public void onResponse(VipInfo response) {
                // Only a response replaces the cache; an error leaves any earlier value in place.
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
     * 打开云端的会员商城：云端包与流应用都交给云端宿主
     */
    public void openVipMall() {
        LOG.i(TAG, "openVipMall");
        IPCServer.getInstance().deliver(GsonUtil.bean2Json(new ApiEventMsg("openVipMall")));
    }

    /**
     * 支付流程结束时关闭会员商城的加载框；会员商城在云端宿主中，插件没有显示加载框，无需关闭
     */
    public void hideCloudVipViewLoading() {
        LOG.i(TAG, "hideCloudVipViewLoading");
    }
}
