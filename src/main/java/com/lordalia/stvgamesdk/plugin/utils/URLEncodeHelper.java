package com.lordalia.stvgamesdk.plugin.utils;

import java.util.regex.Pattern;

/**
 * URL 编码判断
 */
public class URLEncodeHelper {
    /**
     * 只含 URLEncoder 输出的字符，且至少有一个 %XX
     */
    private static final Pattern ENCODED = Pattern.compile("^[A-Za-z0-9._*+\\-]*(%[0-9A-Fa-f]{2}[A-Za-z0-9._*+\\-]*)+$");

    /**
     * 是否已经 URL 编码过
     */
    public static boolean hasEncode(String str) {
        // Null or text without any %XX returns false; e.g. "a%20b" matches and "a b" does not.
        return str != null && ENCODED.matcher(str).matches();
    }
}
