/*
 * Table of string resource ids as public static int fields, grouped by name prefix such as
 * barrier, flag picker, ongoing charging, ongoing parking, parking barrier and value prop. Some
 * fields copy constants from the generated R.string class and the rest hold fixed integer
 * literals. A literal keeps its number when the generated table changes, so it resolves to
 * whatever resource holds that number in the built app.
 */
package unnamed;

public final class StringIds {
    /**
     * The fields are not final, so an assignment anywhere changes what every later lookup through
     * that field resolves.
     */
    public static int barrier_parking_confirm_message = 2131952003;
    /**
     * Set from R.string during class initialisation, so it follows the generated resource table.
     */
    public static int closest_to_you = R.string.closest_to_you;
    public static int dialog_user_blacked_text = 2131953852;
    public static int dialog_user_blacked_title = 2131953853;
    public static int flag_picker_destination_country_title = 2131954188;
    public static int flag_picker_phone_country_title = 2131954189;
    public static int flag_picker_title = 2131954191;
    public static int french_withdrawal_title = 2131954217;
    public static int min_max_requirements_title = 2131954643;
    public static int ongoing_charging_check_parking_signs_message = 2131954814;
    public static int ongoing_charging_check_parking_signs_title = 2131954815;
    public static int ongoing_charging_parking_not_included_message = 2131954831;
    public static int ongoing_charging_parking_not_included_title = 2131954832;
    public static int ongoing_parking_account_business = 2131954858;
    public static int ongoing_parking_account_private = 2131954859;
    /**
     * This field and the next three come from R.string, unlike the ongoing_parking_account_*
     * literals just above.
     */
    public static int ongoing_parking_add_discount_code = R.string.ongoing_parking_add_discount_code;
    public static int ongoing_parking_discount_applied = R.string.ongoing_parking_discount_applied;
    public static int ongoing_parking_discounts = R.string.ongoing_parking_discounts;
    public static int ongoing_parking_price_information_link_tokenized = R.string.ongoing_parking_price_information_link_tokenized;
    public static int ongoing_session_1_session = 2131954935;
    public static int parking_barrier_area_cannot_be_entered = 2131955063;
    public static int parking_barrier_close = 2131955065;
    public static int parking_barrier_exit_barrier = 2131955068;
    public static int parking_barrier_flow_not_supported = 2131955069;
    public static int parking_barrier_instructions = 2131955071;
    public static int parking_barrier_instructions_drive_to_entrance = 2131955072;
    public static int parking_barrier_instructions_exit_barrier = 2131955073;
    public static int parking_barrier_instructions_open_barrier = 2131955074;
    public static int parking_barrier_no_spots_available = 2131955075;
    public static int parking_barrier_open_barrier = 2131955076;
    public static int parking_barrier_parking_started = 2131955084;
    public static int parking_barrier_price_details = 2131955087;
    public static int parking_barrier_read_more = 2131955089;
    public static int parking_barrier_service_fee_details = 2131955093;
    public static int parking_special_price_breakdown_pay_per_use = 2131955205;
    public static int parking_special_price_breakdown_subscription = 2131955206;
    public static int popup_generic_loading_title = 2131955650;
    public static int price_info_placeholder = 2131955666;
    /**
     * Like the other R.string-backed fields, this value is read once when the class initialises.
     */
    public static int price_information_sub_header = R.string.price_information_sub_header;
    public static int select_zone = 2131955836;
    public static int swish_handling_error_title = 2131955987;
    public static int swish_handling_result_success = 2131955988;
    /**
     * Both account-type headings read R.string.
     */
    public static int text_camerapark_flow_select_account_type_business_heading = R.string.text_camerapark_flow_select_account_type_business_heading;
    public static int text_camerapark_flow_select_account_type_private_heading = R.string.text_camerapark_flow_select_account_type_private_heading;
    public static int value_prop_best_coverage = 2131956215;
    public static int value_prop_no_charges = 2131956216;
    /**
     * Only value_prop_pay_after in the value_prop group comes from R.string; its neighbours are
     * literals.
     */
    public static int value_prop_pay_after = R.string.value_prop_pay_after;
    public static int value_prop_quickest_way = 2131956218;
    public static int value_prop_save_money = 2131956219;
    /**
     * The continue-button text comes in two variants, with and without a price.
     */
    public static int wheel_start_parking_continue_button_no_price = 2131956339;
    public static int wheel_start_parking_continue_button_with_price = 2131956341;
}
