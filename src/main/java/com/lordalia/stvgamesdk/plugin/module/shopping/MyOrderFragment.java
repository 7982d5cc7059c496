/*
 * Shows the signed-in account's orders as a paged, focus-driven TV list split into four status
 * tabs, and lets the user confirm an address, confirm receipt or open an order's detail. Tab focus
 * or click resets the paging state and calls loadData, which fetches page 1; scrolling near the
 * end calls loadMoreData for the next page, and both feed onDataLoaded, which fills the adapter
 * and toggles the progress, empty and list views. The fields currentTab, currentPage, hasMoreData,
 * isLoading and loadSeq are shared by every load path, and loadSeq lets callbacks from a stale
 * load be ignored. A custom focus-search listener on the root layout decides D-pad moves between
 * the tabs and the list rows.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.FocusFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.BaseBoxResult;
import com.lordalia.stvgamesdk.plugin.core.BaseFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragmentTransaction;
import com.lordalia.stvgamesdk.plugin.im.tencent.common.component.CustomLinearLayoutManager;
import com.lordalia.stvgamesdk.plugin.module.minemoudle.home.MineFragment;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.OrderItem;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.OrderListResult;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.lordalia.stvgamesdk.plugin.widgets.CustomRelativeLayout;
import com.lordalia.stvgamesdk.plugin.widgets.EmptyView;
import com.lordalia.stvgamesdk.plugin.widgets.SimpleTvRecyclerView;
import com.lordalia.stvgamesdk.plugin.widgets.base.OnFocusSearchListener;
import com.lordalia.stvgamesdk.plugin.windows.ScoreTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表页面
 * 从MineFragment进入，支持全部、待发货、已发货、已完成四个标签页
 */
public class MyOrderFragment extends BaseFragment {

    // 标签类型：-1全部 1待发货 2已发货 3已完成
    private static final int TAB_ALL = -1;
    /**
     * Tab values are sent as-is as the status argument of Api.getOrderList; TAB_ALL is -1 and is
     * also the fallback of getTabType.
     */
    private static final int TAB_UNDELIVERED = 1;
    private static final int TAB_DELIVERED = 2;
    private static final int TAB_COMPLETED = 3;

    // 分页参数
    private static final int PAGE_SIZE = 10;
    /**
     * Number of rows before the last one at which the next page is requested; see
     * tryLoadMoreIfNeeded for a worked example.
     */
    private static final int LOAD_MORE_THRESHOLD = 3;

    private ScoreTopBarLayout topBarLayout;
    private TextView tvTabAll;
    private TextView tvTabUndelivered;
    private TextView tvTabDelivered;
    private TextView tvTabCompleted;
    private View tabIndicator;
    private SimpleTvRecyclerView rvOrders;

    private OrderListAdapter orderListAdapter;

    private int currentTab = TAB_ALL;
    /**
     * One-based page index sent with each request; reset to 1 on every tab switch or refresh and
     * raised by one in loadMoreData.
     */
    private int currentPage = 1;
    /**
     * Set true only by loadMoreData and cleared when any answer arrives, so at most one load-more
     * request is outstanding.
     */
    private boolean isLoading = false;
    /**
     * Cleared when a page comes back empty, fails, or the server reports current >= pages; this
     * stops tryLoadMoreIfNeeded until the next reset.
     */
    private boolean hasMoreData = true;
    private EmptyView emptyView;
    private ProgressBar progressBar;
    private View currentFocusView;
    /**
     * Holds the four tab views in display order so selection styling and listeners can be applied
     * in one loop.
     */
    private List<TextView> tabViews = new ArrayList<>();
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counter bumped by each loadData; every request keeps the value it started with and its
     * callback returns early if the counter has moved on since.
     */
    private int loadSeq;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_my_order, container, false);
        // The order matters: loadData calls showLoading, which reads orderListAdapter, so
        // initRecyclerView must have created the adapter first.
        initView(mView);
        initTabs(mView);
        initRecyclerView(mView);
        loadData();
        return mView;
    }

    private void initView(View mView) {

        topBarLayout = mView.findViewById(R.id.rl_title);
        tabIndicator = mView.findViewById(R.id.tab_indicator);
        emptyView = mView.findViewById(R.id.empty_view);
        progressBar = mView.findViewById(R.id.progress_bar);
        topBarLayout.setTitleAndAction("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The empty view doubles as a retry button: clicking it repeats loadData for the current
        // tab and page.
        emptyView.setData(R.drawable.empty_no_massage, "暂无订单");
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    /**
     * 初始化标签页
     */
    private void initTabs(View mView) {

        tvTabAll = mView.findViewById(R.id.tv_tab_all);
        tvTabUndelivered = mView.findViewById(R.id.tv_tab_undelivered);
        tvTabDelivered = mView.findViewById(R.id.tv_tab_delivered);
        tvTabCompleted = mView.findViewById(R.id.tv_tab_completed);

        tabViews.add(tvTabAll);
        tabViews.add(tvTabUndelivered);
        tabViews.add(tvTabDelivered);
        tabViews.add(tvTabCompleted);

        // 设置焦点监听
        View.OnFocusChangeListener tabFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    updateTabSelection((TextView) v);
                    updateTabIndicator(v);
                    switchTab(getTabType(v));
                }
            }
        };


        // 设置点击事件
        View.OnClickListener tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabSelection((TextView) v);
                updateTabIndicator(v);
                switchTab(getTabType(v));
            }
        };

        for (TextView tabView : tabViews) {
            tabView.setOnFocusChangeListener(tabFocusListener);
            tabView.setOnClickListener(tabClickListener);
        }

        // Scales the "all" tab at start so the look matches the initial currentTab of TAB_ALL
        // before any tab has focus.
        updateTabSelection(tvTabAll);
    }

    /**
     * 获取标签类型
     */
    private int getTabType(View view) {
        // Compares by identity with the stored fields; any other view maps to TAB_ALL.
        if (view == tvTabAll) return TAB_ALL;
        if (view == tvTabUndelivered) return TAB_UNDELIVERED;
        if (view == tvTabDelivered) return TAB_DELIVERED;
        if (view == tvTabCompleted) return TAB_COMPLETED;
        return TAB_ALL;
    }

    /**
     * 更新标签选中样式 - 放大选中标签
     */
    private void updateTabSelection(TextView selectedTab) {
        // Exactly one tab ends at 1.1 scale and the rest at 1.0, so the previous selection is
        // undone on each call.
        for (TextView tabView : tabViews) {
            if (tabView == selectedTab) {
                // 选中状态 - 放大
                tabView.setScaleX(1.1f);
                tabView.setScaleY(1.1f);
            } else {
                // 未选中状态 - 原始大小
                tabView.setScaleX(1.0f);
                tabView.setScaleY(1.0f);
            }
        }
    }

    /**
     * 显示标签指示器
     */
    private void updateTabIndicator(View focusedView) {
        // Makes the indicator visible the first time a tab gets focus or a click; its position is
        // not changed here.
        tabIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * 切换标签页
     */
    private void switchTab(int tabType) {
        // Skipping a repeat of the same tab avoids clearing and refetching the list when focus
        // leaves a tab and returns to it.
        if (currentTab == tabType) {
            return;
        }

        currentTab = tabType;
        currentPage = 1;
        hasMoreData = true;
        // Clearing before loadData empties the adapter, so showLoading sees zero items and
        // displays the progress bar.
        orderListAdapter.clearData();

        loadData();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView(View mView) {
        rvOrders = mView.findViewById(R.id.rv_orders);

        final CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvOrders.setLayoutManager(layoutManager);

        orderListAdapter = new OrderListAdapter(mContext);

        orderListAdapter.setOnOrderItemClickListener(new OrderListAdapter.OnOrderItemClickListener() {
            @Override
            public void onOrderItemClick(OrderItem orderItem, int position) {

            }

            @Override
            public void onOrderActionClick(OrderItem orderItem, int position) {
                handleOrderAction(orderItem, position);
            }

            @Override
            public void onOrderDetailClick(OrderItem orderItem, int position) {
                goToOrderDetail(orderItem);
            }
        });

        rvOrders.setAdapter(orderListAdapter);
        // The RecyclerView itself takes no focus, so D-pad moves land on the focusable views
        // inside its rows.
        rvOrders.setFocusable(false);
        // 添加滚动监听器实现滚动加载
        rvOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Checked on every scroll step; tryLoadMoreIfNeeded and loadMoreData both guard
                // against duplicate requests.
                tryLoadMoreIfNeeded(layoutManager);
            }

        });
        final CustomRelativeLayout rootView =  mView.findViewById(R.id.root_view);
        rootView.setOnFocusSearchListener(new OnFocusSearchListener() {
            @Override
            public View focusSearch(View focused, int direction) {
                // Candidate from the platform FocusFinder; each branch below either accepts it,
                // keeps focus where it is by returning the focused view, or picks another target.
                View nextFocusView = FocusFinder.getInstance().findNextFocus(rootView, focused, direction);
                if (direction == View.FOCUS_DOWN) {
                    if (nextFocusView != null) {
                        if (focused.getId() == R.id.tv_tab_all
                                || focused.getId() == R.id.tv_tab_undelivered
                                || focused.getId() == R.id.tv_tab_delivered
                                || focused.getId() == R.id.tv_tab_completed) {
                            // Moving down from a tab while the list has no row on screen keeps
                            // focus on the tab instead of jumping elsewhere.
                            View childAt = rvOrders.getChildAt(0);
                            if (childAt == null){
                                return focused;
                            }
                            // Records the tab that focus is leaving so the list knows which tab
                            // sits above it.
                            rvOrders.setTopFocusTarget(focused);
                        }
                        return nextFocusView;
                    } else {
                        return focused;
                    }
                } else if (direction == View.FOCUS_UP) {
                    // Moving up is accepted when there is a candidate; otherwise focus stays put.
                    return nextFocusView == null ? focused : nextFocusView;
                }else if (direction == View.FOCUS_RIGHT){
                    if (nextFocusView == null){
                        return focused;
                    }
                    // Moving right from a row's detail button keeps focus on that button even when
                    // FocusFinder found a target.
                    if (focused != null && focused.getId() == R.id.tv_detail_button){
                        return focused;
                    }
                }else if (direction == View.FOCUS_LEFT){
                    if (nextFocusView == null){
                        // At the left edge with no candidate, focus goes to the view supplied by
                        // the fragment's next-focus listener.
                        return getOnNextFocusViewListener().nextFocusView();
                    }
                }
                // Reached for right and left moves that had a candidate and for any other
                // direction.
                return null;
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Displays the progress bar only when the adapter is already empty.
        showLoading();
        // An answer to any but the latest list load (a tab passed or left and re-entered since)
        // is dropped.
        final int seq = ++loadSeq;
        // Requests page currentPage of size PAGE_SIZE for currentTab; any answer, even a failure,
        // is passed to onDataLoaded as a refresh, so the list is replaced.
        Api.getOrderList(YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount(), currentTab, currentPage, PAGE_SIZE, new JsonCallback<BaseBoxResult<OrderListResult>>() {
            @Override
            public void onError(Exception e) {
                if (seq != loadSeq) return;
                onDataLoaded(null, true);
            }

            @Override
            public void onResponse(BaseBoxResult<OrderListResult> response) {
                if (seq != loadSeq) return;
                if (response != null && response.getCode() == 200 && response.getData() != null) {
                    OrderListResult result = response.getData();

                    // More pages exist while the returned page is before the last, e.g. current 2
                    // of pages 3 gives true, 3 of 3 gives false.
                    hasMoreData = result.getCurrent() < result.getPages();
                    onDataLoaded(result.getRecords(), true);
                } else {
                    onDataLoaded(null, true);
                }
            }
        });
    }

    /**
     * 尝试加载更多数据
     */
    private void tryLoadMoreIfNeeded(final CustomLinearLayoutManager layoutManager) {
        // Stops while a page request is outstanding or after the last page was reached.
        if (isLoading || !hasMoreData) {
            return;
        }

        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount <= 0) {
            return;
        }

        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (lastVisibleItem == -1) {
            return;
        }

        // With 10 rows and LOAD_MORE_THRESHOLD 3 the threshold is 10 - 1 - 3 = 6, so the next page
        // is requested once row index 6 or later is visible.
        int threshold = totalItemCount - 1 - LOAD_MORE_THRESHOLD;

        if (lastVisibleItem >= threshold) {
            loadMoreData();
        }
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        if (isLoading || !hasMoreData) {
            return;
        }

        // Both are set before the request so a second scroll event during the request is rejected
        // and asks for the following page, not the same one.
        isLoading = true;
        currentPage++;
        // Reuses the current sequence without bumping it, so a tab switch or refresh started after
        // this call makes its answer stale and it is ignored.
        final int seq = loadSeq;

        Api.getOrderList(YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount(), currentTab, currentPage, PAGE_SIZE, new JsonCallback<BaseBoxResult<OrderListResult>>() {
            @Override
            public void onError(Exception e) {
                if (seq != loadSeq) return;
                isLoading = false;
                // Passing isRefresh false keeps rows already shown; a null list here also sets
                // hasMoreData false, so failed pages are not retried by scrolling.
                onDataLoaded(null, false);
            }

            @Override
            public void onResponse(BaseBoxResult<OrderListResult> response) {
                if (seq != loadSeq) return;
                isLoading = false;

                if (response != null && response.getCode() == 200 && response.getData() != null) {
                    OrderListResult result = response.getData();

                    hasMoreData = result.getCurrent() < result.getPages();
                    onDataLoaded(result.getRecords(), false);
                } else {
                    onDataLoaded(null, false);
                }
            }


        });
    }

    /**
     * 数据加载完成
     */
    private void onDataLoaded(List<OrderItem> orders, boolean isRefresh) {
        // Clears the load-more flag for every caller, including refreshes that never set it.
        isLoading = false;
        hideLoading();

        if (isRefresh) {
            // On refresh the adapter is emptied first, so the new rows replace the old ones
            // instead of being appended.
            orderListAdapter.setData(new ArrayList<OrderItem>());
        }

        // Non-empty pages are appended and reveal the list; an empty or failed page ends paging
        // and shows the empty view only if no rows are left at all.
        if (orders != null && !orders.isEmpty()) {
            orderListAdapter.addDataAll(orders);
            hideEmpty();
        } else {
            hasMoreData = false;
            if (orderListAdapter.getItemCount() == 0) {
                showEmpty();
            }
        }
        // Rebinds the whole list after both the reset and the append.
        orderListAdapter.notifyDataSetChanged();
    }

    /**
     * 显示加载状态
     */
    private void showLoading() {
        // Keeps the spinner hidden when rows are already on screen, so it never covers existing
        // items.
        if (orderListAdapter.getItemCount() == 0) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏加载状态
     */
    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 显示空页面
     */
    private void showEmpty() {
        // The empty view and the list are shown one at a time; hideEmpty does the reverse.
        emptyView.setVisibility(View.VISIBLE);
        rvOrders.setVisibility(View.GONE);
    }

    /**
     * 隐藏空页面
     */
    private void hideEmpty() {
        emptyView.setVisibility(View.GONE);
        rvOrders.setVisibility(View.VISIBLE);
    }

    /**
     * 跳转到订单详情页面
     */
    private void goToOrderDetail(OrderItem orderItem) {

        // A new detail fragment is built from the clicked item; it is added to the root if not yet
        // attached, otherwise shown.
        OrderDetailFragment mOrderDetailFragment = OrderDetailFragment.newInstance(orderItem);
        final YTSFragmentTransaction transaction = getFragmentLayoutManager().beginTransaction();
        if (mOrderDetailFragment.isAdded()) {
            transaction.show(mOrderDetailFragment, true);
        } else {
            transaction.add(getFragmentLayoutManager().getRoot(), mOrderDetailFragment, true);
        }
        // This list is hidden, not removed, in the same transaction that brings in the detail
        // page.
        transaction.hide(this);
        transaction.commit();
    }



    /**
     * 处理订单操作（确认地址或确认收货）
     */
    private void handleOrderAction(OrderItem orderItem, int position) {
        // Status 1 opens the address dialog only while getIsConfirmAddr is 0; status 2 confirms
        // receipt; any other status does nothing.
        switch (orderItem.getOrderStatus()) {
            case 1: // 待发货
                if (orderItem.getIsConfirmAddr() == 0){
                    confirmaddrOrder(orderItem, position);
                }
                break;
            case 2: // 已发货
                confirmReceiveOrder(orderItem, position);
                break;
            default:
                // 其他状态不需要操作
                break;
        }
    }

    /**
     * 确认收货地址
     */
    private void confirmaddrOrder(OrderItem orderItem, int position) {


        // The dialog gets the order number, product name and count; the row is changed only in its
        // success callback.
        AddressConfirmDialog.Builder builder = new
                AddressConfirmDialog.Builder(mContext)
                .setOrderInfo(orderItem.getOrderNo(), orderItem.getProductName(), orderItem.getBuyCount())
                .setCallback(new AddressConfirmDialog.AddressConfirmCallback() {
                    @Override
                    public void onConfirmSuccess() {
                        showToast("地址确认成功");
                        // 标记地址已确认
                        orderItem.setIsConfirmAddr(1);
                        orderListAdapter.updateItem(position, orderItem);
                        // 恢复焦点到按钮位置
                        restoreFocusToItem(position);
                    }

                    @Override
                    public void onConfirmFailed() {
                        showToast("地址确认失败");
                    }
                });
        // 显示地址确认对话框
        builder.show();

    }

    /**
     * 确认收货
     */
    private void confirmReceiveOrder(OrderItem orderItem, int position) {

        // Counts as success only when the code is 200 and the Boolean payload is present and true;
        // any other answer or an error shows the failure toast.
        Api.confirmReceiveOrder(YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount(), orderItem.getOrderNo(), new JsonCallback<BaseBoxResult<Boolean>>() {
            @Override
            public void onError(Exception e) {
                showToast("确认收货失败");
            }

            @Override
            public void onResponse(BaseBoxResult<Boolean> result) {
                if (result != null && result.getCode() == 200 && result.getData() != null && result.getData()) {
                    showToast("确认收货成功");
                    // 更新订单状态为已完成
                    orderItem.setOrderStatus(3);
                    orderListAdapter.updateItem(position, orderItem);
                    // 恢复焦点到按钮位置
                    restoreFocusToItem(position);
                } else {
                    showToast("确认收货失败");
                }
            }
        });
    }

    /**
     * 恢复焦点到指定项
     */
    private void restoreFocusToItem(final int pos) {
        // Positions outside the adapter are ignored, which covers a list cleared or replaced while
        // the request was running.
        if (pos < 0 || pos >= orderListAdapter.getItemCount()) {
            return;
        }

        // The first delay lets the item update settle; if the row is off screen it is scrolled
        // into view, and the second delay gives the scrolled row time to be laid out before its
        // view holder is looked up.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvOrders.getLayoutManager();
                if (layoutManager != null) {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    int targetPos = pos;

                    if (targetPos < first || targetPos > last) {
                        rvOrders.scrollToPosition(pos);
                    }

                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RecyclerView.ViewHolder vh;
                            vh = rvOrders.findViewHolderForAdapterPosition(pos);
                            if (vh != null && vh.itemView != null) {
                                View itemView = vh.itemView;
                                View actionButton = itemView.findViewById(R.id.tv_action_button);

                                // Focus goes to the row's action button while it is visible;
                                // otherwise it falls back to the detail button.
                                if (actionButton != null && actionButton.getVisibility() == View.VISIBLE) {
                                    actionButton.requestFocus();
                                } else {
                                    View detailButton = itemView.findViewById(R.id.tv_detail_button);
                                    if (detailButton != null) {
                                        detailButton.requestFocus();
                                    }
                                }
                            }
                        }
                    }, 150);
                }
            }
        }, 100);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Same reset as switchTab but keeps the current tab.
        currentPage = 1;
        hasMoreData = true;
        orderListAdapter.clearData();
        loadData();
    }

    /**
     * 显示Toast
     */
    private void showToast(final String message) {
        // Posting to the main looper lets the network callbacks show a toast whatever thread they
        // run on.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(mContext, message);
            }
        });
    }

    /**
     * 关闭页面
     */
    private void dismiss() {
        // Shows the mine page and removes this fragment in one transaction, so the order page is
        // dropped rather than kept hidden.
        final YTSFragment mineFragment = getFragmentLayoutManager().getYTSFragment(MineFragment.class);
        YTSFragmentTransaction transaction = getFragmentLayoutManager().beginTransaction();
        transaction.show(mineFragment, true);
        transaction.remove(this);
        transaction.commit();
    }

    @Override
    public boolean onBackPressed() {
        // Back closes this page through dismiss and returns true.
        dismiss();
        return true;
    }

    @Override
    public View getFirstFocusView() {
        // The "all" tab is the view reported as the first to receive focus on this page.
        return tvTabAll;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

}
