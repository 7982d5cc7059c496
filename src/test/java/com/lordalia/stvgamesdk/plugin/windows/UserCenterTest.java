/*
 * Drives the user-centre dialog end to end through HostGame, which starts a game activity with a
 * scripted HTTP backend whose routes each test can set or fail. setUp registers the init
 * parameters and the side-bar menu answer before anything is launched. Each test then calls launch
 * to start the SDK and optionally log in, opens the centre with the menu key or showSelectItem,
 * and polls until the menu loads, the page switches or the red point changes. tearDown dismisses
 * and releases the statically held dialog and stops the game, so the next test starts with none
 * open.
 */
package com.lordalia.stvgamesdk.plugin.windows;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordalia.stvgamesdk.plugin.HostGame;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.event.RxBus;
import com.lordalia.stvgamesdk.plugin.event.bean.EventCoupon;
import com.lordalia.stvgamesdk.plugin.manager.online_params.MainConfigManager;
import com.lordalia.stvgamesdk.plugin.module.couponmodule.CouponFragment;
import com.lordalia.stvgamesdk.plugin.module.shopping.ShoppingBoxFragment;
import com.lordalia.stvgamesdk.plugin.module.video.VideoBoxFragment;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;
import com.lordalia.stvgamesdk.plugin.widgets.UserCenterItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The user centre as the player opens it from the game, against a backend stand-in
 * whose menu config holds shopping, shortDrama, wallet, coupon, help, FAQ, setting and downPHGame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land-television")
public class UserCenterTest {
    /**
     * Path of the side-bar menu request; tests change its answer and count the requests made to
     * it.
     */
    private static final String MENU = "/syhd-game-sdk/user_app-param/gameSideBarParam";
    /**
     * Eight enabled items with sort values 1 to 8. Wallet has an empty title and description, and
     * several others have an empty description, so the code's default texts appear in the menu.
     */
    private static final String MENU_CONFIG = "{\"code\":200,\"msg\":\"success\",\"data\":["
            + item("shopping", "卡片商场", "实体卡片，下单包邮", 1)
            + "," + item("shortDrama", "漫剧", "精选短剧，免费观看", 2)
            + "," + item("wallet", "", "", 3)
            + "," + item("coupon", "代金券", "", 4)
            + "," + item("help", "联系客服", "客服在线", 5)
            + "," + item("FAQ", "常见问题", "", 6)
            + "," + item("setting", "设置", "", 7)
            + "," + item("downPHGame", "下载手机版", "", 8) + "]}";
    /** Logged in: title | description of each item, the code's defaults where the config is empty. */
    private static final List<String> LOGGED_IN_ITEMS = Arrays.asList("卡片商场|实体卡片，下单包邮",
            "漫剧|精选短剧，免费观看", "钱包|使用M币可以购买道具", "代金券|代金券可抵扣现金购买游戏道具",
            "联系客服|客服在线", "常见问题|疑难杂症不求人", "设置|");
    /**
     * Created in setUp and stopped in tearDown for each test.
     */
    private HostGame game;

    @Before
    public void setUp() throws Exception {
        // The routes are set right after start and before launch makes any request, so the first
        // init and menu answers already come from them.
        game = HostGame.start(false);
        game.backend.setRoute("/game-center/param/init", "{\"code\":200,\"msg\":\"success\",\"data\":{"
                + "\"durationMpi\":5,\"userAFK\":30,\"xyPayAppid\":\"APP00001001\",\"serviceQQQr\":\"http://qr.stub.example/qq.png\","
                + "\"imType\":0,\"improveInfomation\":0}}");
        game.backend.setRoute(MENU, MENU_CONFIG);
    }

    @After
    public void tearDown() {
        // Closing and releasing the statically held centre means the next test's menu key or
        // showSelectItem builds a new one.
        UserCenterDialog.dismissUserCenter();
        UserCenterDialog.releaseUserCenter();
        game.stop();
    }

    @Test
    public void theMenuKeyOpensTheUserCentreWithTheConfiguredItems() throws Exception {
        launch(true);
        UserCenterDialog centre = pressMenu();
        // Logged in, the menu holds the seven listed items, and the download item is not among
        // them.
        assertEquals(LOGGED_IN_ITEMS, menu(centre, LOGGED_IN_ITEMS.size()));
    }

    @Test
    public void loggedOutOnlyDownloadHelpFaqAndSettingRemain() throws Exception {
        launch(false);
        UserCenterDialog centre = pressMenu();
        // Logged out, only four items remain, with download last, and focus lands on the setting
        // item.
        assertEquals(Arrays.asList("联系客服|客服在线", "常见问题|疑难杂症不求人", "设置|", "下载手机版|电视手机账号互通"),
                menu(centre, 4));
        assertEquals("设置", title(centre.getCurrentFocus()));
    }

    @Test
    public void focusingShoppingAndShortDramaSwitchesTheContentPage() throws Exception {
        launch(true);
        // Opens the centre with the shopping item chosen, without the menu key.
        UserCenterDialog.showSelectItem("shopping", false);
        final UserCenterDialog centre = UserCenterDialog.getUserCenterDialog();
        menu(centre, LOGGED_IN_ITEMS.size());
        // The shopping page must become the focused fragment, with its view placed in the content
        // container.
        YTSFragment shop = waitForPage(centre, ShoppingBoxFragment.class);
        assertSame(centre.findViewById(R.id.container), shop.getView().getParent());
        waitFor(600, null); // showSelectItem focuses the item once more after 500 ms
        assertEquals("卡片商场", title(centre.getCurrentFocus()));

        // Moving focus to the drama item is enough to switch the page: the drama fragment shows
        // and the shopping one is hidden.
        item(centre, "漫剧").requestFocus();
        YTSFragment drama = waitForPage(centre, VideoBoxFragment.class);
        assertSame(centre.findViewById(R.id.container), drama.getView().getParent());
        assertEquals(View.VISIBLE, drama.getView().getVisibility());
        assertTrue(shop.isHidden());

        // a click switches the page in and runs the item's own action: the coupon mall
        item(centre, "代金券").performClick();
        waitForPage(centre, CouponFragment.class);
        // Back closes the coupon mall that the click opened.
        couponMall().onBackPressed();
    }

    @Test
    public void theUserRowShowsNameAndVipStateFromTheServer() throws Exception {
        launch(true);
        final UserCenterDialog centre = pressMenu();
        final TextView name = (TextView) centre.findViewById(R.id.tv_user_name);
        // Before the window gains focus, the name row shows the logged-out placeholder.
        assertEquals("未登录", name.getText().toString());
        // Gaining window focus starts the refresh whose answer replaces the placeholder with the
        // player's name.
        centre.onWindowFocusChanged(true);
        assertTrue(waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "测试玩家".equals(name.getText().toString());
            }
        }));
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.tv_visitor_hint).getVisibility());
        // The player from the server answer is not a VIP, so the VIP icon and the visitor hint
        // stay hidden.
        assertEquals(View.GONE, centre.findViewById(R.id.iv_vip).getVisibility());
    }

    @Test
    public void theCouponRedPointFollowsTheTwoCouponAnswers() throws Exception {
        launch(true);
        // opened on another item, so that the coupon page is not showing yet
        UserCenterDialog.showSelectItem("setting", false);
        final UserCenterDialog centre = UserCenterDialog.getUserCenterDialog();
        menu(centre, LOGGED_IN_ITEMS.size());
        waitFor(600, null);
        View coupon = item(centre, "代金券");

        centre.onWindowFocusChanged(true); // new coupons on both lists
        assertRedPoint(coupon, true);
        // the player looks at both: the mall (click) and the page of his coupons
        coupon.performClick();
        waitForPage(centre, CouponFragment.class);
        // Once both the mall and his own coupon page have been seen, the point is hidden.
        assertRedPoint(coupon, false);

        setCoupons("[{\"couponId\":\"C1001\"},{\"couponId\":\"C1002\"},{\"couponId\":\"C1003\"}]", null);
        centre.onWindowFocusChanged(true); // a new coupon in the mall
        assertRedPoint(coupon, true);
        // Closing the mall and clicking the item again marks the new mall coupon as seen.
        couponMall().onBackPressed();
        coupon.performClick();
        assertRedPoint(coupon, false);

        setCoupons(null, "[{\"couponFlag\":\"Y\",\"applicationTimeStr\":\"1767225600000\"}]");
        centre.onWindowFocusChanged(true); // a newer coupon of his own
        assertRedPoint(coupon, true);

        // Both coupon requests answer 500 on this refresh, and the point must then be hidden
        // rather than keep its last state.
        game.backend.failNext("/syhd/fund/couponMall", 500, "error");
        game.backend.failNext("/syhd/fund/myCoupon", 500, "error");
        centre.onWindowFocusChanged(true); // both requests fail: nothing new
        assertRedPoint(coupon, false);
    }

    @Test
    public void aReleasedUserCentreNeitherFocusesNorHearsTheBus() throws Exception {
        launch(true);
        // released within the 500 ms in which showSelectItem would focus its item
        UserCenterDialog.showSelectItem("setting", false);
        UserCenterDialog.dismissUserCenter();
        UserCenterDialog.releaseUserCenter();
        waitFor(1500, null);

        UserCenterDialog centre = pressMenu();
        menu(centre, LOGGED_IN_ITEMS.size());
        centre.showImFragment();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.container_im).getVisibility());
        waitFor(500, null);
        // The mall requests made so far, so the check can tell whether the released dialog also
        // reacted to the bus event.
        int asked = game.backend.requests("/syhd/fund/couponMall").size();
        // A listening centre asks the mall again on this event; exactly one more request means
        // only the open centre listened.
        RxBus.getDefault().post(new EventCoupon("coupon_mall_has_view"));
        waitFor(1000, null);
        assertEquals(asked + 1, game.backend.requests("/syhd/fund/couponMall").size()); // the open centre alone
    }

    @Test
    public void anEmptyConfigAnswerFallsBackToTheCachedConfig() throws Exception {
        launch(true); // the config answer is cached
        game.backend.setRoute(MENU, "{\"code\":200,\"msg\":\"success\",\"data\":[]}");
        MainConfigManager.getIns().setMainConfigs(new ArrayList<>()); // as after a restart: only the cache is left
        int asked = game.backend.requests(MENU).size();

        UserCenterDialog centre = pressMenu();
        assertEquals(LOGGED_IN_ITEMS, menu(centre, LOGGED_IN_ITEMS.size()));
        // One more menu request shows the centre still asked the server before falling back to the
        // cache on the empty answer.
        assertEquals(asked + 1, game.backend.requests(MENU).size());
    }

    //===================== helpers =====================

    private static String item(String key, String title, String describe, int sort) {
        // Builds one menu entry as JSON by plain concatenation, so the strings must not contain
        // quotes or backslashes.
        return "{\"key\":\"" + key + "\",\"title\":\"" + title + "\",\"describe\":\"" + describe
                + "\",\"open\":true,\"sort\":" + sort + "}";
    }

    /**
     * Starts the SDK and waits until its login object exists. When login is true it then logs in
     * and waits for the game's native login callback; the final 500 ms lets the follow-up requests
     * finish.
     */
    private void launch(boolean login) throws Exception {
        assertNotNull(game.launch());
        assertTrue(waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Launcher.getInstance().getUserLogin() != null;
            }
        }));
        if (login) {
            Launcher.userLogin();
            assertTrue(game.waitForCall("callNativeLogin"));
        }
        waitFor(500, null);
    }

    /** The player presses the menu key in the game: the window callback launch installed opens the user centre. */
    private UserCenterDialog pressMenu() throws Exception {
        // Sends the whole press, down then up, so the centre opens whichever of the two events the
        // handler reacts to.
        game.activity.getWindow().getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        game.activity.getWindow().getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        UserCenterDialog centre = UserCenterDialog.getUserCenterDialog();
        assertTrue(centre != null && centre.isShowing());
        return centre;
    }

    /** "title|description" of each menu item, once the menu holds {@code count} items. */
    private static List<String> menu(UserCenterDialog centre, final int count) throws Exception {
        final ViewGroup layout = (ViewGroup) centre.findViewById(R.id.layout_user_center);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for at least count items, but the returned list holds every child, so any
                // extra item still fails an equality check.
                return layout.getChildCount() >= count;
            }
        });
        List<String> items = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            List<TextView> texts = texts(layout.getChildAt(i), new ArrayList<TextView>());
            // The first two TextViews in depth-first order are taken as the title and the
            // description; an item with fewer would throw.
            items.add(texts.get(0).getText() + "|" + texts.get(1).getText());
        }
        return items;
    }

    private static View item(UserCenterDialog centre, String title) {
        ViewGroup layout = (ViewGroup) centre.findViewById(R.id.layout_user_center);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (title.equals(title(layout.getChildAt(i)))) {
                return layout.getChildAt(i);
            }
        }
        // Fails the test instead of returning null when no item has the title.
        throw new AssertionError("no item " + title);
    }

    private static String title(View item) {
        // Children that are not item views give null, so they never match a title.
        return item instanceof UserCenterItemView ? texts(item, new ArrayList<TextView>()).get(0).getText().toString() : null;
    }

    private static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static YTSFragment waitForPage(final UserCenterDialog centre, final Class<? extends YTSFragment> page) throws Exception {
        assertTrue(page.getSimpleName(), waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls the focused fragment, because page switches complete asynchronously.
                return page.isInstance(centre.getFragmentLayoutManager().getFocusedFragment());
            }
        }));
        return centre.getFragmentLayoutManager().getFocusedFragment();
    }

    /** The coupon mall dialog the coupon item's action opened, once it shows. */
    private static Dialog couponMall() throws Exception {
        final Dialog[] mall = new Dialog[1];
        assertTrue("coupon mall", waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Scans every dialog shown so far and keeps the last showing coupon mall.
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog instanceof UserCouponMall && dialog.isShowing()) {
                        mall[0] = dialog;
                    }
                }
                return mall[0] != null;
            }
        }));
        return mall[0];
    }

    private void setCoupons(String mall, String mine) {
        if (mall != null) {
            game.backend.setRoute("/syhd/fund/couponMall", "{\"code\":200,\"msg\":\"success\",\"data\":" + mall + "}");
        }
        if (mine != null) {
            game.backend.setRoute("/syhd/fund/myCoupon", "{\"code\":200,\"msg\":\"success\",\"data\":" + mine + "}");
        }
    }

    private static void assertRedPoint(final View item, final boolean shown) throws Exception {
        // The red point is taken to be the item's last child.
        final View point = ((ViewGroup) item).getChildAt(((ViewGroup) item).getChildCount() - 1);
        assertTrue("red point " + shown, waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return (point.getVisibility() == View.VISIBLE) == shown;
            }
        }));
        waitFor(500, null); // and it stays so
        assertEquals(shown, point.getVisibility() == View.VISIBLE);
    }

    private static boolean waitFor(Callable<Boolean> condition) throws Exception {
        // The default wait is 10 seconds.
        return waitFor(10000, condition);
    }

    private static boolean waitFor(long millis, final Callable<Boolean> condition) throws Exception {
        return HostGame.waitFor(millis, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // A null condition is never true, so waitFor(millis, null) serves the tests as a
                // timed pause.
                return condition != null && condition.call();
            }
        });
    }
}
