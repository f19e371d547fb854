/*
 * Declares a large set of static methods, each with no parameters, a void return and an empty
 * body. There are no fields, so every call leaves the program as it found it and none depends on
 * another having run. The methods may be called in any order and any number of times through the
 * class name, without creating an instance.
 */
package chip.cpu.sys.interfaces.activity.settings;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class SettingsTasks {

    public static void check() {
    }

    public static void clear() {
    }

    public static void flush() {
    }

    public static void initSettings() {
    }

    /**
     * load reads nothing, so calling load after save brings nothing back.
     */
    public static void load() {
    }

    public static void longSetup() {
    }

    public static void mark() {
    }

    public static void poll() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }

    public static void runH() {
    }

    /**
     * save writes nothing, since there is no storage or field here for it to write to.
     */
    public static void save() {
    }

    public static void settingsBreak() {
    }

    public static void settingsD() {
    }

    public static void settingsElse() {
    }

    public static void settingsFor() {
    }

    public static void settingsM() {
    }

    public static void settingsSynchronized() {
    }

    public static void settingsU() {
    }

    public static void stepA() {
    }

    public static void stepB() {
    }

    public static void stepByte2() {
    }

    public static void stepC() {
    }

    public static void stepCase2() {
    }

    public static void stepD() {
    }

    public static void stepDouble2() {
    }

    public static void stepElse3() {
    }

    public static void stepG() {
    }

    public static void stepH() {
    }

    public static void stepI() {
    }

    public static void stepJ() {
    }

    public static void stepL() {
    }

    public static void stepM() {
    }

    public static void stepP() {
    }

    public static void stepPackage2() {
    }

    public static void stepPrivate2() {
    }

    public static void stepS() {
    }

    public static void stepStatic2() {
    }

    public static void stepStrictfp2() {
    }

    public static void stepSwitch2() {
    }

    public static void stepSynchronized2() {
    }

    public static void stepTry3() {
    }

    public static void stepU() {
    }

    public static void stepWhile2() {
    }

    public static void stepX() {
    }

    public static void stepY() {
    }

    public static void sync() {
    }

    /**
     * tick keeps no counter, so repeated calls change nothing.
     */
    public static void tick() {
    }

    public static void trim() {
    }

    public static void update() {
    }

    /**
     * warmUp prepares nothing for later calls, so skipping it changes no other method's behaviour.
     */
    public static void warmUp() {
    }
}
