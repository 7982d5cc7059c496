/*
 * Receives WeChat authorization responses forwarded by the host app. On success it keeps the
 * authorization code from a SendAuth response; on each kind of failure it shows a toast.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 微信登录：接收宿主 WXEntryActivity 转来的授权结果
 */
public class WxLoginHelper {
    private static final String TAG = "WxLoginHelper";
    private static WxLoginHelper instance;
    /**
     * 最近一次授权成功拿到的 code
     */
    private String authCode;

    public static synchronized WxLoginHelper getInstance() {
        if (instance == null) {
            instance = new WxLoginHelper();
        }
        return instance;
    }

    public void requsetWxLoginInfo(Context context, BaseResp baseResp) {
        if (baseResp == null) {
            return;
        }
        LOG.i(TAG, "wx resp errCode:" + baseResp.errCode + " type:" + baseResp.getType());
        // Only ERR_OK combined with a SendAuth.Resp updates authCode, so a successful response of
        // any other type leaves the previous code in place.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp instanceof SendAuth.Resp) {
                    authCode = ((SendAuth.Resp) baseResp).code;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.show(context, "已取消微信授权");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtil.show(context, "微信授权被拒绝");
                break;
            // Any other code, such as a send failure or an unsupported request, gets the generic
            // failure toast.
            default:
                ToastUtil.show(context, "微信授权失败");
                break;
        }
    }
}
