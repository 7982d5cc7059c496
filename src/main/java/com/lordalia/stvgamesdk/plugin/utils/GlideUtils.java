/*
 * Loads a remote image into an ImageView with Glide and caches both the source and the transformed
 * images on disk. It silently skips the load when the context, view or url is missing, or when the
 * activity is finishing.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        // A finishing activity's views are going away, so no request is started for them.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
