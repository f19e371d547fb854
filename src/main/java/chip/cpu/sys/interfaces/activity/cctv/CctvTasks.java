package chip.cpu.sys.interfaces.activity.cctv;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class CctvTasks {

    public static void check() {
    }

    public static void clear() {
    }

    public static void connect() {
    }

    public static void count() {
    }

    public static void finalSetup() {
    }

    public static void floatSetup() {
    }

    public static void flush() {
    }

    public static void init() {
    }

    public static void load() {
    }

    public static void mark() {
    }

    public static void newCctv() {
    }

    public static void pause() {
    }

    public static void play() {
    }

    public static void prepare() {
    }

    public static void prepareCctv() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    public static void sync() {
    }

    public static void trim() {
    }

    public static void update() {
    }
}
