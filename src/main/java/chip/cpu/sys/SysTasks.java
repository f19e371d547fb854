package chip.cpu.sys;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class SysTasks {

    public static void check() {
    }

    public static void clear() {
    }

    public static void create() {
    }

    public static void encode() {
    }

    public static void flush() {
    }

    public static void implementsSetup() {
    }

    public static void init() {
    }

    public static void load() {
    }

    public static void mark() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void report() {
    }

    public static void reset() {
    }

    public static void sync() {
    }

    public static void transientSetup() {
    }

    public static void update() {
    }

    public static void warmUp() {
    }
}
