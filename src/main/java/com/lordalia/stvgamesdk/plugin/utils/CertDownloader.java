package com.lordalia.stvgamesdk.plugin.utils;

import android.os.Handler;
import android.os.Looper;

import com.lordalia.stvgamesdk.plugin.net.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 证书文件下载：先写临时文件，完整后再换成目标文件；回调在主线程
 */
public class CertDownloader {

    public interface DownloadCallback {
        void onSuccess();

        void onFailure(Exception e);
    }

    public static void download(String fileUrl, final File file, final DownloadCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(fileUrl).build();
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                Exception error = null;
                File tmp = new File(file.getPath() + ".tmp");
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("http " + response.code());
                    }
                    InputStream in = response.body().byteStream();
                    FileOutputStream out = new FileOutputStream(tmp);
                    try {
                        byte[] buf = new byte[4096];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    if (file.exists() && !file.delete() || !tmp.renameTo(file)) {
                        throw new IOException("cannot write " + file);
                    }
                } catch (Exception e) {
                    tmp.delete();
                    error = e;
                } finally {
                    response.close();
                }
                final Exception result = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(result);
                        }
                    }
                });
            }
        });
    }
}
