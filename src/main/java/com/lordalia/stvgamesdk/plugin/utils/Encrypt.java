/*
 * Produces lowercase hex MD5 digests of strings, and derives a 16-character random token from the
 * digest of a random UUID.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * 摘要与随机串
 */
public class Encrypt {

    /**
     * 32 位小写 md5，null 按空串算
     */
    public static String encryptToMD5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The charset is fixed to UTF-8 so the same text hashes the same whatever the device's
            // default charset is.
            byte[] digest = md.digest((str == null ? "" : str).getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking each byte to 0-255 gives exactly two hex digits per byte, so 16 digest
                // bytes become 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            LOG.e("Encrypt", "encryptToMD5: " + e.getMessage());
            return "";
        }
    }

    /**
     * 16 位随机串（随机 UUID 的 md5 取中间 16 位）
     */
    public static String getUUID16() {
        // Takes characters 8 to 23 of the 32-character digest.
        return encryptToMD5(UUID.randomUUID().toString()).substring(8, 24);
    }
}
