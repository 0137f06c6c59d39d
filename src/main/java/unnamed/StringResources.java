/*
 * Names a list of int values for other code to read by field. Most fields hold literal numbers,
 * while a smaller share copy the matching field of R.string when this class is first loaded.
 * Nothing here computes or checks the values; the class is a flat table, and every reader takes
 * whatever each field holds at the moment it reads it.
 */
package unnamed;

/**
 * Each field is public, static and not final, so a write from anywhere replaces the value for
 * every later reader in the process, and the Java compiler cannot inline these values into callers
 * the way it would with static final constants.
 */
public final class StringResources {
    /**
     * Across the whole class the literal values rise strictly from this first field down to
     * zoom_in_title, so no two literal fields share a value; placing a new literal in that same
     * rising order keeps this true.
     */
    public static int active_sessions = 2131951779;
    public static int active_sessions_count = 2131951780;
    public static int alert_dialog_cancel_cta = 2131951904;
    public static int barrier_stop_parking = 2131952004;
    public static int charging_area_info_charge_here_button = 2131952155;
    public static int charging_area_info_charge_here_parking_included_button = 2131952156;
    public static int charging_flow_area_info_charging_prices_heading = 2131952175;
    public static int charging_flow_area_info_maintenance_note_time = 2131952177;
    public static int charging_flow_area_info_operator_note_heading = 2131952178;
    public static int charging_flow_area_info_parking_prices_heading = 2131952179;
    public static int charging_flow_area_info_prices_heading = 2131952180;
    public static int charging_flow_confirm_charging_area_type_evc = 2131952188;
    public static int charging_pluglist_parking_included_message = 2131952291;
    public static int charging_pluglist_parking_included_title = 2131952292;
    public static int close = 2131952412;
    /**
     * First field that copies R.string instead of holding a number: the copy is made during this
     * class's static initialization, so it holds what R.string held then, and a later change to
     * R.string's value does not reach it unless it is copied again.
     */
    public static int default_error_message = R.string.default_error_message;
    public static int empty = R.string.empty;
    public static int expense_management_done_subtitle = R.string.expense_management_done_subtitle;
    public static int expense_management_done_subtitle_pmus = R.string.expense_management_done_subtitle_pmus;
    public static int expense_management_page_subtitle = R.string.expense_management_page_subtitle;
    public static int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;
    public static int form_hint_city = R.string.form_hint_city;
    public static int form_hint_first_name = R.string.form_hint_first_name;
    public static int form_hint_last_name = R.string.form_hint_last_name;
    public static int form_hint_pec_email = R.string.form_hint_pec_email;
    public static int form_hint_postal_code = R.string.form_hint_postal_code;
    public static int form_hint_sdi_code = R.string.form_hint_sdi_code;
    public static int form_hint_street = R.string.form_hint_street;
    public static int form_hint_work_email = R.string.form_hint_work_email;
    public static int form_invalid_contact_name = R.string.form_invalid_contact_name;
    public static int form_invalid_email = R.string.form_invalid_email;
    public static int form_invalid_geographical_name = R.string.form_invalid_geographical_name;
    public static int form_invalid_postal_code = R.string.form_invalid_postal_code;
    public static int form_invalid_sdi_code = R.string.form_invalid_sdi_code;
    /**
     * The file switches back to a literal here, between two R.string copies; the kind of each
     * field is set line by line, not by section, so check the right-hand side before relying on
     * one kind or the other.
     */
    public static int generic_done = 2131954227;
    public static int generic_error_later_message = R.string.generic_error_later_message;
    /**
     * From here down to precise_location_service_title every field is a literal, the longest
     * unbroken run in the class; the next R.string copy is product_packages_one_time_reg_fee.
     */
    public static int generic_error_message = 2131954231;
    public static int generic_error_title = 2131954234;
    public static int generic_retry = 2131954243;
    public static int go_to_settings = 2131954250;
    public static int ignore_me = 2131954270;
    public static int location_service_message = 2131954355;
    public static int location_service_title = 2131954356;
    public static int modify_charging_success_toast_message = 2131954648;
    public static int no_zones_found_message = 2131954739;
    public static int no_zones_found_title = 2131954740;
    public static int notification_primer_alert_body = 2131954763;
    public static int notification_primer_alert_dismiss_button = 2131954764;
    public static int notification_primer_alert_settings_button = 2131954765;
    public static int notification_primer_alert_title = 2131954766;
    public static int notification_primer_description = 2131954767;
    public static int notification_primer_description_no_end_time = 2131954768;
    public static int notification_primer_negative_button = 2131954769;
    public static int notification_primer_positive_button = 2131954770;
    public static int notification_primer_title = 2131954771;
    public static int notification_primer_title_no_end_time = 2131954772;
    public static int ongoing_bucket_schedule_time = 2131954801;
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
    public static int ongoing_charging_dont_add_parking_button = 2131954822;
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
    public static int ongoing_charging_start_error_heading = 2131954836;
    public static int ongoing_charging_start_error_message = 2131954837;
    public static int ongoing_charging_started_toast = 2131954838;
    public static int ongoing_charging_status_text_completed = 2131954840;
    public static int ongoing_charging_status_text_starting = 2131954841;
    public static int ongoing_charging_status_text_stopped = 2131954842;
    public static int ongoing_charging_status_text_stopping = 2131954843;
    public static int ongoing_charging_stop_button = 2131954845;
    public static int ongoing_charging_stop_button_parking_included = 2131954846;
    public static int ongoing_parking_account_business = 2131954858;
    public static int ongoing_parking_account_private = 2131954859;
    public static int ongoing_parking_details_end_time = 2131954867;
    public static int ongoing_parking_details_hourly_rate_description = 2131954869;
    public static int ongoing_parking_details_hourly_rate_price_details_button = 2131954870;
    public static int ongoing_parking_details_hourly_rate_price_display = 2131954871;
    public static int ongoing_parking_details_start_stop_end_time = 2131954873;
    public static int ongoing_parking_details_start_stop_end_time_short = 2131954874;
    public static int ongoing_parking_discount_added = 2131954875;
    public static int ongoing_parking_edit = 2131954879;
    public static int ongoing_parking_edit_card = 2131954880;
    public static int ongoing_parking_end_time = 2131954881;
    public static int ongoing_parking_service_fee = 2131954908;
    public static int ongoing_parking_set_end_time_card = 2131954920;
    public static int ongoing_parking_start_time = 2131954921;
    public static int ongoing_parking_stop = 2131954924;
    public static int ongoing_parking_time_adjusted_body = 2131954927;
    public static int ongoing_parking_time_adjusted_title = 2131954928;
    public static int ongoing_selections_carpool = 2131954934;
    public static int ongoing_session_1_session = 2131954935;
    public static int ongoing_session_anpr_session = 2131954936;
    public static int ongoing_session_bucket_session_start_time = 2131954937;
    public static int ongoing_session_bucket_session_time = 2131954938;
    public static int ongoing_session_multi_session = 2131954939;
    public static int ongoing_session_multi_session_chargings = 2131954940;
    public static int ongoing_session_multi_session_combo = 2131954941;
    public static int ongoing_session_scheduled_bucket_session = 2131954942;
    public static int ongoing_session_upcoming_parking = 2131954943;
    public static int ongoing_spot_title = 2131954944;
    public static int ongoing_start_stop_parking_set_end_time_button = 2131954945;
    public static int open_barrier = 2131954947;
    public static int open_exit_barrier = 2131954948;
    public static int open_pedestrian_door = 2131954949;
    public static int parking_see_summary = 2131955201;
    public static int parking_special_restriction_stopped_banner_message = 2131955207;
    public static int parking_special_restriction_stopped_banner_title = 2131955208;
    public static int parking_stopped = 2131955237;
    public static int pedestrian_door_with_placeholder = 2131955551;
    public static int period_friday = 2131955552;
    public static int period_holiday = 2131955553;
    public static int period_monday = 2131955554;
    public static int period_thursday = 2131955555;
    public static int period_tuesday = 2131955556;
    public static int period_wednesday = 2131955557;
    public static int periods_column_saturday = 2131955558;
    public static int periods_column_sunday = 2131955559;
    public static int periods_column_weekdays = 2131955560;
    /**
     * The name periods_column_weekdend is spelled exactly as shown, and readers must use that
     * spelling to reach this value.
     */
    public static int periods_column_weekdend = 2131955561;
    public static int periods_day_before_red_day = 2131955562;
    public static int precise_location_message = 2131955652;
    public static int precise_location_service_title = 2131955653;
    /**
     * These three fields copy R.string and, like the other copies, hold whatever R.string held
     * when this class was initialized.
     */
    public static int product_packages_one_time_reg_fee = R.string.product_packages_one_time_reg_fee;
    public static int product_packages_recurring_fee = R.string.product_packages_recurring_fee;
    public static int product_packages_recurring_fee_not = R.string.product_packages_recurring_fee_not;
    public static int ready_to_leave = 2131955744;
    public static int referral_invite_page_copies_confirmation = 2131955750;
    public static int referral_invite_select_app = 2131955760;
    public static int referral_invite_share_message_subject = 2131955761;
    public static int referral_invite_share_message_text = 2131955762;
    public static int search = 2131955799;
    public static int select_pedestrian_door = 2131955832;
    public static int select_zone = 2131955836;
    public static int start_another_session = 2131955870;
    public static int stop_charging_popup_title = 2131955907;
    public static int stop_parking = 2131955917;
    /**
     * app_name sits outside the alphabetical order the rest of the list follows; from here through
     * parking_switch_terms_and_conditions_apply every field copies R.string, so none of this block
     * takes part in the rising literal order.
     */
    public static int app_name = R.string.app_name;
    public static int package_switch_dialog_title_attention = R.string.package_switch_dialog_title_attention;
    public static int package_switch_dialog_title_information = R.string.package_switch_dialog_title_information;
    public static int package_switch_format_action_button = R.string.package_switch_format_action_button;
    public static int package_switch_standard_action_button_1 = R.string.package_switch_standard_action_button_1;
    public static int package_switch_standard_action_button_2 = R.string.package_switch_standard_action_button_2;
    public static int package_switch_standard_action_button_explanation_1 = R.string.package_switch_standard_action_button_explanation_1;
    public static int package_switch_standard_action_button_explanation_2 = R.string.package_switch_standard_action_button_explanation_2;
    public static int package_switch_zurich_action_button_1 = R.string.package_switch_zurich_action_button_1;
    public static int package_switch_zurich_action_button_2 = R.string.package_switch_zurich_action_button_2;
    public static int package_switch_zurich_action_button_explanation_1 = R.string.package_switch_zurich_action_button_explanation_1;
    public static int package_switch_zurich_action_button_explanation_2 = R.string.package_switch_zurich_action_button_explanation_2;
    public static int parking_switch_more_info_text = R.string.parking_switch_more_info_text;
    public static int parking_switch_package_dialog_title = R.string.parking_switch_package_dialog_title;
    public static int parking_switch_terms_and_conditions_apply = R.string.parking_switch_terms_and_conditions_apply;
    /**
     * A lone literal leads the strings_park_by_order block; the six buy_time_item fields after it
     * copy R.string, and literals resume at duplicate_parking_description.
     */
    public static int strings_park_by_order_duration_buy_parking_time_title = 2131955944;
    public static int strings_park_by_order_duration_buy_time_item_day = R.string.strings_park_by_order_duration_buy_time_item_day;
    public static int strings_park_by_order_duration_buy_time_item_hour = R.string.strings_park_by_order_duration_buy_time_item_hour;
    public static int strings_park_by_order_duration_buy_time_item_minute = R.string.strings_park_by_order_duration_buy_time_item_minute;
    public static int strings_park_by_order_duration_buy_time_item_month = R.string.strings_park_by_order_duration_buy_time_item_month;
    public static int strings_park_by_order_duration_buy_time_item_week = R.string.strings_park_by_order_duration_buy_time_item_week;
    public static int strings_park_by_order_duration_buy_time_item_year = R.string.strings_park_by_order_duration_buy_time_item_year;
    public static int strings_park_by_order_duration_duplicate_parking_description = 2131955952;
    public static int strings_park_by_order_duration_duplicate_parking_title = 2131955953;
    public static int strings_park_by_order_duration_error_description = 2131955954;
    public static int strings_park_by_order_duration_error_extend_description = 2131955955;
    public static int strings_park_by_order_duration_error_extend_title = 2131955956;
    public static int strings_park_by_order_duration_error_title = 2131955957;
    public static int strings_park_by_order_duration_no_return_time_description = 2131955958;
    public static int strings_park_by_order_duration_no_return_time_title = 2131955959;
    public static int strings_park_by_order_parking_not_allowed_at_this_moment_title = 2131955969;
    /**
     * From here to the end every field is a literal, continuing the rising order; zoom_in_title
     * holds the largest literal value in the class.
     */
    public static int ticket_takeover_ongoing_discount_failed = 2131956121;
    public static int too_many_zones_subtitle = 2131956150;
    public static int too_many_zones_title = 2131956151;
    public static int zoom_in_button = 2131956359;
    public static int zoom_in_subtitle = 2131956360;
    public static int zoom_in_title = 2131956361;
}
