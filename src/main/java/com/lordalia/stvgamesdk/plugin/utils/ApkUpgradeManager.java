/*
 * Asks the backend whether a newer game build exists, sending the app id, channel, the installed
 * versionCode and the SDK version. For a parsable reply, a dialog is shown when needUpdate is true
 * and downloadUrl is non-empty. The dialog's positive button opens that URL with an ACTION_VIEW
 * intent. onSuccess is reported either way, and an unparsable reply or a request error reports
 * onFailed.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.constant.PluginConstants;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.windows.MyAlertDialog;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏 apk 升级检查：有新版本时弹框提示去下载，检查结果不阻塞启动流程
 */
public class ApkUpgradeManager {
    private static final String TAG = "ApkUpgradeManager";
    private static ApkUpgradeManager instance;
    private Activity activity;

    public interface ApkUpgradeCallback {
        void onSuccess();

        void onFailed();
    }

    public static synchronized ApkUpgradeManager getInstance() {
        if (instance == null) {
            instance = new ApkUpgradeManager();
        }
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    /**
     * callback must be non-null, since every path calls it.
     */
    public void checkUpgrade(final ApkUpgradeCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("appId", String.valueOf(Launcher.mAppId));
        params.put("channel", Launcher.mChannel);
        params.put("versionCode", String.valueOf(getVersionCode()));
        params.put("sdkVersion", PluginConstants.SDK_VERSION_NAME);
        Api.checkApkUpgrade(params, new JsonCallback<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject object;
                try {
                    object = new JSONObject(response);
                } catch (Exception e) {
                    LOG.e(TAG, "checkUpgrade: " + e.getMessage());
                    callback.onFailed();
                    return;
                }
                String url = object.optString("downloadUrl");
                // Both conditions are needed: needUpdate true with an empty downloadUrl only logs.
                // optBoolean treats a missing key as false.
                if (object.optBoolean("needUpdate") && !TextUtils.isEmpty(url)) {
                    showUpgrade(object.optString("updateDesc", "发现新版本，是否前往下载？"), url);
                } else {
                    LOG.i(TAG, "no upgrade");
                }
                // Success here means the check finished, not that an update exists.
                callback.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, "checkUpgrade error: " + e.getMessage());
                callback.onFailed();
            }
        });
    }

    /**
     * Any failure, including no Activity set through init, yields 0, so the backend then sees
     * version 0.
     */
    private int getVersionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private void showUpgrade(String desc, final String url) {
        // With no Activity set, or one that is finishing, no dialog is shown and the check still
        // reports success.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final MyAlertDialog dialog = MyAlertDialog.getInstance(activity);
        dialog.setAlertMes(desc);
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // When no app can handle the URL, a toast tells the user instead of letting
                    // the exception escape the click handler.
                    ToastUtil.show(activity, "无法打开下载地址");
                }
            }
        });
        dialog.show();
    }
}
