/*
 * Base class for full-screen, untitled plugin dialogs. A subclass supplies a layout id and binds
 * views in initView; onCreate inflates on first show, stretches the window to match parent, paints
 * the background colour and then calls initView. A lazily created fragment manager and loading
 * overlay are attached to the same dialog, and dismiss always hides the overlay first. Most tip
 * dialogs use bindOkButton to close on confirm.
 */
package com.lordalia.stvgamesdk.plugin.windows;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.framework.fragment.FragmentLayoutManager;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 插件弹窗基类：无标题全屏窗口，子类给出布局（getLayout）并在 initView 中绑定控件。
 * 布局在第一次 show 时（onCreate）才加载，所以子类的字段初始化在 initView 之前已经完成。
 */
public abstract class BaseDialog extends Dialog {
    private static final String TAG = "BaseDialog";
    protected Context mContext;
    private View contentView;
    private LoadingView loadingView;
    private FragmentLayoutManager fragmentLayoutManager;

    public BaseDialog(@NonNull Context context) {
        // Every subclass uses the same no-title style; the window size and colour are set later in
        // onCreate.
        super(context, R.style.dialog_no_title);
        mContext = context;
    }

    /**
     * 布局资源id
     */
    public abstract int getLayout();

    /**
     * 布局加载后绑定控件
     */
    public abstract void initView(View contentView);

    /**
     * 窗口背景色，默认半透明黑色
     */
    public int getBackGroundColor() {
        return Color.parseColor("#99000000");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so attributes such as layout_width on the layout root have
        // no effect.
        contentView = LayoutInflater.from(mContext).inflate(getLayout(), null);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            // Set after setContentView so the window stretches to full screen regardless of the
            // style.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(getBackGroundColor()));
        }
        LOG.i(TAG, "onCreate " + getClass().getSimpleName());
        // Called last, once the window is sized and coloured, so subclasses can request focus
        // straight away.
        initView(contentView);
    }

    /**
     * 弹窗内页面（YTSFragment）的管理器，默认容器是布局根 View；布局加载（第一次 show）后才可用
     */
    public FragmentLayoutManager getFragmentLayoutManager() {
        // Created once and reused. Before the first show contentView is still null, and the layout
        // root must be a ViewGroup for the cast to work.
        if (fragmentLayoutManager == null) {
            fragmentLayoutManager = new FragmentLayoutManager(mContext, (ViewGroup) contentView);
        }
        return fragmentLayoutManager;
    }

    /**
     * 在弹窗之上显示加载框
     */
    public void showLoadingView() {
        // One loading view per dialog, reused on later calls.
        if (loadingView == null) {
            loadingView = new LoadingView(mContext);
        }
        // Skips show when it is already up, so repeated calls do not stack.
        if (!loadingView.isShowing()) {
            loadingView.show();
        }
    }

    public void hideLoadingView() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    /**
     * 提示类弹窗：确定按钮（btn_ok）关闭弹窗并获得焦点
     */
    protected void bindOkButton(View contentView) {
        // The layout must contain btn_ok, otherwise findViewById returns null and the next call
        // throws.
        View btnOk = contentView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Gives the OK button focus, so a remote's confirm key closes the tip right away.
        btnOk.requestFocus();
    }

    @Override
    public void dismiss() {
        // Hides the loading view first so it does not stay on screen after the dialog closes.
        hideLoadingView();
        super.dismiss();
    }
}
