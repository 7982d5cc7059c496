/*
 * Container fragment that creates a VideoFragment when its view is built and adds it into
 * root_focus_view through the child fragment manager when the box is shown. Focus requests go to
 * whichever child fragment currently holds focus, and this fragment's next-focus listener is
 * handed to the child.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragmentTransaction;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.widgets.CustomRelativeLayout;

/**
 * 功能：电影盒子
 */
public class VideoBoxFragment extends BaseFragment {
    /**
     * Assigned in initView during onCreateView, so onShow must not run before the view is created.
     */
    private VideoFragment videoFragment;
    private CustomRelativeLayout root_focus_view;

    @Override
    public View getFirstFocusView() {
        // Before a child fragment is focused there is no view to focus.
        YTSFragment focused = getChildFragmentManager().getFocusedFragment();
        return focused == null ? null : focused.getFirstFocusView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_box, container, false);
        initView(rootView);
        return rootView;
    }

    /**
     * view初始化
     *
     * @param rootView 布局
     */
    private void initView(View rootView) {
        videoFragment = new VideoFragment();
        // The child reports its next focus target through the listener this fragment holds at this
        // point.
        videoFragment.setOnNextFocusViewListener(getOnNextFocusViewListener());

        root_focus_view = (CustomRelativeLayout) rootView.findViewById(R.id.root_focus_view);
    }

    public void refreshOnSwitch() {

    }

    /**
     * 显示self
     */
    @Override
    public void onShow() {
        super.onShow();
        LOG.i("videoFragment", "onShow:videoFragment");
        // The isAdded check keeps repeated onShow calls from adding the same fragment twice.
        if (!videoFragment.isAdded()) {
            YTSFragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(root_focus_view, videoFragment);
            ft.commit();
        }
    }
}
