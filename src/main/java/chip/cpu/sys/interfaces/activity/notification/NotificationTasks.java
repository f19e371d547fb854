/*
 * Collects static methods that take no arguments, return nothing and have empty bodies. The class
 * keeps no fields and calls no other code, so each method is independent: a call leaves nothing
 * behind that another could read, and the order or number of calls makes no difference. The names
 * overlap with methods in the other task classes, but each is a separate method, chosen by the
 * class qualifier at the call site.
 */
package chip.cpu.sys.interfaces.activity.notification;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class NotificationTasks {

    /**
     * cancel has an empty body, so it removes nothing that post might have added, and post itself
     * adds nothing.
     */
    public static void cancel() {
    }

    public static void check() {
    }

    public static void clear() {
    }

    public static void flush() {
    }

    public static void implementsSetup() {
    }

    public static void load() {
    }

    public static void mark() {
    }

    public static void post() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    public static void stepA() {
    }

    public static void stepByte2() {
    }

    public static void stepChar2() {
    }

    public static void stepContinue3() {
    }

    public static void stepDefault2() {
    }

    public static void stepDouble2() {
    }

    public static void stepElse3() {
    }

    public static void stepF() {
    }

    public static void stepFinal2() {
    }

    public static void stepFor2() {
    }

    public static void stepG() {
    }

    public static void stepIf3() {
    }

    public static void stepInterface2() {
    }

    public static void stepK() {
    }

    public static void stepPrivate2() {
    }

    public static void stepReturn2() {
    }

    public static void stepStatic2() {
    }

    public static void stepStrictfp2() {
    }

    public static void stepSwitch2() {
    }

    public static void stepSynchronized2() {
    }

    public static void stepThis2() {
    }

    public static void stepTransient2() {
    }

    public static void stepTry3() {
    }

    public static void stepVoid2() {
    }

    public static void stepWhile2() {
    }

    public static void sync() {
    }

    public static void trim() {
    }

    public static void update() {
    }

    /**
     * This method throws nothing and declares no exception, so a caller needs no try block around
     * it.
     */
    public static void volatileSetup() {
    }
}
