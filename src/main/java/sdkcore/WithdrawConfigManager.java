package sdkcore;

import com.to.base.network2.ServerConfig;

import core.Globals;

/**
 * The withdraw settings of the server's config (the transfer tips); null before it loads.
 */
public class WithdrawConfigManager {

    public static ServerConfig getWithdrawConfig() {
        return Globals.config;
    }
}
