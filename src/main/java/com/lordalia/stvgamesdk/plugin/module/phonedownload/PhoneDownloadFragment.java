/*
 * Phone download page that only inflates its layout. attachToRoot is false, so the view comes back
 * unattached for the host.
 */
package com.lordalia.stvgamesdk.plugin.module.phonedownload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;

/**
 * 下载手机版页面
 */
public class PhoneDownloadFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_download, container, false);
    }
}
