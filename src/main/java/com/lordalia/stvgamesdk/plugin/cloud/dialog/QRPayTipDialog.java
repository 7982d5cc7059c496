/*
 * Shows a tip in a titleless dialog, counts down from ten seconds and then cancels itself. The
 * countdown runnable runs on the main looper, rewrites the text and reschedules itself once a
 * second. show restarts the countdown, and stop removes it without closing the dialog.
 */
package com.lordalia.stvgamesdk.plugin.cloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * 三方应用 id 与当前游戏不一致时的支付提示：倒计时结束自动取消（调用方的取消监听回调支付取消），stop 停止倒计时
 */
public class QRPayTipDialog extends Dialog {
    private static final int COUNT_DOWN = 10;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tvTip;
    private int seconds;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // Trace: show sets 10, runs one second apart display 10 down to 1, and the run after 1
            // finds 0 and cancels, about ten seconds after show.
            if (seconds <= 0) {
                cancel();
                return;
            }
            tvTip.setText("当前游戏不支持在此支付，请在手机版游戏中完成支付\n" + seconds + " 秒后关闭");
            seconds--;
            handler.postDelayed(this, 1000);
        }
    };

    public QRPayTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Built in onCreate, which the first super.show triggers, so the text view exists before
        // the first countdown tick runs.
        tvTip = new TextView(getContext());
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setTextColor(Color.WHITE);
        tvTip.setTextSize(18);
        tvTip.setBackgroundColor(0xE6000000);
        tvTip.setPadding(48, 48, 48, 48);
        setContentView(tvTip);
    }

    @Override
    public void show() {
        super.show();
        seconds = COUNT_DOWN;
        // Clears any pending tick so a second show restarts from ten instead of running two
        // countdowns at once.
        handler.removeCallbacks(countDown);
        handler.post(countDown);
    }

    public void stop() {
        handler.removeCallbacks(countDown);
    }
}
