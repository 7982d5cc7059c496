/*
 * Vertical, centred placeholder with an icon above a line of hint text, built in code rather than
 * XML. All sizes are design values scaled by DisplayHelper.
 */
package com.lordalia.stvgamesdk.plugin.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;

/**
 * 空页面：图标 + 提示文字，可获焦，点击（如重新加载）由使用方设置
 */
public class EmptyView extends LinearLayout {
    private ImageView ivIcon;
    private TextView tvHint;

    public EmptyView(Context context) {
        // Delegating to the two-argument constructor keeps a single construction path.
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayHelper helper = DisplayHelper.getInstance(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Focusable so a D-pad user can land on it and trigger whatever click action the owner
        // sets.
        setFocusable(true);
        ivIcon = new ImageView(context);
        int iconSize = helper.getSizeByMinWidth(200);
        addView(ivIcon, new LayoutParams(iconSize, iconSize));
        tvHint = new TextView(context);
        // White at about 60% opacity: the alpha byte 0x99 is 153 out of 255.
        tvHint.setTextColor(Color.parseColor("#99FFFFFF"));
        // COMPLEX_UNIT_PX is used because getSizeByMinWidth already yields the pixel values used
        // for the sizes above; an sp unit would scale the value a second time.
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.getSizeByMinWidth(26));
        tvHint.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = helper.getSizeByMinWidth(20);
        addView(tvHint, lp);
    }

    /**
     * Both views start empty, so nothing is visible until this is called.
     */
    public void setData(int iconRes, String hint) {
        ivIcon.setImageResource(iconRes);
        tvHint.setText(hint);
    }
}
