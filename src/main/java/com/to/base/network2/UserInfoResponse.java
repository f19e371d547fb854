/*
 * Parses the user reply into public fields, with getUid and getOpenId as accessors.
 */
package com.to.base.network2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's account: ids, the bound WeChat open id, balances and sign-in days.
 */
public class UserInfoResponse {
    public String appId;
    public String userId;
    public String token;
    public String openId;
    public float coins;
    public double redPacketBalance;
    public double cardBalance;
    public int signInDays;

    public String getUid() {
        return userId;
    }

    public String getOpenId() {
        return openId;
    }

    /** Null when the text is not a user. */
    public static UserInfoResponse parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            UserInfoResponse user = new UserInfoResponse();
            user.appId = json.optString("app_id");
            // user_id is the only required key: without it parse returns null, while the other
            // keys fall back to empty strings or zero.
            user.userId = json.getString("user_id");
            user.token = json.optString("token");
            user.openId = json.optString("open_id");
            // Coins are read as a double and narrowed to float, so 0.1 is stored as the nearest
            // float and values with many digits lose precision.
            user.coins = (float) json.optDouble("coins", 0);
            user.redPacketBalance = json.optDouble("red_packet_balance", 0);
            user.cardBalance = json.optDouble("card_balance", 0);
            user.signInDays = json.optInt("sign_in_days");
            return user;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
