/*
 * The class has no fields and no shared state. Each method takes no arguments and returns nothing,
 * so calls can come in any order, any number of times and from any thread without changing the
 * program. Callers are bound to each name at compile time, so renaming or removing one breaks the
 * build of any code that calls it.
 */
package chip.cpu.sys.adapter;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class AdapterTasks {

    public static void adapterFor() {
    }

    /**
     * Takes no view or position, so nothing is bound.
     */
    public static void bind() {
    }

    public static void check() {
    }

    public static void load() {
    }

    /**
     * No observers or data are held here, so nothing is notified.
     */
    public static void notifyChanged() {
    }

    public static void prepare() {
    }

    public static void publicSetup() {
    }

    /**
     * Reloads nothing; a second call is the same as the first.
     */
    public static void refresh() {
    }

    public static void stepA() {
    }

    public static void stepAbstract2() {
    }

    public static void stepB() {
    }

    public static void stepBoolean3() {
    }

    public static void stepC() {
    }

    public static void stepChar2() {
    }

    public static void stepClass2() {
    }

    public static void stepConst2() {
    }

    public static void stepContinue3() {
    }

    public static void stepDo2() {
    }

    public static void stepE() {
    }

    public static void stepElse3() {
    }

    public static void stepFinally2() {
    }

    public static void stepFloat2() {
    }

    public static void stepFor2() {
    }

    public static void stepH() {
    }

    public static void stepImplements2() {
    }

    public static void stepPublic2() {
    }

    public static void stepReturn2() {
    }

    public static void stepShort2() {
    }

    public static void stepStatic2() {
    }

    public static void stepStrictfp2() {
    }

    public static void stepSuper2() {
    }

    public static void stepSynchronized2() {
    }

    public static void stepThis2() {
    }

    public static void stepTransient2() {
    }

    public static void stepVoid2() {
    }

    public static void stepVolatile2() {
    }

    public static void switchSetup() {
    }

    /**
     * There is no state to bring in line, so the call returns at once.
     */
    public static void sync() {
    }

    /**
     * Writes nothing and returns no value.
     */
    public static void update() {
    }
}
