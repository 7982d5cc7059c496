/*
 * Modal prompt that shows the given message with only a confirm button; the back key cannot
 * dismiss it, and confirm just closes it.
 */
package com.lordalia.stvgamesdk.plugin.module.addication;

import android.content.Context;
import android.view.View;

import com.lordalia.stvgamesdk.plugin.windows.MyAlertDialog;

/**
 * 防沉迷提示框：只有确定键，确定后关闭
 */
public class AddictionDialog extends MyAlertDialog {

    public AddictionDialog(Context context, String message) {
        super(context);
        setAlertMes(message);
        hideCancleBtn();
        setCancelable(false);
        setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
