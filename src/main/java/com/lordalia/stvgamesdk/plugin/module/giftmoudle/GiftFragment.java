/*
 * Gift page that does nothing but inflate its layout. The view is returned unattached, and the
 * container is used only for layout parameters.
 */
package com.lordalia.stvgamesdk.plugin.module.giftmoudle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 游戏礼包页面（点击左侧菜单项打开礼包弹窗领取）
 */
public class GiftFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift, container, false);
    }
}
