/*
 * Holds only static methods with no parameters and empty bodies, so a call does nothing and
 * returns at once. There are no fields, so no call depends on an earlier one and no ordering rule
 * applies, for example between start and stop. Callers reach these methods through the class name,
 * and no instance is needed.
 */
package chip.cpu.sys.interfaces.activity.main;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class MainTasks {

    public static void bind() {
    }

    public static void check() {
    }

    public static void load() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void start() {
    }

    public static void stepAbstract2() {
    }

    public static void stepByte2() {
    }

    public static void stepC() {
    }

    public static void stepDo2() {
    }

    public static void stepDouble2() {
    }

    public static void stepE() {
    }

    public static void stepElse3() {
    }

    public static void stepExtends2() {
    }

    public static void stepFor2() {
    }

    public static void stepGoto2() {
    }

    public static void stepH() {
    }

    public static void stepI() {
    }

    public static void stepJ() {
    }

    public static void stepLong2() {
    }

    public static void stepNative3() {
    }

    public static void stepProtected2() {
    }

    public static void stepPublic2() {
    }

    public static void stepQ() {
    }

    public static void stepStatic2() {
    }

    public static void stepSwitch2() {
    }

    public static void stepThrow2() {
    }

    public static void stepTransient2() {
    }

    public static void stepVoid2() {
    }

    /**
     * stop does not undo start, because both bodies are empty; calling stop without start, or
     * twice, has the same empty effect.
     */
    public static void stop() {
    }

    public static void sync() {
    }

    public static void update() {
    }
}
