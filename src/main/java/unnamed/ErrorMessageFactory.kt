/*
 * Builds the table that turns error codes into the string resources shown to the user. The
 * companion method creates one ErrorMapper and calls register on it once per code. Each call
 * passes a code constant read from that same mapper, then a resource from ErrorMessageResources.
 * It then hands the mapper's codes to the ItemListHolder and returns the mapper. Six registrations
 * branch on TargetPlatformInfo.isAutomotive() to choose between an automotive and a phone
 * resource; every other code gets the same resource on both platforms. The class itself holds no
 * state, so each call starts from an empty mapper.
 */
package unnamed

/**
 * Has no fields or instance methods of its own; all of its work is in the companion, so callers
 * use buildErrorMessages without creating an instance.
 */
class ErrorMessageFactory : ModuleFactory {

    companion object {

        /**
         * Registers every known error key against a string resource, gives the finished mappings
         * to messageProvider and returns the populated ErrorMapper. The platform is read only
         * while building, so the automotive-or-phone choice is fixed for the returned instance. To
         * pick the other variant, build a new instance.
         */
        fun buildErrorMessages(
            errorAction: Any?,
            messageProvider: ItemListHolder,
            targetPlatformInfo: TargetPlatformInfo
        ): ErrorMapper {
            // A new local mapper is made on every call and nothing is cached, so two calls with
            // different TargetPlatformInfo values give two independent mappers. The CODE_
            // constants below are read as properties of this instance, so it must exist before the
            // first register call.
            val errorMessageFactory = ErrorMapper()

            // Every register call in this method passes the code first and the resource second. No
            // code constant appears twice in the method, so nothing here depends on how register
            // treats a repeated code. This first block covers device, area, password, login and
            // note codes, judging by the resource names.
            errorMessageFactory.register(
                errorMessageFactory.CODE_10001,
                ErrorMessageResources.error_device_register_validation
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_10000,
                ErrorMessageResources.error_areas_around_point_params
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_1051,
                ErrorMessageResources.error_inrect_params
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_10401,
                ErrorMessageResources.error_reset_password_params
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_10201,
                ErrorMessageResources.error_reset_password_expired
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_10203,
                ErrorMessageResources.error_autologin_params
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_10301,
                ErrorMessageResources.error_autologin_code_expired
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_10305,
                ErrorMessageResources.error_login_invalid_credentials
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_10101,
                ErrorMessageResources.error_delete_note_issue
            )
            // CODE_11701 and CODE_11001 are the first two of six codes mapped to
            // error_parking_area_not_found. CODE_10701, CODE_10601, CODE_10801 and CODE_NEG_2 use
            // it too, so editing that resource's text changes the message for all six codes at
            // once.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11701,
                ErrorMessageResources.error_parking_area_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11001,
                ErrorMessageResources.error_parking_area_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11201,
                ErrorMessageResources.error_parking_area_no_tariff
            )
            // First of six platform-dependent registrations. The if is evaluated here, while
            // building, and only the chosen resource is registered. For example, when
            // isAutomotive() returns true, CODE_11205 maps to
            // automotive_error_11205_11339_parking_outside_taxable_time; when it returns false, it
            // maps to error_11205_11339_parking_outside_taxable_time. The two names differ only by
            // the automotive_ prefix.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11205,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11205_11339_parking_outside_taxable_time
                } else {
                    ErrorMessageResources.error_11205_11339_parking_outside_taxable_time
                }
            )
            // CODE_11206, CODE_11207 and CODE_11208 each share their resource with a later code:
            // CODE_11328, CODE_11329 and CODE_11330 in that order. That is why two numbers appear
            // in each resource name. Give one code of a pair its own text only by registering a
            // different resource for it.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11206,
                ErrorMessageResources.error_11206_11328_get_price_start_parking_not_allowed_pollution_alert
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11207,
                ErrorMessageResources.error_11207_11329_get_price_start_parking_end_date_not_allowed_too_far_in_the_future
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11208,
                ErrorMessageResources.error_11208_11330_get_price_start_parking_zero_emission_vehicle_not_allowed
            )

            // Modify-parking codes. CODE_11413 further down in this block shares its resource with
            // CODE_11340, which is registered among the start-parking codes; both numbers appear
            // in the resource name.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11401,
                ErrorMessageResources.error_modify_parking_params
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11403,
                ErrorMessageResources.error_modify_parking_access_denied
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11404,
                ErrorMessageResources.error_modify_parking_passed
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11413,
                ErrorMessageResources.error_11340_11413_start_or_extend_parking_not_allowed_not_enough_migrated_funds
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11414,
                ErrorMessageResources.error_11414_extend_parking_not_allowed_operator_restriction
            )
            // Start-parking codes. CODE_11305 and CODE_11306 both map to
            // error_start_parking_already_ongoing, so the user sees the same message for either
            // code and cannot tell them apart from the text alone.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11301,
                ErrorMessageResources.error_start_parking_invalid_area
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11303,
                ErrorMessageResources.error_start_parking_area_not_usable
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11305,
                ErrorMessageResources.error_start_parking_already_ongoing
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11306,
                ErrorMessageResources.error_start_parking_already_ongoing
            )
            // Second platform branch. Here the automotive resource carries the code number in its
            // name but the phone resource, error_start_parking_car_not_allowed, does not. A text
            // search for 11308 therefore finds only the automotive variant.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11308,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11308_parking_restricted_corporate_car_message
                } else {
                    ErrorMessageResources.error_start_parking_car_not_allowed
                }
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11309,
                ErrorMessageResources.error_start_parking_not_allowed_another_parking
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11310,
                ErrorMessageResources.error_start_parking_invalid_parking_params
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11311,
                ErrorMessageResources.error_start_parking_not_enough_balance
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11313,
                ErrorMessageResources.error_start_parking_no_anpr
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11314,
                ErrorMessageResources.error_start_parking_no_subscription
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11315,
                ErrorMessageResources.error_start_parking_external_error
            )
            // CODE_9000002 sits between the 113xx start-parking codes. The register calls follow
            // no numeric order, so find a code by its constant name rather than by its position in
            // the list.
            errorMessageFactory.register(
                errorMessageFactory.CODE_9000002,
                ErrorMessageResources.error_guest_permit_missing
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11320,
                ErrorMessageResources.error_11320_start_parking_simplyture_integration_failed
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11321,
                ErrorMessageResources.error_11321_start_parking_car_not_checked_in
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11322,
                ErrorMessageResources.error_11322_start_parking_simplyture_session_is_already_active
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11323,
                ErrorMessageResources.error_11323_start_parking_car_registration_number_is_missing
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11324,
                ErrorMessageResources.error_start_parking_capacity_exceeded
            )
            // Third branch. isAutomotive() is called again here rather than reusing an earlier
            // result. The six branches pick the same platform only if that call returns the same
            // value each time during this build. As with CODE_11308, only the automotive resource
            // name carries the code number.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11327,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11327_start_parking_upgrade_to_standard_package
                } else {
                    ErrorMessageResources.error_start_parking_operator_not_allowed_for_productpackage
                }
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11332,
                ErrorMessageResources.error_11332_start_parking_upgrade_from_malmo_package_required
            )
            // Registered with the phone resource on both platforms, since there is no branch here.
            // When isAutomotive() is true, CODE_11205 and CODE_11339 therefore show different
            // resources; when it is false, both show
            // error_11205_11339_parking_outside_taxable_time.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11339,
                ErrorMessageResources.error_11205_11339_parking_outside_taxable_time
            )
            // Second half of the pair begun by CODE_11413: both codes register the same resource,
            // so the user sees one message for either.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11340,
                ErrorMessageResources.error_11340_11413_start_or_extend_parking_not_allowed_not_enough_migrated_funds
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11342,
                ErrorMessageResources.error_11342_communication_with_garage_system_failed
            )
            // Completes the three pairs begun at CODE_11206 to CODE_11208. CODE_11328, CODE_11329
            // and CODE_11330 register exactly the resources used there, in the same order.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11328,
                ErrorMessageResources.error_11206_11328_get_price_start_parking_not_allowed_pollution_alert
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11329,
                ErrorMessageResources.error_11207_11329_get_price_start_parking_end_date_not_allowed_too_far_in_the_future
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11330,
                ErrorMessageResources.error_11208_11330_get_price_start_parking_zero_emission_vehicle_not_allowed
            )
            // Fourth branch. Its two resource names differ only by the automotive_ prefix, like
            // CODE_11205 above and CODE_11341 below. That makes each variant easy to pair with its
            // counterpart.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11337,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11337_parking_not_allowed_outside_business_hours
                } else {
                    ErrorMessageResources.error_11337_parking_not_allowed_outside_business_hours
                }
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11338,
                ErrorMessageResources.error_11338_parking_not_allowed_without_valid_permit
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11341,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11341_car_has_already_ongoing_camera_parking_in_this_area
                } else {
                    ErrorMessageResources.error_11341_car_has_already_ongoing_camera_parking_in_this_area
                }
            )
            // CODE_18502 has its own resource, separate from both variants that CODE_11341
            // registers, even though the resource names describe a similar case.
            errorMessageFactory.register(
                errorMessageFactory.CODE_18502,
                ErrorMessageResources.error_18502_already_ongoing_camera_parking_in_this_area
            )
            // Last platform branch. Unlike the others with matching names, its two resource names
            // differ past the automotive_ prefix as well, so they cannot be paired by stripping
            // the prefix.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11345,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11345_start_parking_upgrade_to_zurich_package
                } else {
                    ErrorMessageResources.error_11345_start_parking_upgrade_for_zurich_package
                }
            )
            // From here through CODE_11360, each code is registered with a resource used by no
            // other call in this method. Editing one of these resources changes the message for
            // exactly one code.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11347,
                ErrorMessageResources.error_11347_start_parking_cannot_be_done_at_barcelona_platform
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11351,
                ErrorMessageResources.error_11351_start_parking_too_far_away
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11336,
                ErrorMessageResources.error_11336_exceeded_allowed_parking_time
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11355,
                ErrorMessageResources.error_11355_external_problem_with_gent_hub_occurred
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11356,
                ErrorMessageResources.error_11356_free_parking_limit_in_gent_exceeded
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11357,
                ErrorMessageResources.error_11357_parking_started_too_soon_after_previous_parking
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11358,
                ErrorMessageResources.error_111358_parking_failed_permit_is_added_already
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11352,
                ErrorMessageResources.error_11352_parking_not_allowed_without_pollution_sticker
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11210,
                ErrorMessageResources.error_11210_parking_not_allowed_without_pollution_sticker_2
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11360,
                ErrorMessageResources.error_11360_parking_failed_another_payment_method_used
            )
            // Stop-parking codes come first, then CODE_11349. Its resource name also refers to
            // stopping, which is why it is registered here rather than with the other 113xx codes.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11501,
                ErrorMessageResources.error_stop_parking_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11502,
                ErrorMessageResources.error_stop_parking_access_denied
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11503,
                ErrorMessageResources.error_stop_parking_ended
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11504,
                ErrorMessageResources.error_stop_parking_disabled
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11349,
                ErrorMessageResources.error_11349_stop_parking_before_one_minute_parking_time
            )
            // Update-parking codes, followed by CODE_10901 and three more codes for the shared
            // parking-area resource.
            errorMessageFactory.register(
                errorMessageFactory.CODE_11601,
                ErrorMessageResources.error_update_parking_access_denied
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11602,
                ErrorMessageResources.error_update_parking_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_10901,
                ErrorMessageResources.error_bucket_units_not_valid
            )
            // CODE_10701, CODE_10601 and CODE_10801 reuse error_parking_area_not_found. See the
            // note at CODE_11701 for all six codes that share it.
            errorMessageFactory.register(
                errorMessageFactory.CODE_10701,
                ErrorMessageResources.error_parking_area_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_10601,
                ErrorMessageResources.error_parking_area_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_10801,
                ErrorMessageResources.error_parking_area_not_found
            )

            // Registration and profile codes. CODE_125010 is a separate six-digit constant,
            // distinct from CODE_12501 in this same block, and each has its own resource. Check
            // the digit count when editing either one.
            errorMessageFactory.register(
                errorMessageFactory.CODE_12401,
                ErrorMessageResources.error_register_already_exists
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_12402,
                ErrorMessageResources.error_register_invalid_referral_id
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_12403,
                ErrorMessageResources.error_register_invalid_sms_code
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_12501,
                ErrorMessageResources.error_12501_first_name_cannot_be_removed
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_12502,
                ErrorMessageResources.error_12502_last_name_cannot_be_removed
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_12503,
                ErrorMessageResources.error_12503_email_cannot_be_removed
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_12505,
                ErrorMessageResources.error_12505_first_name_and_last_name_both_needed
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_12506,
                ErrorMessageResources.error_personal_code_not_valid
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_12507,
                ErrorMessageResources.error_12507_email_not_valid
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_125010,
                ErrorMessageResources.error_125010_phone_number_already_in_use
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_12504,
                ErrorMessageResources.error_12504_change_phone_country_not_found
            )

            // Payment, car, company and private payment method codes, each with its own resource.
            errorMessageFactory.register(
                errorMessageFactory.CODE_13604,
                ErrorMessageResources.error_13604_top_up_not_available_for_cash_payment
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_14202,
                ErrorMessageResources.error_14202_empty_licence_plate_field
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_14203,
                ErrorMessageResources.error_14203_ba_car_restriction
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_14002,
                ErrorMessageResources.error_sticker_already_scheduled
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_14601,
                ErrorMessageResources.error_add_company_invalid_parameters
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_14901,
                ErrorMessageResources.error_private_payment_method_already_exists
            )

            // Codes whose resources are prefixed error_strex_ or error_15007_strex_. Each code has
            // its own resource, so none of them shares text with another code.
            errorMessageFactory.register(
                errorMessageFactory.CODE_15001,
                ErrorMessageResources.error_strex_invalid_params
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15004,
                ErrorMessageResources.error_strex_invalid_token
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15006,
                ErrorMessageResources.error_strex_no_access
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15007,
                ErrorMessageResources.error_15007_strex_initial_payment_failed
            )

            // Promo codes. Each code is registered with its own resource, so no two promo codes
            // share a message.
            errorMessageFactory.register(
                errorMessageFactory.CODE_15401,
                ErrorMessageResources.error_promo_wrong_parameters
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15403,
                ErrorMessageResources.error_promo_wrong_code_not_started
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15404,
                ErrorMessageResources.error_promo_expired
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15405,
                ErrorMessageResources.error_promo_user_is_not_active
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15406,
                ErrorMessageResources.error_promo_wrong_country
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15407,
                ErrorMessageResources.error_promo_restricted
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15408,
                ErrorMessageResources.error_promo_already_used
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15409,
                ErrorMessageResources.error_promo_all_promo_codes_used
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15410,
                ErrorMessageResources.error_promo_new_users_only
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15411,
                ErrorMessageResources.error_promo_old_users_only
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15412,
                ErrorMessageResources.error_15412_promo_invalid_payment_method
            )

            // CODE_15701 to CODE_15707 form a consecutive run. They map to resources prefixed
            // tariff_ rather than error_, so a search for error_ resources does not find them.
            errorMessageFactory.register(
                errorMessageFactory.CODE_15701,
                ErrorMessageResources.tariff_15701_invalid_area
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15702,
                ErrorMessageResources.tariff_15702_wrong_hourbase
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15703,
                ErrorMessageResources.tariff_15703_many_hours
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15704,
                ErrorMessageResources.tariff_15704_not_linear
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15705,
                ErrorMessageResources.tariff_15705_price_units
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15706,
                ErrorMessageResources.tariff_15706_weekdays
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_15707,
                ErrorMessageResources.tariff_15707_not_equal
            )
            // CODE_15901 follows the tariff block but maps to an update-payment-method resource,
            // not a tariff_ one.
            errorMessageFactory.register(
                errorMessageFactory.CODE_15901,
                ErrorMessageResources.error_update_payment_method_not_allowed_ongoing_parking
            )

            // Two-factor codes. CODE_16102 and CODE_16202 share one resource, as do CODE_16103 and
            // CODE_16203, which is why both numbers appear in each name. CODE_16204, CODE_16205
            // and CODE_16207 each have their own.
            errorMessageFactory.register(
                errorMessageFactory.CODE_16102,
                ErrorMessageResources.error_16102_16202_two_factor_username_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_16103,
                ErrorMessageResources.error_16103_16203_two_factor_username_missing
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_16202,
                ErrorMessageResources.error_16102_16202_two_factor_username_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_16203,
                ErrorMessageResources.error_16103_16203_two_factor_username_missing
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_16204,
                ErrorMessageResources.error_16204_two_factor_security_answer_missing
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_16205,
                ErrorMessageResources.error_16205_two_factor_wrong_security_answer
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_16207,
                ErrorMessageResources.error_16207_two_factor_too_many_failed_attempts
            )

            // CODE_16401 to CODE_16406 form a consecutive run of change-car codes, one resource
            // each.
            errorMessageFactory.register(
                errorMessageFactory.CODE_16401,
                ErrorMessageResources.error_16401_change_car_ongoing_parking_for_already_stopped_parking
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_16402,
                ErrorMessageResources.error_16402_change_car_ongoing_parking_new_plate_is_empty
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_16403,
                ErrorMessageResources.error_16403_change_car_ongoing_parking_for_card_based_parking
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_16404,
                ErrorMessageResources.error_16404_change_car_ongoing_parking_does_not_allow_changing
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_16405,
                ErrorMessageResources.error_16405_change_car_ongoing_parking_belongs_other_user
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_16406,
                ErrorMessageResources.error_16406_change_car_anpr_preauthorization_payment_method
            )

            // License plate check codes, each with its own resource.
            errorMessageFactory.register(
                errorMessageFactory.CODE_18201,
                ErrorMessageResources.error_18201_check_license_plate_data_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_18202,
                ErrorMessageResources.error_18202_check_license_plate_registry_module_not_available
            )

            errorMessageFactory.register(
                errorMessageFactory.CODE_11905,
                ErrorMessageResources.error_11905_email_missing
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_11996,
                ErrorMessageResources.error_11996_receipt_not_available
            )

            // CODE_19000 to CODE_19009 form a consecutive run of ten codes, each registered with
            // its own resource.
            errorMessageFactory.register(
                errorMessageFactory.CODE_19000,
                ErrorMessageResources.error_19000_vienna_hub_extending_bookings_not_allowed
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_19001,
                ErrorMessageResources.error_19001_vienna_hub_buying_ticket_not_possible
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_19002,
                ErrorMessageResources.error_19002_vienna_hub_max_duration_exceeded
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_19003,
                ErrorMessageResources.error_19003_vienna_hub_immediate_booking_not_possible
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_19004,
                ErrorMessageResources.error_19004_vienna_hub_insufficient_credit
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_19005,
                ErrorMessageResources.error_19005_vienna_hub_internal_error
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_19006,
                ErrorMessageResources.error_19006_vienna_hub_service_is_not_available
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_19007,
                ErrorMessageResources.error_19007_antwerp_hub_free_parking_limit_exceeded
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_19008,
                ErrorMessageResources.error_19008_antwerp_hub_new_parking_too_soon
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_19009,
                ErrorMessageResources.error_19009_antwerp_hub_aptr_internal_server_error
            )
            // These resources are named only by their code number, so the resource name gives no
            // hint of the message. CODE_11343, CODE_11344 and CODE_19500 to CODE_19508 each get
            // their own resource. Written on one line each, these calls work exactly like the
            // multi-line ones.
            errorMessageFactory.register(errorMessageFactory.CODE_11343, ErrorMessageResources.error_11343)
            errorMessageFactory.register(errorMessageFactory.CODE_11344, ErrorMessageResources.error_11344)
            errorMessageFactory.register(errorMessageFactory.CODE_19500, ErrorMessageResources.error_19500)
            errorMessageFactory.register(errorMessageFactory.CODE_19501, ErrorMessageResources.error_19501)
            errorMessageFactory.register(errorMessageFactory.CODE_19502, ErrorMessageResources.error_19502)
            errorMessageFactory.register(errorMessageFactory.CODE_19503, ErrorMessageResources.error_19503)
            errorMessageFactory.register(errorMessageFactory.CODE_19504, ErrorMessageResources.error_19504)
            errorMessageFactory.register(errorMessageFactory.CODE_19505, ErrorMessageResources.error_19505)
            errorMessageFactory.register(errorMessageFactory.CODE_19506, ErrorMessageResources.error_19506)
            errorMessageFactory.register(errorMessageFactory.CODE_19507, ErrorMessageResources.error_19507)
            errorMessageFactory.register(errorMessageFactory.CODE_19508, ErrorMessageResources.error_19508)
            errorMessageFactory.register(
                errorMessageFactory.CODE_20000,
                ErrorMessageResources.error_20000_payment_method_unavailable
            )

            // CODE_13111 to CODE_13115 all register error_1311X_after_pay, so these five codes
            // show one message. Nothing here maps a whole range, so any further code needs its own
            // register call to get this text.
            errorMessageFactory.register(
                errorMessageFactory.CODE_13111,
                ErrorMessageResources.error_1311X_after_pay
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_13112,
                ErrorMessageResources.error_1311X_after_pay
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_13113,
                ErrorMessageResources.error_1311X_after_pay
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_13114,
                ErrorMessageResources.error_1311X_after_pay
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_13115,
                ErrorMessageResources.error_1311X_after_pay
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_9000014,
                ErrorMessageResources.error_9000014_direct_debit_start_parking_outstanding_invoice_error
            )
            // CODE_14205 maps to a resource named my_car_license_plate_incorrect_format rather
            // than error_..., so a search on the error_ prefix misses it.
            errorMessageFactory.register(
                errorMessageFactory.CODE_14205,
                ErrorMessageResources.my_car_license_plate_incorrect_format
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_70,
                ErrorMessageResources.error_70_parking_forbidden_mado_2019
            )
            // The negative codes start here. CODE_NEG_1 and CODE_NEG_999 both map to
            // error_generic. CODE_NEG_2 maps to the parking-area resource it shares with five
            // positive codes.
            errorMessageFactory.register(
                errorMessageFactory.CODE_NEG_1,
                ErrorMessageResources.error_generic
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_NEG_2,
                ErrorMessageResources.error_parking_area_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_NEG_3,
                ErrorMessageResources.error_cannot_update_cars_list
            )

            errorMessageFactory.register(
                errorMessageFactory.CODE_NEG_4,
                ErrorMessageResources.error_inactive_parking_area
            )

            // CODE_NEG_5 maps to tariff_is_disabled_for_pa, another resource outside the error_
            // prefix.
            errorMessageFactory.register(
                errorMessageFactory.CODE_NEG_5,
                ErrorMessageResources.tariff_is_disabled_for_pa
            )

            errorMessageFactory.register(
                errorMessageFactory.CODE_21001,
                ErrorMessageResources.error_21001_21002_21003_21004_settings_receive_marketing_communication_error_message
            )
            // CODE_NEG_999, CODE_NEG_998 and CODE_NEG_997 map to three different generic
            // resources. Of these, only CODE_NEG_999 shares its resource, with CODE_NEG_1.
            errorMessageFactory.register(
                errorMessageFactory.CODE_NEG_999,
                ErrorMessageResources.error_generic
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_NEG_998,
                ErrorMessageResources.generic_internal_error
            )
            errorMessageFactory.register(
                errorMessageFactory.CODE_NEG_997,
                ErrorMessageResources.generic_data_error_title
            )
            // Last registration. A new code must be registered above the setItems call below so it
            // is already in place when the codes are handed over.
            errorMessageFactory.register(
                errorMessageFactory.CODE_18602,
                ErrorMessageResources.error_18602_cale_hub_communication
            )

            // Runs after the last register call, so the provider is given codes with every mapping
            // above already in place. The caller receives the mapper itself, while the provider
            // receives only its codes property.
            messageProvider.setItems(errorMessageFactory.codes)
            return errorMessageFactory
        }
    }
}
