/*
 * Table of Android string resource ids, one public static int per string, read by name wherever
 * the text is looked up. The fields are not final, so they are not compile-time constants: the
 * compiler does not inline them, they cannot serve as switch case labels, and any assignment to
 * one changes what every later reader sees. Names run in alphabetical order and the values rise
 * with them, with gaps where an id in the range is not listed here.
 */
package unnamed;

public final class StringResourceIds4 {
    /**
     * Account group from 2131951726 to 2131951734, skipping 2131951728 and 2131951732, so
     * neighbouring names need not have consecutive ids.
     */
    public static int account_not_needed_carpool = 2131951726;
    public static int account_not_needed_free_area = 2131951727;
    public static int account_screen_account_title = 2131951729;
    public static int account_screen_account_type_business = 2131951730;
    public static int account_screen_account_type_private = 2131951731;
    public static int account_screen_update_account_b2b_info_banner = 2131951733;
    public static int account_screen_update_account_b2b_warning_banner = 2131951734;
    /**
     * The next id, 2131951938, is 92 higher than this one, which shows how sparsely this table
     * covers the numbering.
     */
    public static int additional_fees_might_apply = 2131951846;
    /**
     * Nine area_specific_info ids, consecutive from 2131951938 to 2131951946, one per field in
     * name order.
     */
    public static int area_specific_info_important_info_section_title = 2131951938;
    public static int area_specific_info_sheet_action_text = 2131951939;
    public static int area_specific_info_sheet_title = 2131951940;
    public static int area_specific_info_sticker_details_note_description = 2131951941;
    public static int area_specific_info_sticker_details_section_title = 2131951942;
    public static int area_specific_info_sticker_details_sticker_description = 2131951943;
    public static int area_specific_info_sticker_details_sticker_instructions = 2131951944;
    public static int area_specific_info_sticker_note_requirement = 2131951945;
    public static int area_specific_info_sticker_requirement = 2131951946;
    public static int automatic_camera_park_opt_in_button = 2131951948;
    public static int barcelona_parent_parking_flow_no_child_area = 2131951999;
    /**
     * Bucket parking group: the title at 2131952035, then four consecutive ids from 2131952038 to
     * 2131952041.
     */
    public static int bucket_parking_flow_title = 2131952035;
    public static int bucket_parking_scheduled_too_early = 2131952038;
    public static int bucket_parking_scheduled_too_late = 2131952039;
    public static int bucket_parking_starts_later_terms = 2131952040;
    public static int bucket_parking_starts_now_terms = 2131952041;
    /**
     * Charging group: the confirmation title at 2131952160, then flow strings between 2131952185
     * and 2131952272 with gaps; for example, 2131952187 to 2131952190 are not listed.
     */
    public static int charging_confirmation_title = 2131952160;
    public static int charging_flow_confirm_account_restricted_warning_label = 2131952185;
    public static int charging_flow_confirm_add_payment = 2131952186;
    public static int charging_flow_confirm_charging_payment_account_business = 2131952191;
    public static int charging_flow_confirm_charging_payment_account_private = 2131952192;
    public static int charging_flow_confirm_charging_plug_name_unknown = 2131952193;
    public static int charging_flow_confirm_mop_unsupported_warning_label = 2131952212;
    public static int charging_flow_confirm_select_car_empty_title = 2131952218;
    public static int charging_flow_set_time_wheel_heading = 2131952272;
    /**
     * Eighteen confirm_purchase ids run without a gap from 2131952466 to 2131952483.
     */
    public static int confirm_purchase_cancellation_policy = 2131952466;
    public static int confirm_purchase_duration = 2131952467;
    public static int confirm_purchase_end_time = 2131952468;
    public static int confirm_purchase_license_plate = 2131952469;
    public static int confirm_purchase_parking_cost = 2131952470;
    public static int confirm_purchase_parking_details_section = 2131952471;
    public static int confirm_purchase_payment_account = 2131952472;
    public static int confirm_purchase_payment_method = 2131952473;
    public static int confirm_purchase_payment_section = 2131952474;
    public static int confirm_purchase_price_details_section = 2131952475;
    public static int confirm_purchase_screen_buy_button = 2131952476;
    public static int confirm_purchase_screen_title = 2131952477;
    public static int confirm_purchase_service_fee = 2131952478;
    public static int confirm_purchase_start_time = 2131952479;
    public static int confirm_purchase_ticket_type = 2131952480;
    public static int confirm_purchase_total_price = 2131952481;
    public static int confirm_purchase_vehicle_nickname = 2131952482;
    public static int confirm_purchase_vehicle_section = 2131952483;
    /**
     * The confirmation group carries on at 2131952484, right after the last confirm_purchase id,
     * and then skips values such as 2131952493 to 2131952495.
     */
    public static int confirmation_b2b_car_restriction_title = 2131952484;
    public static int confirmation_b2b_restriction_title = 2131952485;
    public static int confirmation_banner_account_with_no_mop_text = 2131952486;
    public static int confirmation_banner_expired_card_body = 2131952487;
    public static int confirmation_banner_expired_card_body_b2b = 2131952488;
    public static int confirmation_banner_expired_card_title = 2131952489;
    public static int confirmation_banner_expired_card_title_b2b = 2131952490;
    public static int confirmation_banner_inactive_account_text = 2131952491;
    public static int confirmation_banner_inactive_account_title = 2131952492;
    /**
     * Two triples of action button title, body and title; each triple is consecutive (2131952496
     * to 2131952498 and 2131952502 to 2131952504).
     */
    public static int confirmation_no_more_simultaneous_parkings_allowed_action_button_title = 2131952496;
    public static int confirmation_no_more_simultaneous_parkings_allowed_body = 2131952497;
    public static int confirmation_no_more_simultaneous_parkings_allowed_title = 2131952498;
    public static int confirmation_same_vehicle_parking_exists_action_button_title = 2131952502;
    public static int confirmation_same_vehicle_parking_exists_body = 2131952503;
    public static int confirmation_same_vehicle_parking_exists_title = 2131952504;
    public static int confirmation_select_spot_banner = 2131952505;
    public static int confirmation_selections_carpool = 2131952509;
    public static int confirmation_time_adjusted_banner_body = 2131952511;
    public static int confirmation_time_adjusted_banner_title = 2131952512;
    /**
     * door_code and duration ids start at 2131953879, a jump of 1367 from the previous entry.
     */
    public static int door_code_open_door = 2131953879;
    public static int door_code_open_door_description = 2131953880;
    public static int door_code_see_qr_code = 2131953881;
    public static int duration_item_label = 2131953892;
    public static int duration_screen_title = 2131953893;
    /**
     * Five consecutive evc plug ids from 2131954129 to 2131954133: four statuses followed by the
     * section title.
     */
    public static int evc_plug_status_available = 2131954129;
    public static int evc_plug_status_charging = 2131954130;
    public static int evc_plug_status_not_available = 2131954131;
    public static int evc_plug_status_reserved = 2131954132;
    public static int evc_plugs_title = 2131954133;
    /**
     * The generic error ids are not consecutive: 2131954229, 2131954231 and 2131954234.
     */
    public static int generic_error_cta = 2131954229;
    public static int generic_error_message = 2131954231;
    public static int generic_error_title = 2131954234;
    public static int info_banner_see_less = 2131954277;
    public static int info_banner_see_more = 2131954278;
    /**
     * manual_anpr ids span 2131954475 to 2131954481, with 2131954480 absent.
     */
    public static int manual_anpr_confirm_purchase_price_details_section = 2131954475;
    public static int manual_anpr_enable_automatic_camera_park_body = 2131954476;
    public static int manual_anpr_enable_automatic_camera_park_title = 2131954477;
    public static int manual_anpr_parking_flow_title = 2131954478;
    public static int manual_anpr_price_info = 2131954479;
    public static int manual_anpr_swish_not_allowed = 2131954481;
    public static int multi_choice_parking_flow_parking_type_title = 2131954720;
    public static int multi_choice_parking_flow_title = 2131954721;
    public static int multi_type_parking_flow_title = 2131954722;
    /**
     * The two ongoing_ ids sit side by side here but are 80 apart in value (2131954801 and
     * 2131954881).
     */
    public static int ongoing_bucket_schedule_time = 2131954801;
    public static int ongoing_parking_end_time = 2131954881;
    /**
     * Four option_screen ids, consecutive from 2131954950 to 2131954953.
     */
    public static int option_screen_account_title = 2131954950;
    public static int option_screen_date_picker_title = 2131954951;
    public static int option_screen_start_later = 2131954952;
    public static int option_screen_start_now = 2131954953;
    /**
     * Sixteen parking_area_ux_type ids from 2131955039 to 2131955057, with 2131955043, 2131955053
     * and 2131955054 absent.
     */
    public static int parking_area_ux_type_above_ground_garage = 2131955039;
    public static int parking_area_ux_type_administrative = 2131955040;
    public static int parking_area_ux_type_boat_parking = 2131955041;
    public static int parking_area_ux_type_camera_park = 2131955042;
    public static int parking_area_ux_type_evc = 2131955044;
    public static int parking_area_ux_type_evc_offline = 2131955045;
    public static int parking_area_ux_type_event_parking_area = 2131955046;
    public static int parking_area_ux_type_gated = 2131955047;
    public static int parking_area_ux_type_motor_home_parking = 2131955048;
    public static int parking_area_ux_type_off_street = 2131955049;
    public static int parking_area_ux_type_on_street = 2131955050;
    public static int parking_area_ux_type_quick_card = 2131955051;
    public static int parking_area_ux_type_surface_lot = 2131955052;
    public static int parking_area_ux_type_tolling = 2131955055;
    public static int parking_area_ux_type_underground_garage = 2131955056;
    public static int parking_area_ux_type_unknown = 2131955057;
    /**
     * Three parking_confirmation ids, consecutive from 2131955122 to 2131955124.
     */
    public static int parking_confirmation_credit_title = 2131955122;
    public static int parking_confirmation_subtitle = 2131955123;
    public static int parking_confirmation_title = 2131955124;
    /**
     * parking_flow_has_ongoing_parking uses 2131955142 and 2131955143, then 2131955145 and
     * 2131955146; 2131955144 is not listed.
     */
    public static int parking_flow_has_ongoing_parking_cta_close = 2131955142;
    public static int parking_flow_has_ongoing_parking_cta_see = 2131955143;
    public static int parking_flow_has_ongoing_parking_description = 2131955145;
    public static int parking_flow_has_ongoing_parking_title = 2131955146;
    public static int parking_option_add = 2131955185;
    public static int parking_purchase_complete_button = 2131955192;
    /**
     * Four parking_rule_swish_installed ids, consecutive from 2131955197 to 2131955200.
     */
    public static int parking_rule_swish_installed_button_change_mop = 2131955197;
    public static int parking_rule_swish_installed_button_install = 2131955198;
    public static int parking_rule_swish_installed_text = 2131955199;
    public static int parking_rule_swish_installed_title = 2131955200;
    public static int parking_space_section_title = 2131955204;
    public static int parking_start_cancel = 2131955212;
    public static int parking_start_confirm = 2131955213;
    public static int parking_started_status_label = 2131955234;
    /**
     * The purchase_complete ids from 2131955731 to 2131955737 continue into purchase_ticket at
     * 2131955738, giving eight consecutive values.
     */
    public static int purchase_complete_parking_details_end_time_label = 2131955731;
    public static int purchase_complete_parking_details_section = 2131955732;
    public static int purchase_complete_parking_details_start_time_label = 2131955733;
    public static int purchase_complete_parking_details_ticket_type_label = 2131955734;
    public static int purchase_complete_parking_details_vehicle_label = 2131955735;
    public static int purchase_complete_screen_carpool_billing_information = 2131955736;
    public static int purchase_complete_success_status_label = 2131955737;
    public static int purchase_ticket_screen_continue_button = 2131955738;
    public static int scheduled_bucket_duration = 2131955793;
    public static int scheduled_bucket_upcoming_parking = 2131955794;
    public static int select_one = 2131955829;
    public static int select_payment_method_screen_add_payment_method = 2131955830;
    public static int select_payment_method_screen_update_payment_method = 2131955831;
    /**
     * The two duration chooser ids are 3 apart: 2131955947 and 2131955950.
     */
    public static int strings_park_by_order_duration_chooser_ends = 2131955947;
    public static int strings_park_by_order_duration_chooser_starts = 2131955950;
    /**
     * Seventeen time_utils ids, consecutive from 2131956130 to 2131956146.
     */
    public static int time_utils_templates_days_hours = 2131956130;
    public static int time_utils_templates_hours_minutes_seconds = 2131956131;
    public static int time_utils_templates_minutes_seconds = 2131956132;
    public static int time_utils_templates_solely_minutes = 2131956133;
    public static int time_utils_templates_solely_seconds = 2131956134;
    public static int time_utils_today = 2131956135;
    public static int time_utils_tomorrow = 2131956136;
    public static int time_utils_units_days = 2131956137;
    public static int time_utils_units_days_full_plural = 2131956138;
    public static int time_utils_units_days_full_single = 2131956139;
    public static int time_utils_units_hours = 2131956140;
    public static int time_utils_units_hours_full_plural = 2131956141;
    public static int time_utils_units_hours_full_single = 2131956142;
    public static int time_utils_units_minutes_full_plural = 2131956143;
    public static int time_utils_units_minutes_full_single = 2131956144;
    public static int time_utils_units_minutes_long = 2131956145;
    public static int time_utils_units_minutes_short = 2131956146;
    public static int top_bar_content_description_cancel = 2131956154;
    public static int top_bar_content_description_info = 2131956155;
    /**
     * The vehicle ids are 2131956223, then 2131956231 and 2131956232 after a gap of eight.
     */
    public static int vehicle_item_label = 2131956223;
    public static int vehicle_selector_add_vehicle_label = 2131956231;
    public static int vehicle_selector_screen_title = 2131956232;
}
