/*
 * Checks only the names in the assets root. The comparison is exact and case-sensitive, so a
 * nested path such as dir/file never matches.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * assets 工具
 */
public class AssetUtil {

    /**
     * assets 根目录下是否有该文件（或目录）
     */
    public static boolean exists(AssetManager assets, String name) throws IOException {
        String[] names = assets.list("");
        if (names == null) {
            return false;
        }
        for (String item : names) {
            if (item.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
