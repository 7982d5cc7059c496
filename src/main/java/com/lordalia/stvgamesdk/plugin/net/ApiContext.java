/*
 * Collects the parameters sent with each API call: app id and channel from Launcher, the SDK
 * version, the device MAC, the current login account and the stored user token. One process-wide
 * instance keeps a context and a lazily read MAC. reset clears the MAC, so the next
 * getCommonParams reads it again.
 */
package com.lordalia.stvgamesdk.plugin.net;

import android.content.Context;
import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.InitInfo;
import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.lordalia.stvgamesdk.plugin.constant.PluginConstants;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求上下文：每个接口都带的公共参数（应用、渠道、版本、设备、当前账号和 token）
 */
public class ApiContext {

    private static ApiContext instance;
    /**
     * Set only once, from the first non-null context passed to getInstance. The application
     * context is stored when available, and it outlives any single Activity.
     */
    private Context context;
    /**
     * Cached MAC string. Null or empty makes getMac read it again.
     */
    private String mac;

    private ApiContext() {
    }

    public static synchronized ApiContext getInstance(Context context) {
        if (instance == null) {
            instance = new ApiContext();
        }
        if (context != null && instance.context == null) {
            Context app = context.getApplicationContext();
            instance.context = app != null ? app : context;
        }
        return instance;
    }

    /**
     * 登录账号变化后调用，设备信息重新读取
     */
    public void reset() {
        mac = null;
    }

    /**
     * 设备 MAC 地址，取不到时为 02:00:00:00:00:00
     */
    public String getMac() {
        if (TextUtils.isEmpty(mac)) {
            mac = readMac();
        }
        return mac;
    }

    /**
     * LinkedHashMap keeps the order the entries are put in. A missing channel, account or token
     * becomes an empty string instead of null. userTk stays empty until some getInstance call has
     * supplied a context.
     */
    public Map<String, String> getCommonParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appId", String.valueOf(Launcher.mAppId));
        params.put("channel", Launcher.mChannel == null ? "" : Launcher.mChannel);
        params.put("sdkVersion", PluginConstants.SDK_VERSION_NAME);
        params.put("mac", getMac());
        LoginResult account = YTSRuntime.getInstance().getCurrentLoginAccount();
        params.put("xyAccount", account == null || account.getXyAccount() == null ? "" : account.getXyAccount());
        params.put("userTk", context == null ? "" : InitInfo.getUserTk(context));
        return params;
    }

    /**
     * Only interfaces named wlan0 or eth0 (in any case) are checked, and the first one with a
     * non-empty hardware address wins. Each byte becomes two lowercase hex digits joined by
     * colons, so bytes 0x0A,0xFF give 0a:ff. Any error, or no match, returns the fixed fallback.
     */
    private static String readMac() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = ni.getName();
                if (!"wlan0".equalsIgnoreCase(name) && !"eth0".equalsIgnoreCase(name)) {
                    continue;
                }
                byte[] bytes = ni.getHardwareAddress();
                if (bytes == null || bytes.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }
}
