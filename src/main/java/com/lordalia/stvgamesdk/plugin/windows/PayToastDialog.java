package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;

/**
 * 付费提示框：告知玩家游戏内道具需付费购买，同意后不再提示（保存在本地）
 */
public class PayToastDialog extends BaseDialog {
    private static final String KEY_HAS_SHOW = "pay_toast_has_show";
    private static boolean hasShow;

    private View.OnClickListener positiveListener;
    private View.OnClickListener refuseListener;

    public PayToastDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_pay_toast_dialog;
    }

    @Override
    public void initView(View contentView) {
        Button btnOk = contentView.findViewById(R.id.btn_pay_toast_ok);
        Button btnRefuse = contentView.findViewById(R.id.btn_pay_toast_refuse);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refuse(v);
            }
        });
        btnOk.requestFocus();
    }

    /**
     * 返回键等同于拒绝，调用方的拒绝流程照常走完
     */
    @Override
    public void onBackPressed() {
        refuse(null);
    }

    private void refuse(View v) {
        if (refuseListener != null) {
            refuseListener.onClick(v);
        } else {
            dismiss();
        }
    }

    public void setPositiveButton(View.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setRefuseListener(View.OnClickListener listener) {
        refuseListener = listener;
    }

    /**
     * 是否已经同意过付费提示
     */
    public static boolean hasShow() {
        if (!hasShow && Launcher.activity != null) {
            hasShow = PreferenceUitl.getInstance(Launcher.activity).getBoolean(KEY_HAS_SHOW, false);
        }
        return hasShow;
    }

    /**
     * 记为已提示，之后不再弹出
     */
    public static void setShow() {
        hasShow = true;
        if (Launcher.activity != null) {
            PreferenceUitl.getInstance(Launcher.activity).saveBoolean(KEY_HAS_SHOW, true);
        }
    }
}
