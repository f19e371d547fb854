/*
 * Every call builds a body, and send or upload hand it to request, which runs exchange on the pool
 * and turns the JSON reply into one callback post. init must run before the first request, since
 * it sets baseUrl and the channel that form puts into each body; these static fields are shared by
 * all calls.
 */
package com.to.base.network2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.to.base.common.SpUtil;
import com.to.tosdk.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The rewards server's calls. Each request is a form POST made off the main thread; the answer,
 * {@code {"code":0,"msg":"","data":{...}}}, comes back on the main thread: code 0 gives
 * {@code onSuccess} with the data, any other code {@code onFailure} with the code and message, and
 * no answer {@code onFailure(-1, reason)}.
 * The address is the resource array {@code to_server_urls}, picked by the debug page's server
 * type (1 test, 2 grey, 3 release), which the debug preferences keep with the channel.
 */
public class HttpApi {
    /**
     * The debug page's store; its keys here pick the server and the channel, and LogUtil reads its
     * log switch from the same store.
     */
    public static final String SP_NAME_DEBUG = "sp_name_debug";
    public static final String SP_KEY_SERVER_TYPE = "sp_key_debug_server_type";
    public static final String SP_KEY_CHANNEL = "sp_key_debug_channel";

    /**
     * Set by init and added as the first parameter of every form body.
     */
    public static String channel;
    public static int serverType;
    /**
     * Null until init; a request made before then builds a url starting with "null", new URL
     * rejects it, and the callback gets code -1.
     */
    private static String baseUrl;

    /**
     * Threads are created as needed, so requests run in parallel and their callbacks can arrive in
     * any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        SpUtil.Store debug = SpUtil.getInstance(SP_NAME_DEBUG);
        // Release (3) when nothing is stored; a stored 2 takes the second url of the array, and a
        // value outside 1 to the array's length makes the indexing throw.
        serverType = debug.getInt(SP_KEY_SERVER_TYPE, 3);
        // The channel resource is the default when the debug page stored none.
        channel = debug.getString(SP_KEY_CHANNEL, context.getString(R.string.to_sdk_channel));
        baseUrl = context.getResources().getStringArray(R.array.to_server_urls)[serverType - 1];
    }

    public static void post(String token, EventRequest request, HttpCallback<String> callback) {
        // The token travels as a form field, beside the event id read from the request.
        send("/event", form("token", token, "event_id", request.eventId), callback);
    }

    public static void reportEvent(String userId, ReportEvent event, HttpCallback<String> callback) {
        send("/report", form("user_id", userId, "event_id", event.eventId), callback);
    }

    public static void getConfig(HttpCallback<String> callback) {
        // These bodies carry only the channel.
        send("/config", form(), callback);
    }

    public static void getUserInfo(HttpCallback<String> callback) {
        send("/user/info", form(), callback);
    }

    public static void unbindUser(HttpCallback<String> callback) {
        send("/user/unbind", form(), callback);
    }

    public static void updateCheckIn(HttpCallback<String> callback) {
        send("/check_in/reset", form(), callback);
    }

    public static void queryWithdrawRecords(String userId, String openId, int page, HttpCallback<String> callback) {
        // page and the other numbers are sent as their decimal text, so page 2 goes out as page=2.
        send("/withdraw/records", form("user_id", userId, "open_id", openId, "page", page), callback);
    }

    public static void queryWithdrawResult(String orderId, HttpCallback<String> callback) {
        send("/withdraw/result", form("order_id", orderId), callback);
    }

    public static void submitFeedback(String userId, String type, String contact, String content,
                                      String images, HttpCallback<String> callback) {
        send("/feedback", form("user_id", userId, "type", type, "contact", contact,
                "content", content, "images", images), callback);
    }

    /** The withdrawal options of a kind: 4 red packets, 5 phone cards, 6 the red packet head. */
    public static void getWithdrawList(String appId, String token, int type, HttpCallback<String> callback) {
        send("/withdraw/options", form("app_id", appId, "token", token, "type", type), callback);
    }

    /** Withdraws an option; the data is the {@link WithdrawApplyResult}. */
    public static void applyWithdraw(String token, int configId, HttpCallback<String> callback) {
        send("/withdraw/apply", form("token", token, "config_id", configId), callback);
    }

    public static void getSignInList(HttpCallback<String> callback) {
        send("/sign_in/list", form(), callback);
    }

    public static void signIn(String appId, String uid, String day, String signInId, int type, HttpCallback<String> callback) {
        // day is sent as the string given, while type goes out as its decimal text.
        send("/sign_in", form("app_id", appId, "user_id", uid, "day", day, "sign_in_id", signInId, "type", type), callback);
    }

    public static void postAction(String userId, ActionRequest action, HttpCallback<String> callback) {
        send("/action", form("user_id", userId, "action_id", action.actionId), callback);
    }

    public static void fetchPrizeConfigs(String activityId, HttpCallback<String> callback) {
        send("/lottery/prizes", form("activity_id", activityId), callback);
    }

    public static void fetchWinnerList(String activityId, HttpCallback<String> callback) {
        send("/lottery/winners", form("activity_id", activityId), callback);
    }

    public static void fetchLotteryStatus(String activityId, HttpCallback<String> callback) {
        send("/lottery/status", form("activity_id", activityId), callback);
    }

    /** Asked after a rewarded ad for an extra draw: the server unlocks that draw. */
    public static void fetchDrawStatus(String activityId, HttpCallback<String> callback) {
        send("/lottery/draw_status", form("activity_id", activityId), callback);
    }

    public static void fetchRewardProgress(String activityId, HttpCallback<String> callback) {
        send("/lottery/progress", form("activity_id", activityId), callback);
    }

    /** Draws once; the data names the prize won as {@code prizeConfigId}. */
    public static void startLottery(String activityId, boolean normal, HttpCallback<String> callback) {
        // normal goes out as "true" or "false".
        send("/lottery/draw", form("activity_id", activityId, "normal", normal), callback);
    }

    public static void fetchCheckInStatus(String activityId, HttpCallback<String> callback) {
        send("/check_in/status", form("activity_id", activityId), callback);
    }

    /** Claims the first open check-in day, whose prize this is. */
    public static void exchangePrize(String activityId, int prizeId, HttpCallback<String> callback) {
        send("/check_in/claim", form("activity_id", activityId, "prize_id", prizeId), callback);
    }

    /** Uploads an image's bytes; the data is the key the server keeps it under. */
    public static void upload(byte[] image, HttpCallback<String> callback) {
        // The raw image is the whole body, with no form fields and so no channel.
        request("/upload", image, "application/octet-stream", callback);
    }

    /**
     * Takes keys and values in turn; each key must be a String and the argument count even, or the
     * cast or the index throws. Null values go out empty and Uri.Builder percent-encodes each
     * part, so form("order_id", 7) gives channel=c&order_id=7 when the channel is c.
     */
    private static byte[] form(Object... pairs) {
        Uri.Builder builder = new Uri.Builder().appendQueryParameter("channel", channel);
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            builder.appendQueryParameter((String) pairs[i], value == null ? "" : value.toString());
        }
        return builder.build().getEncodedQuery().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(String path, byte[] form, HttpCallback<String> callback) {
        request(path, form, "application/x-www-form-urlencoded", callback);
    }

    private static void request(String path, final byte[] body, final String contentType,
                                final HttpCallback<String> callback) {
        // The url is fixed on the caller's thread, with the baseUrl current at the call.
        final String url = baseUrl + path;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                String text;
                try {
                    // A reply without an integer code fails here and is reported as -1.
                    JSONObject answer = new JSONObject(exchange(url, body, contentType));
                    code = answer.getInt("code");
                    // optString gives a nested data object as its JSON text and an empty string
                    // when the key is missing.
                    text = answer.optString(code == 0 ? "data" : "msg");
                } catch (IOException | JSONException e) {
                    code = -1;
                    // String.valueOf turns a null exception message into the text "null".
                    text = String.valueOf(e.getMessage());
                }
                final int finalCode = code;
                final String finalText = text;
                // With no callback the request still goes out and the reply is dropped.
                if (callback != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (finalCode == 0) {
                                // onSuccess always receives 0 as its code.
                                callback.onSuccess(finalCode, finalText);
                            } else {
                                callback.onFailure(finalCode, finalText);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts the body and reads the whole reply as UTF-8 text. getInputStream throws for HTTP error
     * statuses, so those arrive as an IOException and code -1; the ten-second timeouts apply to
     * connecting and to each read.
     */
    private static String exchange(String url, byte[] body, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    text.write(buffer, 0, n);
                }
                return text.toString("UTF-8");
            }
        } finally {
            // Runs whether the exchange succeeds or throws, releasing the connection.
            connection.disconnect();
        }
    }
}
