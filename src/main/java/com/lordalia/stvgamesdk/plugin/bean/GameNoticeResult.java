/*
 * Game notice result carrying only whether to show a QR code, printed by toString for logs.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 游戏公告结果
 */
public class GameNoticeResult {

    private boolean showQr;

    public boolean isShowQr() {
        return showQr;
    }

    @Override
    public String toString() {
        return "GameNoticeResult{showQr=" + showQr + "}";
    }
}
