/*
 * Static helpers that report whether a named class can be loaded through a Context's class loader,
 * and whether the current channel's open configuration holds a "shopping" entry.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.content.Context;
import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.bean.MainConfig;
import com.lordalia.stvgamesdk.plugin.manager.online_params.MainConfigManager;

import java.util.Map;

public class ClassExistsHelper {

    public static boolean isRecyclerViewExists(Context context) {
        return isClassExists(context, "android.support.v7.widget.RecyclerView");
    }

    /**
     * Returns false without trying to load when the context is null or the name is empty. Only
     * ClassNotFoundException is turned into false.
     */
    public static boolean isClassExists(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        try {
            context.getClassLoader().loadClass(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * True only when some key equals "shopping" exactly, case included; the MainConfig values are
     * not inspected. A null or empty map gives false.
     */
    public static boolean checkShopping() {
        Map<String, MainConfig> map = MainConfigManager.getIns().getCurrentChannelOpenConfig(null);

        if (map == null || map.isEmpty()) {
            return false;
        }
        boolean has = false;
        for (Map.Entry<String, MainConfig> entry : map.entrySet()) {
            String key = entry.getKey();
            MainConfig config = entry.getValue();

            if (key.equals("shopping")) {
                has = true;
                break;
            }
        }
        return has;
    }
}
