/*
 * Maps each error message key to an int identifier. The keys are grouped by name prefix:
 * automotive_error_, error_, generic_, my_car_ and tariff_. Most error_ names embed one or more
 * numeric codes and a short description, and a few carry only the code. Values rise with each
 * declaration from top to bottom, so declaration order and value order agree. The class has no
 * methods; its fields are plain public static data for other code to read by name.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed, and every field is static, so callers never need an
 * instance.
 */
public final class ErrorMessageResources {
  /**
   * The fields are public static but not final, so any code can reassign a value at runtime, and
   * none is a compile-time constant that could serve as a switch case label. The automotive_error_
   * group takes the six consecutive values 2131951949 through 2131951954.
   */
  public static int automotive_error_11205_11339_parking_outside_taxable_time = 2131951949;

  public static int automotive_error_11308_parking_restricted_corporate_car_message = 2131951950;

  public static int automotive_error_11327_start_parking_upgrade_to_standard_package = 2131951951;

  public static int automotive_error_11337_parking_not_allowed_outside_business_hours = 2131951952;

  /**
   * Same wording as error_11341_car_has_already_ongoing_camera_parking_in_this_area further down,
   * but a different value: 2131951953 here and 2131953965 there. The automotive and plain entries
   * are therefore separate, and callers must choose between them explicitly.
   */
  public static int automotive_error_11341_car_has_already_ongoing_camera_parking_in_this_area = 2131951953;

  /**
   * The name reads upgrade_to_zurich_package while the plain counterpart reads
   * upgrade_for_zurich_package, so a search for one spelling will not find the other.
   */
  public static int automotive_error_11345_start_parking_upgrade_to_zurich_package = 2131951954;

  /**
   * Its six-digit code sorts ahead of 11205 character by character; the entry sits first in the
   * error_ group and holds that group's lowest value, 2131953949.
   */
  public static int error_111358_parking_failed_permit_is_added_already = 2131953949;

  /**
   * The name joins two codes, 11205 and 11339, in one entry; the automotive_ twin near the top has
   * the same codes with value 2131951949.
   */
  public static int error_11205_11339_parking_outside_taxable_time = 2131953950;

  /**
   * This entry and the next two each pair a 112xx code with a 113xx code: 11206 with 11328, 11207
   * with 11329 and 11208 with 11330.
   */
  public static int error_11206_11328_get_price_start_parking_not_allowed_pollution_alert = 2131953951;

  public static int error_11207_11329_get_price_start_parking_end_date_not_allowed_too_far_in_the_future = 2131953952;

  public static int error_11208_11330_get_price_start_parking_zero_emission_vehicle_not_allowed = 2131953953;

  /**
   * The trailing _2 is part of the name; error_11352_parking_not_allowed_without_pollution_sticker
   * is a separate entry holding a different value, 2131953975.
   */
  public static int error_11210_parking_not_allowed_without_pollution_sticker_2 = 2131953954;

  public static int error_11320_start_parking_simplyture_integration_failed = 2131953955;

  public static int error_11321_start_parking_car_not_checked_in = 2131953956;

  public static int error_11322_start_parking_simplyture_session_is_already_active = 2131953957;

  public static int error_11323_start_parking_car_registration_number_is_missing = 2131953958;

  /**
   * The values skip one step here: 11323 holds 2131953958 and this entry holds 2131953960, so
   * values are ascending but not contiguous.
   */
  public static int error_11332_start_parking_upgrade_from_malmo_package_required = 2131953960;

  public static int error_11336_exceeded_allowed_parking_time = 2131953961;

  public static int error_11337_parking_not_allowed_outside_business_hours = 2131953962;

  public static int error_11338_parking_not_allowed_without_valid_permit = 2131953963;

  /**
   * One entry covers both 11340 and 11413, for starting as well as extending.
   */
  public static int error_11340_11413_start_or_extend_parking_not_allowed_not_enough_migrated_funds =
      2131953964;

  public static int error_11341_car_has_already_ongoing_camera_parking_in_this_area = 2131953965;

  public static int error_11342_communication_with_garage_system_failed = 2131953966;

  /**
   * This entry and the next carry only their code, with no descriptive suffix in the name.
   */
  public static int error_11343 = 2131953967;

  public static int error_11344 = 2131953968;

  public static int error_11345_start_parking_upgrade_for_zurich_package = 2131953969;

  public static int error_11347_start_parking_cannot_be_done_at_barcelona_platform = 2131953971;

  public static int error_11349_stop_parking_before_one_minute_parking_time = 2131953972;

  public static int error_11351_start_parking_too_far_away = 2131953974;

  public static int error_11352_parking_not_allowed_without_pollution_sticker = 2131953975;

  public static int error_11355_external_problem_with_gent_hub_occurred = 2131953976;

  public static int error_11356_free_parking_limit_in_gent_exceeded = 2131953977;

  public static int error_11357_parking_started_too_soon_after_previous_parking = 2131953978;

  public static int error_11360_parking_failed_another_payment_method_used = 2131953979;

  public static int error_11414_extend_parking_not_allowed_operator_restriction = 2131953985;

  public static int error_11905_email_missing = 2131953986;

  public static int error_11996_receipt_not_available = 2131953987;

  /**
   * As text, 125010 sorts before 12501, so this entry precedes the 1250x entries and its value,
   * 2131953988, is one below that of error_12501.
   */
  public static int error_125010_phone_number_already_in_use = 2131953988;

  public static int error_12501_first_name_cannot_be_removed = 2131953989;

  public static int error_12502_last_name_cannot_be_removed = 2131953990;

  public static int error_12503_email_cannot_be_removed = 2131953991;

  public static int error_12504_change_phone_country_not_found = 2131953992;

  public static int error_12505_first_name_and_last_name_both_needed = 2131953993;

  public static int error_12507_email_not_valid = 2131953994;

  public static int error_1311X_after_pay = 2131953996;

  public static int error_13604_top_up_not_available_for_cash_payment = 2131953997;

  public static int error_14202_empty_licence_plate_field = 2131953998;

  public static int error_14203_ba_car_restriction = 2131953999;

  public static int error_15007_strex_initial_payment_failed = 2131954000;

  public static int error_15412_promo_invalid_payment_method = 2131954001;

  /**
   * The 16102_16202 and 16103_16203 entries each pair a 161xx code with a 162xx code, while the
   * entries from 16204 onward list a single code.
   */
  public static int error_16102_16202_two_factor_username_not_found = 2131954002;

  public static int error_16103_16203_two_factor_username_missing = 2131954003;

  public static int error_16204_two_factor_security_answer_missing = 2131954004;

  public static int error_16205_two_factor_wrong_security_answer = 2131954005;

  public static int error_16207_two_factor_too_many_failed_attempts = 2131954006;

  /**
   * The six change_car entries, 16401 to 16406, take the consecutive values 2131954007 through
   * 2131954012.
   */
  public static int error_16401_change_car_ongoing_parking_for_already_stopped_parking = 2131954007;

  public static int error_16402_change_car_ongoing_parking_new_plate_is_empty = 2131954008;

  public static int error_16403_change_car_ongoing_parking_for_card_based_parking = 2131954009;

  public static int error_16404_change_car_ongoing_parking_does_not_allow_changing = 2131954010;

  public static int error_16405_change_car_ongoing_parking_belongs_other_user = 2131954011;

  public static int error_16406_change_car_anpr_preauthorization_payment_method = 2131954012;

  public static int error_18201_check_license_plate_data_not_found = 2131954013;

  public static int error_18202_check_license_plate_registry_module_not_available = 2131954014;

  public static int error_18502_already_ongoing_camera_parking_in_this_area = 2131954015;

  public static int error_18602_cale_hub_communication = 2131954016;

  /**
   * The entries from 19000 to 19009 run without gaps, from 2131954017 to 2131954026.
   */
  public static int error_19000_vienna_hub_extending_bookings_not_allowed = 2131954017;

  public static int error_19001_vienna_hub_buying_ticket_not_possible = 2131954018;

  public static int error_19002_vienna_hub_max_duration_exceeded = 2131954019;

  public static int error_19003_vienna_hub_immediate_booking_not_possible = 2131954020;

  public static int error_19004_vienna_hub_insufficient_credit = 2131954021;

  public static int error_19005_vienna_hub_internal_error = 2131954022;

  public static int error_19006_vienna_hub_service_is_not_available = 2131954023;

  public static int error_19007_antwerp_hub_free_parking_limit_exceeded = 2131954024;

  public static int error_19008_antwerp_hub_new_parking_too_soon = 2131954025;

  public static int error_19009_antwerp_hub_aptr_internal_server_error = 2131954026;

  /**
   * From 19500 to 19508 the names carry only the code, and each value is two above the previous
   * one: 2131954027, 2131954029 and so on up to 2131954043.
   */
  public static int error_19500 = 2131954027;

  public static int error_19501 = 2131954029;

  public static int error_19502 = 2131954031;

  public static int error_19503 = 2131954033;

  public static int error_19504 = 2131954035;

  public static int error_19505 = 2131954037;

  public static int error_19506 = 2131954039;

  public static int error_19507 = 2131954041;

  public static int error_19508 = 2131954043;

  public static int error_20000_payment_method_unavailable = 2131954044;

  /**
   * One entry stands for four codes, 21001 through 21004.
   */
  public static int error_21001_21002_21003_21004_settings_receive_marketing_communication_error_message =
      2131954045;

  public static int error_70_parking_forbidden_mado_2019 = 2131954046;

  public static int error_9000014_direct_debit_start_parking_outstanding_invoice_error = 2131954047;

  /**
   * From here on the error_ names carry no numeric code, only a description, and they run in
   * alphabetical order.
   */
  public static int error_add_company_invalid_parameters = 2131954049;

  public static int error_areas_around_point_params = 2131954051;

  public static int error_autologin_code_expired = 2131954052;

  public static int error_autologin_params = 2131954053;

  public static int error_bucket_units_not_valid = 2131954054;

  public static int error_cannot_update_cars_list = 2131954055;

  public static int error_delete_note_issue = 2131954056;

  public static int error_device_register_validation = 2131954057;

  public static int error_generic = 2131954061;

  public static int error_guest_permit_missing = 2131954062;

  public static int error_inactive_parking_area = 2131954064;

  public static int error_inrect_params = 2131954065;

  public static int error_login_invalid_credentials = 2131954066;

  public static int error_modify_parking_access_denied = 2131954067;

  public static int error_modify_parking_params = 2131954068;

  public static int error_modify_parking_passed = 2131954069;

  public static int error_parking_area_no_tariff = 2131954075;

  public static int error_parking_area_not_found = 2131954076;

  public static int error_personal_code_not_valid = 2131954078;

  public static int error_private_payment_method_already_exists = 2131954081;

  /**
   * The ten error_promo_ entries take the values 2131954082 through 2131954091 without gaps.
   */
  public static int error_promo_all_promo_codes_used = 2131954082;

  public static int error_promo_already_used = 2131954083;

  public static int error_promo_expired = 2131954084;

  public static int error_promo_new_users_only = 2131954085;

  public static int error_promo_old_users_only = 2131954086;

  public static int error_promo_restricted = 2131954087;

  public static int error_promo_user_is_not_active = 2131954088;

  public static int error_promo_wrong_code_not_started = 2131954089;

  public static int error_promo_wrong_country = 2131954090;

  public static int error_promo_wrong_parameters = 2131954091;

  public static int error_register_already_exists = 2131954092;

  public static int error_register_invalid_referral_id = 2131954093;

  public static int error_register_invalid_sms_code = 2131954094;

  public static int error_reset_password_expired = 2131954095;

  public static int error_reset_password_params = 2131954096;

  /**
   * The start_parking entries skip one value after this one: 2131954097 is followed by 2131954099.
   */
  public static int error_start_parking_already_ongoing = 2131954097;

  public static int error_start_parking_area_not_usable = 2131954099;

  public static int error_start_parking_capacity_exceeded = 2131954100;

  public static int error_start_parking_car_not_allowed = 2131954101;

  public static int error_start_parking_external_error = 2131954102;

  public static int error_start_parking_invalid_area = 2131954103;

  public static int error_start_parking_invalid_parking_params = 2131954104;

  public static int error_start_parking_no_anpr = 2131954105;

  public static int error_start_parking_no_subscription = 2131954106;

  public static int error_start_parking_not_allowed_another_parking = 2131954107;

  public static int error_start_parking_not_enough_balance = 2131954108;

  public static int error_start_parking_operator_not_allowed_for_productpackage = 2131954109;

  public static int error_sticker_already_scheduled = 2131954110;

  public static int error_stop_parking_access_denied = 2131954111;

  public static int error_stop_parking_disabled = 2131954112;

  public static int error_stop_parking_ended = 2131954113;

  public static int error_stop_parking_not_found = 2131954114;

  public static int error_strex_invalid_params = 2131954115;

  public static int error_strex_invalid_token = 2131954116;

  public static int error_strex_no_access = 2131954117;

  public static int error_update_parking_access_denied = 2131954123;

  public static int error_update_parking_not_found = 2131954124;

  public static int error_update_payment_method_not_allowed_ongoing_parking = 2131954125;

  /**
   * The error_ group ends at 2131954125. This entry jumps to 2131954225, a hundred higher, and
   * generic_internal_error follows at 2131954238.
   */
  public static int generic_data_error_title = 2131954225;

  public static int generic_internal_error = 2131954238;

  /**
   * The only my_car_ entry sits between the generic_ and tariff_ groups, with value 2131954725.
   */
  public static int my_car_license_plate_incorrect_format = 2131954725;

  /**
   * The seven numbered tariff_ entries, 15701 to 15707, take the consecutive values 2131956005 to
   * 2131956011. tariff_is_disabled_for_pa follows with 2131956012, the largest value in the table.
   */
  public static int tariff_15701_invalid_area = 2131956005;

  public static int tariff_15702_wrong_hourbase = 2131956006;

  public static int tariff_15703_many_hours = 2131956007;

  public static int tariff_15704_not_linear = 2131956008;

  public static int tariff_15705_price_units = 2131956009;

  public static int tariff_15706_weekdays = 2131956010;

  public static int tariff_15707_not_equal = 2131956011;

  public static int tariff_is_disabled_for_pa = 2131956012;
}
