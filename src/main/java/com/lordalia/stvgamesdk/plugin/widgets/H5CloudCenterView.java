/*
 * Square QR panel. start generates the bitmap from a URL joined from two constants, and stop
 * releases it.
 */
package com.lordalia.stvgamesdk.plugin.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lordalia.stvgamesdk.plugin.constant.Constant;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.QRCodeUtil;

/**
 * 个人中心右侧的 H5 云游戏中心二维码：start 时生成并显示，stop 时清掉
 */
public class H5CloudCenterView extends FrameLayout {
    private final ImageView ivQr;

    public H5CloudCenterView(Context context) {
        this(context, null);
    }

    public H5CloudCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivQr = new ImageView(context);
        int size = DisplayHelper.getInstance(context).getSizeByMinWidth(360);
        addView(ivQr, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void start() {
        // The code is generated on the calling thread on every start. A null bitmap from an
        // encoding failure simply leaves the view blank.
        Bitmap bitmap = QRCodeUtil.generateQrCodeBitmap(getContext(), Constant.QR_URL + Constant.H5_CLOUD, null);
        ivQr.setImageBitmap(bitmap);
    }

    public void stop() {
        // Clearing the drawable drops the view's reference, so the bitmap can be collected while
        // the panel is stopped.
        ivQr.setImageDrawable(null);
    }
}
