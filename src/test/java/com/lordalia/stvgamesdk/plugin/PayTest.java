/*
 * Checks the payment path both as the game calls Launcher.stvPay and through StvPayEvent, by
 * reading the host's payCallBack call and the parameters of the logged order-backup request. Each
 * test launches with a channel and logs in through launchAndLogin, and builds its orders with
 * order(). The event path serialises the order with payEvent and clicks through the dialogs it
 * opens. The Robolectric qualifiers make the device a landscape television, which the backup's
 * tvOrPhone value reflects. tearDown closes and releases the static user centre before stopping
 * HostGame, so the centre does not carry over into the next test.
 */
package com.lordalia.stvgamesdk.plugin;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordalia.paylib.StvPay;
import com.lordalia.paylib.StvPayInfo;
import com.lordalia.stvgamesdk.plugin.bean.GameAccount;
import com.lordalia.stvgamesdk.plugin.business.StvPayEvent;
import com.lordalia.stvgamesdk.plugin.utils.GsonUtil;
import com.lordalia.stvgamesdk.plugin.windows.DiscountChooseDialog;
import com.lordalia.stvgamesdk.plugin.windows.MyAlertDialog;
import com.lordalia.stvgamesdk.plugin.windows.PayToastDialog;
import com.lordalia.stvgamesdk.plugin.windows.UserCenterDialog;
import com.lordalia.ysdk.bridge.LaunchParameter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Pay: Launcher.stvPay as the game calls it and StvPayEvent as the shop runs it,
 * logged in against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land-television")
public class PayTest {
    /**
     * Path of the order-backup request; onlyBackup reads its single logged request.
     */
    private static final String BACKUP = "/syhd-pay-gateway/backupAction_exchange";
    private HostGame game;

    @Before
    public void setUp() throws Exception {
        game = HostGame.start(false);
    }

    @After
    public void tearDown() {
        UserCenterDialog.dismissUserCenter();
        UserCenterDialog.releaseUserCenter();
        game.stop();
    }

    @Test
    public void typeZeroBacksUpTheOrderAndTheUnpaidAnswerReachesTheHost() throws Exception {
        launchAndLogin(HostGame.CHANNEL);
        // Pay type 0 and goods type 0, with a total of 6.5.
        Launcher.getInstance().stvPay(order("G-1001", 0, 0, 6.5));

        assertTrue(game.waitForCall("payCallBack"));
        // The unpaid answer reaches the host as -2 with pay type 0.
        assertEquals("payCallBack(0, -2, 取消支付)", game.called("payCallBack"));
        Map<String, String> p = onlyBackup();
        assertEquals("G-1001", p.get("longOrderNo"));
        // On this channel the short order number is 32 lowercase hex characters; the assertion
        // message prints the value on failure.
        assertTrue(p.get("shortOrderNo"), p.get("shortOrderNo").matches("[0-9a-f]{32}"));
        assertEquals("APP00001001", p.get("appNo"));
        // 6.5 is formatted to two decimals; with no discount, cash equals total and the discount
        // is 0.00.
        assertEquals("6.50", p.get("cashFee"));
        assertEquals("6.50", p.get("totalFee"));
        assertEquals("0.00", p.get("discountFee"));
        // The order body is sent percent-encoded as UTF-8.
        assertEquals("60%E9%92%BB%E7%9F%B3", p.get("body"));
        assertEquals("1", p.get("requestType"));
        assertEquals("xiaoy", p.get("channel"));
        assertEquals("g10001", p.get("loginUserName"));
        assertEquals("1", p.get("loginType"));
        // TV follows from the land-television qualifiers.
        assertEquals("TV", p.get("tvOrPhone"));
        assertEquals("tv_local", p.get("clientType"));
        // no role reported by the game: the "--" defaults and the game account
        assertEquals("--", p.get("playerName"));
        assertEquals("g10001", p.get("playerId"));
        assertEquals("--", p.get("serverName"));
        assertEquals("--", p.get("serverId"));
    }

    @Test
    public void typeOneAndAFreeOrderSucceedAtOnce() throws Exception {
        launchAndLogin(HostGame.CHANNEL);
        // Pay type 1 answers at once with no wait, and no backup follows even after 500 ms.
        Launcher.getInstance().stvPay(order("G-1002", 1, 0, 6));
        assertEquals("payCallBack(1, 0, 三方支付)", game.called("payCallBack"));
        HostGame.pump(500);
        assertTrue(game.backend.requests(BACKUP).isEmpty());

        // Clears the recorded calls so that called() finds only the free order's callback.
        game.calls.clear();
        StvPayInfo free = order("G-1003", 0, 0, 6);
        free.setMainId("D3002");
        // With mainId D3002 and a cash fee of 0, this free order succeeds with its own order id
        // after a backup.
        free.setCashFee(0);
        Launcher.getInstance().stvPay(free);
        assertTrue(game.waitForCall("payCallBack"));
        assertEquals("payCallBack(0, 0, G-1003)", game.called("payCallBack"));
        Map<String, String> p = onlyBackup();
        assertEquals("D3002", p.get("mainId"));
        assertEquals("0.00", p.get("cashFee"));
        HostGame.pump(500);
        assertEquals(1, game.count("payCallBack")); // the pay library was never asked
    }

    @Test
    public void backupParamsFollowTheChannelAndTheGoodsType() throws Exception {
        // A second channel, whose app numbers and order-number length differ from the default
        // channel's.
        launchAndLogin("tcl");
        // Expected appNo for goods types 1 to 4, indexed by goodsType - 1.
        String[] appNo = {"APP00001039", "APP00001042", "124840", "149833"};
        for (int goodsType = 1; goodsType <= 4; goodsType++) {
            game.calls.clear();
            // Only goods type 2 is paid with pay type 2, which turns requestType into 2.
            int payType = goodsType == 2 ? 2 : 0;
            // Order ids run from G-201 to G-204, and 12.345 tests how fees are rounded.
            Launcher.getInstance().stvPay(order("G-20" + goodsType, payType, goodsType, 12.345));
            assertTrue(game.waitForCall("payCallBack"));
            assertEquals("payCallBack(" + payType + ", -2, 取消支付)", game.called("payCallBack"));
            List<Map<String, String>> backups = game.backend.requests(BACKUP);
            // The newest backup belongs to this round's order.
            Map<String, String> p = backups.get(backups.size() - 1);
            // 16 hex characters on this channel, against 32 on the default one.
            assertTrue(p.get("shortOrderNo"), p.get("shortOrderNo").matches("[0-9a-f]{16}"));
            assertEquals("tcl", p.get("channel"));
            assertEquals(appNo[goodsType - 1], p.get("appNo"));
            // appIdIndependent is sent only for goods type 3, where it equals that type's appNo.
            assertEquals(goodsType == 3 ? "124840" : null, p.get("appIdIndependent"));
            assertEquals(String.valueOf(payType == 2 ? 2 : 1), p.get("requestType"));
            // 12.345 is expected as 12.35.
            assertEquals("12.35", p.get("totalFee"));
        }
    }

    @Test
    public void channelPayCarriesTheReportedRole() throws Exception {
        launchAndLogin(HostGame.CHANNEL);
        // the role the game reported
        Field accountInfo = GameAccount.class.getDeclaredField("accountInfo");
        accountInfo.setAccessible(true);
        accountInfo.set(null, new Gson().fromJson("{\"roleId\":\"r7\",\"roleName\":\"hero\","
                + "\"serverId\":\"7\",\"serverName\":\"east7\"}", GameAccount.class));
        try {
            // Pay type 2 goes through the channel pay, whose XYSDK log line is checked below.
            Launcher.getInstance().stvPay(order("G-1009", 2, 0, 6));
            assertTrue(game.waitForCall("payCallBack"));
            assertEquals("payCallBack(2, -2, 取消支付)", game.called("payCallBack"));
            Map<String, String> p = onlyBackup();
            assertEquals("r7", p.get("playerId"));
            assertEquals("east7", p.get("serverName"));
            // the channel pay got the server's name
            boolean paid = false;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("XYSDK")) {
                // A pay log line that ends with the server name shows that the channel pay
                // received it.
                paid |= item.msg.startsWith("pay ") && item.msg.endsWith(" server:east7");
            }
            assertTrue(paid);
        } finally {
            // Reset in finally so that later tests see no reported role.
            accountInfo.set(null, null);
        }
    }

    @Test
    public void aFailedBackupReachesTheHostWithItsPayType() throws Exception {
        launchAndLogin(HostGame.CHANNEL);
        // The backup answers with flag fail.
        game.backend.setRoute(BACKUP, "{\"flag\":\"fail\",\"msg\":\"订单备份失败\"}");
        Launcher.getInstance().stvPay(order("G-1004", 0, 0, 6));
        assertTrue(game.waitForCall("payCallBack"));
        // The error keeps the order's pay type: 0 here, and 2 for the next order.
        assertEquals("payCallBack(0, -1, backupAction error)", game.called("payCallBack"));

        game.calls.clear();
        Launcher.getInstance().stvPay(order("G-1005", 2, 0, 6));
        assertTrue(game.waitForCall("payCallBack"));
        assertEquals("payCallBack(2, -1, backupAction error)", game.called("payCallBack"));
    }

    @Test
    public void anOrderBeforeLoginIsBackedUpWithoutTheAccount() throws Exception {
        // Launch only, with no login.
        assertTrue(game.launch() != null);
        // Waits for start-up to finish before paying.
        assertTrue(HostGame.waitFor(10000, () -> Launcher.getInstance().getUserLogin() != null));
        Launcher.getInstance().stvPay(order("G-1006", 0, 0, 6));
        assertTrue(game.waitForCall("payCallBack"));
        Map<String, String> p = onlyBackup();
        assertEquals("G-1006", p.get("longOrderNo"));
        // Without a login, the account fields are left out of the request entirely.
        assertNull(p.get("loginType"));
        assertNull(p.get("playerId"));
    }

    @Test
    public void payEventRefusesAnOfflineGameWithItsDialog() throws Exception {
        // The game-close check answers payStatus "0" together with a message to show.
        game.backend.setRoute("/sdk/gameCloseAction/checkGameAppClose", "{\"code\":200,\"msg\":\"success\","
                + "\"data\":{\"payStatus\":\"0\",\"payTextShow\":\"游戏维护中，暂停充值\"}}");
        launchAndLogin(HostGame.CHANNEL);
        // run() executes on the test thread, so the refusal can be checked right after it.
        payEvent(order("G-1006", 0, 0, 6)).run();

        // The host gets -2 with a fixed text, while the dialog shows the server's message.
        assertEquals("payCallBack(0, -2, 游戏已经停服,支付已经禁止了)", game.called("payCallBack"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyAlertDialog && dialog.isShowing());
        assertEquals("游戏维护中，暂停充值", ((TextView) dialog.findViewById(R.id.tv_alert_mes)).getText().toString());
        // Even after 500 ms, no backup has been made.
        HostGame.pump(500);
        assertTrue(game.backend.requests(BACKUP).isEmpty());
    }

    @Test
    public void payEventGoesThroughPayChannelAndDiscountToStvPay() throws Exception {
        launchAndLogin(HostGame.CHANNEL);
        // The order is built with pay type 1, yet the event path ends in a pay-type-0 callback
        // below.
        payEvent(order("G-1007", 1, 0, 6)).run();

        // first pay: the notice, then the pay channel and discount lookups and the discount choice
        PayToastDialog toast = (PayToastDialog) waitForDialog(PayToastDialog.class);
        // Confirming the notice leads on to the pay-channel and coupon lookups.
        toast.findViewById(R.id.btn_pay_toast_ok).performClick();
        DiscountChooseDialog choose = (DiscountChooseDialog) waitForDialog(DiscountChooseDialog.class);
        assertEquals(1, game.backend.requests("/payConfig/findPayChannelType").size());
        Map<String, String> lookup = game.backend.requests("/syhd-fund/fund/usableCoupon").get(0);
        // The price is sent as the double's text, 6.0, not formatted to two decimals.
        assertEquals("6.0", lookup.get("goodsPrice"));
        assertEquals("0", lookup.get("goodsType"));
        ViewGroup options = (ViewGroup) choose.findViewById(R.id.ll_discount);
        // Three options are listed; the child at index 1 is the coupon whose text shows ¥5.00 to
        // pay.
        assertEquals(3, options.getChildCount());
        assertEquals("满6减1代金券  实付：¥5.00", ((TextView) options.getChildAt(1)).getText().toString());
        options.getChildAt(1).performClick(); // 满6减1代金券
        choose.findViewById(R.id.btn_discount_pay).performClick();

        assertTrue(game.waitForCall("payCallBack"));
        assertEquals("payCallBack(0, -2, 取消支付)", game.called("payCallBack"));
        Map<String, String> p = onlyBackup();
        assertEquals("G-1007", p.get("longOrderNo"));
        assertEquals("D3001", p.get("mainId"));
        // With the coupon, the 6.00 total minus the 1.00 discount leaves 5.00 cash, and the backup
        // carries its mainId D3001.
        assertEquals("5.00", p.get("cashFee"));
        assertEquals("6.00", p.get("totalFee"));
        assertEquals("1.00", p.get("discountFee"));
        assertEquals("1", p.get("requestType"));
    }

    @Test
    public void aPaidAnswerRefreshesTheOpenUserCentre() throws Exception {
        launchAndLogin(HostGame.CHANNEL);
        // The static user centre is opened before paying so that its refresh can be seen.
        UserCenterDialog.showUserCenter(game.activity);
        final UserCenterDialog centre = UserCenterDialog.getUserCenterDialog();
        assertTrue(centre.isShowing());
        // The next user-info answer carries a new nickname.
        game.backend.setRoute("/syhd-user/user/getUserInfo",
                "{\"code\":200,\"msg\":\"success\",\"data\":{\"nickName\":\"充值玩家\",\"headPortrait\":\"\"}}");

        // Queues a success from the pay library for the next pay.
        StvPay.setNextResult(0, "支付成功");
        Launcher.getInstance().stvPay(order("G-1008", 0, 0, 6));
        assertTrue(game.waitForCall("payCallBack"));
        assertEquals("payCallBack(0, 0, G-1008)", game.called("payCallBack"));
        // The refresh follows the callback asynchronously, so the name view is polled for up to 5
        // s.
        assertTrue(HostGame.waitFor(5000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "充值玩家".equals(((TextView) centre.findViewById(R.id.tv_user_name)).getText().toString());
            }
        }));
    }

    //===================== helpers =====================

    private void launchAndLogin(String channel) throws Exception {
        // Calls Launcher.launch directly so each test can choose the channel, passing a new
        // Observable and this HostGame as the extra arguments, then logs in through game.login().
        Launcher launcher = Launcher.launch(new LaunchParameter(game.activity, HostGame.APP_ID, channel,
                HostGame.class.getClassLoader(), new Object[]{new Observable(), game}));
        assertTrue(launcher != null);
        game.login();
    }

    static StvPayInfo order(String orderId, int payType, int goodsType, double totalFee) {
        // Only the order id, pay type, goods type and total vary between orders; goodsId follows
        // the goods type, e.g. goods-3, and body, detail and attach are fixed.
        StvPayInfo info = new StvPayInfo();
        info.setOrderId(orderId);
        info.setGoodsId("goods-" + goodsType);
        info.setPayType(payType);
        info.setGoodsType(goodsType);
        info.setTotalFee(totalFee);
        info.setBody("60钻石");
        info.setDetail("60钻石");
        info.setAttach("cp-data");
        return info;
    }

    private static StvPayEvent payEvent(StvPayInfo info) {
        // The event gets the order as GsonUtil JSON in its data.
        StvPayEvent event = new StvPayEvent();
        event.setData(GsonUtil.bean2Json(info));
        return event;
    }

    private Map<String, String> onlyBackup() {
        List<Map<String, String>> backups = game.backend.requests(BACKUP);
        // A second backup request for the same test fails here.
        assertEquals(1, backups.size());
        return backups.get(0);
    }

    private static Dialog waitForDialog(final Class<? extends Dialog> type) throws Exception {
        // Polls the newest dialog for up to 10 s; the class's simple name is the failure message.
        assertTrue(type.getSimpleName(), HostGame.waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return type.isInstance(dialog) && dialog.isShowing();
            }
        }));
        // Returns the newest dialog again, which the poll found to be of the wanted type and
        // showing.
        return ShadowDialog.getLatestDialog();
    }
}
