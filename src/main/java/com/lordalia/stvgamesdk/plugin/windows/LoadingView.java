package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lordalia.stvgamesdk.plugin.R;

/**
 * 加载框：盖在宿主 Activity（或弹窗）之上的转圈提示。
 * 窗口不抢焦点也不拦截触摸，加载期间按键和点击仍交给下面的界面。
 */
public class LoadingView extends BaseDialog {

    public LoadingView(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initView(View contentView) {
    }

    @Override
    public int getBackGroundColor() {
        return Color.TRANSPARENT;
    }
}
