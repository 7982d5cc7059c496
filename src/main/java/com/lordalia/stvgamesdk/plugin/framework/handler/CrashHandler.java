/*
 * Installs itself as the default uncaught-exception handler. It appends each crash, as a header
 * line and a stack trace, to crash/crash.log under the activity's files directory, then passes the
 * crash on to the handler it replaced. uploadCrashLog, run later, tells the listener whether a
 * non-empty log exists, reads it whole as UTF-8 and uploads it through Api. Only a successful
 * response deletes the file, so a failed upload is retried on a later call. Both paths need
 * Launcher.activity, without which no file is written or found.
 */
package com.lordalia.stvgamesdk.plugin.framework.handler;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.constant.PluginConstants;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * 崩溃记录：未捕获异常写入 files/crash/crash.log 后交回原来的处理器；启动时上传上次的崩溃日志，成功后删除
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public interface CrashLogListener {
        void onCrashLogExist(boolean isExistCrashLog);
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping when already installed keeps defaultHandler from pointing back at this handler,
        // which would make uncaughtException call itself.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        File file = getCrashFile();
        if (file != null) {
            try {
                file.getParentFile().mkdirs();
                // Append mode keeps earlier crashes that have not been uploaded yet.
                PrintWriter writer = new PrintWriter(new FileWriter(file, true));
                writer.println(new Date() + " sdk:" + PluginConstants.SDK_VERSION_NAME + " thread:" + thread.getName());
                throwable.printStackTrace(writer);
                writer.close();
            } catch (Exception e) {
                LOG.e(TAG, "write crash log failed: " + e.getMessage());
            }
        }
        // Delegating lets the previous handler finish the usual crash handling, and it runs even
        // when writing the log failed.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private static File getCrashFile() {
        if (Launcher.activity == null) {
            return null;
        }
        return new File(new File(Launcher.activity.getFilesDir(), "crash"), "crash.log");
    }

    private static byte[] readAll(File file) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4096-byte chunks until end of file; the stream is closed in finally even
            // when a read throws.
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public static void uploadCrashLog(CrashLogListener listener) {
        final File file = getCrashFile();
        // A missing or empty file counts as no crash log, and the listener hears this before any
        // read or upload.
        boolean exists = file != null && file.exists() && file.length() > 0;
        if (listener != null) {
            listener.onCrashLogExist(exists);
        }
        if (!exists) {
            return;
        }
        String content;
        try {
            content = new String(readAll(file), "UTF-8");
        } catch (Exception e) {
            LOG.e(TAG, "read crash log failed: " + e.getMessage());
            return;
        }
        Api.uploadLogFile(file.getName(), content, new JsonCallback<String>() {
            @Override
            public void onResponse(String response) {
                LOG.i(TAG, "crash log uploaded");
                // Deleted only after a successful upload, so a later call does not send the same
                // crashes again.
                file.delete();
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, "crash log upload failed: " + e.getMessage());
            }
        });
    }
}
