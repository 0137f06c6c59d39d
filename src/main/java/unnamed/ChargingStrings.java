/*
 * Holds integer identifiers for the charging screens' text, one public static int per message,
 * heading or button label, grouped by prefix into general charging, charging confirmation, ongoing
 * charging and stop-charging entries. The values rise in the same order as the names sort, with
 * gaps between some neighbours. Several stop-charging entries come in pairs, a plain one and one
 * suffixed parking_included, so a caller picks one of two texts for the same slot.
 */
package unnamed;

/**
 * The fields are static but not final, so they are not compile-time constants: code that reads
 * them fetches the value at run time instead of having it copied in, and any code can reassign
 * them.
 */
public final class ChargingStrings {
    public static int charging_charging_fee_excluding_vat_message = 2131952157;
    public static int charging_charging_fee_vat_part_message = 2131952158;
    public static int charging_confirm_charging_fee_heading = 2131952159;
    public static int charging_error_body = 2131952163;
    public static int charging_error_dismiss_button = 2131952164;
    public static int charging_error_ok_button = 2131952165;
    public static int charging_error_title = 2131952166;
    public static int charging_flow_set_time_wheel_heading = 2131952272;
    public static int charging_overview_service_fee_minimum = 2131952275;
    public static int charging_overview_total_cost = 2131952276;
    public static int charging_overview_total_cost_calculated_later = 2131952277;
    public static int charging_price_details_close_button = 2131952293;
    public static int charging_price_details_partial_cost_charging_heading = 2131952294;
    public static int charging_price_details_title_heading = 2131952295;
    public static int charging_price_total_cost_message = 2131952296;
    public static int charging_service_fee_excluding_vat_message = 2131952298;
    public static int charging_service_fee_per_hour_formatted = 2131952299;
    public static int charging_service_fee_percent = 2131952300;
    public static int charging_service_fee_vat_part_message = 2131952301;
    /**
     * The four session_start_failed entries form one set of a heading, a message, and retry and
     * cancel labels, alongside the general error set of title, body and two buttons above.
     */
    public static int charging_session_start_failed_cancel = 2131952302;
    public static int charging_session_start_failed_heading = 2131952303;
    public static int charging_session_start_failed_message = 2131952304;
    public static int charging_session_start_failed_retry = 2131952305;
    public static int charging_total_charging_fee_message = 2131952314;
    public static int confirm_charging_price_info_button_title_fallback = 2131952462;
    public static int confirm_charging_price_info_service_fee_capped = 2131952463;
    public static int ongoing_charging_cancel_button = 2131954811;
    public static int ongoing_charging_cancelled_toast = 2131954812;
    public static int ongoing_charging_confirm_cancel_back_button = 2131954816;
    public static int ongoing_charging_confirm_cancel_button = 2131954817;
    public static int ongoing_charging_confirm_cancel_message = 2131954818;
    public static int ongoing_charging_confirm_cancel_title = 2131954819;
    public static int ongoing_charging_retry_button = 2131954833;
    public static int ongoing_charging_started_toast = 2131954838;
    public static int ongoing_charging_stopped_toast = 2131954847;
    public static int stop_charging_button = 2131955902;
    public static int stop_charging_button_parking_included = 2131955903;
    public static int stop_charging_cancel_button = 2131955904;
    public static int stop_charging_message = 2131955905;
    public static int stop_charging_message_parking_included = 2131955906;
    public static int stop_charging_title = 2131955909;
    public static int stop_charging_title_parking_included = 2131955910;
}
