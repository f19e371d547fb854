package rewards;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the rewards SDK's server (not to be had here): a small JDK HTTP server with its
 * state in memory, serving every call of {@code com.to.base.network2.HttpApi}. Requests are form
 * POSTs; answers are {@code {"code":0,"msg":"","data":...}}, or another code and a message.
 * Run it with {@code java -cp target/classes rewards.RewardsServer [port]} (default 18686, the
 * address the app's {@code to_server_urls} names), or start it in-process with {@link #start}.
 */
public class RewardsServer {
    public static final int DEFAULT_PORT = 18686;
    public static final int PAGE_SIZE = 10;
    public static final int CODE_BAD_REQUEST = 100001;
    public static final int CODE_NO_MORE = 100015;
    /** How many result queries a withdrawal takes before WeChat has paid it. */
    public static final int QUERIES_UNTIL_PAID = 3;

    private final HttpServer http;
    private final String baseUrl;

    // The config the SDK loads.
    public String wxAppId = "wx_stand_in_app";
    public String wxAppKey = "stand_in_app_key";
    public String transferTips = "微信处理中，一般2小时内到账";
    public String coinName = "金币";
    public float exchangeRate = 1;
    public boolean permissionGuide = true;

    // The one user of this server.
    public final String appId = "to_app_1";
    public final String userId = "10001";
    public final String token = "token-10001";
    public String openId = "wx_open_10001";
    public float coins = 12345;

    public final List<Map<String, Object>> records = new ArrayList<>();
    public final Map<String, Integer> orderQueries = new HashMap<>();
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    public final List<String> events = new ArrayList<>();
    private int nextOrder = 1;

    public RewardsServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
    }

    public static RewardsServer start(int port) throws IOException {
        RewardsServer server = new RewardsServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        RewardsServer server = start(port);
        System.out.println("rewards server on " + server.baseUrl);
    }

    /** Adds a withdrawal to the user's records, newest first, and answers its order id. */
    public synchronized String addRecord(String amount, String status) {
        String orderId = "WD" + (1000 + nextOrder++);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("create_time", System.currentTimeMillis());
        record.put("serial_num", orderId);
        record.put("amount", amount);
        record.put("status", status);
        records.add(0, record);
        orderQueries.put(orderId, 0);
        return orderId;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/page/")) {
            String title = path.endsWith("privacy") ? "隐私协议" : "用户协议";
            reply(exchange, "text/html; charset=utf-8", "<html><body><h1>" + title + "</h1></body></html>");
            return;
        }
        Map<String, String> form = path.equals("/upload") ? new HashMap<>() : parseForm(new String(body, StandardCharsets.UTF_8));
        Object answer;
        synchronized (this) {
            answer = route(path, form, body);
        }
        reply(exchange, "application/json; charset=utf-8", Json.write(answer));
    }

    private Object route(String path, Map<String, String> form, byte[] body) {
        switch (path) {
            case "/config":
                return ok(config());
            case "/user/info":
                return ok(user());
            case "/user/unbind":
                openId = "";
                return ok(user());
            case "/event":
            case "/report":
                events.add(form.get("event_id"));
                return ok(events.size());
            case "/check_in/reset":
                return ok(resetCheckIn());
            case "/withdraw/records":
                return recordsPage(parseInt(form.get("page"), 1));
            case "/withdraw/result":
                return withdrawResult(form.get("order_id"));
            case "/feedback":
                return feedback(form);
            case "/upload":
                return upload(body);
            default:
                return fail(404, "no such call: " + path);
        }
    }

    private Map<String, Object> config() {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("wx_app_id", wxAppId);
        config.put("wx_app_key", wxAppKey);
        config.put("user_agreement_url", baseUrl + "/page/agreement");
        config.put("privacy_policy_url", baseUrl + "/page/privacy");
        config.put("transfer_tips", transferTips);
        config.put("coin_name", coinName);
        config.put("exchange_rate", exchangeRate);
        config.put("permission_guide", permissionGuide);
        return config;
    }

    private Map<String, Object> user() {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("app_id", appId);
        user.put("user_id", userId);
        user.put("token", token);
        user.put("open_id", openId);
        user.put("coins", coins);
        return user;
    }

    /** Check-in is a later part of this server; the debug reset answers what it cleared. */
    Object resetCheckIn() {
        return 0;
    }

    private Map<String, Object> recordsPage(int page) {
        int from = (page - 1) * PAGE_SIZE;
        if (page < 1 || from >= records.size()) {
            return fail(CODE_NO_MORE, "没有更多记录");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", new ArrayList<>(records.subList(from, Math.min(records.size(), from + PAGE_SIZE))));
        return ok(data);
    }

    private Map<String, Object> withdrawResult(String orderId) {
        Integer queries = orderQueries.get(orderId);
        if (queries == null) {
            return fail(CODE_BAD_REQUEST, "没有这笔提现");
        }
        orderQueries.put(orderId, ++queries);
        Map<String, Object> data = new LinkedHashMap<>();
        boolean paid = queries >= QUERIES_UNTIL_PAID;
        data.put("success", paid);
        if (paid) {
            data.put("success_time", System.currentTimeMillis());
            for (Map<String, Object> record : records) {
                if (orderId.equals(record.get("serial_num"))) {
                    record.put("status", "已到账");
                }
            }
        }
        return ok(data);
    }

    private Map<String, Object> feedback(Map<String, String> form) {
        String content = form.getOrDefault("content", "");
        String contact = form.getOrDefault("contact", "");
        if (content.trim().isEmpty() || contact.trim().isEmpty()) {
            return fail(CODE_BAD_REQUEST, "反馈内容和联系方式不能为空");
        }
        for (String key : form.getOrDefault("images", "").split(",")) {
            if (!key.isEmpty() && !uploads.containsKey(key)) {
                return fail(CODE_BAD_REQUEST, "截图不存在：" + key);
            }
        }
        feedbacks.add(form);
        return ok(feedbacks.size());
    }

    private Map<String, Object> upload(byte[] image) {
        if (image.length == 0) {
            return fail(CODE_BAD_REQUEST, "图片为空");
        }
        String key = "img_" + (uploads.size() + 1);
        uploads.put(key, image);
        return ok(key);
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 0);
        answer.put("msg", "");
        answer.put("data", data);
        return answer;
    }

    static Map<String, Object> fail(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", message);
        return answer;
    }

    static int parseInt(String text, int defValue) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
