/*
 * Holds only static methods that accept no arguments, return void and contain no statements. With
 * no fields and no calls to other code, the class has no state to share and imposes no call order.
 * Each method does nothing whether it is called once, many times or never.
 */
package chip.cpu.sys.interfaces.activity.similar_pic;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class SimilarPicTasks {

    public static void check() {
    }

    public static void clear() {
    }

    /**
     * compare takes no inputs and returns nothing, so it cannot report whether two things match.
     */
    public static void compare() {
    }

    public static void flush() {
    }

    /**
     * hash computes no value, and its void return gives the caller nothing to store or compare.
     */
    public static void hash() {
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

    /**
     * scan visits nothing and produces no list or count.
     */
    public static void scan() {
    }

    public static void similarD() {
    }

    public static void similarGoto() {
    }

    public static void similarJ() {
    }

    public static void similarS() {
    }

    public static void similarT() {
    }

    public static void stepA() {
    }

    public static void stepAbstract2() {
    }

    public static void stepB() {
    }

    public static void stepC() {
    }

    public static void stepClass2() {
    }

    public static void stepD() {
    }

    public static void stepF() {
    }

    public static void stepFloat2() {
    }

    public static void stepG() {
    }

    public static void stepI() {
    }

    public static void stepImplements2() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInterface2() {
    }

    public static void stepN() {
    }

    public static void stepNative3() {
    }

    public static void stepNew2() {
    }

    public static void stepO() {
    }

    public static void stepP() {
    }

    public static void stepQ() {
    }

    public static void stepSynchronized2() {
    }

    public static void stepThrows2() {
    }

    public static void stepU() {
    }

    public static void stepWhile2() {
    }

    public static void stepY() {
    }

    public static void sync() {
    }

    /**
     * Like the others, update returns immediately and alters no data.
     */
    public static void update() {
    }
}
