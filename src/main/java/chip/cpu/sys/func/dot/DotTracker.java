package chip.cpu.sys.func.dot;

/**
 * Reports how the app was woken up.
 */
public class DotTracker {

    public static void launch(int wakeType) {
        DotEvent.of("wake_launch").put("wake_type", wakeType).report();
    }
}
