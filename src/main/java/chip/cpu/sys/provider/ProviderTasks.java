/*
 * Gives the provider package a set of static hooks that take no arguments and return nothing. All
 * bodies are empty, so a call only returns. Because no hook has a result, hooks named for queries
 * or checks give their caller nothing to read. With no fields and no calls between hooks, they
 * keep no state and need no order.
 */
package chip.cpu.sys.provider;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ProviderTasks {

    /**
     * Performs no test and cannot fail, so it never stops the caller.
     */
    public static void check() {
    }

    public static void clear() {
    }

    public static void flush() {
    }

    public static void load() {
    }

    public static void mark() {
    }

    public static void poll() {
    }

    /**
     * Prepares nothing. Later hooks in the class do not depend on it running first.
     */
    public static void prepare() {
    }

    public static void providerBreak() {
    }

    public static void providerDefault() {
    }

    public static void providerInstanceof() {
    }

    public static void providerSuper() {
    }

    /**
     * Returns void and does nothing, so no rows or values come back from it.
     */
    public static void query() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    public static void stepBoolean3() {
    }

    public static void stepBreak2() {
    }

    public static void stepByte2() {
    }

    public static void stepCase2() {
    }

    public static void stepCatch2() {
    }

    public static void stepChar2() {
    }

    public static void stepConst2() {
    }

    public static void stepDefault2() {
    }

    public static void stepDo2() {
    }

    public static void stepDouble2() {
    }

    public static void stepE() {
    }

    public static void stepExtends2() {
    }

    public static void stepFloat2() {
    }

    public static void stepFor2() {
    }

    public static void stepImplements2() {
    }

    public static void stepImport2() {
    }

    public static void stepInt3() {
    }

    public static void stepProtected2() {
    }

    public static void stepPublic2() {
    }

    public static void stepReturn2() {
    }

    public static void stepStrictfp2() {
    }

    public static void stepSwitch2() {
    }

    public static void stepThis2() {
    }

    public static void stepTransient2() {
    }

    public static void stepVolatile2() {
    }

    public static void stepWhile2() {
    }

    public static void sync() {
    }

    public static void synchronizedSetup() {
    }

    public static void trim() {
    }

    public static void update() {
    }
}
