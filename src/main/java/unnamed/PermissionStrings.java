/*
 * Static int resource ids for the allow and deny button labels and the location permission
 * messages.
 */
package unnamed;

public final class PermissionStrings {
    public static int permission_button_allow = 2131955563;
    public static int permission_button_deny = 2131955564;
    public static int permission_location_denied = 2131955565;
    public static int permission_location_never_ask = 2131955566;
    public static int permission_location_rationale = 2131955567;
}
