/*
 * Static table of literal integer ids for the park-by-order screens, grouped by name prefix. The
 * fields are public and not final, so any class can reassign one at runtime and every later read
 * sees the new value.
 */
package unnamed;

public final class ParkByOrderStringIds {
    /**
     * Within a run the values rise by one in field order, as here with 2131954981, 2131954982 and
     * 2131954983, and a jump in value marks the start of the next run.
     */
    public static int park_by_order_prevent_free_parking_cancel_button = 2131954981;
    public static int park_by_order_prevent_free_parking_description = 2131954982;
    public static int park_by_order_prevent_free_parking_return_to_map_button = 2131954983;
    /**
     * From this field to pbo_start_space_selector_header the values form one unbroken run of 23
     * consecutive ids, 2131955521 through 2131955543.
     */
    public static int pbo_confirmation_space_selector_header = 2131955521;
    public static int pbo_error_banner_inactive_account_action = 2131955522;
    public static int pbo_error_banner_inactive_account_body = 2131955523;
    public static int pbo_error_banner_inactive_account_title = 2131955524;
    public static int pbo_space_selector_cta_update = 2131955525;
    public static int pbo_space_selector_freetype_text_field_label = 2131955526;
    public static int pbo_space_selector_search_placeholder = 2131955527;
    public static int pbo_space_selector_search_title = 2131955528;
    /**
     * The start_banner fields come in body and title pairs, with the body id one below its title
     * id, e.g. 2131955529 and 2131955530.
     */
    public static int pbo_start_banner_already_parked_vehicle_body = 2131955529;
    public static int pbo_start_banner_already_parked_vehicle_title = 2131955530;
    public static int pbo_start_banner_free_parking_blocked_body = 2131955531;
    public static int pbo_start_banner_free_parking_blocked_title = 2131955532;
    public static int pbo_start_banner_free_parking_enforced_body = 2131955533;
    public static int pbo_start_banner_free_parking_enforced_title = 2131955534;
    public static int pbo_start_banner_invalid_space_action = 2131955535;
    public static int pbo_start_banner_invalid_space_header = 2131955536;
    public static int pbo_start_banner_parking_time_adjusted_end_extended_body = 2131955537;
    public static int pbo_start_banner_parking_time_adjusted_end_reduced_body = 2131955538;
    public static int pbo_start_banner_parking_time_adjusted_header = 2131955539;
    public static int pbo_start_banner_parking_time_adjusted_start_body = 2131955540;
    public static int pbo_start_banner_simultaneous_sessions_max_allowed_parkings_reached_description = 2131955541;
    public static int pbo_start_banner_simultaneous_sessions_max_allowed_parkings_reached_title = 2131955542;
    public static int pbo_start_space_selector_header = 2131955543;
    /**
     * This run starts at 2131955935 and is consecutive through 2131955946. It then skips
     * 2131955947 and 2131955950, which no field here holds.
     */
    public static int strings_park_by_order_confirmation_add_discount_description = 2131955935;
    public static int strings_park_by_order_confirmation_add_discount_long_title = 2131955936;
    public static int strings_park_by_order_confirmation_add_discount_short_title = 2131955937;
    public static int strings_park_by_order_confirmation_cta = 2131955938;
    public static int strings_park_by_order_confirmation_error_fetch_price_retry_button_text = 2131955939;
    public static int strings_park_by_order_confirmation_error_fetch_price_text = 2131955940;
    public static int strings_park_by_order_confirmation_list_item_ends = 2131955941;
    public static int strings_park_by_order_confirmation_select_payment_method_title = 2131955942;
    public static int strings_park_by_order_confirmation_title = 2131955943;
    public static int strings_park_by_order_duration_buy_parking_time_title = 2131955944;
    public static int strings_park_by_order_duration_chooser_cta_title = 2131955945;
    public static int strings_park_by_order_duration_chooser_cta_title_with_price = 2131955946;
    public static int strings_park_by_order_duration_chooser_max_time_chip = 2131955948;
    public static int strings_park_by_order_duration_chooser_min_time_chip = 2131955949;
    public static int strings_park_by_order_duration_chooser_title = 2131955951;
    /**
     * The multi-tariff ids start at 2131955964, 13 above the previous field's 2131955951, and run
     * consecutively to 2131955968.
     */
    public static int strings_park_by_order_multi_tariff_buy_time_title = 2131955964;
    public static int strings_park_by_order_multi_tariff_time_based_title = 2131955965;
    public static int strings_park_by_order_multi_tariff_title = 2131955966;
    public static int strings_park_by_order_multi_tariff_title_fixed_rate = 2131955967;
    public static int strings_park_by_order_multi_tariff_title_flexible_rate = 2131955968;
}
