package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lordalia.stvgamesdk.plugin.home.CenterItemModel;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.widgets.UserCenterItemView;

import java.util.List;

/**
 * 竖屏个人中心"更多"弹出菜单：放不下的菜单项，点击后执行该项的动作并关闭
 */
public class MenuMorePopup extends PopupWindow {
    private final Context mContext;
    private final LinearLayout content;

    public MenuMorePopup(Context context) {
        super(context);
        mContext = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayHelper.getInstance(context).getSizeByMinWidth(16);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.parseColor("#E6202126"));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setData(List<CenterItemModel> list) {
        content.removeAllViews();
        for (final CenterItemModel model : list) {
            final UserCenterItemView itemView = new UserCenterItemView(mContext);
            itemView.setCenterItemModel(model);
            itemView.setFocusable(true);
            itemView.setFocusableInTouchMode(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (model.getOnClickListener() != null) {
                        model.getOnClickListener().onClick(itemView);
                    }
                }
            });
            content.addView(itemView);
        }
    }

    /**
     * 显示在"更多"按钮上方
     */
    public void show(View anchor) {
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        showAsDropDown(anchor, 0, -anchor.getHeight() - content.getMeasuredHeight());
        if (content.getChildCount() > 0) {
            content.getChildAt(0).requestFocus();
        }
    }
}
