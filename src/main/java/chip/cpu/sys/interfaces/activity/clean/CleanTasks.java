/*
 * Groups static methods that take no arguments and have empty bodies, so each call returns at
 * once, changes nothing and yields no value. The class declares no fields, so the methods share no
 * state and keep no call order; any of them may be called any number of times, in any sequence. No
 * constructor is written, so Java supplies a public no-argument one, and an instance would carry
 * no data.
 */
package chip.cpu.sys.interfaces.activity.clean;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class CleanTasks {

    public static void byteSetup() {
    }

    public static void check() {
    }

    public static void classSetup() {
    }

    /**
     * Like every other method here, clean does nothing, so any result a caller expects from this
     * call has to come from somewhere else.
     */
    public static void clean() {
    }

    public static void cleanB() {
    }

    public static void cleanO() {
    }

    public static void cleanQ() {
    }

    public static void cleanR() {
    }

    public static void clear() {
    }

    public static void clearCache() {
    }

    public static void doSetup() {
    }

    public static void finish() {
    }

    public static void flush() {
    }

    public static void load() {
    }

    public static void mark() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    public static void scan() {
    }

    public static void showClean() {
    }

    public static void stepC() {
    }

    public static void stepConst2() {
    }

    public static void stepFloat2() {
    }

    public static void stepImport2() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInterface2() {
    }

    public static void stepJ() {
    }

    public static void stepM() {
    }

    public static void stepP() {
    }

    public static void stepPackage2() {
    }

    public static void stepSuper2() {
    }

    public static void stepThrows2() {
    }

    public static void stepVoid2() {
    }

    public static void sync() {
    }

    public static void trim() {
    }

    public static void update() {
    }
}
