package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;

/**
 * 确认框：退出游戏、撤回隐私协议、注销登录、停服提示等。
 * 确定键交给调用方的监听（由调用方决定是否关闭），取消键走 Dialog.cancel()，调用方可用
 * setOnCancelListener 收到。
 */
public class MyAlertDialog extends BaseDialog {
    /**
     * 本次退出框是否由插件自身的菜单项点击打开（showExit 的 isClickItemOpenSelf）
     */
    public static boolean isOpenSelf = true;

    private TextView tv_alert_mes;
    private TextView tv_alert_mes_left;
    private Button btn_alert_ok;
    private Button btn_alert_cancle;

    private CharSequence alertMes;
    private boolean mesLeft;
    private boolean hideCancle;
    private View.OnClickListener positiveListener;

    /**
     * 每次返回一个新的确认框，各调用方的文字和按钮互不影响
     */
    public static MyAlertDialog getInstance(Context context) {
        return new MyAlertDialog(context);
    }

    public MyAlertDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.alert_dialog_view;
    }

    @Override
    public void initView(View contentView) {
        tv_alert_mes = contentView.findViewById(R.id.tv_alert_mes);
        tv_alert_mes_left = contentView.findViewById(R.id.tv_alert_mes_left);
        btn_alert_ok = contentView.findViewById(R.id.btn_alert_ok);
        btn_alert_cancle = contentView.findViewById(R.id.btn_alert_cancle);
        btn_alert_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        btn_alert_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        tv_alert_mes.setVisibility(mesLeft ? View.GONE : View.VISIBLE);
        tv_alert_mes_left.setVisibility(mesLeft ? View.VISIBLE : View.GONE);
        (mesLeft ? tv_alert_mes_left : tv_alert_mes).setText(alertMes);
        btn_alert_cancle.setVisibility(hideCancle ? View.GONE : View.VISIBLE);
        // 默认焦点放在取消上，避免误按确定直接退出
        (hideCancle ? btn_alert_ok : btn_alert_cancle).requestFocus();
    }

    /**
     * 居中显示的提示文字
     */
    public void setAlertMes(String mes) {
        alertMes = mes;
        mesLeft = false;
    }

    /**
     * 左对齐显示的长文字（如撤回隐私协议说明）
     */
    public void setAlertMesLeft(String mes) {
        alertMes = mes;
        mesLeft = true;
    }

    public void setPositiveButton(View.OnClickListener listener) {
        positiveListener = listener;
    }

    public void hideCancleBtn() {
        hideCancle = true;
    }
}
