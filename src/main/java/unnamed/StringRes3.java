/*
 * Integer identifiers for update-flow text, one public static non-final int per name, ascending
 * with 2131956184 and 2131956187 skipped.
 */
package unnamed;

public final class StringRes3 {
    public static int update_charging_proc_error_title = 2131956181;
    public static int update_charging_proc_success_popup_title = 2131956182;
    public static int update_charging_proc_success_popup_title_parking_included = 2131956183;
    public static int update_parking_proc_error_title = 2131956185;
    public static int update_parking_proc_success_popup_title = 2131956186;
    public static int update_proc_loading_title = 2131956188;
}
