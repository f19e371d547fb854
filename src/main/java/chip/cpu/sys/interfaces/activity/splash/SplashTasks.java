/*
 * Consists of static methods without arguments and with empty bodies, so every call returns
 * straight away with no side effect and no value. The class has no fields and no method calls
 * another, so the order of calls and any repetition make no difference.
 */
package chip.cpu.sys.interfaces.activity.splash;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class SplashTasks {

    public static void check() {
    }

    public static void clear() {
    }

    public static void create() {
    }

    public static void floatSetup() {
    }

    public static void flush() {
    }

    public static void load() {
    }

    public static void mark() {
    }

    public static void prepare() {
    }

    public static void prepareSplash() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    /**
     * run executes nothing; there is no task or thread behind it.
     */
    public static void run() {
    }

    /**
     * show displays nothing and touches no view or window.
     */
    public static void show() {
    }

    public static void splashFor() {
    }

    public static void splashImplements() {
    }

    public static void splashInstanceof() {
    }

    public static void splashNew() {
    }

    public static void splashVolatile() {
    }

    /**
     * startSplash starts nothing and schedules no later work, so nothing follows from calling it.
     */
    public static void startSplash() {
    }

    public static void stepBreak2() {
    }

    public static void stepCase2() {
    }

    public static void stepCatch2() {
    }

    public static void stepConst2() {
    }

    public static void stepContinue3() {
    }

    public static void stepFinal2() {
    }

    public static void stepFloat2() {
    }

    public static void stepFor2() {
    }

    public static void stepImplements2() {
    }

    public static void stepNative3() {
    }

    public static void stepStrictfp2() {
    }

    public static void stepThrow2() {
    }

    public static void stepTry3() {
    }

    public static void stepVolatile2() {
    }

    public static void sync() {
    }

    public static void trim() {
    }

    public static void update() {
    }
}
