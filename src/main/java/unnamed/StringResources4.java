package unnamed;

/**
 * Static, non-final int identifiers for the texts of a not-installed prompt (title, body and three
 * buttons) and of a support waiting and finalizing state. Because they are not final, they are not
 * compile-time constants and can be reassigned.
 */
public final class StringResources4 {
    public static int swish_not_installed_button_cancel = 2131955989;
    public static int swish_not_installed_button_change_mop = 2131955990;
    public static int swish_not_installed_button_install = 2131955991;
    public static int swish_not_installed_text = 2131955992;
    public static int swish_not_installed_title = 2131955993;
    public static int swish_support_finalizing = 2131955998;
    public static int swish_support_wait_cancel = 2131955999;
    public static int swish_support_wait_text = 2131956000;
}
