/*
 * Parses the server's config object into fields; only exchange_rate is required, and every other
 * key falls back to a default.
 */
package com.to.base.network2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's config from the server.
 */
public class ServerConfig {
    public String wxAppId;
    public String wxAppKey;
    public String userAgreementUrl;
    public String privacyPolicyUrl;
    public String transferTips;
    public String coinName;
    public float exchangeRate;
    /** The withdrawal the widget counts towards, in units of money. */
    public int withdrawTarget;
    /**
     * Read through its getter; false when permission_guide is missing.
     */
    private boolean permissionGuide;

    public boolean isPermissionGuideEnabled() {
        return permissionGuide;
    }

    /** Null when the text is not a config. */
    public static ServerConfig parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            ServerConfig config = new ServerConfig();
            // optString gives an empty string, not null, for a missing key.
            config.wxAppId = json.optString("wx_app_id");
            config.wxAppKey = json.optString("wx_app_key");
            config.userAgreementUrl = json.optString("user_agreement_url");
            config.privacyPolicyUrl = json.optString("privacy_policy_url");
            config.transferTips = json.optString("transfer_tips");
            config.coinName = json.optString("coin_name");
            // getDouble throws when exchange_rate is absent or not a number, so the whole parse
            // returns null; the double is narrowed to float.
            config.exchangeRate = (float) json.getDouble("exchange_rate");
            config.permissionGuide = json.optBoolean("permission_guide");
            // 1 when the key is missing or not a number.
            config.withdrawTarget = json.optInt("withdraw_target", 1);
            return config;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
