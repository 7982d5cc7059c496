/*
 * Looks up the reward for a paid order. When the backend returns non-empty text, it is shown as a
 * toast on the launcher Activity. Errors are only logged.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;

/**
 * 支付成功后查询消费奖励，有奖励时提示
 */
public class ConsumeAwardHelper {
    private static final String TAG = "ConsumeAwardHelper";
    private static ConsumeAwardHelper instance;

    public static synchronized ConsumeAwardHelper getInstance() {
        if (instance == null) {
            instance = new ConsumeAwardHelper();
        }
        return instance;
    }

    public void getConsumeAward(String orderId) {
        // An empty or null order id sends no request.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Api.getUserConsume(orderId, new JsonCallback<String>() {
            @Override
            public void onResponse(String award) {
                LOG.i(TAG, "consume award:" + award);
                // Launcher.activity is read when the reply arrives, so no toast appears if it is
                // null by then.
                if (!TextUtils.isEmpty(award) && Launcher.activity != null) {
                    ToastUtil.show(Launcher.activity, award);
                }
            }

            @Override
            public void onError(Exception e) {
                LOG.e(TAG, "getConsumeAward: " + e.getMessage());
            }
        });
    }
}
