package com.lordalia.stvgamesdk.plugin.windows;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.utils.DensityUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;

import java.util.HashMap;
import java.util.Map;

/**
 * 悬浮菜单按钮：贴在游戏画面右侧的小按钮（触屏设备没有菜单键时用它），点击打开个人中心。
 * 红点：调用方直接给出（showRedPoint），或 redPointVersions 中某个菜单项的最新版本号与玩家看过的版本
 * （以菜单项 key 存在本地）不同。
 */
public class FloatMenuBtnWindow {
    private static final String TAG = "FloatMenuBtnWindow";
    /**
     * 菜单项 key -> 最新红点版本号
     */
    public static Map<String, Integer> redPointVersions = new HashMap<>();
    private static View floatBtn;
    private static boolean redFlag;

    /**
     * 触屏设备上在 Activity 内容区加悬浮按钮（电视用菜单键，不加），已显示时不重复加
     */
    public static void showFloatMenuBtn(final Activity activity) {
        if (activity == null || activity.isFinishing() || !DensityUtil.isPhone(activity)) {
            return;
        }
        if (floatBtn != null && floatBtn.getParent() != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        floatBtn = LayoutInflater.from(activity).inflate(R.layout.layout_float_menu_btn, content, false);
        floatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LOG.i(TAG, "float menu clicked, show user center");
                UserCenterDialog.showUserCenter(activity);
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        content.addView(floatBtn, lp);
        updateRedPointUi(activity);
    }

    public static void dismissFloatMenuBtn() {
        if (floatBtn != null && floatBtn.getParent() instanceof ViewGroup) {
            ((ViewGroup) floatBtn.getParent()).removeView(floatBtn);
        }
        floatBtn = null;
    }

    /**
     * 由调用方（代金券、消息等）决定是否显示红点
     */
    public static void showRedPoint(Context context, boolean show) {
        redFlag = show;
        updateRedPointUi(context);
    }

    /**
     * 按 redFlag 和菜单项版本号刷新红点
     */
    public static void updateRedPointUi(Context context) {
        if (floatBtn == null) {
            return;
        }
        boolean show = redFlag || hasNewItem(context);
        floatBtn.findViewById(R.id.iv_float_red_point).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private static boolean hasNewItem(Context context) {
        if (context == null) {
            return false;
        }
        for (Map.Entry<String, Integer> entry : redPointVersions.entrySet()) {
            if (PreferenceUitl.getInstance(context).getInt(entry.getKey(), 0) != entry.getValue()) {
                return true;
            }
        }
        return false;
    }
}
