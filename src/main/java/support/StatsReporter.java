/*
 * Writes one log line under TAG with the channel taken from HttpApi and the app's package name.
 */
package support;

import android.content.Context;

import com.lib.common.utils.LogUtils;
import com.to.base.network2.HttpApi;

/**
 * Reports the SDK's statistics events to the log.
 */
public class StatsReporter {
    public static final String TAG = "StatsReporter";

    public static void reportTestEvent(Context context) {
        LogUtils.log(TAG, "test_event", "channel=" + HttpApi.channel, "package=" + context.getPackageName());
    }
}
