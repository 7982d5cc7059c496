// Stands in for the vendor's backend servers (login, config, shop, short dramas, ad reports)
// that the plug-in reaches through net.Api and the ad library's ApiService. A small JDK
// com.sun.net.httpserver server on a free loopback port, started in-process by the tests and the
// start example. It sets the JVM's http.proxyHost/http.proxyPort so OkHttp's default
// ProxySelector sends the plug-in's plain-HTTP requests (dat config domain type 1) here; it
// dispatches on the URL path. Plain answers come from the JSON data file given at start, the
// shop orders and addresses are in-memory state that the calls change.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Backend stand-in. Data file (JSON object):
 * <pre>
 * "routes":  { "/url/path": full answer body, ... }   plain answers, sent as they are
 * "files":   { "/url/path": "text content", ... }     downloads (certificates ...)
 * "mall":    { "categories": [{"categoryName", "productList": [product ...]}],
 *              "addresses": [address ...], "orders": [order ...], "addressEditUrl": "..." }
 * "playlet": { "albums": [{album fields ..., "episodes": [episode ...]}] }
 * "ads":     { "adPlace": ad info, ... }            ad/getAdInfo answers by the adPlace parameter
 * "coupons": [{"mainId", "discountName", "minPrice", "amount"}]   the player's coupons; usableCoupon
 *            lists those whose minPrice the goodsPrice reaches, totalAmount = price less amount (>= 0)
 * </pre>
 * A GET for a .png/.jpg/.jpeg path that no "files" entry holds answers a small PNG of one solid
 * colour picked from the path, made when asked.
 * Paths are matched after collapsing repeated slashes. {@link #failNext} makes the next request
 * to a path answer {"code": code, "msg": message} (for a file path: that HTTP status, or 500);
 * {@link #failHttpNext} makes it answer an HTTP error status on any path;
 * {@link #delayNext} holds the next answer on a path back, as a slow network would.
 * {@link #setRoute} replaces a route's answer (tests set other answers with it).
 */
public final class BackendStub {

    public static final String MALL = "/syhd-game-box/mall/";
    public static final String PLAYLET = "/syhd-game-box/playlet/";

    /** One request the stand-in received. */
    private static final class Recorded {
        final String path;
        final Map<String, String> params;

        Recorded(String path, Map<String, String> params) {
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject routes;
    private final JsonObject files;
    private final JsonObject mall;
    private final JsonArray albums;
    private final JsonObject ads;
    private final JsonArray coupons;
    /** Shop state: orders by number (insertion order), addresses. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    private final Map<String, JsonObject> failures = new HashMap<>();
    private final Map<String, Long> delays = new HashMap<>();
    private final Map<String, Integer> httpFailures = new HashMap<>();
    private final List<Recorded> recorded = new CopyOnWriteArrayList<>();
    private int orderSeq;
    private long addressSeq = 1000;
    private String lastOrderNo;
    private String oldProxyHost;
    private String oldProxyPort;

    private BackendStub(JsonObject data) throws IOException {
        routes = normalizeKeys(obj(data, "routes"));
        files = normalizeKeys(obj(data, "files"));
        mall = obj(data, "mall");
        albums = arr(obj(data, "playlet"), "albums");
        ads = obj(data, "ads");
        coupons = arr(data, "coupons");
        for (JsonElement e : arr(mall, "addresses")) {
            addresses.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : arr(mall, "orders")) {
            JsonObject order = e.getAsJsonObject().deepCopy();
            orders.put(order.get("orderNo").getAsString(), order);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
    }

    /**
     * Starts the stand-in with the given data file and points the JVM's HTTP proxy at it.
     */
    public static BackendStub start(File dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        BackendStub stub = new BackendStub(JsonParser.parseString(text).getAsJsonObject());
        stub.server.start();
        stub.oldProxyHost = System.getProperty("http.proxyHost");
        stub.oldProxyPort = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the server and restores the proxy settings it replaced. */
    public void stop() {
        if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
            restore("http.proxyHost", oldProxyHost);
            restore("http.proxyPort", oldProxyPort);
        }
        server.stop(0);
        executor.shutdownNow();
    }

    /** Marks a created (unpaid) order paid, as the pay backend would after a real payment. */
    public synchronized void markPaid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderNo);
        }
        order.addProperty("orderStatus", 1);
        order.addProperty("payTime", now());
    }

    /** The next request to {@code path} answers {"code": code, "msg": message}. */
    public synchronized void failNext(String path, int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", message);
        body.add("data", JsonNull.INSTANCE);
        failures.put(normalize(path), body);
    }

    /** The next request to {@code path} is answered with HTTP {@code status}, as a failing server would. */
    public synchronized void failHttpNext(String path, int status) {
        httpFailures.put(normalize(path), status);
    }

    /** The next request to {@code path} is answered {@code millis} ms late. */
    public synchronized void delayNext(String path, long millis) {
        delays.put(normalize(path), millis);
    }

    /** From now on {@code path} answers {@code body} (JSON text) in place of the data file's route. */
    public synchronized void setRoute(String path, String body) {
        routes.add(normalize(path), JsonParser.parseString(body));
    }

    /** Fills in an address as the phone page behind the address QR code does; it becomes the default. */
    public synchronized void saveAddress(Map<String, String> fields) {
        JsonObject address = new JsonObject();
        address.addProperty("id", ++addressSeq);
        for (String key : new String[]{"receiverName", "receiverPhone", "province", "city", "district", "detailAddress"}) {
            address.addProperty(key, fields.containsKey(key) ? fields.get(key) : "");
        }
        address.addProperty("isDefault", 1);
        for (JsonObject other : addresses) {
            other.addProperty("isDefault", 0);
        }
        addresses.add(0, address);
    }

    /** Parameters of every request received on {@code path}, oldest first. */
    public List<Map<String, String>> requests(String path) {
        String p = normalize(path);
        List<Map<String, String>> list = new ArrayList<>();
        for (Recorded r : recorded) {
            if (r.path.equals(p)) {
                list.add(r.params);
            }
        }
        return list;
    }

    /** Number of the last order created through createOrder, or null. */
    public synchronized String lastOrderNo() {
        return lastOrderNo;
    }

    /** A copy of an order's current state, or null. */
    public synchronized JsonObject order(String orderNo) {
        JsonObject order = orders.get(orderNo);
        return order == null ? null : order.deepCopy();
    }

    //===================== serving =====================

    private void serve(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = normalize(uri.getRawPath() == null ? "/" : uri.getPath());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(uri.getRawQuery(), params);
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            recorded.add(new Recorded(path, params));
            Long delay;
            synchronized (this) {
                delay = delays.remove(path);
            }
            if (delay != null) {
                Thread.sleep(delay);
            }

            JsonElement fileText;
            JsonObject fileFailure = null;
            Integer httpFailure;
            synchronized (this) {
                httpFailure = httpFailures.remove(path);
                fileText = files.get(path);
                if (fileText != null && failures.containsKey(path)) {
                    fileFailure = failures.remove(path);
                }
            }
            if (httpFailure != null) {
                send(exchange, httpFailure, "text/plain; charset=utf-8", "error");
                return;
            }
            if (fileFailure != null) {
                int code = fileFailure.get("code").getAsInt();
                send(exchange, code >= 400 && code < 600 ? code : 500, "application/json; charset=utf-8", GSON.toJson(fileFailure));
                return;
            }
            if (fileText != null) {
                send(exchange, 200, "application/octet-stream", fileText.getAsString());
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.toLowerCase(Locale.US).matches(".*\\.(png|jpe?g)")) {
                send(exchange, 200, "image/png", image(path));
                return;
            }
            JsonElement answer = answer(path, params);
            if (answer == null) {
                send(exchange, 404, "application/json; charset=utf-8", GSON.toJson(error(404, "no route " + path)));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer));
            }
        } catch (Exception e) {
            send(exchange, 500, "application/json; charset=utf-8", GSON.toJson(error(500, String.valueOf(e))));
        }
    }

    private synchronized JsonElement answer(String path, Map<String, String> p) {
        JsonObject failure = failures.remove(path);
        if (failure != null) {
            return failure;
        }
        switch (path) {
            case MALL + "product/list":
                return ok(arr(mall, "categories"));
            case MALL + "order/createOrder":
                return createOrder(p);
            case MALL + "order/getOrderInfo":
                return orderInfo(p.get("orderNo"));
            case MALL + "order/myOrderList":
                return orderList(p);
            case MALL + "order/confirmReceive":
                return confirmReceive(p.get("orderNo"));
            case MALL + "order/confirmAddress":
                return confirmAddress(p.get("orderNo"));
            case MALL + "address/list":
                return ok(GSON.toJsonTree(addresses));
            case MALL + "address/getEditUrl":
                return ok(new JsonPrimitive(str(mall, "addressEditUrl") + "?xyAccount=" + nvl(p.get("xyAccount"))));
            case PLAYLET + "queryAlbumList":
                return albumPage(toInt(p.get("current"), 1), toInt(p.get("size"), 10));
            case PLAYLET + "queryAlbumDetail": {
                JsonObject album = album(p.get("albumId"));
                return album == null ? error(500, "专辑不存在") : ok(albumView(album));
            }
            case PLAYLET + "queryDiversityList": {
                JsonObject album = album(p.get("albumId"));
                return album == null ? error(500, "专辑不存在") : ok(episodes(album));
            }
            case "/syhd-fund/fund/usableCoupon":
                return usableCoupons(toDouble(p.get("goodsPrice")));
            case "/syhd-game-box/ad/getAdInfo": {
                JsonElement ad = ads.get(nvl(p.get("adPlace")));
                return ad == null ? error(500, "暂无广告") : ok(ad.deepCopy());
            }
            default:
                JsonElement route = routes.get(path);
                return route == null ? null : route.deepCopy();
        }
    }

    //===================== shop =====================

    private JsonElement createOrder(Map<String, String> p) {
        JsonObject product = product(p.get("productId"));
        if (product == null) {
            return error(500, "商品不存在");
        }
        int count = Math.max(1, toInt(p.get("buyCount"), 1));
        double price = product.get("price").getAsDouble() * count;
        String orderNo = "M" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                + String.format(Locale.US, "%04d", ++orderSeq);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("xyAccount", nvl(p.get("xyAccount")));
        order.addProperty("productId", product.get("id").getAsLong());
        order.addProperty("productName", str(product, "name"));
        order.addProperty("productImage", str(product, "mainImage"));
        order.addProperty("productSpec", str(product, "title"));
        order.addProperty("buyerMessage", "");
        order.addProperty("buyCount", count);
        order.addProperty("orderPrice", price);
        order.addProperty("payPrice", price);
        order.addProperty("freightAmount", 0);
        order.addProperty("discountAmount", 0);
        order.addProperty("orderStatus", 0);
        order.addProperty("isConfirmAddr", 0);
        order.addProperty("createTime", now());
        order.addProperty("payTime", "");
        order.addProperty("deliveryTime", "");
        orders.put(orderNo, order);
        lastOrderNo = orderNo;
        JsonObject result = new JsonObject();
        result.addProperty("orderNo", orderNo);
        result.addProperty("orderPrice", String.format(Locale.US, "%.2f", price));
        return ok(result);
    }

    private JsonElement orderInfo(String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order == null) {
            return error(500, "订单不存在");
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"orderNo", "orderStatus", "payPrice", "createTime", "payTime", "productName"}) {
            info.add(key, order.get(key));
        }
        return ok(info);
    }

    private JsonElement orderList(Map<String, String> p) {
        int status = toInt(p.get("orderStatus"), -1);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (status == -1 || order.get("orderStatus").getAsInt() == status) {
                matching.add(0, order);
            }
        }
        return ok(page(matching, toInt(p.get("current"), 1), toInt(p.get("size"), 10)));
    }

    private JsonElement confirmReceive(String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order == null || order.get("orderStatus").getAsInt() != 2) {
            return error(500, "订单当前状态不能确认收货");
        }
        order.addProperty("orderStatus", 3);
        return ok(new JsonPrimitive(true));
    }

    private JsonElement confirmAddress(String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order == null || order.get("orderStatus").getAsInt() != 1) {
            return error(500, "订单当前状态不能确认地址");
        }
        if (addresses.isEmpty()) {
            return error(500, "请先填写收货地址");
        }
        JsonObject address = addresses.get(0);
        for (JsonObject a : addresses) {
            if (a.get("isDefault").getAsInt() == 1) {
                address = a;
                break;
            }
        }
        order.addProperty("isConfirmAddr", 1);
        order.addProperty("receiverName", str(address, "receiverName") + " " + str(address, "receiverPhone"));
        order.addProperty("receiverAddress", str(address, "province") + str(address, "city")
                + str(address, "district") + str(address, "detailAddress"));
        return ok(new JsonPrimitive(true));
    }

    private JsonObject product(String id) {
        for (JsonElement c : arr(mall, "categories")) {
            for (JsonElement e : arr(c.getAsJsonObject(), "productList")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    //===================== coupons and images =====================

    /** The coupons usable at {@code price}, each with the amount left to pay. */
    private JsonElement usableCoupons(double price) {
        JsonArray list = new JsonArray();
        for (JsonElement e : coupons) {
            JsonObject coupon = e.getAsJsonObject();
            if (price >= coupon.get("minPrice").getAsDouble()) {
                JsonObject discount = new JsonObject();
                discount.add("mainId", coupon.get("mainId"));
                discount.add("discountName", coupon.get("discountName"));
                discount.addProperty("totalAmount", Math.max(0, price - coupon.get("amount").getAsDouble()));
                list.add(discount);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("discountPrice", 0);
        data.add("defaultDiscount", JsonNull.INSTANCE);
        data.add("discountList", list);
        return ok(data);
    }

    /** A 16x16 PNG of one solid colour taken from the path. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 16, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    //===================== short dramas =====================

    private JsonElement albumPage(int current, int size) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : albums) {
            JsonObject view = albumView(e.getAsJsonObject());
            JsonArray episodes = episodes(e.getAsJsonObject());
            view.add("firstDiversity", episodes.size() > 0 ? episodes.get(0) : JsonNull.INSTANCE);
            list.add(view);
        }
        return ok(page(list, current, size));
    }

    private JsonObject album(String id) {
        for (JsonElement e : albums) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The album without its episode list; allEpisode defaults to the number of episodes. */
    private static JsonObject albumView(JsonObject album) {
        JsonObject view = album.deepCopy();
        view.remove("episodes");
        if (!view.has("allEpisode")) {
            view.addProperty("allEpisode", arr(album, "episodes").size());
        }
        return view;
    }

    /** Episodes with their album's id, name, vertical cover and description filled in. */
    private static JsonArray episodes(JsonObject album) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(album, "episodes")) {
            JsonObject episode = e.getAsJsonObject().deepCopy();
            episode.addProperty("albumId", album.get("id").getAsLong());
            for (String key : new String[]{"albumName", "coverVerticalImg", "albumDesc"}) {
                if (!episode.has(key) && album.has(key)) {
                    episode.add(key, album.get(key));
                }
            }
            list.add(episode);
        }
        return list;
    }

    //===================== helpers =====================

    private static JsonObject page(List<JsonObject> all, int current, int size) {
        size = Math.max(1, size);
        current = Math.max(1, current);
        int pages = (all.size() + size - 1) / size;
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i).deepCopy());
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("pages", pages);
        page.addProperty("total", all.size());
        return page;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "success");
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        return body;
    }

    private static JsonObject error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", message);
        body.add("data", JsonNull.INSTANCE);
        return body;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        return p.startsWith("/") ? p : "/" + p;
    }

    private static JsonObject normalizeKeys(JsonObject in) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            out.add(normalize(e.getKey()), e.getValue());
        }
        return out;
    }

    private static void parseForm(String text, Map<String, String> params) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            params.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject obj(JsonObject parent, String key) {
        JsonElement e = parent == null ? null : parent.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray arr(JsonObject parent, String key) {
        JsonElement e = parent == null ? null : parent.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String nvl(String s) {
        return s == null ? "" : s;
    }

    private static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
