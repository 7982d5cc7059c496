/*
 * Remembers the last selected menu item for the whole process through a static field.
 */
package com.lordalia.stvgamesdk.plugin.module.sidemenu;

import com.lordalia.stvgamesdk.plugin.core.BaseViewModel;

/**
 * 个人中心：记住最后选中的菜单项（key 为在线配置的菜单 key，"mine_center" 为用户信息行），
 * 下次打开或直达某一项时焦点落在它上面
 */
public class UserCenterViewmodel extends BaseViewModel {
    /**
     * Static, so every view model instance sees the same value until the process ends.
     */
    private static String lastMenuItem = "";

    public static void saveLastMenuItem(String key) {
        lastMenuItem = key == null ? "" : key;
    }

    /**
     * 没有记录时返回空串
     */
    public String getLastMenuItem() {
        return lastMenuItem;
    }
}
