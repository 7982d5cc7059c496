/*
 * Picks the operating entity from the launcher's channel and supplies values that depend on it.
 * Only the subject name varies; the currency label and the default icon are fixed.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.constant.ApiConstant;

/**
 * 运营主体：有号渠道包属于有号主体，其余属于云知游
 */
public class SubjectManager {
    private static SubjectManager instance;

    public static synchronized SubjectManager getInstance() {
        if (instance == null) {
            instance = new SubjectManager();
        }
        return instance;
    }

    public boolean isYouHao() {
        // The constant is on the left, so a null Launcher.mChannel gives false instead of an
        // exception. The comparison ignores case.
        return ApiConstant.CHANNEL_YOUHAO.equalsIgnoreCase(Launcher.mChannel);
    }

    /**
     * 主体名称，用作订单的 cpName
     */
    public String getSubjectName() {
        return isYouHao() ? "有号" : "云知游";
    }

    /**
     * 平台币名称
     */
    public String getPayDesc() {
        return "M币";
    }

    /**
     * 默认头像
     */
    public int getDefaultIcon() {
        return R.drawable.ic_default_icon;
    }
}
