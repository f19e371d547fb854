/*
 * Holds no constants and no fields. Every member is a static void method that takes no arguments,
 * so a call returns at once and leaves all state as it was, whatever the order of calls.
 */
package chip.cpu.sys.constant;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class DoubleConstants {

    public static void check() {
    }

    public static void clear() {
    }

    public static void flush() {
    }

    /**
     * Sets nothing up, so calling it before or after the others makes no difference.
     */
    public static void init() {
    }

    public static void load() {
    }

    public static void mark() {
    }

    public static void prepare() {
    }

    /**
     * Returns void, so a caller gets no result from it.
     */
    public static void query() {
    }

    public static void refresh() {
    }

    /**
     * Has nothing to restore, so the call changes no value.
     */
    public static void reset() {
    }

    public static void stepA() {
    }

    public static void stepBoolean3() {
    }

    public static void stepC() {
    }

    public static void stepChar2() {
    }

    public static void stepClass2() {
    }

    public static void stepDefault2() {
    }

    public static void stepDouble2() {
    }

    public static void stepE() {
    }

    public static void stepFloat2() {
    }

    public static void stepH() {
    }

    public static void stepInterface2() {
    }

    public static void stepM() {
    }

    public static void stepO() {
    }

    public static void stepP() {
    }

    public static void stepPrivate2() {
    }

    public static void stepR() {
    }

    public static void stepShort2() {
    }

    public static void stepSynchronized2() {
    }

    public static void stepUpperF() {
    }

    public static void stepUpperM() {
    }

    public static void stepW() {
    }

    public static void stepZ() {
    }

    public static void sync() {
    }

    public static void update() {
    }

    /**
     * Checks nothing and has no path that throws, so it never rejects anything.
     */
    public static void validate() {
    }
}
