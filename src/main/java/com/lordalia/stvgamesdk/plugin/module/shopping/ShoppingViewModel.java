/*
 * Drives the shop screen: it loads products and the user's address, creates an order for a chosen
 * product and passes its payment data to StvPayEvent, then polls the order status on a main-thread
 * handler until it reports status 1. It also confirms a delivery address for an order. Results
 * reach the UI through lazily created MutableLiveData fields. The network callbacks post into
 * these fields directly, so each getter must have been called before its request returns. The
 * polling methods share one OrderCallback, its start flag, the start time and the last chosen
 * product.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.os.Handler;
import android.os.Looper;

import com.lordalia.paylib.StvPayInfo;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.BaseBoxResult;
import com.lordalia.stvgamesdk.plugin.business.StvPayEvent;
import com.lordalia.stvgamesdk.plugin.core.BaseViewModel;
import com.lordalia.stvgamesdk.plugin.framework.livedata.MutableLiveData;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.AddressItem;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallCategory;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallOrderInfo;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallProduct;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.OrderCreateResult;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.net.exception.ResultException;
import com.lordalia.stvgamesdk.plugin.utils.DensityUtil;
import com.lordalia.stvgamesdk.plugin.utils.GsonUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.NetworkUtils;
import com.lordalia.stvgamesdk.plugin.utils.SubjectManager;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingViewModel extends BaseViewModel {

    private static final String TAG = "ShoppingViewModel";

    private Handler mallHandler = new Handler(Looper.getMainLooper());
    private OrderCallback orderCallback = new OrderCallback();
    private long startCheckOrderTime;

    /**
     * Product of the latest order request; its name is copied into the paid order info posted to
     * the UI.
     */
    private MallProduct mallProduct;

    private MutableLiveData<List<MallProduct>> productListLiveData;

    private MutableLiveData<MallOrderInfo> mallOrderInfoLiveData;

    private MutableLiveData<AddressItem> getAddressListLiveData;

    private MutableLiveData<Boolean> confirmAddressLiveData;

    public MutableLiveData<List<MallProduct>> productListLiveData() {
        if (productListLiveData == null) {
            productListLiveData = new MutableLiveData<>();
        }
        return productListLiveData;
    }

    public MutableLiveData<MallOrderInfo> mallOrderInfoLiveData() {
        if (mallOrderInfoLiveData == null) {
            mallOrderInfoLiveData = new MutableLiveData<>();
        }
        return mallOrderInfoLiveData;
    }


    public MutableLiveData<AddressItem> getAddressListLiveData() {
        if (getAddressListLiveData == null) {
            getAddressListLiveData = new MutableLiveData<>();
        }
        return getAddressListLiveData;
    }

    /**
     * 商城 - 获取商品列表
     */
    public void productList() {
        // Without a connection the user gets a toast and no request is sent; on request failure
        // nothing is posted, so observers keep their last value.
        if (!NetworkUtils.hasNetwork(mContext)) {
            ToastUtil.getInstance(mContext).makeText("网络异常,请检查网络是否连接~");
            return;
        }
        Api.productList(new JsonCallback<List<MallCategory>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onResponse(List<MallCategory> list) {
                // Flattens every category's products into one list in category order; a null
                // response posts nothing.
                if (list != null) {
                    List<MallProduct> products = new ArrayList<>();

                    for (MallCategory category : list) {
                        products.addAll(category.getProductList());
                    }
                    productListLiveData.postValue(products);
                }
            }
        });
    }

    /**
     * 商城 - 获取收货地址列表
     */
    public void loadAddressList() {
        String xyAccount = YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount();

        Api.getAddressList(xyAccount, new JsonCallback<List<AddressItem>>() {
            @Override
            public void onResponse(List<AddressItem> addressItems) {
                // Posts one address, not the list: the item flagged default, else the first item;
                // an empty or missing list and a failed request both post null.
                if (addressItems != null && !addressItems.isEmpty()) {
                    // 查找默认地址
                    AddressItem defaultAddress = findDefaultAddress(addressItems);
                    if (defaultAddress != null) {
                        // 存在默认地址，发送默认地址
                        getAddressListLiveData.postValue(defaultAddress);
                    } else {
                        // 不存在默认地址，传空值
                        getAddressListLiveData.postValue(null);
                    }
                } else {
                    // 没有地址
                    getAddressListLiveData.postValue(null);
                }
            }

            @Override
            public void onError(Exception e) {
                getAddressListLiveData.postValue(null);
            }
        });
    }

    /**
     * 查找默认地址
     */
    private AddressItem findDefaultAddress(List<AddressItem> addressItems) {
        // Example: flags 0,1,0 return the second item; flags 0,0 fall back to the first; only
        // isDefault == 1 counts as default.
        if (addressItems == null || addressItems.isEmpty()) {
            return null;
        }

        for (AddressItem item : addressItems) {
            if (item.getIsDefault() == 1) {
                return item;
            }
        }

        // 如果没有默认地址，返回第一个
        return addressItems.get(0);
    }

    /**
     * Remembering the product and stopping any earlier poll happen before the network check, so
     * even an offline attempt cancels polling of the previous order.
     */
    public void mallCreateOrder(MallProduct product) {
        mallProduct = product;
        stopCheckOrder();
        if (!NetworkUtils.hasNetwork(mContext)) {
            ToastUtil.getInstance(mContext).makeText("网络异常,请检查网络是否连接~");
            return;
        }
        Api.mallCreateOrder(product.getId(), new JsonCallback<OrderCreateResult>() {
            @Override
            public void onError(Exception e) {
                // Only server-side ResultException messages are shown; other failures end silently
                // and no poll is started.
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    ToastUtil.show(mContext, resultException.getMessage());
                }
            }

            @Override
            public void onResponse(OrderCreateResult orderCreateResult) {
                currentOrderInfo = orderCreateResult;

                // Polling starts before the payment event is run, and the previous loop was
                // already stopped above, so this order's number is the one polled.
                checkOrderStatus(orderCreateResult.getOrderNo());

                StvPayInfo stvPayInfo = new StvPayInfo();

                stvPayInfo.setOrderId(orderCreateResult.getOrderNo());
                stvPayInfo.setGoodsId(String.valueOf(product.getId()));//商品ID
                // The total comes from the order price text, e.g. "19.90" becomes 19.9, while the
                // cash fee uses the product's own price and the discount is fixed at 0.
                stvPayInfo.setTotalFee(formatMoney(orderCreateResult.getOrderPrice())); //总价格
                stvPayInfo.setCashFee(product.getPrice());//现金价格
                stvPayInfo.setDiscountFee(0);//打折价格
                stvPayInfo.setCpName(SubjectManager.getInstance().getSubjectName());
                stvPayInfo.setBody(product.getName());//商品描述
                stvPayInfo.setDetail(product.getName());//商品描述
                stvPayInfo.setAttach(String.valueOf(Launcher.mAppId));//CP私有数据
                stvPayInfo.setTvOrPhone(DensityUtil.isPhone(mContext) ? "Phone" : "TV");
                stvPayInfo.setGoodsType(4);

                StvPayEvent stvPayEvent = new StvPayEvent();
                // The pay info is serialized to JSON and passed to StvPayEvent, which is run
                // immediately.
                stvPayEvent.setData(GsonUtil.bean2Json(stvPayInfo));
                stvPayEvent.run();

            }
        });
    }

    /**
     * BigDecimal parses the decimal text exactly before converting to double; text that is not a
     * decimal number throws NumberFormatException.
     */
    private double formatMoney(String money) {
        BigDecimal payMoneyBigDecimal = new BigDecimal(money);
        return payMoneyBigDecimal.doubleValue();
    }

    OrderCreateResult currentOrderInfo;

    public void checkOrderStatus(String order) {
        // The start flag allows one poll loop at a time; a second call while it is set only logs
        // and keeps the current order number.
        if (orderCallback.isStart()) {
            LOG.i(TAG, "正在处理回调的接口");
            return;
        } else {
            orderCallback.setStart(true);
            //获取开始监听订单时间
            startCheckOrderTime = System.currentTimeMillis();
            orderCallback.setOrder(order);
            // A zero delay queues the first status request on the main looper at once; later
            // requests are scheduled by doNextTime.
            mallHandler.postDelayed(orderCallback, 0);
        }
    }

    /**
     * Clearing the flag stops doNextTime from rescheduling, and removing the callback drops a
     * queued poll; a request already sent can still return and post a paid result.
     */
    public void stopCheckOrder() {
        orderCallback.setStart(false);
        mallHandler.removeCallbacks(orderCallback);
    }

    /**
     * Each poll sends one request; errors and unpaid statuses reschedule through doNextTime, and
     * status 1 ends the loop.
     */
    public void mallGetOrderInfo(String order) {
        Api.mallGetOrderInfo(order, new JsonCallback<MallOrderInfo>() {
            @Override
            public void onError(Exception e) {
                doNextTime();
            }

            @Override
            public void onResponse(MallOrderInfo orderInfo) {
                // A null body neither posts nor reschedules, ending the loop with the start flag
                // still set; mallCreateOrder clears it through stopCheckOrder before the next
                // order.
                if (orderInfo != null) {
                    if (orderInfo.getOrderStatus() == 1) {
                        stopCheckOrder();
                        // Relies on mallProduct set by mallCreateOrder; the server info gets the
                        // product name before it is posted.
                        orderInfo.setProductName(mallProduct.getName());
                        mallOrderInfoLiveData.postValue(orderInfo);
                    } else {
                        //支付未成功,再次执行回调
                        doNextTime();
                    }
                }
            }
        });
    }


    private void doNextTime() {
        LOG.i(TAG, "doNextTime:" + orderCallback.isStart());
        if (orderCallback.isStart()) {
            mallHandler.postDelayed(orderCallback, getDuration());
        }
    }

    /**
     * Back-off by time since polling began: under 90 s wait 2 s, under 180 s wait 10 s, otherwise
     * 30 s. Example: after 120 s the next poll comes in 10000 ms; there is no cap, so polling runs
     * until stopped or paid.
     */
    private int getDuration() {
        return System.currentTimeMillis() - startCheckOrderTime < 1000 * 90 ? 1000 * 2 : System.currentTimeMillis() - startCheckOrderTime < 1000 * 60 * 3 ? 1000 * 10 : 1000 * 30;
    }

    /**
     * Carries the order number and the running flag for the poll loop; the single instance lets
     * removeCallbacks cancel it, and each run issues one status request.
     */
    private class OrderCallback implements Runnable {

        private String order;
        private boolean start;

        public OrderCallback() {
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setStart(boolean start) {
            this.start = start;
        }

        public boolean isStart() {
            return start;
        }

        @Override
        public void run() {
            mallGetOrderInfo(order);
        }
    }


    public MutableLiveData<Boolean> confirmAddressLiveData() {
        if (confirmAddressLiveData == null) {
            confirmAddressLiveData = new MutableLiveData<>();
        }
        return confirmAddressLiveData;
    }

    /**
     * 确认地址订单
     *
     * @param orderNo 订单号
     */
    public void confirmAddress(String orderNo) {
        // Success needs code 200 and data true; a null result, another code, false or null data,
        // and network errors all toast failure and post false to the field created by
        // confirmAddressLiveData().
        String xyAccount = YTSRuntime.getInstance().getCurrentLoginAccount().getXyAccount();
        Api.confirmAddrOrder(xyAccount, orderNo, new JsonCallback<BaseBoxResult<Boolean>>() {
            @Override
            public void onResponse(BaseBoxResult<Boolean> booleanBaseBoxResult) {

                if (booleanBaseBoxResult != null && booleanBaseBoxResult.getCode() == 200) {
                    Boolean data = booleanBaseBoxResult.getData();
                    if (data != null && data) {
                        ToastUtil.show(mContext, "地址确认成功");
                        confirmAddressLiveData.postValue(true);
                        return;
                    }
                }

                ToastUtil.show(mContext, "地址确认失败");
                confirmAddressLiveData.postValue(false);
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.show(mContext, "地址确认失败");
                confirmAddressLiveData.postValue(false);
            }
        });
    }

}
