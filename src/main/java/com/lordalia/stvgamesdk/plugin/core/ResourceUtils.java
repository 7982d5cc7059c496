/*
 * Checks resource injection rather than performing it. It resolves the name of the plugin's
 * loading-dialog layout through the host activity's Resources and logs success or failure. The
 * class loader argument is only logged.
 */
package com.lordalia.stvgamesdk.plugin.core;

import android.app.Activity;
import android.content.res.Resources;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 插件资源注入：插件资源（包 id 0x36）要能从宿主 Activity 的 Resources 取到。
 * 宿主已把插件资源并入自己的资源表时无需再注入，这里检查并记录结果
 */
public class ResourceUtils {
    private static final String TAG = "ResourceUtils";
    private static ResourceUtils instance;

    public static synchronized ResourceUtils getInstance() {
        if (instance == null) {
            instance = new ResourceUtils();
        }
        return instance;
    }

    public void injectResource(Activity activity, ClassLoader classLoader) {
        try {
            // A NotFoundException here means the host's Resources cannot resolve this plugin
            // layout id.
            String name = activity.getResources().getResourceName(R.layout.dialog_loading);
            LOG.i(TAG, "plugin resources available: " + name + " loader:" + classLoader);
        } catch (Resources.NotFoundException e) {
            LOG.e(TAG, "plugin resources not found in host resources");
        }
    }
}
