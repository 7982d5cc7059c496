/*
 * Robolectric tests that drive the SDK's card shop and order pages the way a player on a TV would,
 * through key presses, focus and clicks, against a BackendStub that HostGame runs and that start()
 * restarts with rewritten address data. Each test calls start() to launch, log in and open the
 * user centre, then openShop() or openMyOrders() to reach its page, and checks both the views and
 * the requests the backend recorded. Network answers arrive asynchronously, so nearly every step
 * waits through waitUntil(), which fails the test after ten seconds. tearDown dismisses dialogs
 * and stops the game so that the next test starts fresh.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordalia.stvgamesdk.plugin.HostGame;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.framework.fragment.FragmentLayoutManager;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.module.minemoudle.home.MineBoxFragment;
import com.lordalia.stvgamesdk.plugin.module.minemoudle.home.MineFragment;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallProduct;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.OrderItem;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.TimelineItem;
import com.lordalia.stvgamesdk.plugin.windows.DiscountChooseDialog;
import com.lordalia.stvgamesdk.plugin.windows.PayToastDialog;
import com.lordalia.stvgamesdk.plugin.widgets.UserCenterItemView;
import com.lordalia.stvgamesdk.plugin.windows.UserCenterDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stub.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The card shop as a player reaches it: launch and login through HostGame, the user
 * centre and its "卡片商场" item; "my orders" from the mine page behind the user row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi-notouch")
public class ShopTest {
    /**
     * Path prefix of the mall endpoints; the backend records requests under the full path, such as
     * MALL + "order/createOrder", and requests(path) returns their parameters in arrival order.
     */
    private static final String MALL = BackendStub.MALL;
    /**
     * Set by start(); start() also replaces its backend field before launching.
     */
    private HostGame game;
    /**
     * The user centre that start() opens; tearDown releases it through
     * UserCenterDialog.releaseUserCenter().
     */
    private UserCenterDialog centre;

    /** The game closes: its windows go, the user centre is released, the stand-in stops. */
    @After
    public void tearDown() {
        // Only dialogs that are still showing are dismissed; earlier ones that already closed are
        // left alone.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        UserCenterDialog.releaseUserCenter();
        // game stays null if HostGame.start threw, so stop() is called only when a game exists.
        if (game != null) {
            game.stop();
        }
    }

    /** Both categories in category order; moving the selection shows that product's price and images. */
    @Test
    public void shopListsProductsAndShowsTheSelectedOne() throws Exception {
        start(1);
        final ShoppingFragment shop = openShop();
        View page = shop.getView();
        RecyclerView products = (RecyclerView) page.findViewById(R.id.rv_product_list);
        RecyclerView images = (RecyclerView) page.findViewById(R.id.rv_detail_images);
        ShoppingProductListAdapter adapter = (ShoppingProductListAdapter) products.getAdapter();
        // Product ids are collected in the adapter's order, which the next assertion checks
        // against both categories in sequence.
        long[] ids = new long[adapter.getItemCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = adapter.getData(i).getId();
        }
        assertEquals("[101, 102, 103, 201, 202]", Arrays.toString(ids));
        // On opening, position 0 (product 101) is selected, so its price and its original price
        // are shown.
        assertEquals("¥9.9  支付", text(page, R.id.tv_pay_price));
        assertEquals("￥19.9", text(page, R.id.tvOriginalPrice));
        // Product 101 has three detail images; their bitmaps load asynchronously, so the wait
        // below holds until the first one has a drawable.
        assertEquals(3, images.getAdapter().getItemCount());
        final ImageView detail = (ImageView) row(images, 0).findViewById(R.id.iv_detail);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.getDrawable() != null;
            }
        });
        assertEquals(View.VISIBLE, detail.getVisibility());

        // Position 3 is product 201 in the id order above: price 29, original price 39, and two
        // detail images.
        select(products, 3);
        assertEquals("¥29  支付", text(page, R.id.tv_pay_price));
        assertEquals("￥39", text(page, R.id.tvOriginalPrice));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvOriginalPrice).getVisibility());
        assertEquals("http://img.stub.example/product_201_detail_1.png",
                ((ShoppingDetailImageAdapter) images.getAdapter()).getData(0));
        assertEquals(2, images.getAdapter().getItemCount());

        // no original price: the struck-through price is hidden
        select(products, 4);
        // Position 4 is product 202, which has no original price.
        assertEquals("¥39  支付", text(page, R.id.tv_pay_price));
        assertEquals(View.GONE, page.findViewById(R.id.tvOriginalPrice).getVisibility());
        assertEquals(4, adapter.getSelectedPosition());

        // a product with no main image, bound to the row that showed the first one, shows no cover
        final ImageView cover = (ImageView) row(products, 0).findViewById(R.id.iv_cover);
        // The cover must be loaded first; otherwise the null drawable below would prove nothing
        // about clearing an image from a reused row.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cover.getDrawable() != null;
            }
        });
        // Gson builds a product from JSON that has only an id, a name and a price, so it has no
        // image fields.
        MallProduct noImage = new Gson().fromJson("{\"id\": 301, \"name\": \"无图\", \"price\": 5}", MallProduct.class);
        // Replacing the data rebinds row 0, the same row that showed product 101's cover.
        adapter.setData(Arrays.asList(noImage));
        assertNull(((ImageView) row(products, 0).findViewById(R.id.iv_cover)).getDrawable());
        // focus asked of a shop box whose page is not in yet: nothing to focus
        assertFalse(new ShoppingBoxFragment().requestTargetFocus());
    }

    /**
     * Pay creates the order and runs StvPayEvent with its pay info, the page polls the
     * order until the test marks it paid, then shows the order and the default address (not the
     * first one here); confirming it is recorded by the stand-in.
     */
    @Test
    public void payPollsOrderThenShowsResultAndConfirmsDefaultAddress() throws Exception {
        // Two addresses: receiver 收件人1 with isDefault 0, then receiver 收件人2 with isDefault 1, so
        // the default is the second one.
        start(0, 1);
        ShoppingFragment shop = openShop();
        // Selects product 201 at position 3, which costs 29.
        select((RecyclerView) shop.getView().findViewById(R.id.rv_product_list), 3);
        shop.getView().findViewById(R.id.btnPay).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // lastOrderNo() stays null until the pay click has created an order on the
                // backend.
                return game.backend.lastOrderNo() != null;
            }
        });
        final String orderNo = game.backend.lastOrderNo();
        // The first createOrder request carries the selected product's id.
        assertEquals("201", game.backend.requests(MALL + "order/createOrder").get(0).get("productId"));
        // StvPayEvent: the pay notice, then the discount lookup with the order's price as a shop order (goods type 4)
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Clicking the notice's OK button continues to the discount lookup that the next
                // wait observes.
                return ShadowDialog.getLatestDialog() instanceof PayToastDialog;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_toast_ok).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !game.backend.requests("/syhd-fund/fund/usableCoupon").isEmpty();
            }
        });
        // The parameters of the first coupon lookup: the order price of 29 sent as "29.0", and
        // goods type 4.
        Map<String, String> discount = game.backend.requests("/syhd-fund/fund/usableCoupon").get(0);
        assertEquals("29.0", discount.get("goodsPrice"));
        assertEquals("4", discount.get("goodsType"));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof DiscountChooseDialog;
            }
        });
        // The child at index 1 of the option list is the coupon row; its text shows the price less
        // the coupon, 29 − 1 = 28.00.
        ViewGroup options = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_discount);
        assertEquals("满6减1代金券  实付：¥28.00", ((TextView) options.getChildAt(1)).getText().toString());

        // unpaid: the order is asked again (every 2 s at first) and the page stays
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Two or more getOrderInfo requests show that the page polls; the second one must
                // carry the same order number.
                return game.backend.requests(MALL + "order/getOrderInfo").size() >= 2;
            }
        });
        assertEquals(orderNo, game.backend.requests(MALL + "order/getOrderInfo").get(1).get("orderNo"));
        // While the order is unpaid, no pay result page exists in the shop's layout manager.
        assertNull(payResult(shop));

        // From now on the backend reports the order as paid, so the next poll moves the page on.
        game.backend.markPaid(orderNo);
        // A one-element array lets the anonymous Callable hand the fragment back to the test.
        final ShopPayResultFragment[] result = new ShopPayResultFragment[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                result[0] = payResult(shop);
                // The result page can appear before its address has loaded, so the wait also holds
                // until the default receiver's name, 收件人2, is shown.
                return result[0] != null && "收件人2".equals(text(result[0].getView(), R.id.tvName));
            }
        });
        View page = result[0].getView();
        // The shop stays added but hidden behind the result page.
        assertTrue(shop.isHidden());
        assertEquals("已成功购买【主题鼠标垫】", text(page, R.id.tv_pay_result_desc));
        assertEquals(orderNo, text(page, R.id.tv_order_no));
        assertEquals("¥29", text(page, R.id.tv_pay_amount));
        assertEquals("科技园路 2 号", text(page, R.id.tv_receiver_info));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_address_exist).getVisibility());

        // Confirming closes the result page, records isConfirmAddr 1 on the backend, shows a toast
        // and shows the shop again.
        page.findViewById(R.id.btn_confirm_address).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !result[0].isAdded();
            }
        });
        assertEquals(1, game.backend.order(orderNo).get("isConfirmAddr").getAsInt());
        assertEquals("地址确认成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shop.isHidden());
    }

    /**
     * Address rules: with no default the first address shows; the QR dialog reports a
     * change once the stand-in's list changes; a refused confirmation says it failed.
     */
    @Test
    public void payResultAddressFirstChangedByQrAndRefused() throws Exception {
        // Two addresses, neither one marked as default, so the result page should fall back to the
        // first, 收件人1.
        start(0, 0);
        final ShoppingFragment shop = openShop();
        // Pays for the product selected on opening (position 0), without moving the selection.
        shop.getView().findViewById(R.id.btnPay).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.backend.lastOrderNo() != null;
            }
        });
        final String orderNo = game.backend.lastOrderNo();
        // The order is marked paid right away; the pay dialogs that open in the meantime are not
        // clicked in this test.
        game.backend.markPaid(orderNo);
        final ShopPayResultFragment[] result = new ShopPayResultFragment[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                result[0] = payResult(shop);
                return result[0] != null && "收件人1".equals(text(result[0].getView(), R.id.tvName));
            }
        });
        final View page = result[0].getView();
        // The phone comes from the sample address that start() copies, shown with its middle
        // digits masked.
        assertEquals("138****5678", text(page, R.id.tvPhone));

        // The edit button opens a ModifyAddressDialog synchronously, so getLatestDialog() returns
        // it at once.
        page.findViewById(R.id.btn_edit_address).performClick();
        final Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof ModifyAddressDialog);
        assertEquals("修改地址", text(qr.getWindow().getDecorView(), R.id.tv_title));
        // the dialog takes its baseline list, then keeps asking
        final int lists = game.backend.requests(MALL + "address/list").size();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.backend.requests(MALL + "address/list").size() >= lists + 2;
            }
        });
        // The edit URL is requested once, and the QR image built from it is drawn.
        assertEquals(1, game.backend.requests(MALL + "address/getEditUrl").size());
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());
        assertTrue(qr.isShowing());
        Map<String, String> address = new HashMap<>();
        address.put("receiverName", "李四");
        address.put("receiverPhone", "13900001111");
        address.put("detailAddress", "新地址 8 号");
        // Saving an address changes the backend's list; the dialog's next poll sees the change,
        // closes, shows a toast, and the page shows the new receiver.
        game.backend.saveAddress(address);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "李四".equals(text(page, R.id.tvName));
            }
        });
        assertFalse(qr.isShowing());
        assertEquals("地址获取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新地址 8 号", text(page, R.id.tv_receiver_info));

        // The next confirmAddress answer fails with status 500; resetting the toasts keeps the
        // success toast from earlier from satisfying the wait below.
        game.backend.failNext(MALL + "order/confirmAddress", 500, "refused");
        ShadowToast.reset();
        page.findViewById(R.id.btn_confirm_address).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "地址确认失败".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The refused confirmation leaves the backend's flag at 0.
        assertEquals(0, game.backend.order(orderNo).get("isConfirmAddr").getAsInt());
    }

    /** From the mine page, my orders lists by tab and pages on. */
    @Test
    public void myOrdersListByTabAndPageOn() throws Exception {
        // One default address; the order data comes from the sample file.
        start(1);
        final MyOrderFragment orders = openMyOrders();
        final RecyclerView list = (RecyclerView) orders.getView().findViewById(R.id.rv_orders);
        final OrderListAdapter adapter = (OrderListAdapter) list.getAdapter();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The first page of the "all" tab holds 10 orders, and its request sends
                // orderStatus -1.
                return adapter.getItemCount() == 10;
            }
        });
        assertEquals("-1", lastOrderListRequest().get("orderStatus"));
        // scrolling near the end asks for page 2
        list.scrollToPosition(9);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getItemCount() == 12;
            }
        });
        assertEquals("2", lastOrderListRequest().get("current"));

        // Tab i asks for status i + 1: undelivered is 1, delivered 2 and completed 3; each one
        // lists 4 orders, all of its own status.
        int[] tabs = {R.id.tv_tab_undelivered, R.id.tv_tab_delivered, R.id.tv_tab_completed};
        for (int i = 0; i < tabs.length; i++) {
            final int status = i + 1;
            orders.getView().findViewById(tabs[i]).performClick();
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return adapter.getItemCount() == 4 && adapter.getData(0).getOrderStatus() == status;
                }
            });
            assertEquals(String.valueOf(status), lastOrderListRequest().get("orderStatus"));
            for (int j = 0; j < 4; j++) {
                assertEquals(status, adapter.getData(j).getOrderStatus());
            }
        }
        // Going back to "all" starts again from page 1 ("current" is "1") with 10 rows rather than
        // 12.
        orders.getView().findViewById(R.id.tv_tab_all).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getItemCount() == 10;
            }
        });
        assertEquals("1", lastOrderListRequest().get("current"));

        // moving on before a tab's answer arrives: the late answer is dropped
        final int asked = game.backend.requests(MALL + "order/myOrderList").size();
        // The undelivered answer is held back 1 s; the test waits until the request has arrived,
        // then switches to delivered.
        game.backend.delayNext(MALL + "order/myOrderList", 1000);
        orders.getView().findViewById(R.id.tv_tab_undelivered).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.backend.requests(MALL + "order/myOrderList").size() > asked;
            }
        });
        orders.getView().findViewById(R.id.tv_tab_delivered).performClick();
        // The condition is never true, so waitFor runs its full 2 s; that gives the held answer
        // time to arrive and be dropped.
        HostGame.waitFor(2000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        });
        // Only delivered orders (status 2) are left in the list, not the undelivered ones from the
        // late answer.
        assertEquals(4, adapter.getItemCount());
        for (int j = 0; j < 4; j++) {
            assertEquals(2, adapter.getData(j).getOrderStatus());
        }

        // leaving a tab and coming back before its first answer arrives: that late (failed)
        // answer leaves the list of the later visit alone
        askWithLateAnswer(orders, R.id.tv_tab_undelivered, null);
        orders.getView().findViewById(R.id.tv_tab_completed).performClick();
        orders.getView().findViewById(R.id.tv_tab_undelivered).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getItemCount() == 4 && adapter.getData(0).getOrderStatus() == 1;
            }
        });
        // The held answer now fails; the list of the later visit must keep its 4 rows.
        failLateAnswer();
        assertEquals(4, adapter.getItemCount());

        // the same with a next page on its way: it does not end paging of the later visit
        orders.getView().findViewById(R.id.tv_tab_all).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getItemCount() == 10;
            }
        });
        // With list given, the tab argument is unused (0); scrolling to row 9 asks for page 2,
        // whose answer is held back.
        askWithLateAnswer(orders, 0, list);
        orders.getView().findViewById(R.id.tv_tab_completed).performClick();
        orders.getView().findViewById(R.id.tv_tab_all).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getItemCount() == 10;
            }
        });
        // After the held page-2 answer has failed, scrolling to the top and then to row 9 must
        // again load page 2 up to 12 rows, which shows that paging still works.
        failLateAnswer();
        // Scrolling to position 0 first makes the scroll to row 9 a fresh move to the end.
        list.scrollToPosition(0);
        list.scrollToPosition(9);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getItemCount() == 12;
            }
        });
    }

    /** Confirm receipt, confirm address (refused, then accepted), the detail's timeline, back. */
    @Test
    public void orderActionsAndDetail() throws Exception {
        start(1);
        final MyOrderFragment orders = openMyOrders();
        final RecyclerView list = (RecyclerView) orders.getView().findViewById(R.id.rv_orders);
        final OrderListAdapter adapter = (OrderListAdapter) list.getAdapter();
        // On the delivered tab, row 0 is a shipped order (status 2) whose action is to confirm
        // receipt.
        orders.getView().findViewById(R.id.tv_tab_delivered).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getItemCount() == 4 && adapter.getData(0).getOrderStatus() == 2;
            }
        });
        // The order number is read before the click, because the row is rebound once the status
        // changes.
        final String shipped = adapter.getData(0).getOrderNo();
        final View row = row(list, 0);
        assertEquals("确认收货", text(row, R.id.tv_action_button));
        // Confirming receipt sets the order to status 3 on the backend and in the adapter, and the
        // row then shows the completed label.
        row.findViewById(R.id.tv_action_button).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.backend.order(shipped).get("orderStatus").getAsInt() == 3
                        && adapter.getData(0).getOrderStatus() == 3;
            }
        });
        assertEquals("已完成", text(row(list, 0), R.id.tv_order_status));

        // an unconfirmed order to ship: the address dialog, refused first, then accepted
        orders.getView().findViewById(R.id.tv_tab_undelivered).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getItemCount() == 4 && adapter.getData(0).getOrderStatus() == 1;
            }
        });
        // Takes the first of the 4 undelivered rows whose address is unconfirmed; the sample data
        // must contain one, otherwise getData(-1) fails.
        int unconfirmed = -1;
        for (int i = 0; i < 4 && unconfirmed < 0; i++) {
            if (adapter.getData(i).getIsConfirmAddr() == 0) {
                unconfirmed = i;
            }
        }
        final String toShip = adapter.getData(unconfirmed).getOrderNo();
        // A final copy of the position for use inside the Callables below.
        final int position = unconfirmed;
        assertEquals("确认地址", text(row(list, position), R.id.tv_action_button));
        row(list, position).findViewById(R.id.tv_action_button).performClick();
        // The action click opens an AddressConfirmDialog synchronously.
        final Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof AddressConfirmDialog);
        final View dialogView = confirm.getWindow().getDecorView();
        // The dialog fills in its name and phone only after loading the address, so the test waits
        // until that text is not empty.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(dialogView, R.id.tv_name_phone).isEmpty();
            }
        });
        // start(1) gave a single address, receiver 收件人1, which the dialog shows with the masked
        // phone.
        assertEquals("收件人1 138****5678", text(dialogView, R.id.tv_name_phone));
        assertEquals("确认地址", text(dialogView, R.id.tv_confirm_address));
        assertEquals("订单号：" + toShip, text(dialogView, R.id.tv_order_no));
        // The first confirmation is refused: a failure toast appears and the dialog stays open for
        // another try.
        game.backend.failNext(MALL + "order/confirmAddress", 500, "refused");
        dialogView.findViewById(R.id.tv_confirm_address).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "地址确认失败".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertTrue(confirm.isShowing());
        // The second click succeeds: the dialog closes, the adapter's row gets isConfirmAddr 1 and
        // its action button is hidden.
        dialogView.findViewById(R.id.tv_confirm_address).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !confirm.isShowing() && adapter.getData(position).getIsConfirmAddr() == 1;
            }
        });
        assertEquals(1, game.backend.order(toShip).get("isConfirmAddr").getAsInt());
        assertEquals(View.GONE, row(list, position).findViewById(R.id.tv_action_button).getVisibility());

        // detail of an order to ship: timeline ordered, paid, not shipped, not done
        OrderItem item = adapter.getData(position);
        row(list, position).findViewById(R.id.tv_detail_button).performClick();
        // The detail page is added through the orders page's layout manager, so it is looked up
        // there.
        final FragmentLayoutManager manager = orders.getFragmentLayoutManager();
        final OrderDetailFragment[] detail = new OrderDetailFragment[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                detail[0] = (OrderDetailFragment) manager.getYTSFragment(OrderDetailFragment.class);
                return detail[0] != null;
            }
        });
        assertTrue(orders.isHidden());
        View page = detail[0].getView();
        assertEquals(toShip, text(page, R.id.tv_order_no));
        assertEquals("待发货", text(page, R.id.tv_order_status));
        RecyclerView timeline = (RecyclerView) page.findViewById(R.id.rv_timeline);
        assertEquals(4, timeline.getAdapter().getItemCount());
        String[] titles = {"下单", "付款", "发货", "完成"};
        // An order to ship has times only for ordering and paying; the shipping and completing
        // steps show empty times.
        String[] times = {item.getCreateTime(), item.getPayTime(), "", ""};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], text(row(timeline, i), R.id.tv_title));
            assertEquals(times[i], text(row(timeline, i), R.id.tv_time));
        }
        // back: the detail, then my orders, back to the mine page
        centre.onBackPressed();
        assertFalse(detail[0].isAdded());
        assertFalse(orders.isHidden());

        // an order to ship, once cancelled (status 4): its detail shows it paid, not shipped nor
        // completed (back on my orders, focus lands on the "all" tab, which lists again)
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getItemCount() == 10;
            }
        });
        // Finds the first order to ship (status 1) among the 10 rows; the loop assumes one is
        // there.
        int cancelled = 0;
        while (adapter.getData(cancelled).getOrderStatus() != 1) {
            cancelled++;
        }
        // The status is changed only in the adapter's copy; the detail page is built from that
        // item, and the backend is not told.
        adapter.getData(cancelled).setOrderStatus(4);
        row(list, cancelled).findViewById(R.id.tv_detail_button).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                detail[0] = (OrderDetailFragment) manager.getYTSFragment(OrderDetailFragment.class);
                return detail[0] != null;
            }
        });
        assertEquals("已取消", text(detail[0].getView(), R.id.tv_order_status));
        // Ordered and paid are done, shipped and completed pending, giving "1100".
        assertEquals("1100", timelineDone((RecyclerView) detail[0].getView().findViewById(R.id.rv_timeline)));
        // Two back presses remove the detail page and then my orders, which returns focus to the
        // shown mine page while the user centre stays open.
        centre.onBackPressed();
        assertFalse(detail[0].isAdded());
        centre.onBackPressed();
        assertFalse(orders.isAdded());
        assertTrue(manager.getFocusedFragment() instanceof MineFragment);
        assertFalse(manager.getFocusedFragment().isHidden());
        assertTrue(centre.isShowing());
    }

    //===================== helpers =====================

    /**
     * Starts the host with the sample data, its addresses replaced by ones with these isDefault
     * flags (receivers 收件人1, 收件人2 ...), launches, logs in and opens the user centre.
     */
    private void start(int... defaults) throws Exception {
        game = HostGame.start(false);
        // The sample data file is read relative to the working directory; the first entry of
        // mall.addresses is the template for every generated address.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/stub/backend/sample-data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject mall = data.getAsJsonObject("mall");
        JsonObject sample = mall.getAsJsonArray("addresses").get(0).getAsJsonObject();
        JsonArray addresses = new JsonArray();
        for (int i = 0; i < defaults.length; i++) {
            // Each address is a deep copy, so changing one does not touch the template or the
            // others. For example, start(0, 1) gives ids 1 and 2, receivers 收件人1 and 收件人2, streets
            // 1 and 2, and isDefault 0 and 1.
            JsonObject a = sample.deepCopy();
            a.addProperty("id", i + 1);
            a.addProperty("receiverName", "收件人" + (i + 1));
            a.addProperty("detailAddress", "科技园路 " + (i + 1) + " 号");
            a.addProperty("isDefault", defaults[i]);
            addresses.add(a);
        }
        // Replaces the sample's address list with the generated one; with no arguments, the list
        // is empty.
        mall.add("addresses", addresses);
        // The rewritten data goes to a temporary file that is deleted when the JVM exits.
        File file = File.createTempFile("shop-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The backend that HostGame.start created is stopped and replaced by one serving the
        // rewritten file; this must happen before launch() so that the SDK only ever talks to the
        // new one.
        game.backend.stop();
        game.backend = BackendStub.start(file);
        game.launch();
        Launcher.userLogin();
        assertTrue(game.waitForCall("callNativeLogin"));
        // the player presses the menu key
        View decor = game.activity.getWindow().getDecorView();
        // A full menu key press, down then up, opens the user centre.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        centre = UserCenterDialog.getUserCenterDialog();
        assertTrue(centre.isShowing());
        // Window focus is reported to the dialog directly so that it reacts as if it had gained
        // focus.
        centre.onWindowFocusChanged(true);
    }

    /** Clicks the user centre's shop item; returns the shop page once it lists the products. */
    private ShoppingFragment openShop() throws Exception {
        // A one-element array carries the found label out of the Callable.
        final View[] item = new View[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only a label that is shown counts; the wait holds until the menu has been built
                // with the shop item.
                item[0] = findText(centre.getWindow().getDecorView(), "卡片商场");
                return item[0] != null;
            }
        });
        View menuItem = item[0];
        // Climbs from the label's TextView up to the clickable menu item that contains it; the
        // label must sit inside a UserCenterItemView.
        while (!(menuItem instanceof UserCenterItemView)) {
            menuItem = (View) menuItem.getParent();
        }
        menuItem.performClick();
        final ShoppingFragment[] shop = new ShoppingFragment[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The shop page lives in the child manager of ShoppingBoxFragment; it counts as
                // ready only once its product list has rows.
                YTSFragment box = centre.getFragmentLayoutManager().getYTSFragment(ShoppingBoxFragment.class);
                shop[0] = box == null ? null : (ShoppingFragment) box.getChildFragmentManager().getYTSFragment(ShoppingFragment.class);
                return shop[0] != null && ((RecyclerView) shop[0].getView().findViewById(R.id.rv_product_list))
                        .getAdapter().getItemCount() > 0;
            }
        });
        return shop[0];
    }

    /**
     * Returns null until the shop's layout manager holds a pay result page.
     */
    private static ShopPayResultFragment payResult(ShoppingFragment shop) {
        return (ShopPayResultFragment) shop.getFragmentLayoutManager().getYTSFragment(ShopPayResultFragment.class);
    }

    /** Focuses the user row (the mine page) and clicks "my orders"; returns the order page. */
    private MyOrderFragment openMyOrders() throws Exception {
        // The user row's view is taken from the user centre's window before waiting for the menu.
        final View userRow = centre.getWindow().getDecorView().findViewById(R.id.rl_userinfo);
        // the menu is built for the logged-in player
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return findText(centre.getWindow().getDecorView(), "卡片商场") != null;
            }
        });
        // Focusing the user row brings up the mine page inside MineBoxFragment; the wait holds
        // until the focused child is present and shown.
        userRow.requestFocus();
        final YTSFragment[] mine = new YTSFragment[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                YTSFragment box = centre.getFragmentLayoutManager().getYTSFragment(MineBoxFragment.class);
                mine[0] = box == null ? null : box.getChildFragmentManager().getFocusedFragment();
                return mine[0] != null && !mine[0].isHidden();
            }
        });
        // After the click, my orders is already in the mine page's layout manager, so it is
        // fetched without waiting, and the mine page is hidden.
        mine[0].getView().findViewById(R.id.rl_my_order).performClick();
        MyOrderFragment orders = (MyOrderFragment) mine[0].getFragmentLayoutManager().getYTSFragment(MyOrderFragment.class);
        assertTrue(mine[0].isHidden());
        final RecyclerView list = (RecyclerView) orders.getView().findViewById(R.id.rv_orders);
        // Returns only after the first answer has put rows in the order list.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > 0;
            }
        });
        return orders;
    }

    /**
     * Holds the next order-list answer back 3 s and asks it: by clicking a tab, or (list given) by
     * scrolling to the end for the next page; returns once the stand-in has the request.
     */
    private void askWithLateAnswer(MyOrderFragment orders, int tab, RecyclerView list) throws Exception {
        // The count before the ask, so that the wait below detects the new request.
        final int asked = game.backend.requests(MALL + "order/myOrderList").size();
        // delayNext affects only the next myOrderList answer, here the one that this method asks
        // for.
        game.backend.delayNext(MALL + "order/myOrderList", 3000);
        if (list == null) {
            orders.getView().findViewById(tab).performClick();
        } else {
            list.scrollToPosition(9);
        }
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.backend.requests(MALL + "order/myOrderList").size() > asked;
            }
        });
    }

    /** The held-back order-list answer fails; waits until it has arrived. */
    private void failLateAnswer() throws Exception {
        // The held answer is made to fail; a 3.5 s pump outlasts the 3 s hold set in
        // askWithLateAnswer, so the answer has arrived when this returns.
        game.backend.failNext(MALL + "order/myOrderList", 500, "busy");
        HostGame.pump(3500);
    }

    /** The timeline's steps as done (1) or pending (0), e.g. "1100". */
    private static String timelineDone(RecyclerView timeline) throws Exception {
        // Reads the private fields items and status by reflection; renaming either field breaks
        // this helper.
        Field items = TimelineAdapter.class.getDeclaredField("items");
        Field status = TimelineItem.class.getDeclaredField("status");
        items.setAccessible(true);
        status.setAccessible(true);
        StringBuilder done = new StringBuilder();
        for (Object item : (List<?>) items.get(timeline.getAdapter())) {
            // Appends each step's status in timeline order, for example 1, 1, 0, 0 giving "1100".
            done.append(status.getInt(item));
        }
        return done.toString();
    }

    /**
     * The parameters of the latest myOrderList request; at least one request must exist, because
     * an empty list makes index -1 throw.
     */
    private Map<String, String> lastOrderListRequest() {
        List<Map<String, String>> list = game.backend.requests(MALL + "order/myOrderList");
        return list.get(list.size() - 1);
    }

    /** Focuses the product at this position, as the D-pad does, and lets the page update. */
    private static void select(RecyclerView products, int position) throws Exception {
        // Focusing the row is what moves the selection, as a D-pad move would.
        row(products, position).requestFocus();
        // A condition that is never true makes waitFor run its full 100 ms, giving the page time
        // to update.
        HostGame.waitFor(100, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        });
    }

    /** The laid-out row at an adapter position (scrolled into view first). */
    private static View row(final RecyclerView list, final int position) throws Exception {
        // Scrolling first is needed because rows outside the view have no view holder; the wait
        // holds until a holder exists at that position.
        list.scrollToPosition(position);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.findViewHolderForAdapterPosition(position) != null;
            }
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Fails the test if the condition is not met within 10 s.
     */
    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        assertTrue(HostGame.waitFor(10000, condition));
    }

    /**
     * The view with this id must be a TextView, or the cast throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search in child order for the first shown TextView whose text matches exactly;
     * hidden views are passed over, and it returns null if none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
