package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 旧版网关接口返回体，flag 为 success 时成功
 */
public class GameBaseResult {

    /**
     * String, not boolean: compare with the literal success.
     */
    private String flag;

    public String getFlag() {
        return flag;
    }
}
