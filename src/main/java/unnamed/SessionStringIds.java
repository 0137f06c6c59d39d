/*
 * Holds a flat table of int identifiers, one public static field per name, grouped by prefix into
 * charging, parking and session entries. The fields are not final, so they are not compile-time
 * constants. Readers load the current value at run time, any code can reassign a field, and none
 * of them can serve as a switch case label.
 */
package unnamed;

public final class SessionStringIds {
    /**
     * Across the whole table the values rise in step with the alphabetical order of the names,
     * from active_sessions here to stop_charging_popup_title at the end.
     */
    public static int active_sessions = 2131951779;

    /**
     * The charging_ entries come before the ongoing_ block and leave wide gaps between their
     * values, for example from 2131952161 to 2131952274. Ids in those gaps are not declared in
     * this class.
     */
    public static int charging_end_time = 2131952161;

    public static int charging_ongoing_area_info_icon_text = 2131952274;

    public static int charging_see_summary = 2131952297;

    public static int modify_charging_success_toast_message = 2131954648;

    public static int ongoing_bucket_schedule_time = 2131954801;

    /**
     * From ongoing_charging_add_parking_button at 2131954810, the ongoing_charging_ values run on
     * consecutively, one per name.
     */
    public static int ongoing_charging_add_parking_button = 2131954810;

    public static int ongoing_charging_cancel_button = 2131954811;

    public static int ongoing_charging_cancelled_toast = 2131954812;

    public static int ongoing_charging_charging = 2131954813;

    public static int ongoing_charging_check_parking_signs_message = 2131954814;

    public static int ongoing_charging_check_parking_signs_title = 2131954815;

    public static int ongoing_charging_confirm_cancel_back_button = 2131954816;

    public static int ongoing_charging_confirm_cancel_button = 2131954817;

    public static int ongoing_charging_confirm_cancel_message = 2131954818;

    public static int ongoing_charging_confirm_cancel_title = 2131954819;

    public static int ongoing_charging_details_end_time = 2131954820;

    public static int ongoing_charging_details_end_time_short = 2131954821;

    public static int ongoing_charging_dont_add_parking_button = 2131954822;

    public static int ongoing_charging_edit = 2131954823;

    public static int ongoing_charging_edit_card = 2131954824;

    public static int ongoing_charging_kwh_formatted = 2131954825;

    public static int ongoing_charging_minicard_title_in_progress = 2131954826;

    public static int ongoing_charging_minicard_title_starting = 2131954827;

    public static int ongoing_charging_paid_for_parking_body = 2131954828;

    public static int ongoing_charging_paid_for_parking_heading = 2131954829;

    public static int ongoing_charging_parking_not_included_button = 2131954830;

    public static int ongoing_charging_parking_not_included_message = 2131954831;

    public static int ongoing_charging_parking_not_included_title = 2131954832;

    public static int ongoing_charging_retry_button = 2131954833;

    public static int ongoing_charging_select_parking_area_button = 2131954834;

    /**
     * The sequence skips 2131954835 between the previous field and this one, which is the only
     * hole inside the ongoing_charging_ run.
     */
    public static int ongoing_charging_start_error_heading = 2131954836;

    public static int ongoing_charging_start_error_message = 2131954837;

    public static int ongoing_charging_started_toast = 2131954838;

    public static int ongoing_charging_started_toast_parking_included = 2131954839;

    public static int ongoing_charging_status_text_completed = 2131954840;

    public static int ongoing_charging_status_text_starting = 2131954841;

    public static int ongoing_charging_status_text_stopped = 2131954842;

    public static int ongoing_charging_status_text_stopping = 2131954843;

    public static int ongoing_charging_stop = 2131954844;

    public static int ongoing_charging_stop_button = 2131954845;

    public static int ongoing_charging_stop_button_parking_included = 2131954846;

    public static int ongoing_charging_stopped_toast = 2131954847;

    public static int ongoing_charging_stopped_toast_parking_included = 2131954848;

    /**
     * The ongoing_parking_ entries are not consecutive. The values jump from 2131954848 to
     * 2131954858, and from 2131954859 to 2131954867.
     */
    public static int ongoing_parking_account_business = 2131954858;

    public static int ongoing_parking_account_private = 2131954859;

    public static int ongoing_parking_details_end_time = 2131954867;

    public static int ongoing_parking_details_hourly_rate_description = 2131954869;

    public static int ongoing_parking_details_hourly_rate_price_details_button = 2131954870;

    public static int ongoing_parking_details_hourly_rate_price_display = 2131954871;

    public static int ongoing_parking_details_start_stop_end_time = 2131954873;

    /**
     * An entry with a _short suffix is numbered directly after its long form, as here with
     * 2131954873 and 2131954874. The same holds for ongoing_charging_details_end_time at
     * 2131954820 and 2131954821.
     */
    public static int ongoing_parking_details_start_stop_end_time_short = 2131954874;

    public static int ongoing_parking_edit = 2131954879;

    public static int ongoing_parking_edit_card = 2131954880;

    public static int ongoing_parking_end_time = 2131954881;

    public static int ongoing_parking_service_fee = 2131954908;

    public static int ongoing_parking_set_end_time_card = 2131954920;

    public static int ongoing_parking_stop = 2131954924;

    public static int ongoing_parking_time_adjusted_body = 2131954927;

    public static int ongoing_parking_time_adjusted_title = 2131954928;

    public static int ongoing_selections_carpool = 2131954934;

    /**
     * The ongoing_session_ entries, from 2131954935 to 2131954942, are consecutive with no holes.
     */
    public static int ongoing_session_1_session = 2131954935;

    public static int ongoing_session_anpr_session = 2131954936;

    public static int ongoing_session_bucket_session_start_time = 2131954937;

    public static int ongoing_session_bucket_session_time = 2131954938;

    public static int ongoing_session_multi_session = 2131954939;

    public static int ongoing_session_multi_session_chargings = 2131954940;

    public static int ongoing_session_multi_session_combo = 2131954941;

    public static int ongoing_session_scheduled_bucket_session = 2131954942;

    public static int ongoing_spot_title = 2131954944;

    public static int ongoing_start_stop_parking_set_end_time_button = 2131954945;

    /**
     * The last two fields jump well beyond the ongoing_ range, to 2131955870 and 2131955907.
     */
    public static int start_another_session = 2131955870;

    public static int stop_charging_popup_title = 2131955907;
}
