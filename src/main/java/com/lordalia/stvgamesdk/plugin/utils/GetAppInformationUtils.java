/*
 * Collects device facts for statistics: brand and model from Build, a CPU hardware name from
 * /proc/cpuinfo with a Build fallback, total storage in MB, real screen pixels, and the names of
 * attached input devices that InputDeviceManager treats as game pads.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.InputDevice;

import com.lordalia.stvgamesdk.plugin.manager.InputDeviceManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * 设备信息，用于统计
 */
public class GetAppInformationUtils {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * /proc/cpuinfo 里的 Hardware 行，读不到时用 Build.HARDWARE
     */
    public static String getCpuInfo() {
        // Declared outside the try block so that finally can close it on every path, including the
        // early return.
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String line;
            while ((line = reader.readLine()) != null) {
                // The first Hardware line wins; for example, "Hardware\t: XYZ" yields "XYZ".
                if (line.startsWith("Hardware")) {
                    int index = line.indexOf(':');
                    // A Hardware line without a colon is skipped and the search goes on.
                    if (index > 0) {
                        return line.substring(index + 1).trim();
                    }
                }
            }
        } catch (Exception e) {
            LOG.i("GetAppInformationUtils", "read cpuinfo failed: " + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Reached when no usable Hardware line exists or when reading failed.
        return Build.HARDWARE;
    }

    /**
     * 存储总容量，单位 MB；有外部存储时取外部存储
     */
    public static long getSDCardInfo() {
        // External storage is used only when it is mounted; otherwise the internal data partition
        // is measured.
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory();
        StatFs statFs = new StatFs(dir.getPath());
        // Converts bytes to megabytes by integer division, so any remainder is dropped.
        return statFs.getTotalBytes() / 1024 / 1024;
    }

    /**
     * 屏幕像素 [宽, 高]
     */
    public static int[] getScreenPixels(Context context) {
        return DisplayHelper.getRealScreenSize(context);
    }

    /**
     * 已连接的手柄名，逗号分隔，没有时为 "none"
     */
    public static String getGamePad() {
        StringBuilder builder = new StringBuilder();
        for (int id : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(id);
            // A device can disconnect between listing the ids and fetching it, in which case
            // getDevice returns null.
            if (device == null) {
                continue;
            }
            if (InputDeviceManager.isGamePad(device.getSources())) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(device.getName());
            }
        }
        // For example, two pads named A and B give "A,B".
        return builder.length() == 0 ? "none" : builder.toString();
    }
}
