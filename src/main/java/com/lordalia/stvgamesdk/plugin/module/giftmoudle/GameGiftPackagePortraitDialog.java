/*
 * Portrait gift dialog that keeps all the loading and click handling of GameGiftPackageDialog and
 * only swaps in the portrait layout.
 */
package com.lordalia.stvgamesdk.plugin.module.giftmoudle;

import android.content.Context;

import com.lordalia.stvgamesdk.plugin.R;

/**
 * 游戏礼包（竖屏）：同横屏，只是布局不同
 */
public class GameGiftPackagePortraitDialog extends GameGiftPackageDialog {

    public GameGiftPackagePortraitDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_game_gift_package_portrait;
    }
}
