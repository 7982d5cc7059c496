/*
 * Holds the side-menu config list and answers which of its entries are open. setMainConfigs
 * replaces the list and sorts it by ascending sort value. getCurrentChannelOpenConfig filters it
 * into an ordered map, and isConfigOpen looks up one key in that map. The methods that touch the
 * list synchronize on the single instance.
 */
package com.lordalia.stvgamesdk.plugin.manager.online_params;

import android.content.Context;

import com.lordalia.stvgamesdk.plugin.bean.MainConfig;
import com.lordalia.stvgamesdk.plugin.bean.MainConfigNew;
import com.lordalia.stvgamesdk.plugin.utils.GameConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 当前渠道的侧边栏配置（用户中心菜单），由 OnlineConfigHelper 写入
 */
public class MainConfigManager {
    private static MainConfigManager ins;
    private final List<MainConfigNew> configs = new ArrayList<>();

    public static synchronized MainConfigManager getIns() {
        if (ins == null) {
            ins = new MainConfigManager();
        }
        return ins;
    }

    /**
     * 按 sort 升序保存
     */
    public synchronized void setMainConfigs(List<MainConfigNew> list) {
        // Replaces the list rather than merging into it; the argument must not be null.
        configs.clear();
        configs.addAll(list);
        // Collections.sort is stable, so entries with equal sort values keep their input order.
        Collections.sort(configs, new Comparator<MainConfigNew>() {
            @Override
            public int compare(MainConfigNew o1, MainConfigNew o2) {
                return o1.getSort() - o2.getSort();
            }
        });
    }

    /**
     * 打开的配置项，按排序，key 为菜单项标识；游戏关闭的模块不在其中
     */
    public synchronized Map<String, MainConfig> getCurrentChannelOpenConfig(Context context) {
        Map<String, MainConfig> map = new LinkedHashMap<>();
        for (MainConfigNew config : configs) {
            // Skips entries that have no key, are switched off, or belong to a module the game
            // config has closed.
            if (config.getKey() == null || !config.isOpen()
                    || GameConfigManager.getInstance().isModuleClosed(config.getKey())) {
                continue;
            }
            // A later entry with the same key replaces the value but keeps the first position,
            // because LinkedHashMap keeps the insertion order.
            map.put(config.getKey(), new MainConfig(config.getTitle(), config.getDescribe(), true));
        }
        return map;
    }

    public boolean isConfigOpen(Context context, String key) {
        // Builds the whole map on each call; a key that is missing gives false.
        MainConfig config = getCurrentChannelOpenConfig(context).get(key);
        return config != null && config.isOpen();
    }
}
