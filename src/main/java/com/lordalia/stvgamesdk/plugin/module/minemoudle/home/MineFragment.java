/*
 * Mine page. onCreateView binds the avatar, name and account views, and wires the order entry and
 * a left-edge focus hook; every show calls refresh, which fills the views from the current login
 * account and the cached user info. Clicking the order entry adds a MyOrderFragment under the
 * layout manager's root and hides this page in the same transaction. The order entry is also the
 * view that takes focus first.
 */
package com.lordalia.stvgamesdk.plugin.module.minemoudle.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.FocusFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.lordalia.stvgamesdk.plugin.bean.UCUserInfo;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragmentTransaction;
import com.lordalia.stvgamesdk.plugin.module.shopping.MyOrderFragment;
import com.lordalia.stvgamesdk.plugin.utils.SubjectManager;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.lordalia.stvgamesdk.plugin.widgets.CustomRelativeLayout;
import com.lordalia.stvgamesdk.plugin.widgets.base.OnFocusSearchListener;

/**
 * "我的"页面：头像、昵称、账号，以及进入我的订单（MyOrderFragment）的入口
 */
public class MineFragment extends BaseFragment {
    private ImageView ivAvatar;
    private TextView tvUserName;
    private TextView tvUserAccount;
    /**
     * Also returned by getFirstFocusView, so focus lands here first.
     */
    private View rlMyOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
        tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        tvUserAccount = (TextView) view.findViewById(R.id.tv_user_account);
        rlMyOrder = view.findViewById(R.id.rl_my_order);
        rlMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMyOrder();
            }
        });
        final CustomRelativeLayout rootView = (CustomRelativeLayout) view.findViewById(R.id.root_view);
        rootView.setOnFocusSearchListener(new OnFocusSearchListener() {
            @Override
            public View focusSearch(View focused, int direction) {
                // 左边没有可获焦的 View 时回到个人中心的菜单
                if (direction == View.FOCUS_LEFT && getOnNextFocusViewListener() != null
                        && FocusFinder.getInstance().findNextFocus(rootView, focused, direction) == null) {
                    // Left moves that find nothing inside the root hand focus to the view given by
                    // the parent's listener.
                    return getOnNextFocusViewListener().nextFocusView();
                }
                // Any other direction, or a left move that still finds a view inside the root,
                // returns null.
                return null;
            }
        });
        return view;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Refreshes on every show, so user info that changed while the page was hidden appears
        // again.
        refresh();
    }

    /**
     * 用缓存的用户信息刷新头像、昵称和账号
     */
    public void refresh() {
        // tvUserName is set only in onCreateView, so calls made before that return early.
        if (tvUserName == null) {
            return;
        }
        LoginResult account = YTSRuntime.getInstance().getCurrentLoginAccount();
        UCUserInfo info = UCUserInfo.getUcUserInfo(mContext);
        // Name priority: the not-logged-in text when logged out; otherwise a non-empty cached
        // nickname; otherwise the account's game nickname, or the guest greeting when there is no
        // account.
        if (!Launcher.getInstance().isLogin()) {
            tvUserName.setText("未登录");
        } else if (info != null && !TextUtils.isEmpty(info.getNickName())) {
            tvUserName.setText(info.getNickName());
        } else {
            tvUserName.setText(account == null ? "Hi,游客" : account.getGameNickName());
        }
        // Blank whenever there is no account, whatever the login state.
        tvUserAccount.setText(account == null ? "" : "账号：" + account.getXyAccount());
        if (info != null && !TextUtils.isEmpty(info.getHeadPortrait())) {
            // Loads through the application context, so the image request is not tied to this
            // fragment's lifecycle.
            Glide.with(mContext.getApplicationContext()).load(info.getHeadPortrait()).centerCrop().into(ivAvatar);
        } else {
            // Without a cached avatar URL, the default icon from SubjectManager is shown.
            ivAvatar.setImageResource(SubjectManager.getInstance().getDefaultIcon());
        }
    }

    /**
     * 打开我的订单：加到同一个盒子里并隐藏本页，关闭订单页时它再显示本页
     */
    private void showMyOrder() {
        // Without a login account only a toast appears, and no order page is created.
        if (YTSRuntime.getInstance().getCurrentLoginAccount() == null) {
            ToastUtil.show(mContext, "请先登录");
            return;
        }
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        // The order page gets the same next-focus listener, so leaving it to the left behaves like
        // leaving this page.
        myOrderFragment.setOnNextFocusViewListener(getOnNextFocusViewListener());
        YTSFragmentTransaction transaction = getFragmentLayoutManager().beginTransaction();
        // Added to the layout manager's root rather than this fragment's own container.
        transaction.add(getFragmentLayoutManager().getRoot(), myOrderFragment, true);
        // Hidden in the same transaction, so the add and the hide apply on one commit.
        transaction.hide(this);
        transaction.commit();
    }

    @Override
    public View getFirstFocusView() {
        return rlMyOrder;
    }
}
