/*
 * Describes one user-center menu entry: icon, title, description, optional subtitle, the fragment
 * linked to it, a type, a tag, the view bound to it and flags for default focus and a red dot. Its
 * click behavior combines two listeners: the action fixed in the constructor and a listener set
 * later. getOnClickListener returns whichever one exists, or a wrapper that runs the set listener
 * and then the action.
 */
package com.lordalia.stvgamesdk.plugin.home;

import android.view.View;

import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.widgets.UserCenterItemView;

/**
 * 个人中心左侧菜单项的数据：图标、标题、描述、点击/焦点动作和右侧页面
 */
public class CenterItemModel {
    private int iconRes;
    private String title;
    private String describe;
    private String subTitle;
    /**
     * 菜单项自身的动作（构造时传入），点击时在 setOnClickListener 设的监听（切换页面）之后执行
     */
    private final View.OnClickListener action;
    private View.OnClickListener onClickListener;
    private View.OnFocusChangeListener onFocusChangeListener;
    private YTSFragment fragment;
    private CenterItemType itemType;
    private String tag;
    private UserCenterItemView itemView;
    private boolean defaultFocuse;
    private boolean showRedPoint;

    /**
     * The short form passes an empty subtitle.
     */
    public CenterItemModel(int iconRes, String title, String describe, View.OnClickListener onClickListener) {
        this(iconRes, title, describe, "", onClickListener);
    }

    public CenterItemModel(int iconRes, String title, String describe, String subTitle, View.OnClickListener onClickListener) {
        this.iconRes = iconRes;
        this.title = title;
        this.describe = describe;
        this.subTitle = subTitle;
        this.action = onClickListener;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public View.OnClickListener getOnClickListener() {
        // If either listener is missing, the other is returned as is and may be null; with only
        // the action present, the caller gets the action itself.
        if (onClickListener == null || action == null) {
            return onClickListener != null ? onClickListener : action;
        }
        // Captures the listener current at this call, so a later setOnClickListener does not
        // affect a wrapper already handed out; call getOnClickListener again after changing it.
        final View.OnClickListener first = onClickListener;
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the set listener runs first and the action second; if the first
                // throws, the action does not run.
                first.onClick(v);
                action.onClick(v);
            }
        };
    }

    /**
     * Replaces only the set listener; the constructor action always stays part of the combined
     * click.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return onFocusChangeListener;
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    public YTSFragment getFragment() {
        return fragment;
    }

    public void setFragment(YTSFragment fragment) {
        this.fragment = fragment;
    }

    public void setItemType(CenterItemType itemType) {
        this.itemType = itemType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public UserCenterItemView getItemView() {
        return itemView;
    }

    public void setItemView(UserCenterItemView itemView) {
        this.itemView = itemView;
    }

    public void setDefaultFocuse(boolean defaultFocuse) {
        this.defaultFocuse = defaultFocuse;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }
}
