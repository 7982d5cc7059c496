/*
 * Builds a horizontal menu row in code: an icon, a title with an optional description below it,
 * and a small red dot at the far end. The row's background and the title colour both react to
 * focus and selection through state lists. Child views copy the row's state, so one setSelected or
 * a focus change on the row restyles them together. setCenterItemModel fills the row from a model,
 * and the red-dot methods update both the dot and the model's flag.
 */
package com.lordalia.stvgamesdk.plugin.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.home.CenterItemModel;
import com.lordalia.stvgamesdk.plugin.utils.DisplayHelper;
import com.lordalia.stvgamesdk.plugin.utils.SelectorUtil;

/**
 * 个人中心左侧菜单项：图标、标题、描述和红点；获焦高亮，选中（当前页面）时淡色背景
 */
public class UserCenterItemView extends LinearLayout {
    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final TextView tvDescribe;
    private final View redPoint;
    /**
     * Kept so the red-dot methods can write the dot state back to the bound model; null until a
     * model is set.
     */
    private CenterItemModel centerItemModel;

    public UserCenterItemView(Context context) {
        super(context);
        DisplayHelper helper = DisplayHelper.getInstance(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = helper.getSizeByMinWidth(24);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(helper.getSizeByMinWidth(80));
        // The row itself carries the state-driven background, so only the row needs focus or
        // selection for it to change.
        setBackgroundDrawable(getSelector(helper));

        ivIcon = new ImageView(context);
        // The icon copies the row's pressed, focused and selected state instead of having its own.
        ivIcon.setDuplicateParentStateEnabled(true);
        int iconSize = helper.getSizeByMinWidth(40);
        addView(ivIcon, new LayoutParams(iconSize, iconSize));

        tvTitle = new TextView(context);
        tvTitle.setDuplicateParentStateEnabled(true);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.getSizeByMinWidth(28));
        // State lists use the first matching entry, so a row that is both focused and selected
        // shows the focused colour; the empty set last catches every other case.
        tvTitle.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_focused}, {android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#FFE600"), Color.WHITE, Color.parseColor("#B3FFFFFF")}));
        tvDescribe = new TextView(context);
        tvDescribe.setDuplicateParentStateEnabled(true);
        tvDescribe.setSingleLine(true);
        tvDescribe.setEllipsize(TextUtils.TruncateAt.END);
        tvDescribe.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.getSizeByMinWidth(20));
        tvDescribe.setTextColor(Color.parseColor("#80FFFFFF"));
        // The text column also duplicates the row's state, which is what lets the title inside it
        // see the row's focus and selection.
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setDuplicateParentStateEnabled(true);
        texts.addView(tvTitle);
        texts.addView(tvDescribe);
        // Zero width with weight 1 makes the texts take all leftover width, pushing the red dot to
        // the right edge and letting long titles ellipsize.
        LayoutParams titleLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        titleLp.leftMargin = helper.getSizeByMinWidth(16);
        addView(texts, titleLp);

        redPoint = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#FF3B30"));
        redPoint.setBackgroundDrawable(dot);
        // Hidden until a model asks for it or showRedPoint is called.
        redPoint.setVisibility(GONE);
        int dotSize = helper.getSizeByMinWidth(12);
        // The dot is sized through DisplayHelper, with the same scaling as the other parts of the
        // row.
        addView(redPoint, new LayoutParams(dotSize, dotSize));
    }

    public void setCenterItemModel(CenterItemModel model) {
        this.centerItemModel = model;
        // An icon resource of 0 leaves whatever image the icon already shows.
        if (model.getIconRes() != 0) {
            ivIcon.setImageResource(model.getIconRes());
        }
        tvTitle.setText(model.getTitle());
        tvDescribe.setText(model.getDescribe());
        // An empty or null description removes the line entirely so the title centres vertically.
        tvDescribe.setVisibility(TextUtils.isEmpty(model.getDescribe()) ? GONE : VISIBLE);
        redPoint.setVisibility(model.isShowRedPoint() ? VISIBLE : GONE);
    }

    /**
     * Updates the model too, so binding the same model again shows the same dot state.
     */
    public void showRedPoint() {
        redPoint.setVisibility(VISIBLE);
        if (centerItemModel != null) {
            centerItemModel.setShowRedPoint(true);
        }
    }

    public void hideRedPoint() {
        redPoint.setVisibility(GONE);
        if (centerItemModel != null) {
            centerItemModel.setShowRedPoint(false);
        }
    }

    /**
     * Entries are tried in order: focused before selected, and the empty state set last because it
     * matches everything.
     */
    private static StateListDrawable getSelector(DisplayHelper helper) {
        int radius = helper.getSizeByMinWidth(8);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_focused},
                SelectorUtil.getDrawable(radius, Color.parseColor("#38393E"), 3, Color.parseColor("#FFE600")));
        drawable.addState(new int[]{android.R.attr.state_selected},
                SelectorUtil.getDrawable(radius, Color.parseColor("#2A2B30")));
        // A transparent drawable for the idle state leaves the parent background visible.
        drawable.addState(new int[]{}, SelectorUtil.getDrawable(radius, Color.TRANSPARENT));
        return drawable;
    }
}
