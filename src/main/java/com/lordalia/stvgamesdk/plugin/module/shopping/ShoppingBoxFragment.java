/*
 * Wraps ShoppingFragment as a child placed inside root_focus_view, adding it the first time this
 * box is shown. initView creates the child and hands it this box's next-focus listener, so onShow
 * relies on the view having been created. Focus queries are passed on to whichever child holds
 * focus.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragmentTransaction;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.widgets.CustomRelativeLayout;

public class ShoppingBoxFragment extends BaseFragment {
    private CustomRelativeLayout root_focus_view;
    private ShoppingFragment shoppingFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_box, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        shoppingFragment = new ShoppingFragment();
        // The child gets the listener this box was given, so its focus hand-off follows the box's.
        shoppingFragment.setOnNextFocusViewListener(getOnNextFocusViewListener());
        root_focus_view = (CustomRelativeLayout) view.findViewById(R.id.root_focus_view);
    }

    @Override
    public void onShow() {
        super.onShow();
        LOG.i("shoppingFragment", "onShow:" + "shoppingFragment");
        // The isAdded check keeps later onShow calls from adding the same child twice.
        if (!shoppingFragment.isAdded()) {
            YTSFragmentTransaction ytsFragmentTransaction = getChildFragmentManager().beginTransaction();
            // The child's view goes into root_focus_view through the child fragment manager, not
            // the one hosting this box.
            ytsFragmentTransaction.add(root_focus_view, shoppingFragment);
            ytsFragmentTransaction.commit();
        }
    }

    @Override
    public View getFirstFocusView() {
        // If no child fragment is focused yet, for example before the first onShow, there is no
        // view to focus.
        YTSFragment focused = getChildFragmentManager().getFocusedFragment();
        return focused == null ? null : focused.getFirstFocusView();
    }
}
