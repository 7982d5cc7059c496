package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;

import com.lordalia.stvgamesdk.plugin.R;

/**
 * 游戏加速说明窗口
 */
public class GameBoosterWindow extends BaseDialog {

    public GameBoosterWindow(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_game_booster_window;
    }

    @Override
    public void initView(View contentView) {
        bindOkButton(contentView);
    }
}
