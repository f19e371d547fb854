/*
 * Gives the short-video fragment package a set of static hooks, each with no arguments and no
 * result. Every body is empty, so a call returns at once and changes nothing. The class holds no
 * fields and no hook calls another, so calls share no state and need no order.
 */
package chip.cpu.sys.interfaces.fragment.shortvideo;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ShortVideoTasks {

    public static void check() {
    }

    /**
     * Removes nothing, so any data the caller meant to clear stays as it was.
     */
    public static void clear() {
    }

    public static void flush() {
    }

    public static void importSetup() {
    }

    public static void load() {
    }

    public static void mark() {
    }

    /**
     * Starts nothing, whatever its name says. A caller that expects playback afterwards gets none
     * from this call.
     */
    public static void play() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    public static void shortVideoF() {
    }

    public static void shortVideoJ() {
    }

    public static void shortVideoTry() {
    }

    public static void shortVideoU() {
    }

    public static void stepA() {
    }

    public static void stepByte2() {
    }

    public static void stepCatch2() {
    }

    public static void stepChar2() {
    }

    public static void stepDo2() {
    }

    public static void stepElse3() {
    }

    public static void stepImport2() {
    }

    public static void stepL() {
    }

    public static void stepNew2() {
    }

    public static void stepO() {
    }

    public static void stepProtected2() {
    }

    public static void stepSuper2() {
    }

    public static void stepSynchronized2() {
    }

    public static void stepThrow2() {
    }

    public static void stepX() {
    }

    public static void sync() {
    }

    public static void trim() {
    }

    public static void update() {
    }
}
