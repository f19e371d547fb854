/*
 * Holds no database, connection, cursor or field of any kind. Each method is static, takes no
 * arguments and returns void, so no call has any effect and none depends on another having run
 * first.
 */
package chip.cpu.sys.dao;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class DaoTasks {

    public static void breakSetup() {
    }

    public static void catchSetup() {
    }

    public static void check() {
    }

    /**
     * Can be called with no prior open, since nothing is released.
     */
    public static void close() {
    }

    public static void daoBreak() {
    }

    public static void daoConst() {
    }

    public static void daoContinue() {
    }

    public static void daoFor() {
    }

    public static void daoIf() {
    }

    public static void daoInstanceof() {
    }

    public static void daoInt() {
    }

    public static void daoNative() {
    }

    public static void daoTry() {
    }

    /**
     * Has no buffer to write out.
     */
    public static void flush() {
    }

    /**
     * Loads no rows and returns nothing.
     */
    public static void load() {
    }

    /**
     * Opens nothing, so a call need not be matched by close.
     */
    public static void open() {
    }

    public static void prepare() {
    }

    /**
     * Runs no query and gives the caller no result.
     */
    public static void query() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    public static void stepBoolean3() {
    }

    public static void stepCase2() {
    }

    public static void stepCatch2() {
    }

    public static void stepConst2() {
    }

    public static void stepElse3() {
    }

    public static void stepFor2() {
    }

    public static void stepIf3() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepNative3() {
    }

    public static void stepTry3() {
    }

    public static void sync() {
    }

    public static void update() {
    }
}
