/*
 * Holds one int identifier per name in public static fields, covering corporate restriction dialog
 * entries, numbered and unnumbered parking errors, generic and local errors, and several parking
 * dialog entries. The class has no methods and no instance state.
 */
package unnamed;

/**
 * The fields are static but not final, so they are not compile-time constants. Other classes read
 * the current value at run time instead of inlining it, any code can reassign a field, and none
 * can serve as a switch case label.
 */
public final class ParkingErrorResources {

    /**
     * Fields appear in alphabetical name order, and their values rise strictly in that same order,
     * from 2131952532 here to 2131955886 in the last field.
     */
    public static int corporate_restrictions_dialog_action_another = 2131952532;

    public static int corporate_restrictions_dialog_title = 2131952533;

    /**
     * A number inside an error_ name is only part of the name, and nothing in this class links it
     * to the stored value; for example, error_11205_11339_parking_outside_taxable_time holds
     * 2131953950.
     */
    public static int error_11205_11339_parking_outside_taxable_time = 2131953950;

    public static int error_11206_11328_get_price_start_parking_not_allowed_pollution_alert = 2131953951;

    public static int error_11207_11329_get_price_start_parking_end_date_not_allowed_too_far_in_the_future = 2131953952;

    public static int error_11208_11330_get_price_start_parking_zero_emission_vehicle_not_allowed = 2131953953;

    public static int error_11320_start_parking_simplyture_integration_failed = 2131953955;

    public static int error_11321_start_parking_car_not_checked_in = 2131953956;

    public static int error_11322_start_parking_simplyture_session_is_already_active = 2131953957;

    public static int error_11323_start_parking_car_registration_number_is_missing = 2131953958;

    public static int error_11336_exceeded_allowed_parking_time = 2131953961;

    public static int error_11338_parking_not_allowed_without_valid_permit = 2131953963;

    public static int error_11340_11413_start_or_extend_parking_not_allowed_not_enough_migrated_funds = 2131953964;

    public static int error_11341_car_has_already_ongoing_camera_parking_in_this_area = 2131953965;

    public static int error_11351_start_parking_too_far_away = 2131953974;

    public static int error_11352_parking_not_allowed_without_pollution_sticker = 2131953975;

    public static int error_11357_parking_started_too_soon_after_previous_parking = 2131953978;

    public static int error_11360_parking_failed_another_payment_method_used = 2131953979;

    public static int error_11367_license_plate_blacklisted = 2131953980;

    public static int error_11368_license_plate_blocked_by_employer = 2131953981;

    public static int error_11369_already_ongoing_parking = 2131953982;

    public static int error_11371_active_session_already_with_another_provider = 2131953983;

    public static int error_11377_lyon_user_has_outstanding_fine = 2131953984;

    public static int error_11414_extend_parking_not_allowed_operator_restriction = 2131953985;

    public static int error_18602_cale_hub_communication = 2131954016;

    public static int error_19002_vienna_hub_max_duration_exceeded = 2131954019;

    public static int error_19003_vienna_hub_immediate_booking_not_possible = 2131954020;

    /**
     * From here through error_19507, each value is two above the previous one, from 2131954028 and
     * 2131954030 up to 2131954042, while the gaps elsewhere vary.
     */
    public static int error_19500_swish_is_cancelled = 2131954028;

    public static int error_19501_mop_not_allowed_more_then_one_parking_user = 2131954030;

    public static int error_19502_mop_not_allowed_there_is_ongoing_parking = 2131954032;

    public static int error_19503_mop_not_allowed_account_has_debt = 2131954034;

    public static int error_19504_mop_not_allowed_no_billing_info = 2131954036;

    public static int error_19505_failed_validate_authorization = 2131954038;

    public static int error_19506_account_has_debt_higher_then_authorization = 2131954040;

    public static int error_19507_failed_capture_authorization = 2131954042;

    public static int error_20000_payment_method_unavailable = 2131954044;

    /**
     * This sorts after error_20000 because names compare character by character and '9' comes
     * after '2', whatever the length of the number.
     */
    public static int error_9000014_direct_debit_start_parking_outstanding_invoice_error = 2131954047;

    public static int error_start_parking_already_ongoing = 2131954097;

    public static int error_start_parking_already_ongoing_with_end_date = 2131954098;

    public static int error_start_parking_area_not_usable = 2131954099;

    public static int error_start_parking_capacity_exceeded = 2131954100;

    public static int error_start_parking_external_error = 2131954102;

    public static int error_start_parking_invalid_area = 2131954103;

    public static int error_start_parking_no_anpr = 2131954105;

    public static int error_start_parking_no_subscription = 2131954106;

    public static int error_start_parking_not_allowed_another_parking = 2131954107;

    public static int error_start_parking_not_enough_balance = 2131954108;

    public static int error_stop_parking_disabled = 2131954112;

    public static int error_stop_parking_ended = 2131954113;

    /**
     * generic_error and both local_error_ fields carry no number in their names; they sit between
     * the error_ fields and the multi_type_ field only because of alphabetical order.
     */
    public static int generic_error = 2131954228;

    public static int local_error_connection_timeout = 2131954324;

    public static int local_error_data_processing = 2131954325;

    public static int multi_type_parking_missing_parking_types = 2131954723;

    public static int parking_outside_business_hours_message = 2131955190;

    public static int parking_restricted_account_restricted = 2131955193;

    public static int parking_restricted_corporate_car_message = 2131955194;

    public static int start_parking_failed_content = 2131955882;

    public static int start_parking_failed_generic_error_title = 2131955884;

    public static int start_parking_invalid_end_date_dialog_content = 2131955886;
}
