/*
 * Sends statistics events to Launcher.onEventValue with value 0, after logging them; every public
 * method ends in the private three-argument onEvent. Charge requests are kept by order id together
 * with their amount, so the later success event can report that amount. chargeRequests is static
 * and guarded by synchronizing on itself.
 */
package com.lordalia.stvgamesdk.plugin.module.ad;

import android.content.Context;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.cloud.presenter.MainPresenter;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.windows.LoginTvDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计事件：记日志并通过 Launcher.onEventValue 交给宿主的统计；充值请求/成功按订单号配对
 */
public class UMEvent {
    private static final String TAG = "UMEvent";
    /**
     * Maps order id to amount; an entry is removed when its success is reported, so orders that
     * never succeed stay in the map.
     */
    private static final Map<String, Double> chargeRequests = new HashMap<>();

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, "");
    }

    public static void onEvent(Context context, String eventId, String label) {
        // The context is not passed on, and events that carry only a label send an empty params
        // map.
        onEvent(eventId, label, new HashMap<String, String>());
    }

    private static void onEvent(String eventId, String label, Map<String, String> params) {
        LOG.i(TAG, eventId + " label:" + label + " params:" + params);
        Launcher.onEventValue(eventId, label, params, 0);
    }

    public static void onEventOnCreate(Context context) {
        onEvent(context, "PLUGIN_on_create", String.valueOf(Launcher.mAppId));
    }

    /**
     * 统计账号用设备 id
     */
    public static void setTalkingDataAccount(Context context) {
        // The label is the device id that MainPresenter provides.
        onEvent(context, "TD_account", MainPresenter.getMqttAndroidId());
    }

    public static void umevent(Context context, LoginTvDialog.LoginType loginType) {
        // String.valueOf gives the loginType's toString, or "null" for a null type.
        onEvent(context, "LOGIN_type", String.valueOf(loginType));
    }

    public static void setTDChargeRequest(String orderId, String body, double amount, String currency,
                                          double virtualAmount, String channel) {
        synchronized (chargeRequests) {
            // A second request with the same order id overwrites the earlier amount.
            chargeRequests.put(orderId, amount);
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("body", body);
        params.put("amount", String.valueOf(amount));
        params.put("currency", currency);
        params.put("virtualAmount", String.valueOf(virtualAmount));
        params.put("channel", channel);
        onEvent("TD_charge_request", orderId, params);
    }

    /**
     * 只统计之前请求过的订单
     */
    public static void setTDChargeSuccess(String orderId) {
        Double amount;
        synchronized (chargeRequests) {
            // remove reads the entry and clears it in one step. For example, request A for 6.0
            // followed by success A reports "6.0", and a second success A is only logged before
            // returning.
            amount = chargeRequests.remove(orderId);
        }
        if (amount == null) {
            LOG.i(TAG, "charge success without request: " + orderId);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("amount", String.valueOf(amount));
        onEvent("TD_charge_success", orderId, params);
    }
}
