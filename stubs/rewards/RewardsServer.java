/*
 * Each request body is read whole, form-decoded unless it is an upload, and routed under the
 * server's lock, so two requests never run their handlers at once; the answer map is then written
 * out by Json. Page paths are answered with a small HTML title before any form parsing. A
 * withdrawal debits the balance of its kind, moves its option from order status 0 to 1, adds a
 * record and starts a query counter, which result queries advance until the order turns paid and
 * the option reaches status 2. Sign-in and check-in each walk their seven days in order, at most
 * one a calendar day.
 */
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
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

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

    private static final Map<String, String> PAGES = Map.of("agreement", "用户协议", "privacy", "隐私协议", "rule", "活动规则");

    private final HttpServer http;
    private final String baseUrl;

    // The config the SDK loads.
    public String wxAppId = "wx_stand_in_app";
    public String wxAppKey = "stand_in_app_key";
    public String transferTips = "微信处理中，一般2小时内到账";
    public String coinName = "金币";
    public float exchangeRate = 1;
    public boolean permissionGuide = true;
    public int withdrawTarget = 1;

    // The one user of this server.
    public final String appId = "to_app_1";
    public final String userId = "10001";
    public final String token = "token-10001";
    public String openId = "wx_open_10001";
    public float coins = 12345;
    public double redPacketBalance = 6.5;
    public double cardBalance = 12;
    public int signInDays;

    // Withdrawal options by kind (4 red packets, 5 phone cards, 6 the red packet head), the order
    // of each withdrawal, and the seven sign-in days.
    public static final int CODE_BALANCE_SHORT = 100030;
    public final Map<Integer, List<Map<String, Object>>> options = new HashMap<>();
    public final Map<String, Map<String, Object>> orderOptions = new HashMap<>();
    public final List<Map<String, Object>> signInList = new ArrayList<>();
    private LocalDate lastSignIn;

    public final List<Map<String, Object>> records = new ArrayList<>();
    public final Map<String, Integer> orderQueries = new HashMap<>();
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    public final List<String> events = new ArrayList<>();
    private int nextOrder = 1;

    // The lottery: six prizes on the turntable, the draws left, winners, reward pieces and the
    // seven check-in days.
    public static final int CODE_NO_DRAWS = 100020;
    public final List<Map<String, Object>> prizes = new ArrayList<>();
    public int remainingNormal = 4;
    public int remainingExtra = 2;
    public int stage = 2;
    public int lastPrizeId;
    public final List<Map<String, Object>> winners = new ArrayList<>();
    public int progress;
    public final int progressTotal = 100;
    public final List<Map<String, Object>> checkInDays = new ArrayList<>();
    private LocalDate lastCheckIn;
    private final Random random = new Random();

    public RewardsServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        String[][] table = {{"10元话费", "1", "1", "10"}, {"金币", "1", "100", "2"}, {"谢谢参与", "2", "0", "0"},
                {"碎片", "1", "5", "5"}, {"现金红包", "1", "1", "3"}, {"手机", "1", "1", "20"}};
        for (int i = 0; i < table.length; i++) {
            prizes.add(prize(i + 1, table[i][0], Integer.parseInt(table[i][1]), Integer.parseInt(table[i][2]),
                    Integer.parseInt(table[i][3])));
        }
        for (int day = 1; day <= 7; day++) {
            Map<String, Object> checkIn = new LinkedHashMap<>();
            checkIn.put("checked", false);
            checkIn.put("prize", prize(100 + day, "碎片", 1, day, day));
            checkInDays.add(checkIn);
        }
        String[] redPackets = {"0.3", "1", "5", "10", "20", "50"};
        List<Map<String, Object>> grid = new ArrayList<>();
        for (int i = 0; i < redPackets.length; i++) {
            grid.add(option(41 + i, redPackets[i]));
        }
        options.put(4, grid);
        options.put(5, new ArrayList<>(List.of(option(51, "30"))));
        options.put(6, new ArrayList<>(List.of(option(61, "50"))));
        for (int day = 1; day <= 7; day++) {
            Map<String, Object> signIn = new LinkedHashMap<>();
            signIn.put("day", day);
            signIn.put("sign_in_id", "s" + day);
            signIn.put("status", 1);
            signInList.add(signIn);
        }
        String[][] seed = {{"138****2046", "金币"}, {"186****7731", "10元话费"}, {"159****0318", "现金红包"}};
        for (String[] winner : seed) {
            winners.add(winner(winner[0], winner[1]));
        }
    }

    private static Map<String, Object> prize(int id, String name, int type, int count, int pieceCount) {
        Map<String, Object> prize = new LinkedHashMap<>();
        prize.put("id", id);
        prize.put("type", type);
        prize.put("name", name);
        prize.put("image_url", "");
        prize.put("count", count);
        prize.put("piece_count", pieceCount);
        return prize;
    }

    private static Map<String, Object> option(int id, String income) {
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("id", id);
        option.put("income", income);
        option.put("order_status", 0);
        return option;
    }

    private static Map<String, Object> winner(String nickname, String prizeName) {
        Map<String, Object> winner = new LinkedHashMap<>();
        winner.put("nickname", nickname);
        winner.put("prize_name", prizeName);
        return winner;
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
            String title = PAGES.getOrDefault(path.substring("/page/".length()), "");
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
            case "/withdraw/options":
                return ok(Map.of("configs", options.getOrDefault(parseInt(form.get("type"), 0), List.of())));
            case "/withdraw/apply":
                return applyWithdraw(parseInt(form.get("config_id"), 0));
            case "/sign_in/list":
                return ok(Map.of("days", signInList));
            case "/sign_in":
                return signIn(form.get("sign_in_id"));
            case "/action":
                events.add(form.get("action_id"));
                return ok(events.size());
            case "/lottery/prizes":
                return ok(Map.of("prizes", prizes));
            case "/lottery/winners":
                return ok(Map.of("winners", winners));
            case "/lottery/status":
                return ok(lotteryStatus());
            case "/lottery/draw_status":
                return unlockExtraDraw();
            case "/lottery/progress":
                return ok(Map.of("current", progress, "total", progressTotal));
            case "/lottery/draw":
                return draw();
            case "/check_in/status":
                return ok(Map.of("days", checkInDays, "tomorrow_locked", LocalDate.now().equals(lastCheckIn)));
            case "/check_in/claim":
                return claimCheckIn(parseInt(form.get("prize_id"), 0));
            case "/check_in/reset":
                lastCheckIn = null;
                return ok(Map.of("days", checkInDays, "tomorrow_locked", false));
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
        config.put("withdraw_target", withdrawTarget);
        return config;
    }

    private Map<String, Object> user() {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("app_id", appId);
        user.put("user_id", userId);
        user.put("token", token);
        user.put("open_id", openId);
        user.put("coins", coins);
        user.put("red_packet_balance", money(redPacketBalance));
        user.put("card_balance", money(cardBalance));
        user.put("sign_in_days", signInDays);
        return user;
    }

    private Map<String, Object> lotteryStatus() {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("remaining_normal", remainingNormal);
        status.put("remaining_extra", remainingExtra);
        status.put("stage", stage);
        return status;
    }

    /** A rewarded ad was watched for an extra draw: one extra chance becomes a draw. */
    private Map<String, Object> unlockExtraDraw() {
        if (remainingExtra <= 0) {
            return fail(CODE_NO_DRAWS, "额外抽奖次数已用完");
        }
        remainingExtra--;
        stage--;
        remainingNormal++;
        return ok(lotteryStatus());
    }

    private Map<String, Object> draw() {
        if (remainingNormal <= 0) {
            return fail(CODE_NO_DRAWS, "今日抽奖次数已用完");
        }
        remainingNormal--;
        Map<String, Object> prize = prizes.get(random.nextInt(prizes.size()));
        lastPrizeId = (Integer) prize.get("id");
        winners.add(0, winner("我", (String) prize.get("name")));
        progress = Math.min(progressTotal, progress + (Integer) prize.get("piece_count"));
        return ok(Map.of("prizeConfigId", lastPrizeId));
    }

    /** Claims the first open check-in day, one a day; the prize named must be that day's. */
    private Map<String, Object> claimCheckIn(int prizeId) {
        if (LocalDate.now().equals(lastCheckIn)) {
            return fail(CODE_BAD_REQUEST, "今天已经签到过了");
        }
        for (Map<String, Object> day : checkInDays) {
            if (!(Boolean) day.get("checked")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> prize = (Map<String, Object>) day.get("prize");
                if (!prize.get("id").equals(prizeId)) {
                    return fail(CODE_BAD_REQUEST, "奖品不符");
                }
                day.put("checked", true);
                lastCheckIn = LocalDate.now();
                progress = Math.min(progressTotal, progress + (Integer) prize.get("piece_count"));
                return ok(prizeId);
            }
        }
        return fail(CODE_BAD_REQUEST, "七天已全部签到");
    }

    private static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** Pays an open option out of the balance of its kind; its order is then checked, then paid. */
    private Map<String, Object> applyWithdraw(int configId) {
        for (Map.Entry<Integer, List<Map<String, Object>>> kind : options.entrySet()) {
            for (Map<String, Object> option : kind.getValue()) {
                if (!option.get("id").equals(configId)) {
                    continue;
                }
                if (!option.get("order_status").equals(0)) {
                    return fail(CODE_BAD_REQUEST, "该档位已提现");
                }
                double income = Double.parseDouble((String) option.get("income"));
                boolean card = kind.getKey() == 5;
                if ((card ? cardBalance : redPacketBalance) < income) {
                    return fail(CODE_BALANCE_SHORT, "余额不足");
                }
                if (card) {
                    cardBalance -= income;
                } else {
                    redPacketBalance -= income;
                }
                option.put("order_status", 1);
                String orderId = addRecord((String) option.get("income"), "处理中");
                orderOptions.put(orderId, option);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("order_id", orderId);
                result.put("amount", option.get("income"));
                result.put("apply_time", System.currentTimeMillis());
                result.put("apply_success", true);
                result.put("max_query_count", 5);
                return ok(result);
            }
        }
        return fail(CODE_BAD_REQUEST, "没有这个提现档位");
    }

    /**
     * Signs in the first open day, one a day, which must be the one named; its phone card amount
     * is added.
     */
    private Map<String, Object> signIn(String signInId) {
        if (LocalDate.now().equals(lastSignIn)) {
            return fail(CODE_BAD_REQUEST, "今天已经签到过了");
        }
        for (Map<String, Object> day : signInList) {
            if (day.get("status").equals(1)) {
                if (!day.get("sign_in_id").equals(signInId)) {
                    return fail(CODE_BAD_REQUEST, "请按顺序签到");
                }
                day.put("status", 0);
                lastSignIn = LocalDate.now();
                cardBalance += (Integer) day.get("day");
                signInDays++;
                return ok(day);
            }
        }
        return fail(CODE_BAD_REQUEST, "七天已全部签到");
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
            if (orderOptions.containsKey(orderId)) {
                orderOptions.get(orderId).put("order_status", 2);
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
