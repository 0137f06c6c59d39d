/*
 * Holds drawable identifiers as public static int fields, one per drawable name, with no methods.
 */
package net.quarotro.android;

public final class R$drawable {
    /**
     * The fields are not final, so they are not compile-time constants. Callers read the current
     * value at run time instead of having it inlined, and the fields cannot serve as switch case
     * labels.
     */
    public static int bg_horizontal_divider = 2131230980;
    public static int bg_search_empty = 2131230988;
    public static int ic_arrow_back = 2131233492;
    public static int ic_checkmark_pink = 2131233574;
    public static int ic_launcher_background = 2131233692;
    public static int ic_launcher_foreground = 2131233693;
    public static int ic_notify = 2131233753;
    public static int ic_plus_white_sq24dp = 2131233846;
    public static int ic_push_notification = 2131233856;
    public static int ic_splash = 2131233898;
    public static int ll_checkmark_to_14dp = 2131234229;
    public static int ll_plus_to_16dp = 2131234233;
    public static int sl_close_charcoal_sq24dp = 2131234519;
    public static int splash_bottom_logo = 2131234526;
    public static int splash_bottom_logo_by_mitavik = 2131234527;
    public static int welcome_hero = 2131234609;
}
