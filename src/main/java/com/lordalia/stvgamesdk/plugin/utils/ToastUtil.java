/*
 * Shows short toasts from any thread, posting to the main looper when called from another thread.
 * The singleton holds an application context for makeText, while the static show accepts any
 * context.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 工具，任意线程可调用，在主线程显示
 */
public class ToastUtil {
    private static ToastUtil instance;
    private final Context mContext;

    private ToastUtil(Context context) {
        // The application context is preferred so that the singleton does not keep an activity
        // alive.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ToastUtil getInstance(Context context) {
        // A non-null context always replaces the instance; a null context reuses the current one.
        if (context == null && instance != null) {
            return instance;
        }
        instance = new ToastUtil(context);
        return instance;
    }

    public void makeText(String msg) {
        show(mContext, msg);
    }

    public static void show(final Context context, final String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // A Toast needs a thread with a looper, so calls from background threads are posted to the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
