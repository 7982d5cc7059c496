/*
 * Single-method callback that a page stores through setOnNextFocusViewListener.
 */
package com.lordalia.stvgamesdk.plugin.framework.fragment;

import android.view.View;

/**
 * 页面焦点移出时（例如按左键离开页面）由宿主给出下一个获得焦点的 View
 */
public interface OnNextFocusViewListener {
    View nextFocusView();
}
