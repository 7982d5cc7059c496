/*
 * Formats a date with a caller-given pattern in the device's default locale, and turns a null date
 * into an empty string.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter is built on each call because SimpleDateFormat holds mutable state and
        // is not thread-safe; an invalid pattern throws IllegalArgumentException here.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
