/*
 * Dialog that shows one gift code and copies it to the system clipboard when the copy button is
 * clicked. It then dismisses itself and calls the static close listener if one has been
 * registered.
 */
package com.lordalia.stvgamesdk.plugin.module.giftmoudle;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.lordalia.stvgamesdk.plugin.windows.BaseDialog;

/**
 * 礼包码复制框：复制后关闭，并通知监听方（个人中心）关闭，方便回到游戏兑换
 */
public class CopyBoardDialog extends BaseDialog {
    /**
     * Static, so one listener is shared by every instance and stays until it is replaced. Setting
     * null turns the callback off.
     */
    private static CloseListener closeListener;
    private final String code;

    public interface CloseListener {
        void close();
    }

    public static void setOnCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    public CopyBoardDialog(Context context, String code) {
        super(context);
        this.code = code;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_copy_board;
    }

    @Override
    public void initView(View contentView) {
        ((TextView) contentView.findViewById(R.id.tv_gift_code)).setText(code);
        View copy = contentView.findViewById(R.id.rl_copy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label only describes the clip; the text put on the clipboard is the code
                // itself.
                clipboard.setPrimaryClip(ClipData.newPlainText("gift_code", code));
                ToastUtil.show(mContext, "礼包码已复制");
                dismiss();
                // Runs after dismiss, and only when a listener has been set.
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        });
        // Focus starts on the copy button, so a key press can trigger it right away without moving
        // focus first.
        copy.requestFocus();
    }
}
