/*
 * Static integer resource identifiers for the location-permission dialogs, with a title and a body
 * each for location off, precise location off and permanent denial, plus the allow and settings
 * labels.
 */
package unnamed;

public final class LocationPermissionStrings {
    /**
     * The fields are public and not final, so any code can reassign them at run time.
     */
    public static int allow = 2131951907;
    public static int dialog_location_access_is_off_body = 2131953842;
    public static int dialog_location_access_is_off_title = 2131953843;
    public static int dialog_location_access_is_permanent_denied_body = 2131953844;
    public static int dialog_location_access_is_permanent_denied_title = 2131953845;
    public static int dialog_precise_location_access_is_off_body = 2131953848;
    public static int dialog_precise_location_access_is_off_title = 2131953849;
    public static int dialog_precise_location_access_is_permanent_denied_body = 2131953850;
    public static int dialog_precise_location_access_is_permanent_denied_title = 2131953851;
    public static int settings = 2131955849;
}
