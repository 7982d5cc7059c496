/*
 * Adapter that forwards a download to PRDownloader and maps its completion and error events onto
 * DownloadCallback, so both arrive on the main thread.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import com.lordalia.stvgamesdk.plugin.net.pdr_downloader.PRDownloader;

import java.io.File;

/**
 * 证书文件下载：交给 PRDownloader（先写临时文件，完整后再换成目标文件）；回调在主线程
 */
public class CertDownloader {

    public interface DownloadCallback {
        void onSuccess();

        void onFailure(Exception e);
    }

    /**
     * callback must be non-null, since both events call it directly.
     */
    public static void download(String fileUrl, File file, final DownloadCallback callback) {
        PRDownloader.download(fileUrl, file, new PRDownloader.OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                callback.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                callback.onFailure(e);
            }
        });
    }
}
