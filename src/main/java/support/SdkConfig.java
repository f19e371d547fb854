package support;

import com.to.base.network2.ServerConfig;

import core.Globals;

/**
 * The SDK's config, once the server has given it; null before.
 */
public class SdkConfig {

    public static ServerConfig getInstance() {
        return Globals.config;
    }
}
