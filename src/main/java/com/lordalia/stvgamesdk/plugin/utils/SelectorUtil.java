/*
 * Builds rounded-rectangle GradientDrawable backgrounds and StateListDrawable selectors for views,
 * and paints TextView text with two-colour gradients. Every selector method funnels through the
 * four-argument getDrawable, supplying one corner radius per selector and a fill and stroke for
 * each state. The radius comes either from a fraction of an element of
 * DisplayHelper.getRealScreenSize or from DisplayHelper.getSizeByMinWidth. Selectors register
 * their most specific states first and an empty state list last, because StateListDrawable uses
 * the first entry whose spec matches the view's current state. Colour strings go through
 * Color.parseColor, which throws IllegalArgumentException on text it cannot parse; only
 * setHorizontalGradientColor catches it.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.widgets.colortextview.CustomGradientTextView;

/**
 * 选择器构造类
 */
public class SelectorUtil {
    /**
     * param topLeft 左上, topRight 右上, bottomLeft 左下, bottomRight 右下, rectColor：背景色 , strokeWidth：边框线宽度  ,strokeColor 线颜色
     * dec 获取边框背景
     */
    public static GradientDrawable getDrawable(float topLeft, float topRight, float bottomLeft, float bottomRight,
                                               int rectColor,
                                               int strokeWidth, int strokeColor) {
        // GradientDrawable expects eight values, an x/y pair per corner in the order top-left,
        // top-right, bottom-right, bottom-left; the last two parameters are swapped here so that
        // bottomLeft and bottomRight land on their own corners.
        float[] radius = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        GradientDrawable fillDrawable = new GradientDrawable();
        fillDrawable.setCornerRadii(radius);
        fillDrawable.setColor(rectColor);
        fillDrawable.setStroke(strokeWidth, strokeColor);
        return fillDrawable;
    }

    /**
     * param radius : 圆角半径 ,rectColor：背景色
     * dec 获取无边框背景
     */
    public static GradientDrawable getDrawable(int radius, int rectColor) {
        // Delegates to the four-argument overload with zero for both stroke width and stroke
        // colour; the radius is used as given, in pixels, with no scaling.
        return getDrawable(radius, rectColor, 0, 0);
    }

    /**
     * param radius : 圆角半径 ,rectColor：背景色 , strokeWidth：边框线宽度  ,strokeColor 线颜色
     * dec 获取边框背景
     */
    public static GradientDrawable getDrawable(int radius, int rectColor,
                                               int strokeWidth, int strokeColor) {
        GradientDrawable fillDrawable = new GradientDrawable();
        // Unlike the per-corner overload, one radius is applied to all four corners; the int
        // radius is widened to float.
        fillDrawable.setCornerRadius(radius);
        fillDrawable.setColor(rectColor);
        fillDrawable.setStroke(strokeWidth, strokeColor);
        return fillDrawable;
    }

    public static void setLayoutShape(Context context, View view, int radius, String attr) {
        // The incoming radius is replaced by whatever getSizeByMinWidth maps it to, so the value a
        // caller passes is not the pixel radius that gets drawn.
        radius = DisplayHelper.getInstance(context).getSizeByMinWidth(radius);
        // attr must be a colour string Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB";
        // anything else throws before the view is touched.
        int rectColor = Color.parseColor(attr);

        GradientDrawable drawable = getDrawable(radius, rectColor, 0, 0);
        view.setBackgroundDrawable(drawable);
    }


    /**
     * param radius : 圆角半径 ,rectColor：背景色 , strokeWidth：边框线宽度  ,strokeColor 线颜色
     * dec 获取边框背景
     */
    public static GradientDrawable getGradientDrawable(int radius, int rectColor,
                                                       int strokeWidth, int strokeColor) {
        // Builds exactly the same drawable as the four-argument getDrawable with an int radius; no
        // gradient colours or orientation are set.
        GradientDrawable fillDrawable = new GradientDrawable();
        fillDrawable.setCornerRadius(radius);
        fillDrawable.setColor(rectColor);
        fillDrawable.setStroke(strokeWidth, strokeColor);
        return fillDrawable;
    }

    /**
     * dec toast颜色
     */
    public static StateListDrawable getToastSelector(Context context) {
        StateListDrawable selector = new StateListDrawable();
        // Worked example: if the first element returned is 1920, then 1920 * 0.01f = 19.2, and the
        // int cast truncates it to a 19-pixel corner radius.
        int radius = (int) (DisplayHelper.getRealScreenSize(context)[0] * 0.01f);
        //获取屏幕宽度，然后用1%作为圆角度
        //设置按下状态
        selector.addState(new int[]{
                        android.R.attr.state_pressed},
                SelectorUtil.getDrawable(radius, Color.parseColor("#497a22"), 0, Color.parseColor("#00000000")));

        //设置拥有焦点，但是没有按下的状态
        selector.addState(new int[]{
                        -android.R.attr.state_pressed,
                        android.R.attr.state_focused},
                SelectorUtil.getDrawable(radius, Color.parseColor("#6fb538"), 0, Color.parseColor("#00000000")));

        //其他状态，比如 颜色的变化
        selector.addState(new int[]{}, SelectorUtil.getDrawable(radius, Color.parseColor("#00000000"), 2, Color.parseColor("#58585b")));

        // The order of the addState calls matters: the empty spec matches every state, so if it
        // were added first, the pressed and focused drawables would never be chosen.
        return selector;
    }

    /**
     * Uses the same pressed and focused drawables as getToastSelector. Only the default state
     * differs: it is filled with the colour string that getToastSelector uses for its outline, and
     * its stroke width is 0.
     */
    public static StateListDrawable getBtnSelectorNOBorder(Context context) {
        StateListDrawable selector = new StateListDrawable();
        int radius = (int) (DisplayHelper.getRealScreenSize(context)[0] * 0.01f);
        //获取屏幕宽度，然后用1%作为圆角度
        //设置按下状态
        selector.addState(new int[]{
                        android.R.attr.state_pressed},
                SelectorUtil.getDrawable(radius, Color.parseColor("#497a22"), 0, Color.parseColor("#00000000")));

        //设置拥有焦点，但是没有按下的状态
        selector.addState(new int[]{
                        -android.R.attr.state_pressed,
                        android.R.attr.state_focused},
                SelectorUtil.getDrawable(radius, Color.parseColor("#6fb538"), 0, Color.parseColor("#00000000")));

        //其他状态，比如 颜色的变化
        selector.addState(new int[]{}, SelectorUtil.getDrawable(radius, Color.parseColor("#58585b"), 0, Color.parseColor("#58585b")));

        return selector;
    }

    /**
     * Differs from getToastSelector only in the default state. Its fill is an eight-digit string,
     * which Color.parseColor reads as AARRGGBB, and it keeps a 2-pixel stroke.
     */
    public static StateListDrawable getCouponPaySelector(Context context) {
        StateListDrawable selector = new StateListDrawable();
        int radius = (int) (DisplayHelper.getRealScreenSize(context)[0] * 0.01f);
        //获取屏幕宽度，然后用1%作为圆角度
        //设置按下状态
        selector.addState(new int[]{
                        android.R.attr.state_pressed},
                SelectorUtil.getDrawable(radius, Color.parseColor("#497a22"), 0, Color.parseColor("#00000000")));

        //设置拥有焦点，但是没有按下的状态
        selector.addState(new int[]{
                        -android.R.attr.state_pressed,
                        android.R.attr.state_focused},
                SelectorUtil.getDrawable(radius, Color.parseColor("#6fb538"), 0, Color.parseColor("#00000000")));

        //其他状态，比如 颜色的变化
        selector.addState(new int[]{}, SelectorUtil.getDrawable(radius, Color.parseColor("#4058585b"), 2, Color.parseColor("#58585b")));

        return selector;
    }

    /**
     * Same layout as getCouponPaySelector; only the default state's eight-digit fill string
     * differs.
     */
    public static StateListDrawable getCouponFreePaySelector(Context context) {
        StateListDrawable selector = new StateListDrawable();
        int radius = (int) (DisplayHelper.getRealScreenSize(context)[0] * 0.01f);
        //获取屏幕宽度，然后用1%作为圆角度
        //设置按下状态
        selector.addState(new int[]{
                        android.R.attr.state_pressed},
                SelectorUtil.getDrawable(radius, Color.parseColor("#497a22"), 0, Color.parseColor("#00000000")));

        //设置拥有焦点，但是没有按下的状态
        selector.addState(new int[]{
                        -android.R.attr.state_pressed,
                        android.R.attr.state_focused},
                SelectorUtil.getDrawable(radius, Color.parseColor("#6fb538"), 0, Color.parseColor("#00000000")));

        //其他状态，比如 颜色的变化
        selector.addState(new int[]{}, SelectorUtil.getDrawable(radius, Color.parseColor("#50ffffff"), 2, Color.parseColor("#58585b")));

        return selector;
    }

    /**
     * The radius is fixed at 0, so every state draws square corners regardless of screen size, and
     * context is never read.
     */
    public static StateListDrawable getBtnSelectorNORadius(Context context) {
        StateListDrawable selector = new StateListDrawable();
        int radius = 0;
        //设置按下状态
        selector.addState(new int[]{
                        android.R.attr.state_pressed},
                SelectorUtil.getDrawable(radius, Color.parseColor("#497a22"), 0, Color.parseColor("#00000000")));

        //设置拥有焦点，但是没有按下的状态
        selector.addState(new int[]{
                        -android.R.attr.state_pressed,
                        android.R.attr.state_focused},
                SelectorUtil.getDrawable(radius, Color.parseColor("#6fb538"), 0, Color.parseColor("#00000000")));

        //其他状态，比如 颜色的变化
        selector.addState(new int[]{}, SelectorUtil.getDrawable(radius, Color.parseColor("#00000000"), 2, Color.parseColor("#ffffff")));

        return selector;
    }

    public static StateListDrawable getBgSelector(Context context) {
        StateListDrawable selector = new StateListDrawable();
        // Uses the second element of getRealScreenSize at 2% instead of the first at 1%. For
        // example, a value of 1080 gives 1080 * 0.02f = 21.6, truncated to 21. Every state keeps a
        // 1-pixel stroke, so the outline width does not change between states.
        int radius = (int) (DisplayHelper.getRealScreenSize(context)[1] * 0.02f);
        //设置按下状态
        selector.addState(new int[]{
                        android.R.attr.state_pressed},
                SelectorUtil.getDrawable(radius, Color.parseColor("#497a22"), 1, Color.parseColor("#66FFFFFF")));

        //设置拥有焦点，但是没有按下的状态
        selector.addState(new int[]{
                        -android.R.attr.state_pressed,
                        android.R.attr.state_focused},
                SelectorUtil.getDrawable(radius, Color.parseColor("#6fb538"), 1, Color.parseColor("#66FFFFFF")));

        //其他状态，比如 颜色的变化
        selector.addState(new int[]{}, SelectorUtil.getDrawable(radius, Color.parseColor("#33575A60"), 1, Color.parseColor("#66FFFFFF")));

        return selector;
    }

    /**
     * Builds a two-look selector from caller colours. The focused, active, pressed and
     * selected-but-not-focused entries share the "Focused" fill and stroke, while the remaining
     * entries share the plain ones. Radius and stroke width both pass through getSizeByMinWidth
     * first. All four colour strings are parsed here, so one unparsable string throws before
     * anything is returned. StateListDrawable takes the first matching entry in insertion order,
     * so a focused view always gets the first entry, even when it is also pressed or selected.
     */
    public static StateListDrawable getBgSelector(Context context, int radius, String backgrouCcolor, String backgrouCcolorFocused, String strokercolor, String strokercolorFocused, int strokerwidth) {
        StateListDrawable selector = new StateListDrawable();
        radius = DisplayHelper.getInstance(context).getSizeByMinWidth(radius);
        strokerwidth = DisplayHelper.getInstance(context).getSizeByMinWidth(strokerwidth);
        //焦点、激活、按下、选中状态
        selector.addState(new int[]{
                        android.R.attr.state_focused},
                SelectorUtil.getDrawable(radius, Color.parseColor(backgrouCcolorFocused), strokerwidth, Color.parseColor(strokercolorFocused)));
        selector.addState(new int[]{
                        android.R.attr.state_active},
                SelectorUtil.getDrawable(radius, Color.parseColor(backgrouCcolorFocused), strokerwidth, Color.parseColor(strokercolorFocused)));
        selector.addState(new int[]{
                        android.R.attr.state_pressed},
                SelectorUtil.getDrawable(radius, Color.parseColor(backgrouCcolorFocused), strokerwidth, Color.parseColor(strokercolorFocused)));
        selector.addState(new int[]{
                        android.R.attr.state_selected,
                        -android.R.attr.state_focused,},
                SelectorUtil.getDrawable(radius, Color.parseColor(backgrouCcolorFocused), strokerwidth, Color.parseColor(strokercolorFocused)));
        //其他状态，比如 颜色的变化
        selector.addState(new int[]{
                        -android.R.attr.state_focused}, SelectorUtil.getDrawable(radius, Color.parseColor(backgrouCcolor), strokerwidth,
                Color.parseColor(strokercolor)));
        selector.addState(new int[]{
                        -android.R.attr.state_active}, SelectorUtil.getDrawable(radius, Color.parseColor(backgrouCcolor), strokerwidth,
                Color.parseColor(strokercolor)));
        selector.addState(new int[]{
                        -android.R.attr.state_pressed}, SelectorUtil.getDrawable(radius, Color.parseColor(backgrouCcolor), strokerwidth,
                Color.parseColor(strokercolor)));
        selector.addState(new int[]{}, SelectorUtil.getDrawable(radius, Color.parseColor(backgrouCcolor), strokerwidth,
                Color.parseColor(strokercolor)));

        return selector;
    }

    public static StateListDrawable getGameBoxSelector(Context context) {
        StateListDrawable selector = new StateListDrawable();
        // The radius is the fixed value 12 passed through getSizeByMinWidth rather than a fraction
        // of getRealScreenSize.
        int radius = DisplayHelper.getInstance(context).getSizeByMinWidth(12);
        //设置按下状态
        selector.addState(new int[]{
                        android.R.attr.state_pressed},
                SelectorUtil.getDrawable(radius, Color.parseColor("#FEB300"), 0, Color.parseColor("#00000000")));

        //设置拥有焦点，但是没有按下的状态
        selector.addState(new int[]{
                        -android.R.attr.state_pressed,
                        android.R.attr.state_focused},
                SelectorUtil.getDrawable(radius, Color.parseColor("#DBBD5C"), 0, Color.parseColor("#00000000")));

        //其他状态，比如 颜色的变化
        selector.addState(new int[]{}, SelectorUtil.getDrawable(radius, Color.parseColor("#00000000"), 2, Color.parseColor("#58585b")));

        return selector;
    }


    /**
     * dec 使用默认颜色设置纵向渐变
     */
    public static void setTextViewGradientColor(TextView textView) {
        // A null TextView is ignored. Otherwise the default pair of colour strings goes to the
        // three-argument overload, which places the first colour at y 0 and the second at y equal
        // to the text size.
        if (null != textView) {
            String backgrouCcolor = "#F2DCAC";
            String backgrouColor_two = "#DCA87B";
            setTextViewGradientColor(textView, backgrouCcolor, backgrouColor_two);
        }
    }

    /**
     * dec 横向渐变的颜色
     */
    public static void setHorizontalGradientColor(TextView tvContent, String backgrouCcolor, String backgrouColor_two)  {

        // Any exception inside the try, for example from a null tvContent or from a colour string
        // Color.parseColor rejects, is swallowed, and the text is left as it was.
        try {
            // Only the plain characters are copied, because toString() drops any spans the current
            // text carried.
            String str = tvContent.getText().toString();

            SpannableString spannableString = new SpannableString(str);
            //横向渐变
            CustomGradientTextView gradientTextView = new CustomGradientTextView(1,
                    Color.parseColor(backgrouCcolor), Color.parseColor(backgrouColor_two));

            // The span covers the whole string with EXCLUSIVE_EXCLUSIVE, so text later inserted at
            // either end is not covered; for empty text the span has zero length.
            spannableString.setSpan(gradientTextView,
                    0,
                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        } catch (Exception E) {

        }
    }

    /**
     * dec 需要渐变色的视图
     */
    public static void setTextViewGradientColor(TextView textView, String backgrouCcolor, String backgrouColor_two) {
        if (null != textView) {
            // The gradient runs vertically from y 0 to y equal to the paint's text size, and CLAMP
            // holds the end colours beyond that range. For example, with 40-pixel text the first
            // colour sits at y 0, the second at y 40, and anything drawn below y 40 keeps the
            // second colour.
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(), Color.parseColor(backgrouCcolor), Color.parseColor(backgrouColor_two), Shader.TileMode.CLAMP);
            // The shader stays on the TextView's Paint, so it applies to every later draw of that
            // view until it is replaced; invalidate() forces a redraw so it shows at once.
            textView.getPaint().setShader(linearGradient);
            textView.invalidate();
        }
    }


}
