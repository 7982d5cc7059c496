package com.xy51.yeemeng.net;

/**
 * 广告接口回调（主线程）：onSuccess 带 HTTP 状态码和返回体
 */
public interface HttpCallback {

    /**
     * On success, code is 2xx and message is the raw response body, empty if there was none.
     */
    void onSuccess(int code, String message);

    void onFailure(Exception e);
}
