/*
 * Fetches the server config through HttpApi.getConfig and, on a parsed result, stores it in
 * Globals.config and copies its rate and coin name into WithdrawConstants before passing the reply
 * on. The WeChat getters read Globals.config, so they return null until a load has succeeded. A
 * failed request or an unparseable body goes to the caller's onFailure and leaves the earlier
 * globals as they were.
 */
package aew;

import android.content.Context;

import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.ServerConfig;

import core.Globals;
import support.WithdrawConstants;

/**
 * Loads the SDK's config from the server into {@link Globals#config}, with the coins' name and
 * rate, and answers the WeChat app id and key it names.
 */
public class WithdrawManager {

    /**
     * Null until loadConfig has stored a parsed config.
     */
    public static String getWxAppId() {
        return Globals.config == null ? null : Globals.config.wxAppId;
    }

    public static String getWxAppKey() {
        return Globals.config == null ? null : Globals.config.wxAppKey;
    }

    public static void loadConfig(Context context, HttpCallback<String> callback) {
        HttpApi.getConfig(new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                ServerConfig config = ServerConfig.parse(data);
                if (config == null) {
                    // An unparseable body is sent down the failure path with the success code and
                    // the raw body as message, so the caller handles one kind of failure.
                    onFailure(code, data);
                    return;
                }
                Globals.config = config;
                WithdrawConstants.exchangeRate = config.exchangeRate;
                WithdrawConstants.coinsName = config.coinName;
                // Coins per 10000 of rate, truncated by the int cast: a rate of 3 gives 3333.
                WithdrawConstants.unitAmount = (int) (10000 / config.exchangeRate);
                // The callback may be null, as TopApp passes, so a load can run just to fill the
                // globals.
                if (callback != null) {
                    callback.onSuccess(code, data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }
        });
    }
}
