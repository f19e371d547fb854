/*
 * Contains static methods without arguments whose bodies are empty, so each call has no effect and
 * returns nothing. There are no fields, so no state exists to share or reset, and the methods need
 * no particular calling order.
 */
package chip.cpu.sys.interfaces.fragment.cctv;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class CctvFragmentTasks {

    public static void cctvFragmentDefault() {
    }

    public static void cctvFragmentFinal() {
    }

    public static void cctvFragmentLong() {
    }

    public static void cctvFragmentSuper() {
    }

    public static void check() {
    }

    public static void clear() {
    }

    /**
     * connect opens no connection and cannot fail, because it always returns normally.
     */
    public static void connect() {
    }

    public static void continueSetup() {
    }

    public static void flush() {
    }

    public static void load() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    /**
     * reset has no state to restore, so calling it before or after any other method changes
     * nothing.
     */
    public static void reset() {
    }

    public static void stepBoolean3() {
    }

    public static void stepCatch2() {
    }

    public static void stepConst2() {
    }

    public static void stepExtends2() {
    }

    public static void stepFloat2() {
    }

    public static void stepFor2() {
    }

    public static void stepIf3() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInt3() {
    }

    public static void stepLong2() {
    }

    public static void stepNew2() {
    }

    public static void stepPackage2() {
    }

    public static void stepSuper2() {
    }

    public static void stepSwitch2() {
    }

    public static void stepThis2() {
    }

    public static void stepThrows2() {
    }

    public static void stepTry3() {
    }

    public static void sync() {
    }

    public static void update() {
    }
}
