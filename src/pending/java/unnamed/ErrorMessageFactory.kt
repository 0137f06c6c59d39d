package unnamed

/**
 * Builds the lookup from error keys to the string resources shown to the user.
 */
class ErrorMessageFactory : ModuleFactory {

    companion object {

        /**
         * Registers every known error key against a string resource, gives the finished mappings
         * to messageProvider and returns the populated SelfReference. The platform is read only
         * while building, so the automotive-or-phone choice is fixed for the returned instance. To
         * pick the other variant, build a new instance.
         */
        fun buildErrorMessages(
            errorAction: PaymentSettingsHelpTapped,
            messageProvider: ItemListHolder,
            targetPlatformInfo: TargetPlatformInfo
        ): SelfReference {
            // Every key passed to register is read from this same instance, so each pair binds one
            // of its own fields to a resource.
            val errorMessageFactory = SelfReference()

            // Each call pairs one key with one resource. The target resource can be shared, so
            // changing a shared resource changes the text for every key that uses it.
            errorMessageFactory.register(
                errorMessageFactory.deviceRegisterValidation,
                ErrorMessageResources.error_device_register_validation
            )
            errorMessageFactory.register(
                errorMessageFactory.areasAroundPointParams,
                ErrorMessageResources.error_areas_around_point_params
            )
            errorMessageFactory.register(
                errorMessageFactory.inRectParams,
                ErrorMessageResources.error_inrect_params
            )
            errorMessageFactory.register(
                errorMessageFactory.resetPasswordParams,
                ErrorMessageResources.error_reset_password_params
            )
            errorMessageFactory.register(
                errorMessageFactory.resetPasswordExpired,
                ErrorMessageResources.error_reset_password_expired
            )
            errorMessageFactory.register(
                errorMessageFactory.autologinParams,
                ErrorMessageResources.error_autologin_params
            )
            errorMessageFactory.register(
                errorMessageFactory.autologinCodeExpired,
                ErrorMessageResources.error_autologin_code_expired
            )
            errorMessageFactory.register(
                errorMessageFactory.loginInvalidCredentials,
                ErrorMessageResources.error_login_invalid_credentials
            )
            errorMessageFactory.register(
                errorMessageFactory.deleteNoteIssue,
                ErrorMessageResources.error_delete_note_issue
            )
            errorMessageFactory.register(
                errorMessageFactory.parkingAreaNotFound,
                ErrorMessageResources.error_parking_area_not_found
            )
            // parkingAreaMissing deliberately shows the same text as parkingAreaNotFound.
            // areaNotFound, areaMissing, areaUnknown and noParkingArea below use it too, so
            // rewording it affects all six keys.
            errorMessageFactory.register(
                errorMessageFactory.parkingAreaMissing,
                ErrorMessageResources.error_parking_area_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.parkingAreaNoTariff,
                ErrorMessageResources.error_parking_area_no_tariff
            )
            // Only some keys have an automotive text: this one, startParkingCarNotAllowed,
            // operatorNotAllowedForProductPackage, outsideBusinessHours,
            // ongoingCameraParkingInArea and zurichPackageUpgradeRequired. Every other key shows
            // the same resource on both platforms.
            errorMessageFactory.register(
                errorMessageFactory.getPriceOutsideTaxableTime,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11205_11339_parking_outside_taxable_time
                } else {
                    ErrorMessageResources.error_11205_11339_parking_outside_taxable_time
                }
            )
            // The get-price keys share their resources with the matching start-parking keys
            // further down (pollution alert, end date too far in the future, zero-emission
            // vehicle). Both requests therefore show identical text for the same condition.
            errorMessageFactory.register(
                errorMessageFactory.getPricePollutionAlert,
                ErrorMessageResources.error_11206_11328_get_price_start_parking_not_allowed_pollution_alert
            )
            errorMessageFactory.register(
                errorMessageFactory.getPriceEndDateTooFarInFuture,
                ErrorMessageResources.error_11207_11329_get_price_start_parking_end_date_not_allowed_too_far_in_the_future
            )
            errorMessageFactory.register(
                errorMessageFactory.getPriceZeroEmissionVehicleNotAllowed,
                ErrorMessageResources.error_11208_11330_get_price_start_parking_zero_emission_vehicle_not_allowed
            )

            errorMessageFactory.register(
                errorMessageFactory.modifyParkingParams,
                ErrorMessageResources.error_modify_parking_params
            )
            errorMessageFactory.register(
                errorMessageFactory.modifyParkingAccessDenied,
                ErrorMessageResources.error_modify_parking_access_denied
            )
            errorMessageFactory.register(
                errorMessageFactory.modifyParkingPassed,
                ErrorMessageResources.error_modify_parking_passed
            )
            // This resource is shared with startParkingNotEnoughMigratedFunds, so extending and
            // starting report the same text.
            errorMessageFactory.register(
                errorMessageFactory.extendParkingNotEnoughMigratedFunds,
                ErrorMessageResources.error_11340_11413_start_or_extend_parking_not_allowed_not_enough_migrated_funds
            )
            errorMessageFactory.register(
                errorMessageFactory.extendParkingOperatorRestriction,
                ErrorMessageResources.error_11414_extend_parking_not_allowed_operator_restriction
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingInvalidArea,
                ErrorMessageResources.error_start_parking_invalid_area
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingAreaNotUsable,
                ErrorMessageResources.error_start_parking_area_not_usable
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingAlreadyOngoing,
                ErrorMessageResources.error_start_parking_already_ongoing
            )
            // parkingAlreadyOngoing reuses the startParkingAlreadyOngoing text.
            errorMessageFactory.register(
                errorMessageFactory.parkingAlreadyOngoing,
                ErrorMessageResources.error_start_parking_already_ongoing
            )
            // On automotive this key shows the corporate-car restriction text. Other platforms
            // keep the general car-not-allowed text.
            errorMessageFactory.register(
                errorMessageFactory.startParkingCarNotAllowed,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11308_parking_restricted_corporate_car_message
                } else {
                    ErrorMessageResources.error_start_parking_car_not_allowed
                }
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingNotAllowedAnotherParking,
                ErrorMessageResources.error_start_parking_not_allowed_another_parking
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingInvalidParkingParams,
                ErrorMessageResources.error_start_parking_invalid_parking_params
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingNotEnoughBalance,
                ErrorMessageResources.error_start_parking_not_enough_balance
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingNoAnpr,
                ErrorMessageResources.error_start_parking_no_anpr
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingNoSubscription,
                ErrorMessageResources.error_start_parking_no_subscription
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingExternalError,
                ErrorMessageResources.error_start_parking_external_error
            )
            errorMessageFactory.register(
                errorMessageFactory.guestPermitMissing,
                ErrorMessageResources.error_guest_permit_missing
            )
            errorMessageFactory.register(
                errorMessageFactory.simplytureIntegrationFailed,
                ErrorMessageResources.error_11320_start_parking_simplyture_integration_failed
            )
            errorMessageFactory.register(
                errorMessageFactory.carNotCheckedIn,
                ErrorMessageResources.error_11321_start_parking_car_not_checked_in
            )
            errorMessageFactory.register(
                errorMessageFactory.simplytureSessionAlreadyActive,
                ErrorMessageResources.error_11322_start_parking_simplyture_session_is_already_active
            )
            errorMessageFactory.register(
                errorMessageFactory.carRegistrationNumberMissing,
                ErrorMessageResources.error_11323_start_parking_car_registration_number_is_missing
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingCapacityExceeded,
                ErrorMessageResources.error_start_parking_capacity_exceeded
            )
            // Automotive shows an upgrade-to-standard-package text in place of the
            // operator-not-allowed text.
            errorMessageFactory.register(
                errorMessageFactory.operatorNotAllowedForProductPackage,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11327_start_parking_upgrade_to_standard_package
                } else {
                    ErrorMessageResources.error_start_parking_operator_not_allowed_for_productpackage
                }
            )
            errorMessageFactory.register(
                errorMessageFactory.malmoPackageUpgradeRequired,
                ErrorMessageResources.error_11332_start_parking_upgrade_from_malmo_package_required
            )
            // This key always uses the phone resource, with no automotive branch. Only
            // getPriceOutsideTaxableTime switches texts by platform, so the two keys can differ on
            // automotive.
            errorMessageFactory.register(
                errorMessageFactory.startParkingOutsideTaxableTime,
                ErrorMessageResources.error_11205_11339_parking_outside_taxable_time
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingNotEnoughMigratedFunds,
                ErrorMessageResources.error_11340_11413_start_or_extend_parking_not_allowed_not_enough_migrated_funds
            )
            errorMessageFactory.register(
                errorMessageFactory.garageSystemCommunicationFailed,
                ErrorMessageResources.error_11342_communication_with_garage_system_failed
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingPollutionAlert,
                ErrorMessageResources.error_11206_11328_get_price_start_parking_not_allowed_pollution_alert
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingEndDateTooFarInFuture,
                ErrorMessageResources.error_11207_11329_get_price_start_parking_end_date_not_allowed_too_far_in_the_future
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingZeroEmissionVehicleNotAllowed,
                ErrorMessageResources.error_11208_11330_get_price_start_parking_zero_emission_vehicle_not_allowed
            )
            // Automotive and phone use separate resources for the business-hours message.
            errorMessageFactory.register(
                errorMessageFactory.outsideBusinessHours,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11337_parking_not_allowed_outside_business_hours
                } else {
                    ErrorMessageResources.error_11337_parking_not_allowed_outside_business_hours
                }
            )
            errorMessageFactory.register(
                errorMessageFactory.noValidPermit,
                ErrorMessageResources.error_11338_parking_not_allowed_without_valid_permit
            )
            // Switches by platform. cameraParkingAlreadyOngoing just below has its own resource
            // and no automotive variant.
            errorMessageFactory.register(
                errorMessageFactory.ongoingCameraParkingInArea,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11341_car_has_already_ongoing_camera_parking_in_this_area
                } else {
                    ErrorMessageResources.error_11341_car_has_already_ongoing_camera_parking_in_this_area
                }
            )
            errorMessageFactory.register(
                errorMessageFactory.cameraParkingAlreadyOngoing,
                ErrorMessageResources.error_18502_already_ongoing_camera_parking_in_this_area
            )
            // The automotive and phone resources here have different names ("to" vs "for" the
            // package). Keep both when editing.
            errorMessageFactory.register(
                errorMessageFactory.zurichPackageUpgradeRequired,
                if (targetPlatformInfo.isAutomotive()) {
                    ErrorMessageResources.automotive_error_11345_start_parking_upgrade_to_zurich_package
                } else {
                    ErrorMessageResources.error_11345_start_parking_upgrade_for_zurich_package
                }
            )
            errorMessageFactory.register(
                errorMessageFactory.barcelonaPlatformNotSupported,
                ErrorMessageResources.error_11347_start_parking_cannot_be_done_at_barcelona_platform
            )
            errorMessageFactory.register(
                errorMessageFactory.startParkingTooFarAway,
                ErrorMessageResources.error_11351_start_parking_too_far_away
            )
            errorMessageFactory.register(
                errorMessageFactory.allowedParkingTimeExceeded,
                ErrorMessageResources.error_11336_exceeded_allowed_parking_time
            )
            errorMessageFactory.register(
                errorMessageFactory.gentHubExternalProblem,
                ErrorMessageResources.error_11355_external_problem_with_gent_hub_occurred
            )
            errorMessageFactory.register(
                errorMessageFactory.gentFreeParkingLimitExceeded,
                ErrorMessageResources.error_11356_free_parking_limit_in_gent_exceeded
            )
            errorMessageFactory.register(
                errorMessageFactory.parkingStartedTooSoon,
                ErrorMessageResources.error_11357_parking_started_too_soon_after_previous_parking
            )
            errorMessageFactory.register(
                errorMessageFactory.permitAlreadyAdded,
                ErrorMessageResources.error_111358_parking_failed_permit_is_added_already
            )
            errorMessageFactory.register(
                errorMessageFactory.pollutionStickerMissing,
                ErrorMessageResources.error_11352_parking_not_allowed_without_pollution_sticker
            )
            // pollutionStickerRequired and pollutionStickerMissing point to two distinct
            // resources, so their texts can be changed independently.
            errorMessageFactory.register(
                errorMessageFactory.pollutionStickerRequired,
                ErrorMessageResources.error_11210_parking_not_allowed_without_pollution_sticker_2
            )
            errorMessageFactory.register(
                errorMessageFactory.anotherPaymentMethodUsed,
                ErrorMessageResources.error_11360_parking_failed_another_payment_method_used
            )
            errorMessageFactory.register(
                errorMessageFactory.stopParkingNotFound,
                ErrorMessageResources.error_stop_parking_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.stopParkingAccessDenied,
                ErrorMessageResources.error_stop_parking_access_denied
            )
            errorMessageFactory.register(
                errorMessageFactory.stopParkingEnded,
                ErrorMessageResources.error_stop_parking_ended
            )
            errorMessageFactory.register(
                errorMessageFactory.stopParkingDisabled,
                ErrorMessageResources.error_stop_parking_disabled
            )
            errorMessageFactory.register(
                errorMessageFactory.stopParkingBeforeOneMinute,
                ErrorMessageResources.error_11349_stop_parking_before_one_minute_parking_time
            )
            errorMessageFactory.register(
                errorMessageFactory.updateParkingAccessDenied,
                ErrorMessageResources.error_update_parking_access_denied
            )
            errorMessageFactory.register(
                errorMessageFactory.updateParkingNotFound,
                ErrorMessageResources.error_update_parking_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.bucketUnitsNotValid,
                ErrorMessageResources.error_bucket_units_not_valid
            )
            errorMessageFactory.register(
                errorMessageFactory.areaNotFound,
                ErrorMessageResources.error_parking_area_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.areaMissing,
                ErrorMessageResources.error_parking_area_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.areaUnknown,
                ErrorMessageResources.error_parking_area_not_found
            )

            // Registration and profile-edit errors.
            errorMessageFactory.register(
                errorMessageFactory.registerAlreadyExists,
                ErrorMessageResources.error_register_already_exists
            )
            errorMessageFactory.register(
                errorMessageFactory.registerInvalidReferralId,
                ErrorMessageResources.error_register_invalid_referral_id
            )
            errorMessageFactory.register(
                errorMessageFactory.registerInvalidSmsCode,
                ErrorMessageResources.error_register_invalid_sms_code
            )
            errorMessageFactory.register(
                errorMessageFactory.firstNameCannotBeRemoved,
                ErrorMessageResources.error_12501_first_name_cannot_be_removed
            )
            errorMessageFactory.register(
                errorMessageFactory.lastNameCannotBeRemoved,
                ErrorMessageResources.error_12502_last_name_cannot_be_removed
            )
            errorMessageFactory.register(
                errorMessageFactory.emailCannotBeRemoved,
                ErrorMessageResources.error_12503_email_cannot_be_removed
            )
            errorMessageFactory.register(
                errorMessageFactory.firstAndLastNameBothNeeded,
                ErrorMessageResources.error_12505_first_name_and_last_name_both_needed
            )
            errorMessageFactory.register(
                errorMessageFactory.personalCodeNotValid,
                ErrorMessageResources.error_personal_code_not_valid
            )
            errorMessageFactory.register(
                errorMessageFactory.emailNotValid,
                ErrorMessageResources.error_12507_email_not_valid
            )
            errorMessageFactory.register(
                errorMessageFactory.phoneNumberAlreadyInUse,
                ErrorMessageResources.error_125010_phone_number_already_in_use
            )
            errorMessageFactory.register(
                errorMessageFactory.phoneCountryNotFound,
                ErrorMessageResources.error_12504_change_phone_country_not_found
            )

            // Payment, car and company setup errors.
            errorMessageFactory.register(
                errorMessageFactory.topUpNotAvailableForCash,
                ErrorMessageResources.error_13604_top_up_not_available_for_cash_payment
            )
            errorMessageFactory.register(
                errorMessageFactory.emptyLicencePlate,
                ErrorMessageResources.error_14202_empty_licence_plate_field
            )
            errorMessageFactory.register(
                errorMessageFactory.carRestriction,
                ErrorMessageResources.error_14203_ba_car_restriction
            )
            errorMessageFactory.register(
                errorMessageFactory.stickerAlreadyScheduled,
                ErrorMessageResources.error_sticker_already_scheduled
            )
            errorMessageFactory.register(
                errorMessageFactory.addCompanyInvalidParameters,
                ErrorMessageResources.error_add_company_invalid_parameters
            )
            errorMessageFactory.register(
                errorMessageFactory.privatePaymentMethodAlreadyExists,
                ErrorMessageResources.error_private_payment_method_already_exists
            )

            // Keys prefixed strex; the first three have no number in their resource names, the
            // last does.
            errorMessageFactory.register(
                errorMessageFactory.strexInvalidParams,
                ErrorMessageResources.error_strex_invalid_params
            )
            errorMessageFactory.register(
                errorMessageFactory.strexInvalidToken,
                ErrorMessageResources.error_strex_invalid_token
            )
            errorMessageFactory.register(
                errorMessageFactory.strexNoAccess,
                ErrorMessageResources.error_strex_no_access
            )
            errorMessageFactory.register(
                errorMessageFactory.strexInitialPaymentFailed,
                ErrorMessageResources.error_15007_strex_initial_payment_failed
            )

            // Promo-code errors. Each key has its own resource.
            errorMessageFactory.register(
                errorMessageFactory.promoWrongParameters,
                ErrorMessageResources.error_promo_wrong_parameters
            )
            errorMessageFactory.register(
                errorMessageFactory.promoNotStarted,
                ErrorMessageResources.error_promo_wrong_code_not_started
            )
            errorMessageFactory.register(
                errorMessageFactory.promoExpired,
                ErrorMessageResources.error_promo_expired
            )
            errorMessageFactory.register(
                errorMessageFactory.promoUserNotActive,
                ErrorMessageResources.error_promo_user_is_not_active
            )
            errorMessageFactory.register(
                errorMessageFactory.promoWrongCountry,
                ErrorMessageResources.error_promo_wrong_country
            )
            errorMessageFactory.register(
                errorMessageFactory.promoRestricted,
                ErrorMessageResources.error_promo_restricted
            )
            errorMessageFactory.register(
                errorMessageFactory.promoAlreadyUsed,
                ErrorMessageResources.error_promo_already_used
            )
            errorMessageFactory.register(
                errorMessageFactory.promoAllCodesUsed,
                ErrorMessageResources.error_promo_all_promo_codes_used
            )
            errorMessageFactory.register(
                errorMessageFactory.promoNewUsersOnly,
                ErrorMessageResources.error_promo_new_users_only
            )
            errorMessageFactory.register(
                errorMessageFactory.promoOldUsersOnly,
                ErrorMessageResources.error_promo_old_users_only
            )
            errorMessageFactory.register(
                errorMessageFactory.promoInvalidPaymentMethod,
                ErrorMessageResources.error_15412_promo_invalid_payment_method
            )

            // Tariff keys use resources with a tariff_ prefix, not error_.
            errorMessageFactory.register(
                errorMessageFactory.tariffInvalidArea,
                ErrorMessageResources.tariff_15701_invalid_area
            )
            errorMessageFactory.register(
                errorMessageFactory.tariffWrongHourBase,
                ErrorMessageResources.tariff_15702_wrong_hourbase
            )
            errorMessageFactory.register(
                errorMessageFactory.tariffTooManyHours,
                ErrorMessageResources.tariff_15703_many_hours
            )
            errorMessageFactory.register(
                errorMessageFactory.tariffNotLinear,
                ErrorMessageResources.tariff_15704_not_linear
            )
            errorMessageFactory.register(
                errorMessageFactory.tariffPriceUnits,
                ErrorMessageResources.tariff_15705_price_units
            )
            errorMessageFactory.register(
                errorMessageFactory.tariffWeekdays,
                ErrorMessageResources.tariff_15706_weekdays
            )
            errorMessageFactory.register(
                errorMessageFactory.tariffNotEqual,
                ErrorMessageResources.tariff_15707_not_equal
            )
            errorMessageFactory.register(
                errorMessageFactory.paymentMethodUpdateDuringParking,
                ErrorMessageResources.error_update_payment_method_not_allowed_ongoing_parking
            )

            // Two-factor and security-answer errors.
            errorMessageFactory.register(
                errorMessageFactory.twoFactorUsernameNotFound,
                ErrorMessageResources.error_16102_16202_two_factor_username_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.twoFactorUsernameMissing,
                ErrorMessageResources.error_16103_16203_two_factor_username_missing
            )
            // The security-answer username keys reuse the two-factor username texts, so both flows
            // read the same.
            errorMessageFactory.register(
                errorMessageFactory.securityAnswerUsernameNotFound,
                ErrorMessageResources.error_16102_16202_two_factor_username_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.securityAnswerUsernameMissing,
                ErrorMessageResources.error_16103_16203_two_factor_username_missing
            )
            errorMessageFactory.register(
                errorMessageFactory.securityAnswerMissing,
                ErrorMessageResources.error_16204_two_factor_security_answer_missing
            )
            errorMessageFactory.register(
                errorMessageFactory.wrongSecurityAnswer,
                ErrorMessageResources.error_16205_two_factor_wrong_security_answer
            )
            errorMessageFactory.register(
                errorMessageFactory.twoFactorTooManyFailedAttempts,
                ErrorMessageResources.error_16207_two_factor_too_many_failed_attempts
            )

            // Errors for changing the car on an ongoing parking.
            errorMessageFactory.register(
                errorMessageFactory.changeCarParkingAlreadyStopped,
                ErrorMessageResources.error_16401_change_car_ongoing_parking_for_already_stopped_parking
            )
            errorMessageFactory.register(
                errorMessageFactory.changeCarNewPlateEmpty,
                ErrorMessageResources.error_16402_change_car_ongoing_parking_new_plate_is_empty
            )
            errorMessageFactory.register(
                errorMessageFactory.changeCarCardBasedParking,
                ErrorMessageResources.error_16403_change_car_ongoing_parking_for_card_based_parking
            )
            errorMessageFactory.register(
                errorMessageFactory.changeCarNotAllowed,
                ErrorMessageResources.error_16404_change_car_ongoing_parking_does_not_allow_changing
            )
            errorMessageFactory.register(
                errorMessageFactory.changeCarOtherUsersParking,
                ErrorMessageResources.error_16405_change_car_ongoing_parking_belongs_other_user
            )
            errorMessageFactory.register(
                errorMessageFactory.changeCarAnprPreauthorization,
                ErrorMessageResources.error_16406_change_car_anpr_preauthorization_payment_method
            )

            errorMessageFactory.register(
                errorMessageFactory.licensePlateDataNotFound,
                ErrorMessageResources.error_18201_check_license_plate_data_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.licensePlateRegistryUnavailable,
                ErrorMessageResources.error_18202_check_license_plate_registry_module_not_available
            )

            errorMessageFactory.register(
                errorMessageFactory.emailMissing,
                ErrorMessageResources.error_11905_email_missing
            )
            errorMessageFactory.register(
                errorMessageFactory.receiptNotAvailable,
                ErrorMessageResources.error_11996_receipt_not_available
            )

            // Keys for two hubs. Each has its own resource.
            errorMessageFactory.register(
                errorMessageFactory.viennaExtendingNotAllowed,
                ErrorMessageResources.error_19000_vienna_hub_extending_bookings_not_allowed
            )
            errorMessageFactory.register(
                errorMessageFactory.viennaBuyingTicketNotPossible,
                ErrorMessageResources.error_19001_vienna_hub_buying_ticket_not_possible
            )
            errorMessageFactory.register(
                errorMessageFactory.viennaMaxDurationExceeded,
                ErrorMessageResources.error_19002_vienna_hub_max_duration_exceeded
            )
            errorMessageFactory.register(
                errorMessageFactory.viennaImmediateBookingNotPossible,
                ErrorMessageResources.error_19003_vienna_hub_immediate_booking_not_possible
            )
            errorMessageFactory.register(
                errorMessageFactory.viennaInsufficientCredit,
                ErrorMessageResources.error_19004_vienna_hub_insufficient_credit
            )
            errorMessageFactory.register(
                errorMessageFactory.viennaInternalError,
                ErrorMessageResources.error_19005_vienna_hub_internal_error
            )
            errorMessageFactory.register(
                errorMessageFactory.viennaServiceUnavailable,
                ErrorMessageResources.error_19006_vienna_hub_service_is_not_available
            )
            errorMessageFactory.register(
                errorMessageFactory.antwerpFreeParkingLimitExceeded,
                ErrorMessageResources.error_19007_antwerp_hub_free_parking_limit_exceeded
            )
            errorMessageFactory.register(
                errorMessageFactory.antwerpNewParkingTooSoon,
                ErrorMessageResources.error_19008_antwerp_hub_new_parking_too_soon
            )
            errorMessageFactory.register(
                errorMessageFactory.antwerpInternalServerError,
                ErrorMessageResources.error_19009_antwerp_hub_aptr_internal_server_error
            )
            // Each numbered key maps to the resource with the same number in its name. These lines
            // carry no descriptive name, so the pairing by number is the only link.
            errorMessageFactory.register(errorMessageFactory.error11343, ErrorMessageResources.error_11343)
            errorMessageFactory.register(errorMessageFactory.error11344, ErrorMessageResources.error_11344)
            errorMessageFactory.register(errorMessageFactory.error19500, ErrorMessageResources.error_19500)
            errorMessageFactory.register(errorMessageFactory.error19501, ErrorMessageResources.error_19501)
            errorMessageFactory.register(errorMessageFactory.error19502, ErrorMessageResources.error_19502)
            errorMessageFactory.register(errorMessageFactory.error19503, ErrorMessageResources.error_19503)
            errorMessageFactory.register(errorMessageFactory.error19504, ErrorMessageResources.error_19504)
            errorMessageFactory.register(errorMessageFactory.error19505, ErrorMessageResources.error_19505)
            errorMessageFactory.register(errorMessageFactory.error19506, ErrorMessageResources.error_19506)
            errorMessageFactory.register(errorMessageFactory.error19507, ErrorMessageResources.error_19507)
            errorMessageFactory.register(errorMessageFactory.error19508, ErrorMessageResources.error_19508)
            errorMessageFactory.register(
                errorMessageFactory.paymentMethodUnavailable,
                ErrorMessageResources.error_20000_payment_method_unavailable
            )

            // All five afterPay keys collapse onto one shared text.
            errorMessageFactory.register(
                errorMessageFactory.afterPayError1,
                ErrorMessageResources.error_1311X_after_pay
            )
            errorMessageFactory.register(
                errorMessageFactory.afterPayError2,
                ErrorMessageResources.error_1311X_after_pay
            )
            errorMessageFactory.register(
                errorMessageFactory.afterPayError3,
                ErrorMessageResources.error_1311X_after_pay
            )
            errorMessageFactory.register(
                errorMessageFactory.afterPayError4,
                ErrorMessageResources.error_1311X_after_pay
            )
            errorMessageFactory.register(
                errorMessageFactory.afterPayError5,
                ErrorMessageResources.error_1311X_after_pay
            )
            errorMessageFactory.register(
                errorMessageFactory.directDebitOutstandingInvoice,
                ErrorMessageResources.error_9000014_direct_debit_start_parking_outstanding_invoice_error
            )
            errorMessageFactory.register(
                errorMessageFactory.licensePlateIncorrectFormat,
                ErrorMessageResources.my_car_license_plate_incorrect_format
            )
            errorMessageFactory.register(
                errorMessageFactory.parkingForbiddenMado,
                ErrorMessageResources.error_70_parking_forbidden_mado_2019
            )
            // genericError and generalError both map to error_generic. internalError and dataError
            // use separate generic resources.
            errorMessageFactory.register(
                errorMessageFactory.genericError,
                ErrorMessageResources.error_generic
            )
            errorMessageFactory.register(
                errorMessageFactory.noParkingArea,
                ErrorMessageResources.error_parking_area_not_found
            )
            errorMessageFactory.register(
                errorMessageFactory.cannotUpdateCarsList,
                ErrorMessageResources.error_cannot_update_cars_list
            )

            errorMessageFactory.register(
                errorMessageFactory.inactiveParkingArea,
                ErrorMessageResources.error_inactive_parking_area
            )

            errorMessageFactory.register(
                errorMessageFactory.tariffDisabledForArea,
                ErrorMessageResources.tariff_is_disabled_for_pa
            )

            // One resource covers every marketing-communication settings failure.
            errorMessageFactory.register(
                errorMessageFactory.marketingCommunicationSettings,
                ErrorMessageResources.error_21001_21002_21003_21004_settings_receive_marketing_communication_error_message
            )
            errorMessageFactory.register(
                errorMessageFactory.generalError,
                ErrorMessageResources.error_generic
            )
            errorMessageFactory.register(
                errorMessageFactory.internalError,
                ErrorMessageResources.generic_internal_error
            )
            errorMessageFactory.register(
                errorMessageFactory.dataError,
                ErrorMessageResources.generic_data_error_title
            )
            errorMessageFactory.register(
                errorMessageFactory.caleHubCommunication,
                ErrorMessageResources.error_18602_cale_hub_communication
            )

            // Called once, after the last register call, so the provider receives the mappings
            // with every key registered. A register call placed after this line is not part of
            // this hand-off.
            messageProvider.setItems(errorMessageFactory.mappings)
            // Returned so callers can use the key fields of the same instance whose mappings the
            // provider holds.
            return errorMessageFactory
        }
    }
}
