/*
 * Gives the main fragment package a set of static hooks, each with no arguments and no result. All
 * bodies are empty, so a call only returns. There are no fields and no calls between hooks, so
 * they share no state and need no order or count of calls.
 */
package chip.cpu.sys.interfaces.fragment.main;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class MainFragmentTasks {

    /**
     * Returns nothing and does nothing, so it can neither report a problem nor stop the caller.
     */
    public static void check() {
    }

    public static void extendsSetup() {
    }

    /**
     * Releases nothing and ends nothing, so a caller's later steps run as if it had not been
     * called.
     */
    public static void finish() {
    }

    public static void forSetup() {
    }

    public static void mainFragmentB() {
    }

    public static void mainFragmentCatch() {
    }

    public static void mainFragmentPackage() {
    }

    public static void mainFragmentPrivate() {
    }

    public static void mainFragmentStrictfp() {
    }

    public static void mainFragmentTransient() {
    }

    public static void prepare() {
    }

    public static void stepA() {
    }

    public static void stepByte2() {
    }

    public static void stepC() {
    }

    public static void stepCase2() {
    }

    public static void stepChar2() {
    }

    public static void stepClass2() {
    }

    public static void stepConst2() {
    }

    public static void stepE() {
    }

    public static void stepElse3() {
    }

    public static void stepF() {
    }

    public static void stepFloat2() {
    }

    public static void stepImport2() {
    }

    public static void stepInt3() {
    }

    public static void stepInterface2() {
    }

    public static void stepL() {
    }

    public static void stepLong2() {
    }

    public static void stepProtected2() {
    }

    public static void stepPublic2() {
    }

    public static void stepReturn2() {
    }

    public static void stepStatic2() {
    }

    public static void stepSuper2() {
    }

    public static void stepSwitch2() {
    }

    public static void stepThrows2() {
    }

    public static void stepWhile2() {
    }
}
