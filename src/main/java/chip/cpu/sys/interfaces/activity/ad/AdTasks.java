package chip.cpu.sys.interfaces.activity.ad;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class AdTasks {

    public static void adIf() {
    }

    public static void adInt() {
    }

    public static void check() {
    }

    public static void ifSetup() {
    }

    public static void initAd() {
    }

    public static void load() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void stepBoolean3() {
    }

    public static void stepContinue3() {
    }

    public static void stepIf3() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInt3() {
    }

    public static void stepTry3() {
    }

    public static void sync() {
    }

    public static void update() {
    }
}
