/*
 * Builds OkHttp requests for the ad backend (form posts to four fixed paths) and for raw
 * monitoring URLs (plain GET), and sends them through the client that OkHttpUtils holds. Every
 * outcome, including a request that cannot be built, goes to deliver. deliver posts it to the main
 * looper as one onSuccess or onFailure when a callback is given.
 */
package com.xy51.yeemeng.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lordalia.stvgamesdk.plugin.constant.ApiConstant;
import com.lordalia.stvgamesdk.plugin.net.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 广告后台请求：拉取广告、展示与事件上报、完成上报和监测链接，结果在主线程回调
 */
public class ApiService {

    private static final String TAG = "ApiService";
    /**
     * 激励广告播放完成上报
     */
    private static final String AD_COMPLETE_REPORT = ApiConstant.SYHD_BOX_SDK + "ad/adCompleteReport";
    /**
     * 拉取广告位的广告
     */
    private static final String AD_GET_INFO = ApiConstant.SYHD_BOX_SDK + "ad/getAdInfo";
    /**
     * 广告展示成功
     */
    private static final String AD_SHOW_SUCCESS = ApiConstant.SYHD_BOX_SDK + "ad/adShowSuccess";
    /**
     * 广告事件上报（展示、关闭）
     */
    private static final String AD_REPORT = ApiConstant.SYHD_BOX_SDK + "ad/adReport";
    /**
     * Handler on the main looper, used by deliver so callbacks never run on OkHttp's worker
     * threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 请求广告监测链接（曝光、点击、完成）
     */
    public static void yeeReport(String url, HttpCallback callback) {
        Request request;
        try {
            // A malformed URL makes the builder throw. That is reported through the callback as a
            // failure with code 0 instead of escaping to the caller.
            request = new Request.Builder().url(url).get().build();
        } catch (Exception e) {
            deliver(callback, 0, null, e);
            return;
        }
        execute(request, callback);
    }

    public static void adCompleteReport(Map<String, String> params, HttpCallback callback) {
        postForm(AD_COMPLETE_REPORT, params, callback);
    }

    public static void getAdInfo(Map<String, String> params, HttpCallback callback) {
        postForm(AD_GET_INFO, params, callback);
    }

    public static void adShowSuccess(Map<String, String> params, HttpCallback callback) {
        postForm(AD_SHOW_SUCCESS, params, callback);
    }

    public static void adReport(Map<String, String> params, HttpCallback callback) {
        postForm(AD_REPORT, params, callback);
    }

    private static void postForm(String url, Map<String, String> params, HttpCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        // Null params send an empty form. A null value is sent as an empty field, so channel=null
        // becomes channel=.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (Exception e) {
            deliver(callback, 0, null, e);
            return;
        }
        execute(request, callback);
    }

    private static void execute(final Request request, final HttpCallback callback) {
        // enqueue returns at once; the response is handled on an OkHttp thread and then handed to
        // deliver.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "request failed: " + request.url() + " " + e);
                deliver(callback, 0, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read before the status check; a missing body becomes the empty
                    // string.
                    String body = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        deliver(callback, response.code(), body, null);
                    } else {
                        // A non-2xx status drops the body, and onFailure only receives the
                        // exception, for example with the message "HTTP 404".
                        deliver(callback, response.code(), null, new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    deliver(callback, 0, null, e);
                } finally {
                    // Closed in every case, after the body has been read or the read has failed.
                    response.close();
                }
            }
        });
    }

    private static void deliver(final HttpCallback callback, final int code, final String body, final Exception error) {
        // Without a callback, the outcome is discarded.
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // A null error selects onSuccess, so the caller of deliver decides success, not
                // the body.
                if (error == null) {
                    callback.onSuccess(code, body);
                } else {
                    callback.onFailure(error);
                }
            }
        });
    }
}
