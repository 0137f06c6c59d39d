/*
 * Holds four mutable static int resource IDs for the error and retry texts of a Chrome tab.
 */
package unnamed;

public final class ChromeTabStringIds {
    public static int chrome_tab_error_cancel_text = 2131952406;
    public static int chrome_tab_error_try_again_text = 2131952407;
    public static int chrome_tab_generic_error_message = 2131952408;
    public static int chrome_tab_network_error_message = 2131952409;
}
