/*
 * Static holder of integer ids for error strings: two fields take their values from R.string and
 * one holds a literal id.
 */
package unnamed;

public final class ErrorStringResources {
    public static int mfv_error_license_plate_validation = 2131820545;
    public static int error_11327_start_parking_upgrade_to_standard_package = R.string.error_11327_start_parking_upgrade_to_standard_package;
    public static int error_11345_start_parking_upgrade_to_zurich_package = R.string.error_11345_start_parking_upgrade_for_zurich_package;
}
