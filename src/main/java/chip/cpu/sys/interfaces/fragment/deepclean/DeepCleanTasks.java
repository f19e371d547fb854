/*
 * Gives the deep-clean fragment package a set of static hooks that take no arguments and return
 * nothing. Every body is empty, so a call has no effect and its own code cannot throw. The class
 * keeps no fields and no hook calls another, so the hooks share no state, need no order among
 * themselves and may run any number of times.
 */
package chip.cpu.sys.interfaces.fragment.deepclean;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class DeepCleanTasks {

    public static void deepCleanByte() {
    }

    public static void deepCleanConst() {
    }

    public static void deepCleanDefault() {
    }

    public static void deepCleanExtends() {
    }

    public static void deepCleanG() {
    }

    public static void deepCleanInt() {
    }

    public static void deepCleanPublic() {
    }

    public static void deepCleanThrow() {
    }

    /**
     * Despite its name, this sets nothing up, so no later hook can depend on it having run.
     */
    public static void prepare() {
    }

    public static void stepByte2() {
    }

    public static void stepConst2() {
    }

    public static void stepDo2() {
    }

    public static void stepDouble2() {
    }

    public static void stepE() {
    }

    public static void stepExtends2() {
    }

    public static void stepFinally2() {
    }

    public static void stepFor2() {
    }

    public static void stepImport2() {
    }

    public static void stepN() {
    }

    public static void stepO() {
    }

    public static void stepProtected2() {
    }

    public static void stepReturn2() {
    }

    public static void stepShort2() {
    }

    public static void stepSwitch2() {
    }

    public static void stepThis2() {
    }

    public static void stepThrows2() {
    }

    public static void stepTransient2() {
    }

    public static void stepWhile2() {
    }

    public static void strictSetup() {
    }
}
