/*
 * Sends analytics events through UMEvent and deduplicates them by integer type, so each type is
 * sent at most once until init() clears the record. All access to the set is synchronized on the
 * singleton.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.module.ad.UMEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * 事件上报，同一类型每次启动只报一次（2：手柄连接）
 */
public class ReportUtils {
    private static final String TAG = "ReportUtils";
    private static ReportUtils instance;
    private final Set<Integer> reported = new HashSet<>();

    public static synchronized ReportUtils getInstance() {
        if (instance == null) {
            instance = new ReportUtils();
        }
        return instance;
    }

    /**
     * 清空已上报记录
     */
    public synchronized void init() {
        reported.clear();
    }

    public synchronized void report(int type) {
        // Set.add returns false for a type that is already recorded, so it also serves as the
        // duplicate check. When no activity is present the type is not recorded, so a later call
        // can still report it.
        if (Launcher.activity == null || !reported.add(type)) {
            return;
        }
        LOG.i(TAG, "report type:" + type);
        UMEvent.onEvent(Launcher.activity, "DEV_PLUGIN_report", String.valueOf(type));
    }
}
