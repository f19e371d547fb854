package chip.cpu.sys.func.dot;

/**
 * Reports that a page (see {@link AppSaPage}) was launched or clicked.
 */
public class PageLauncher {

    public static void launch(String page) {
        DotEvent.of("page_launch").put("page", page).report();
    }

    public static void clickAction(String page) {
        DotEvent.of("click_action").put("page", page).report();
    }
}
