package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;

/**
 * 二级页面顶部栏：返回箭头 + 标题。整条栏可获得焦点，按确定/点击执行调用方给的动作（一般是返回）。
 */
public class ScoreTopBarLayout extends RelativeLayout {
    private ImageView iv_top_bar_back;
    private TextView tv_top_bar_title;

    public ScoreTopBarLayout(Context context) {
        this(context, null);
    }

    public ScoreTopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_score_top_bar, this, true);
        iv_top_bar_back = findViewById(R.id.iv_top_bar_back);
        tv_top_bar_title = findViewById(R.id.tv_top_bar_title);
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.top_bar_selector);
        }
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    /**
     * 标题 + 整栏点击动作；标题为空时保留原标题
     */
    public void setTitleAndAction(String title, View.OnClickListener listener) {
        setTitleAndAction(title, true, listener);
    }

    /**
     * 同上，showBack 决定是否显示返回箭头
     */
    public void setTitleAndAction(String title, boolean showBack, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(title)) {
            tv_top_bar_title.setText(title);
        }
        iv_top_bar_back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        setOnClickListener(listener);
    }

    /**
     * 标题 + 返回箭头，点击执行返回动作
     */
    public void setTitleAndBack(String title, View.OnClickListener listener) {
        setTitleAndAction(title, true, listener);
    }
}
