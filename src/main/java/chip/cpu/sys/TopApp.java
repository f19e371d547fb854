package chip.cpu.sys;

import android.app.Application;

import aew.WithdrawManager;
import core.AppContextHolder;

import com.to.base.network2.HttpApi;

/**
 * The app's Application. The three static hooks are called only from the probes, which run only
 * when an AppFlags flag is set; nothing tells what they did, so they are empty. At start it holds
 * the context for the SDK, points its requests at the server and loads the SDK's config.
 */
public class TopApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        HttpApi.init(this);
        WithdrawManager.loadConfig(this, null);
    }

    public static void getFuse() {
    }

    public static void refreshState() {
    }

    public static void continue__3() {
    }
}
