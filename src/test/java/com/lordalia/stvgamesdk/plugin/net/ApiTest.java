package com.lordalia.stvgamesdk.plugin.net;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lordalia.stvgamesdk.plugin.HostGame;
import com.lordalia.stvgamesdk.plugin.bean.BaseBoxResult;
import com.lordalia.stvgamesdk.plugin.bean.UCUserInfo;
import com.lordalia.stvgamesdk.plugin.bean.VideoAlbum;
import com.lordalia.stvgamesdk.plugin.bean.VideoAlbumRecords;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallCategory;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.MallProduct;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.OrderCreateResult;
import com.lordalia.stvgamesdk.plugin.module.shopping.bean.OrderListResult;
import com.lordalia.stvgamesdk.plugin.net.exception.ResultException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stub.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * net.Api against the backend stand-in, after the host game's launch: answers parsed from the data
 * file, shop orders as in-memory state, error and broken answers reaching onError.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /** A route the data file answers with a body that is not the {code, msg, data} the endpoint gives. */
    private static final String BROKEN_PATH = "/syhd-user/user/getUserInfo";

    private HostGame game;

    /** What a callback got: the parsed answer or the error, and whether it came on the main thread. */
    private final Object[] got = new Object[2];

    @Before
    public void setUp() throws Exception {
        game = HostGame.start(false);
        // The path is relative to the working directory, so the test must run from the project
        // root where the stub data lives.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/stub/backend/sample-data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // Gson's add replaces any existing member of that name, so the route's body becomes this
        // string instead of a JSON object.
        data.getAsJsonObject("routes").add(BROKEN_PATH, new JsonPrimitive("<html>502 Bad Gateway</html>"));
        File file = File.createTempFile("api-test-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The stub started with the host game is stopped first, the new one is started on the temp
        // file, and only then is the game launched.
        game.backend.stop();
        game.backend = BackendStub.start(file);
        game.launch();
    }

    @After
    public void tearDown() {
        game.stop();
    }

    /**
     * Every call's onResponse and onError both land here, so one slot holds either outcome; a
     * second answer before await reads the first would overwrite it.
     */
    private void got(Object answer) {
        got[0] = answer;
        got[1] = Looper.myLooper() == Looper.getMainLooper();
    }

    @SuppressWarnings("unchecked")
    private <T> T await() throws Exception {
        assertTrue("no answer", HostGame.waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return got[0] != null;
            }
        }));
        // The flag is a boxed Boolean, so it is compared as an object with true.
        assertEquals("callback on the main thread", true, got[1]);
        T answer = (T) got[0];
        // Clearing the answer makes the next await wait for a fresh one; without it the next call
        // would return this answer at once. The thread flag is not cleared, since every answer
        // rewrites it.
        got[0] = null;
        return answer;
    }

    @Test
    public void productAndAlbumListsComeParsedFromTheDataFile() throws Exception {
        Api.productList(new JsonCallback<List<MallCategory>>() {
            @Override
            public void onResponse(List<MallCategory> response) {
                got(response);
            }

            @Override
            public void onError(Exception e) {
                got(e);
            }
        });
        List<MallCategory> categories = await();
        assertEquals(2, categories.size());
        MallProduct first = categories.get(0).getProductList().get(0);
        assertEquals(101, first.getId());
        assertEquals("角色卡片·烈焰", first.getName());
        assertEquals(9.9, first.getPrice(), 0.001);
        assertEquals(3, first.getDetailImages().size());

        Api.queryAlbumList(1, new JsonCallback<VideoAlbumRecords>() {
            @Override
            public void onResponse(VideoAlbumRecords response) {
                got(response);
            }

            @Override
            public void onError(Exception e) {
                got(e);
            }
        });
        VideoAlbumRecords page = await();
        assertEquals(1, page.getCurrent());
        VideoAlbum album = page.getRecords().get(0);
        assertEquals("3001", album.getId());
        assertEquals("重生之我在片场当主角", album.getAlbumName());
        assertEquals(3, album.getAllEpisode());
        assertEquals("300101", album.getFirstDiversity().getId());

        // The caller's parameters went with the common ones from ApiContext.
        Map<String, String> sent = game.backend.requests(BackendStub.PLAYLET + "queryAlbumList").get(0);
        // The request list keeps each call to the route in order, so index 0 is this call: current
        // came from the caller, and size 10 was added without the caller passing it.
        assertEquals("1", sent.get("current"));
        assertEquals("10", sent.get("size"));
        assertEquals(String.valueOf(HostGame.APP_ID), sent.get("appId"));
        assertTrue(sent.containsKey("channel") && sent.containsKey("mac") && sent.containsKey("sdkVersion"));
    }

    @Test
    public void createdOrderShowsUpInTheOrderList() throws Exception {
        Api.mallCreateOrder(103, new JsonCallback<OrderCreateResult>() {
            @Override
            public void onResponse(OrderCreateResult response) {
                got(response);
            }

            @Override
            public void onError(Exception e) {
                got(e);
            }
        });
        OrderCreateResult created = await();
        assertEquals(game.backend.lastOrderNo(), created.getOrderNo());
        assertEquals("59.00", created.getOrderPrice());

        // This callback's type is the envelope, so the code 200 is checked alongside the data, and
        // the new order must be the first record.
        Api.getOrderList("xy10001", -1, 1, 10, new JsonCallback<BaseBoxResult<OrderListResult>>() {
            @Override
            public void onResponse(BaseBoxResult<OrderListResult> response) {
                got(response);
            }

            @Override
            public void onError(Exception e) {
                got(e);
            }
        });
        BaseBoxResult<OrderListResult> list = await();
        assertEquals(200, list.getCode());
        assertEquals(created.getOrderNo(), list.getData().getRecords().get(0).getOrderNo());
        assertEquals("全套卡册", list.getData().getRecords().get(0).getProductName());
        assertEquals(0, list.getData().getRecords().get(0).getOrderStatus());
    }

    @Test
    public void errorAndBrokenAnswersReachOnErrorAsResultException() throws Exception {
        // A failure code: the server's message.
        game.backend.failNext(BackendStub.MALL + "product/list", 500, "商城维护中");
        // failNext only affects the next request to this route. onResponse stores a string, so an
        // unexpected success fails the instanceof check below with that text as its message.
        Api.productList(new JsonCallback<List<MallCategory>>() {
            @Override
            public void onResponse(List<MallCategory> response) {
                got("onResponse " + response);
            }

            @Override
            public void onError(Exception e) {
                got(e);
            }
        });
        Object answer = await();
        assertTrue(String.valueOf(answer), answer instanceof ResultException);
        assertEquals("商城维护中", ((ResultException) answer).getMessage());
        assertEquals(500, ((ResultException) answer).getCode());

        // A broken answer: not the shape the endpoint gives.
        Api.ucGetUserInfo(game.activity, new JsonCallback<UCUserInfo>() {
            @Override
            public void onResponse(UCUserInfo response) {
                got("onResponse " + response);
            }

            @Override
            public void onError(Exception e) {
                got(e);
            }
        });
        answer = await();
        assertTrue(String.valueOf(answer), answer instanceof ResultException);
        // A body that is not JSON becomes a ResultException with a fixed parse-error message
        // rather than the server's own.
        assertEquals("数据解析异常", ((ResultException) answer).getMessage());

        // Malformed JSON and a "message" key are read the same way.
        try {
            Api.parse("{\"code\":200,\"data\":{\"nick", UCUserInfo.class);
            // An AssertionError is not a ResultException, so it escapes the catch below and fails
            // the test if parsing succeeds.
            throw new AssertionError("parsed a truncated body");
        } catch (ResultException e) {
            // A body that cannot be parsed gets the code -1, apart from the server codes such as
            // 500 above.
            assertEquals(-1, e.getCode());
        }
        try {
            Api.parse("{\"code\":401,\"message\":\"登录已过期\"}", String.class);
            throw new AssertionError("parsed an error answer");
        } catch (ResultException e) {
            assertEquals("登录已过期", e.getMessage());
        }
    }
}
