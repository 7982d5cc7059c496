/*
 * String helpers: a blank check that also treats the literal text null as empty, and a masking
 * helper.
 */
package com.lordalia.stvgamesdk.plugin.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 保留前 frontNum 位和后 endNum 位，中间用 * 代替；长度不够时原样返回
     */
    public static String getStarString3(String content, int frontNum, int endNum) {
        // Example: abcdefghij with frontNum 2 and endNum 3 gives ab*****hij. When frontNum +
        // endNum reaches the length, nothing would be hidden, so the input is returned unchanged.
        if (content == null || frontNum < 0 || endNum < 0 || frontNum + endNum >= content.length()) {
            return content;
        }
        StringBuilder builder = new StringBuilder(content.substring(0, frontNum));
        for (int i = 0; i < content.length() - frontNum - endNum; i++) {
            builder.append('*');
        }
        builder.append(content.substring(content.length() - endNum));
        return builder.toString();
    }
}
