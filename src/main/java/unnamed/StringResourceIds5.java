/*
 * Public static int identifiers, one field per name, listed in alphabetical order of name. None is
 * final, so any code may reassign a value, and nothing here validates them. Prefixes such as
 * flag_picker_, payments_ and verify_pin_ group related names.
 */
package unnamed;

public final class StringResourceIds5 {
    public static int already_have_a_password = 2131951908;
    /**
     * Name order differs from value order: the two com_google_ fields below hold 2131952419 and
     * 2131952420, which are lower than these com_braze_ values.
     */
    public static int com_braze_api_key = 2131952421;
    public static int com_braze_custom_endpoint = 2131952422;
    public static int com_braze_firebase_cloud_messaging_sender_id = 2131952426;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131952419;
    public static int com_google_firebase_crashlytics_version_control_info = 2131952420;
    public static int enter_phone_to_update_hint = 2131953912;
    /**
     * Digits inside these names belong to the field name only; the int values do not contain them.
     */
    public static int error_11327_start_parking_upgrade_to_standard_package = 2131953959;
    public static int error_11345_start_parking_upgrade_to_zurich_package = 2131953970;
    public static int flag_picker_destination_country_title = 2131954188;
    public static int flag_picker_phone_country_title = 2131954189;
    public static int flag_picker_search_hint = 2131954190;
    public static int flag_picker_title = 2131954191;
    public static int flavored_app_name = 2131954192;
    /**
     * gcm_defaultSenderId is the only mixed-case name, so code must refer to it with that exact
     * spelling.
     */
    public static int gcm_defaultSenderId = 2131954218;
    public static int generic_data_error_title = 2131954225;
    public static int google_api_key = 2131954251;
    public static int google_app_id = 2131954252;
    public static int google_crash_reporting_api_key = 2131954253;
    public static int google_storage_bucket = 2131954254;
    public static int maximum_sms_codes = 2131954574;
    public static int parking_area_custom_popup_message_title = 2131955007;
    public static int parking_area_disabled_message = 2131955009;
    public static int payments_add_payment_method_to_corporate_ba_message = 2131955446;
    public static int payments_change_business = 2131955465;
    /**
     * The three numbered parts hold consecutive values, 2131955469 to 2131955471, followed by the
     * expiry warning at 2131955472.
     */
    public static int payments_credit_card_expired_warning_part_1 = 2131955469;
    public static int payments_credit_card_expired_warning_part_2 = 2131955470;
    public static int payments_credit_card_expired_warning_part_3 = 2131955471;
    public static int payments_credit_card_expiry_warning = 2131955472;
    public static int price_info_placeholder = 2131955666;
    public static int project_id = 2131955710;
    public static int signup_reg_payment_method_consent_text = 2131955861;
    public static int signup_welcome_header = 2131955863;
    public static int update_phone_title = 2131956187;
    public static int verification_hint = 2131956283;
    /**
     * The verify_pin_ values run from 2131956289 to 2131956298, and only 2131956291 is absent from
     * that run.
     */
    public static int verify_pin_6_digit_code = 2131956289;
    public static int verify_pin_6_digit_description = 2131956290;
    public static int verify_pin_phone_number_reminder = 2131956292;
    public static int verify_pin_request_failed_dialog_message = 2131956293;
    public static int verify_pin_request_failed_dialog_title = 2131956294;
    public static int verify_pin_resend_code = 2131956295;
    public static int verify_pin_resend_code_in = 2131956296;
    public static int verify_pin_title = 2131956297;
    public static int verify_pin_wrong_code_error = 2131956298;
    public static int warning_timer = 2131956308;
}
