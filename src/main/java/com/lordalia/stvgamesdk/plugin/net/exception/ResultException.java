/*
 * Checked exception that carries an integer result code beside its message, read back through
 * getCode.
 */
package com.lordalia.stvgamesdk.plugin.net.exception;

/**
 * 服务端返回失败码或数据无法解析时的异常，message 为服务端的提示
 */
public class ResultException extends Exception {

    private final int code;

    public ResultException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
