/*
 * Integer identifiers, one per named text used around an ongoing parking session: barrier and
 * pedestrian-door actions, account type, hourly-rate details and stop or restart labels. The
 * fields are public static but not final, so code can reassign them at runtime.
 */
package unnamed;

public final class OngoingParkingStringIds {
    public static int barrier_stop_parking = 2131952004;
    public static int ongoing_parking_account_business = 2131954858;
    public static int ongoing_parking_account_private = 2131954859;
    public static int ongoing_parking_details_hourly_rate_description = 2131954869;
    public static int ongoing_parking_details_hourly_rate_price_details_button = 2131954870;
    public static int ongoing_parking_details_hourly_rate_price_display = 2131954871;
    public static int ongoing_spot_title = 2131954944;
    public static int open_barrier = 2131954947;
    public static int open_pedestrian_door = 2131954949;
    public static int ready_to_leave = 2131955744;
    public static int select_pedestrian_door = 2131955832;
    public static int start_another_session = 2131955870;
    public static int stop_parking = 2131955917;
}
