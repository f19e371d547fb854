package core;

import com.to.base.network2.ServerConfig;

/**
 * State shared across the SDK: the config loaded from the server, null until it has loaded.
 */
public class Globals {
    public static ServerConfig config;
}
