package chip.cpu.sys.func.dot;

/**
 * Names of the pages that are reported when they are launched or clicked.
 */
public class AppSaPage {
    public static final String JPUSH_WAKE = "jpush_wake";
    public static final String FEEDS_TAB = "feeds_tab";
}
