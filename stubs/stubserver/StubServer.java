package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the shop's HTTP API server (the paths of com.wang.taking.api.ApiInterface, under api/v1/).
 * It listens on 127.0.0.1 and a free port, keeps its data in an in-memory {@link Store} seeded from
 * seed.json, and answers with the envelope the app reads: {"status":"200","info":"...","data":...}.
 * Each area of endpoints is one class beside this one that registers its paths in {@link #start()}.
 */
public final class StubServer {

    /** System property InterfaceManager reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    /** System property the image host of the app is read from. */
    public static final String IMAGE_HOST_PROPERTY = "image.host.url";

    /** One endpoint: gives the value of "data", or throws {@link ApiError} for another status. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A non-200 answer: status digits and the info text the app shows. */
    public static final class ApiError extends Exception {
        public final String status;
        /** What goes with the status, as the saved item of a "603" answer; else null. */
        public final Object data;

        public ApiError(String status, String info) {
            this(status, info, null);
        }

        public ApiError(String status, String info, Object data) {
            super(info);
            this.status = status;
            this.data = data;
        }
    }

    /** A 200 answer whose info text the app shows (a toast after adding to the cart, ...). */
    public static final class Reply {
        public final String info;
        public final Object data;

        public Reply(String info, Object data) {
            this.info = info;
            this.data = data;
        }
    }

    /** The parameters of one call, from the query string and the form-encoded body. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params;

        Request(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** The pictures put to the image host (uploads), by path. */
    private final Map<String, byte[]> pictures = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer(Store store) {
        this.store = store;
    }

    /** Registers the handler of a path below api/v1/, e.g. "setting/getverinfo". */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The handler registered for a path, so that an area can hand on the calls it doesn't answer. */
    Handler handler(String path) {
        return handlers.get(path);
    }

    /** Starts a server over a fresh store from seed.json and points the app at it. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer(Store.load());
        SettingApi.register(server);
        AuthApi.register(server);
        IndexApi.register(server);
        GoodsApi.register(server);
        CartApi.register(server);
        CenterApi.register(server);
        RedpackApi.register(server);
        MessageApi.register(server);
        CollegeApi.register(server);
        CourseApi.register(server);
        CollegeListApi.register(server);
        CollegeListApi.registerOrders(server);
        SpellApi.register(server);
        SignApi.register(server);
        ChatApi.register(server);
        AddressApi.register(server);
        OrderApi.register(server);
        PaymentApi.register(server);
        OrderListApi.register(server);
        RefundApi.register(server);
        CommentApi.register(server);
        ShippingApi.register(server);
        SearchApi.register(server);
        CategoryApi.register(server);
        SecurityApi.register(server);
        StoreApi.register(server);
        CollectApi.register(server);
        BankApi.register(server);
        BalanceApi.register(server);
        CoinApi.register(server);
        SubsidyApi.register(server);
        TransferApi.register(server);
        CouponApi.register(server);
        RecoverApi.register(server);
        TutorApi.register(server);
        AccountApi.register(server);
        MineApi.register(server);
        ScanPayApi.register(server);
        ScoreApi.register(server);
        IncomeApi.register(server);
        ShareApi.register(server);
        EventApi.register(server);
        CharityApi.register(server);
        BlessingApi.register(server);
        ForumApi.register(server);
        ServiceCenterApi.register(server);
        FlagshipApi.register(server);
        FactoryApi.register(server);
        UnionApi.register(server);
        SalesmanApi.register(server);
        ChannelApi.register(server);
        WebPageApi.register(server);
        LiveApi.register(server);
        LeagueApi.register(server);
        ReportApi.register(server);
        PartnerApi.register(server);
        ContractApi.register(server);
        SubscribeApi.register(server);
        EnterpriseApi.register(server);
        CookApi.register(server);
        EnterpriseOrderApi.register(server);
        EnterpriseAccountApi.register(server);
        server.listen();
        return server;
    }

    /**
     * One listening socket per class loader: InterfaceManager keeps the base URL it first read, so every
     * later server of the same run answers on the same port, each with its own fresh store.
     */
    private static HttpServer shared;
    private static StubServer active;

    public void listen() throws IOException {
        synchronized (StubServer.class) {
            if (shared == null) {
                shared = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                shared.createContext("/", exchange -> {
                    StubServer server = active;
                    if (server == null) {
                        exchange.sendResponseHeaders(503, -1);
                        exchange.close();
                        return;
                    }
                    server.open.incrementAndGet();
                    try {
                        server.serve(exchange);
                    } finally {
                        server.lastAnswered = System.currentTimeMillis();
                        server.open.decrementAndGet();
                    }
                });
                shared.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
                    Thread thread = new Thread(task, "stub-server");
                    thread.setDaemon(true);
                    return thread;
                }));
                shared.start();
            }
            http = shared;
            active = this;
        }
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        System.setProperty(IMAGE_HOST_PROPERTY, "http://127.0.0.1:" + port());
        // Uploads (api.CosUpload) go to the image host too: a picture put there is kept and answered back.
        System.setProperty("cos.base.url", "http://127.0.0.1:" + port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The requests being answered, and when the last one was answered. */
    private final java.util.concurrent.atomic.AtomicInteger open = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswered;

    /**
     * Stops answering for this server's store; the socket stays for the next server of the run. As
     * HttpServer.stop(delay) does, it first answers the requests under way and those the app still has
     * queued (until none has come for a moment, at most a few seconds), so that none of them reaches
     * the next server with this store's session.
     */
    public void stop() {
        long end = System.currentTimeMillis() + 5000;
        while ((open.get() > 0 || System.currentTimeMillis() - lastAnswered < 300) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        synchronized (StubServer.class) {
            if (active == this) {
                active = null;
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().trim().replaceAll("^/+", "");
        if (ImageHost.isImage(path)) {
            if ("PUT".equals(exchange.getRequestMethod())) {
                pictures.put(path, exchange.getRequestBody().readAllBytes());
            }
            byte[] png = ImageHost.picture(pictures, path);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(png);
            }
            return;
        }
        if (path.startsWith("page/")) {
            byte[] page = WebPageApi.page(path).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(page);
            }
            return;
        }
        path = path.startsWith("api/v1/") ? path.substring("api/v1/".length()) : path;
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = read(exchange.getRequestBody());
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        JsonObject envelope = new JsonObject();
        Handler handler = handlers.get(path.trim());
        try {
            if (handler == null) {
                throw new ApiError("404", "no such endpoint: " + path);
            }
            Object data;
            synchronized (store) {
                data = handler.handle(new Request(path, params));
            }
            String info = "success";
            if (data instanceof Reply) {
                info = ((Reply) data).info;
                data = ((Reply) data).data;
            }
            envelope.addProperty("status", "200");
            envelope.addProperty("info", info);
            envelope.add("data", data == null ? JsonNull.INSTANCE
                    : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("status", e.status);
            envelope.addProperty("info", e.getMessage());
            envelope.add("data", e.data == null ? JsonNull.INSTANCE
                    : e.data instanceof JsonElement ? (JsonElement) e.data : GSON.toJsonTree(e.data));
        } catch (RuntimeException e) {
            envelope.addProperty("status", "500");
            envelope.addProperty("info", String.valueOf(e));
            envelope.add("data", JsonNull.INSTANCE);
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toString(StandardCharsets.UTF_8);
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
