/*
 * Supplies a device id that stays the same across calls. fetchUMId first reads the id saved under
 * um_id through PreferenceUitl. Only when that is empty does it fall back to the platform
 * ANDROID_ID, then to a random UUID. The singleton keeps no state of its own; the id is logged
 * and, when a listener is given, passed to it.
 */
package com.lordalia.stvgamesdk.plugin;

import android.app.Application;
import android.provider.Settings;
import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;

import java.util.UUID;

/**
 * 统计设备 id：首次生成后保存，之后复用
 */
public class UMIdManager {
    private static final String TAG = "UMIdManager";
    private static final String KEY_UMID = "um_id";
    private static UMIdManager instance;

    public interface OnUMIdListener {
        void onUMId(String umId);
    }

    public static synchronized UMIdManager getInstance() {
        if (instance == null) {
            instance = new UMIdManager();
        }
        return instance;
    }

    /**
     * 取设备 id，listener 可为空
     */
    public void fetchUMId(Application application, OnUMIdListener listener) {
        PreferenceUitl preference = PreferenceUitl.getInstance(application);
        String umId = preference.getString(KEY_UMID, "");
        if (TextUtils.isEmpty(umId)) {
            umId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(umId)) {
                // A 36-character UUID string loses its four dashes, leaving 32 hex characters.
                umId = UUID.randomUUID().toString().replace("-", "");
            }
            // Saved only on the first fill, so a later change in ANDROID_ID does not change an id
            // already stored.
            preference.saveString(KEY_UMID, umId);
        }
        LOG.i(TAG, "umId:" + umId);
        if (listener != null) {
            listener.onUMId(umId);
        }
    }
}
