/*
 * Answers channel questions for the running game. getChannelByApk prefers a channel from the host
 * app's meta-data over the one passed in. The other checks compare Launcher.mChannel against fixed
 * names, a prefix, or a comma list from online config. Each comparison ignores case and returns
 * false when no channel is set.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.Launcher;

/**
 * 渠道判断
 */
public class ChannelUtils {
    private static final String TAG = "ChannelUtils";
    /**
     * 宿主 apk 的 meta-data 里写的渠道，优先于启动参数
     */
    private static final String META_CHANNEL = "XY_CHANNEL";
    private static final String CHANNEL_MOGUYUN = "moguyun";
    private static final String CHANNEL_HAIXIN = "haixin";
    private static final String CHANNEL_TIANYIYUN = "tianyiyun";
    private static final String CHANNEL_CHANGCHENGK = "changchengk";
    /**
     * 咪咕分省渠道前缀
     */
    private static final String CHANNEL_MIGU_FENSHENG = "migufs";

    /**
     * 取 apk 里配置的渠道，没有配置时用启动参数里的渠道
     */
    public static String getChannelByApk(Context context, String channel) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(META_CHANNEL);
                // toString also covers meta-data stored as a number. An empty value falls through
                // to the passed channel.
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    LOG.i(TAG, "channel from apk:" + value);
                    return value.toString();
                }
            }
        } catch (Exception e) {
            LOG.e(TAG, "getChannelByApk: " + e.getMessage());
        }
        // Also returned after any lookup error, so a null argument stays null when the meta-data
        // has no channel.
        return channel;
    }

    public static boolean isMoGuYun() {
        return is(CHANNEL_MOGUYUN);
    }

    public static boolean isHaixin() {
        return is(CHANNEL_HAIXIN);
    }

    public static boolean isTianYiYun() {
        return is(CHANNEL_TIANYIYUN);
    }

    public static boolean isChangchengK() {
        return is(CHANNEL_CHANGCHENGK);
    }

    /**
     * 咪咕分省支付渠道
     */
    public static boolean isMiguPayFenSheng() {
        // The channel is lowercased before the prefix test, so a channel spelled with the prefix
        // in upper case still matches.
        return Launcher.mChannel != null && Launcher.mChannel.toLowerCase().startsWith(CHANNEL_MIGU_FENSHENG);
    }

    /**
     * 在线参数 close_authentication 里列出的渠道（逗号分隔）关闭实名认证
     */
    public static boolean isCloseAuthentication() {
        return isCurrentChannelIn("close_authentication");
    }

    /**
     * 当前渠道是否列在在线参数 key 里（逗号分隔，不区分大小写）
     */
    public static boolean isCurrentChannelIn(String key) {
        String channels = OnlineConfigHelper.getInstance().getOnlineConfigParams(key);
        if (TextUtils.isEmpty(channels) || Launcher.mChannel == null) {
            return false;
        }
        // Entries are trimmed before comparing. For example, the list "a, B" matches a channel
        // named b.
        for (String channel : channels.split(",")) {
            if (Launcher.mChannel.equalsIgnoreCase(channel.trim())) {
                return true;
            }
        }
        return false;
    }

    private static boolean is(String channel) {
        // Called on the constant, so a null Launcher.mChannel gives false instead of an exception.
        return channel.equalsIgnoreCase(Launcher.mChannel);
    }
}
