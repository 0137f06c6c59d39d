/*
 * Holds a flat table of integer identifiers, one static field per message used around parking
 * barriers and special price breakdowns. Callers read a field and pass the number on; nothing here
 * looks values up or validates them.
 */
package unnamed;

/**
 * The fields are static but not final, so they are not compile-time constants. They cannot serve
 * as switch case labels, and they are read at runtime rather than inlined. Any code can reassign
 * one, and every later reader then sees the new value.
 */
public final class StringResources9 {

    /**
     * Values are listed in ascending numeric order. Keeping that order makes a duplicate easy to
     * spot when adding an entry, since two fields sharing a number would be indistinguishable to
     * callers.
     */
    public static int barrier_parking_confirm_message = 2131952003;

    public static int parking_barrier_area_cannot_be_entered = 2131955063;

    public static int parking_barrier_check_parking_area = 2131955064;

    public static int parking_barrier_close = 2131955065;

    public static int parking_barrier_confirm_exit_ready = 2131955066;

    public static int parking_barrier_confirmation_toast_success = 2131955067;

    public static int parking_barrier_exit_barrier = 2131955068;

    public static int parking_barrier_flow_not_supported = 2131955069;

    public static int parking_barrier_generic_error_message = 2131955070;

    public static int parking_barrier_instructions = 2131955071;

    public static int parking_barrier_instructions_drive_to_entrance = 2131955072;

    public static int parking_barrier_instructions_exit_barrier = 2131955073;

    public static int parking_barrier_instructions_open_barrier = 2131955074;

    public static int parking_barrier_no_spots_available = 2131955075;

    public static int parking_barrier_open_barrier = 2131955076;

    public static int parking_barrier_open_door = 2131955077;

    public static int parking_barrier_open_exit_barrier = 2131955078;

    public static int parking_barrier_open_pedestrian_barrier = 2131955079;

    public static int parking_barrier_open_start_parking = 2131955080;

    public static int parking_barrier_open_stop_parking = 2131955081;

    public static int parking_barrier_parking_cost = 2131955083;

    public static int parking_barrier_parking_started = 2131955084;

    public static int parking_barrier_parking_stopped = 2131955085;

    public static int parking_barrier_pedestrian_door = 2131955086;

    public static int parking_barrier_price_details = 2131955087;

    public static int parking_barrier_price_info_check_area_details = 2131955088;

    public static int parking_barrier_read_more = 2131955089;

    public static int parking_barrier_ready_to_leave = 2131955090;

    public static int parking_barrier_retry = 2131955091;

    public static int parking_barrier_scan_qr_code = 2131955092;

    public static int parking_barrier_service_fee_details = 2131955093;

    public static int parking_barrier_service_fee_details_with_values = 2131955094;

    public static int parking_barrier_start_not_parking = 2131955095;

    public static int parking_barrier_start_parking = 2131955096;

    public static int parking_barrier_start_parking_button = 2131955097;

    public static int parking_barrier_tariff_banner_info = 2131955098;

    public static int parking_barrier_total_cost_calculating = 2131955099;

    public static int parking_barrier_total_cost_info = 2131955100;

    public static int parking_barrier_use_code_open_door = 2131955101;

    /**
     * The two special price entries follow the barrier entries in the same ascending order, though
     * their numbers are not contiguous with them.
     */
    public static int parking_special_price_breakdown_pay_per_use = 2131955205;

    public static int parking_special_price_breakdown_subscription = 2131955206;
}
