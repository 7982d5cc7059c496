// Stand-in for the pay library's (com.lordalia.paylib) result listener.
package com.lordalia.paylib;

/**
 * 小Y支付结果：code 0 成功，-1 失败，-2 取消
 */
public interface OnStvPayResultListener {
    void onStvpayProcessor(int code, String msg);
}
