/*
 * Reports whether the active network is connected, answering false for a null context, a missing
 * connectivity service or no active network.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtils {

    /**
     * 当前是否有可用网络
     */
    public static boolean hasNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network can be active but not yet connected, and that also counts as no network.
        return info != null && info.isConnected();
    }
}
