/*
 * Offers static methods without arguments whose bodies hold no statements, so every call does
 * nothing and returns void. The class has no fields and no method calls another, so there is no
 * shared state and no required order. The same method may be called repeatedly, with the same lack
 * of effect.
 */
package chip.cpu.sys.interfaces.fragment.cooling;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class CoolingTasks {

    public static void coolingBoolean() {
    }

    public static void coolingClass() {
    }

    public static void coolingDefault() {
    }

    public static void coolingGoto() {
    }

    public static void coolingIf() {
    }

    public static void coolingReturn() {
    }

    public static void coolingStrictfp() {
    }

    public static void coolingSynchronized() {
    }

    /**
     * coolingThrows throws nothing and declares no checked exception, so callers need no try
     * block.
     */
    public static void coolingThrows() {
    }

    public static void interfaceSetup() {
    }

    /**
     * prepare readies nothing, and refresh and the other methods do not depend on it.
     */
    public static void prepare() {
    }

    /**
     * refresh re-reads no data and updates no view.
     */
    public static void refresh() {
    }

    public static void stepA() {
    }

    public static void stepAbstract2() {
    }

    public static void stepBreak2() {
    }

    public static void stepCase2() {
    }

    public static void stepChar2() {
    }

    public static void stepConst2() {
    }

    public static void stepDo2() {
    }

    public static void stepDouble2() {
    }

    public static void stepElse3() {
    }

    public static void stepGoto2() {
    }

    public static void stepIf3() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInt3() {
    }

    public static void stepLong2() {
    }

    public static void stepPackage2() {
    }

    public static void stepProtected2() {
    }

    public static void stepPublic2() {
    }

    public static void stepStatic2() {
    }

    public static void stepStrictfp2() {
    }

    public static void stepSynchronized2() {
    }

    public static void stepTry3() {
    }

    public static void stepVoid2() {
    }

    public static void stepVolatile2() {
    }

    /**
     * The final method is empty as well, so the class ends with no cleanup to perform.
     */
    public static void stepWhile2() {
    }
}
