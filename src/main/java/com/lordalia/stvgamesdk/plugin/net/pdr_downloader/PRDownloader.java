/*
 * Downloads a URL into a file and reports the result on the main thread. Each download derives a
 * client from the shared OkHttpClient with the configured timeouts. The body is streamed into a
 * sibling .tmp file on OkHttp's callback thread and renamed over the target, and only then is
 * success reported. Any failure deletes the temp file and reports the exception.
 */
package com.lordalia.stvgamesdk.plugin.net.pdr_downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lordalia.stvgamesdk.plugin.net.okhttp.OkHttpUtils;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载：用共享的 OkHttpClient 把 url 下载到指定文件（先写临时文件，完成后改名），结果在主线程回调
 */
public class PRDownloader {

    private static final String TAG = "PRDownloader";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Default config until initialize supplies one. It is read at each download, so a later
     * initialize affects only downloads started after it.
     */
    private static PRDownloaderConfig sConfig = PRDownloaderConfig.newBuilder().build();

    public interface OnDownloadListener {
        void onDownloadComplete();

        void onError(Exception e);
    }

    /**
     * A null config leaves the current config in place.
     */
    public static void initialize(Context context, PRDownloaderConfig config) {
        if (config != null) {
            sConfig = config;
        }
    }

    public static void download(final String url, final File file, final OnDownloadListener listener) {
        Request request;
        try {
            // The builder throws for an unparsable or unsupported URL. That error goes to the
            // listener on the main thread, and no request is made.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            deliver(listener, e);
            return;
        }
        // newBuilder keeps the base client's pool and dispatcher and overrides only the two
        // timeouts, given in milliseconds.
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                .connectTimeout(sConfig.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(sConfig.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The temp path is the target path plus .tmp, so cert.pem is written as
                // cert.pem.tmp and a partial download never sits under the final name.
                File tmp = new File(file.getPath() + ".tmp");
                try {
                    // A non-2xx code or a missing body becomes an IOException naming the code and
                    // URL, which the catch below reports.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(tmp);
                    try {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                    // The old file is removed before renaming, and a failed rename is reported as
                    // an IOException.
                    if (file.exists()) {
                        file.delete();
                    }
                    if (!tmp.renameTo(file)) {
                        throw new IOException("rename failed: " + file);
                    }
                    LOG.i(TAG, "download complete: " + file);
                    deliver(listener, null);
                } catch (Exception e) {
                    tmp.delete();
                    deliver(listener, e);
                } finally {
                    // Closing the response releases the connection on both the success and the
                    // failure path.
                    response.close();
                }
            }
        });
    }

    /**
     * A null listener drops the result. A null error means success.
     */
    private static void deliver(final OnDownloadListener listener, final Exception error) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(error);
                }
            }
        });
    }
}
