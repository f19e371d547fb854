/*
 * Has no fields and no shared state. Each method is static, takes no arguments and returns void,
 * so a call leaves the program as it was and the calls may come in any order. Callers are bound to
 * each name at compile time, so renaming or removing one breaks the build of any code that calls
 * it.
 */
package chip.cpu.sys.interfaces.activity.apps;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class AppsTasks {

    public static void appsPrivate() {
    }

    public static void appsVolatile() {
    }

    public static void check() {
    }

    public static void clear() {
    }

    /**
     * Ends nothing; callers go on as if it had not been called.
     */
    public static void finish() {
    }

    public static void flush() {
    }

    public static void gotoSetup() {
    }

    public static void interfaceSetup() {
    }

    /**
     * Reads no data and returns no value.
     */
    public static void load() {
    }

    /**
     * Returns no size, so no caller can read a measurement from it.
     */
    public static void measure() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    /**
     * Scans nothing and reports no result.
     */
    public static void scan() {
    }

    public static void stepCase2() {
    }

    public static void stepClass2() {
    }

    public static void stepConst2() {
    }

    public static void stepContinue3() {
    }

    public static void stepDouble2() {
    }

    public static void stepFloat2() {
    }

    public static void stepIf3() {
    }

    public static void stepImplements2() {
    }

    public static void stepImport2() {
    }

    public static void stepInt3() {
    }

    public static void stepNative3() {
    }

    public static void stepPackage2() {
    }

    public static void stepStatic2() {
    }

    public static void stepStrictfp2() {
    }

    public static void stepSuper2() {
    }

    public static void stepSwitch2() {
    }

    public static void stepThrow2() {
    }

    public static void stepTry3() {
    }

    public static void stepVoid2() {
    }

    public static void sync() {
    }

    public static void update() {
    }

    /**
     * Prepares and caches nothing, so a later call costs the same as the first.
     */
    public static void warmUp() {
    }
}
