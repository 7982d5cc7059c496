/*
 * Null-safe length check; a string of only spaces counts as not empty.
 */
package com.lordalia.stvgamesdk.plugin.framework.utils;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
