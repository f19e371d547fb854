/*
 * Declares static methods with no parameters and empty bodies; each returns at once, touches no
 * data and gives no result. The class keeps no fields, so nothing links one call to another, there
 * is no setup step to run first and there is no order to keep. The methods are reached by the
 * class name, and an instance would hold nothing.
 */
package chip.cpu.sys.interfaces.fragment.common;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class CommonTasks {

    public static void check() {
    }

    public static void clear() {
    }

    public static void create() {
    }

    public static void flush() {
    }

    public static void ifSetup() {
    }

    /**
     * init initializes nothing, and the other methods behave the same whether or not it has run.
     */
    public static void init() {
    }

    public static void load() {
    }

    public static void loadCommon() {
    }

    public static void mark() {
    }

    public static void prepare() {
    }

    /**
     * probe checks nothing and has no return value with which to report a finding.
     */
    public static void probe() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    public static void stepAbstract2() {
    }

    public static void stepBoolean3() {
    }

    public static void stepByte2() {
    }

    public static void stepC() {
    }

    public static void stepClass2() {
    }

    public static void stepContinue3() {
    }

    public static void stepD() {
    }

    public static void stepDefault2() {
    }

    public static void stepE() {
    }

    public static void stepF() {
    }

    public static void stepFinal2() {
    }

    public static void stepFloat2() {
    }

    public static void stepI() {
    }

    public static void stepImport2() {
    }

    public static void stepJ() {
    }

    public static void stepK() {
    }

    public static void stepLong2() {
    }

    public static void stepM() {
    }

    public static void stepPrivate2() {
    }

    public static void stepProtected2() {
    }

    public static void stepShort2() {
    }

    public static void stepSynchronized2() {
    }

    public static void stepT() {
    }

    public static void stepThis2() {
    }

    public static void stepUpperD() {
    }

    public static void stepV() {
    }

    public static void stepVolatile2() {
    }

    public static void sync() {
    }

    /**
     * touch changes no timestamp, flag or field.
     */
    public static void touch() {
    }

    public static void transientSetup() {
    }

    public static void update() {
    }

    /**
     * warmUp, the last method in the class, preloads nothing.
     */
    public static void warmUp() {
    }
}
