package com.lordalia.stvgamesdk.plugin.windows;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;

import org.json.JSONObject;

/**
 * 游戏手册：登录完成后向后台取本游戏的玩法说明，每个账号在本游戏只弹一次；没有配置时不弹。
 */
public class GameHandbookWindow extends BaseDialog {
    private static final String TAG = "GameHandbookWindow";
    private final String title;
    private final String content;

    public GameHandbookWindow(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public static void showHandbook(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LoginResult account = YTSRuntime.getInstance().getCurrentLoginAccount();
        final String key = "handbook_shown_" + Launcher.mAppId + "_" + (account == null ? "" : account.getXyAccount());
        if (PreferenceUitl.getInstance(activity).getBoolean(key, false)) {
            return;
        }
        Api.getAppGuidance(String.valueOf(Launcher.mAppId), new JsonCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String content = object.optString("content");
                    if (TextUtils.isEmpty(content) || activity.isFinishing()) {
                        return;
                    }
                    new GameHandbookWindow(activity, object.optString("title", "游戏手册"), content).show();
                    PreferenceUitl.getInstance(activity).saveBoolean(key, true);
                } catch (Exception e) {
                    LOG.i(TAG, "handbook parse error:" + e.getMessage());
                }
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, "getAppGuidance error:" + e.getMessage());
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.layout_game_handbook;
    }

    @Override
    public void initView(View contentView) {
        TextView tv_handbook_title = contentView.findViewById(R.id.tv_handbook_title);
        TextView tv_handbook_content = contentView.findViewById(R.id.tv_handbook_content);
        Button btn_handbook_ok = contentView.findViewById(R.id.btn_handbook_ok);
        tv_handbook_title.setText(title);
        tv_handbook_content.setText(content);
        btn_handbook_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_handbook_ok.requestFocus();
    }
}
