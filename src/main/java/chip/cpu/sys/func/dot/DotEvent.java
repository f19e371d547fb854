package chip.cpu.sys.func.dot;

import com.lib.common.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event: a name and its values. No analytics server is named, so {@link #report()}
 * writes the event to the log under the tag {@link #TAG}.
 */
public class DotEvent {
    public static final String TAG = "DotEvent";

    private final String name;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private DotEvent(String name) {
        this.name = name;
    }

    public static DotEvent of(String name) {
        return new DotEvent(name);
    }

    public DotEvent put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public void report() {
        LogUtils.log(TAG, name, values);
    }
}
