/*
 * Static table of Android string resource ids for the park-by-order screens: adding a discount at
 * confirmation, duration chooser chips, duplicate-parking, error, extend-error and no-return-time
 * messages, and a parking-not-allowed title.
 */
package unnamed;

public final class ParkByOrderStringResources {
    /**
     * The fields are not final, so code reads whatever value each one holds at the time of use.
     */
    public static int strings_park_by_order_confirmation_add_discount_description = 2131955935;
    public static int strings_park_by_order_confirmation_add_discount_long_title = 2131955936;
    public static int strings_park_by_order_confirmation_add_discount_short_title = 2131955937;
    public static int strings_park_by_order_duration_chooser_max_time_chip = 2131955948;
    public static int strings_park_by_order_duration_chooser_min_time_chip = 2131955949;
    /**
     * Duplicate-parking, error, extend-error and no-return-time entries each come as a title and
     * description pair that share a name prefix.
     */
    public static int strings_park_by_order_duration_duplicate_parking_description = 2131955952;
    public static int strings_park_by_order_duration_duplicate_parking_title = 2131955953;
    public static int strings_park_by_order_duration_error_description = 2131955954;
    public static int strings_park_by_order_duration_error_extend_description = 2131955955;
    public static int strings_park_by_order_duration_error_extend_title = 2131955956;
    public static int strings_park_by_order_duration_error_title = 2131955957;
    public static int strings_park_by_order_duration_no_return_time_description = 2131955958;
    public static int strings_park_by_order_duration_no_return_time_title = 2131955959;
    public static int strings_park_by_order_parking_not_allowed_at_this_moment_title = 2131955969;
}
