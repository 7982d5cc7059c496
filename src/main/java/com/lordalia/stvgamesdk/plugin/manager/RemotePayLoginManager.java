/*
 * Sends pay orders to a separate game box app and listens for its results. payByGameBox checks
 * that the box is installed and broadcasts the order as JSON to that package. The order carries a
 * PendingIntent that broadcasts back to this package with this instance's random token. The
 * receiver, registered between onStart and onStop, accepts only results with that token and passes
 * the code and msg to Launcher.payCallBack.
 */
package com.lordalia.stvgamesdk.plugin.manager;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.lordalia.paylib.StvPayInfo;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.constant.Constant;
import com.lordalia.stvgamesdk.plugin.utils.GsonUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;

import java.util.UUID;

/**
 * 游戏盒子平台（platform "1"）的支付：订单交给盒子应用支付，盒子通过随订单给它的 PendingIntent
 * 回传结果（code、msg）；结果接收器不对外导出，只有拿到 PendingIntent 的盒子能回传
 */
public class RemotePayLoginManager {
    private static final String TAG = "RemotePayLoginManager";
    public static final String ACTION_REMOTE_PAY = Constant.X_Y_GAME_HALL_PACKAGE_NAME + ".action.REMOTE_PAY";
    public static final String ACTION_REMOTE_PAY_RESULT = "com.lordalia.stvgamesdk.plugin.action.REMOTE_PAY_RESULT";
    private static RemotePayLoginManager instance;
    private final Context context;
    private boolean registered;
    /**
     * 每次启动随机生成，只放在 PendingIntent 里；旧系统上动态接收器对外可见，靠它认出真结果
     */
    private final String token = UUID.randomUUID().toString();

    /**
     * Results that arrive while the receiver is unregistered are not delivered here.
     */
    private final BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing token reads as null and fails equals, so the result is ignored.
            if (!token.equals(intent.getStringExtra("token"))) {
                LOG.i(TAG, "remote pay result without token, ignored");
                return;
            }
            // -1 when the box sends no code.
            int code = intent.getIntExtra("code", -1);
            String msg = intent.getStringExtra("msg");
            LOG.i(TAG, "remote pay result code:" + code + " msg:" + msg);
            if (Launcher.getInstance() != null) {
                Launcher.getInstance().payCallBack(0, code, msg);
            }
        }
    };

    private RemotePayLoginManager(Context context) {
        // Keeps the application context, so this long-lived singleton does not hold onto the
        // activity or service it was given.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first call's context is used; later arguments are ignored.
     */
    public static synchronized RemotePayLoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new RemotePayLoginManager(context);
        }
        return instance;
    }

    public void onStart() {
        // Guards against double registration, so each onStart needs one onStop to unregister.
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter(ACTION_REMOTE_PAY_RESULT);
        // From Android 13 the receiver is registered as not exported, so only this app's own
        // broadcasts, including those sent through its PendingIntent, reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(payResultReceiver, filter);
        }
        registered = true;
    }

    public void onStop() {
        if (registered) {
            context.unregisterReceiver(payResultReceiver);
            registered = false;
        }
    }

    public void payByGameBox(StvPayInfo info) {
        try {
            // Any lookup failure counts as not installed: the user sees a toast and the pay
            // callback gets -1.
            context.getPackageManager().getPackageInfo(Constant.X_Y_GAME_HALL_PACKAGE_NAME, 0);
        } catch (Exception e) {
            LOG.i(TAG, "game box not installed");
            ToastUtil.show(context, "请先安装游戏盒子");
            Launcher.getInstance().payCallBack(0, -1, "game box not installed");
            return;
        }
        Intent intent = new Intent(ACTION_REMOTE_PAY);
        // An explicit package limits delivery of the order to the game box.
        intent.setPackage(Constant.X_Y_GAME_HALL_PACKAGE_NAME);
        intent.putExtra("payInfo", GsonUtil.bean2Json(info));
        // Targets this package by name, so the result broadcast reaches this receiver.
        Intent result = new Intent(ACTION_REMOTE_PAY_RESULT).setPackage(context.getPackageName())
                .putExtra("token", token);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every order share one PendingIntent,
        // updated with the latest extras. FLAG_MUTABLE, from Android 12, lets the box fill in code
        // and msg when it sends it.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        intent.putExtra("resultIntent", PendingIntent.getBroadcast(context, 0, result, flags));
        // Returns without waiting; the result arrives later through the receiver, and only if
        // onStart has registered it.
        context.sendBroadcast(intent);
        LOG.i(TAG, "payByGameBox order:" + info.getOrderId());
    }
}
