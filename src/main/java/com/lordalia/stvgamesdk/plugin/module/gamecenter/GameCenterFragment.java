/*
 * Game center page that only inflates its layout. The container supplies layout parameters, and
 * because attachToRoot is false the view is returned unattached.
 */
package com.lordalia.stvgamesdk.plugin.module.gamecenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 云游戏中心页面
 */
public class GameCenterFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_center, container, false);
    }
}
