/*
 * Shows a one-time guide over the user center. operationOpenCenter reads a saved flag, writes it,
 * and then creates the dialog on the launcher's activity. The dialog uses a transparent background
 * and initView makes its window ignore focus and touch. It then dismisses itself after 3000 ms.
 */
package com.lordalia.stvgamesdk.plugin.module.sidemenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;
import com.lordalia.stvgamesdk.plugin.windows.BaseDialog;

/**
 * 个人中心操作引导：登录后第一次打开个人中心时在其上方显示一次，3 秒后消失。
 * 引导窗口不获取焦点和触摸，按键仍由个人中心处理。
 */
public class UserCenterGuideWindow extends BaseDialog {
    private static final String TAG = "UserCenterGuideWindow";
    private static final String KEY_GUIDE_SHOWN = "user_center_guide_shown";

    public UserCenterGuideWindow(Context context) {
        super(context);
    }

    /**
     * 打开个人中心时调用：没显示过引导就显示
     */
    public static void operationOpenCenter() {
        Activity context = Launcher.getInstance().getContext();
        // With no activity, or one that is finishing, it returns before the flag is written, so
        // the guide can still show on a later open.
        if (context == null || context.isFinishing()) {
            return;
        }
        PreferenceUitl preference = PreferenceUitl.getInstance(context);
        if (preference.getBoolean(KEY_GUIDE_SHOWN, false)) {
            return;
        }
        // The flag is saved before show() is called, so the guide is shown at most once for as
        // long as the stored preference lasts.
        preference.saveBoolean(KEY_GUIDE_SHOWN, true);
        LOG.i(TAG, "show user center guide");
        new UserCenterGuideWindow(context).show();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_user_center_guide;
    }

    @Override
    public int getBackGroundColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initView(View contentView) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The timer is posted on the content view. The isShowing check avoids calling dismiss on a
        // window that was already closed some other way within the 3000 ms.
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 3000);
    }
}
