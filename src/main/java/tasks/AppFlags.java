package tasks;

/**
 * Guards the hook calls of the files that import it. Nothing sets it, so it stays false and
 * the guarded hooks never run.
 */
public class AppFlags {
    public static boolean enabled;
}
