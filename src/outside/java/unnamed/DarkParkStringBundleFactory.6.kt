/*
 * Maps a fixed list of Android drawable resource ids into one LightSet value for the dark park
 * theme. The single method reads each id from the generated R.drawable class into a local, then
 * hands all 89 locals to the LightSet constructor by position, so the order of that argument list
 * is the real contract between the two. No Context or Resources object is touched: only integer
 * ids are gathered, and turning them into images is left to whoever reads the LightSet. The object
 * keeps no fields, so calls need no set order and share no state.
 */
package unnamed

// Gathers the dark park drawable ids and packs them into a LightSet.
object DarkParkStringBundleFactory {
    @JvmStatic
    fun createDarkParkTheme(): LightSet {
        // Each local is an Int resource id. R.drawable entries are generated from the resource
        // files at build time, so a drawable that is missing or renamed shows up here as an
        // unresolved reference and the module fails to compile, rather than failing at runtime.
        // The locals only give names to the constructor arguments and carry no other logic.
        val chargingPinDark = R.drawable.charging_pin_dark
        val emotionalAddCarPositiveDarkParkMaui = R.drawable.emotional_add_car_positive_dark_park_maui
        val emotionalAddMopPositiveDarkParkMaui = R.drawable.emotional_add_mop_positive_dark_park_maui
        val emotionalAddUserDarkParkMaui = R.drawable.emotional_add_user_dark_park_maui
        val emotionalAirportDarkParkMaui = R.drawable.emotional_airport_dark_park_maui
        // To find this drawable's file, search for the underscored b_2_b form used in the R field,
        // not the camel-cased local name. The same holds for evc_1, evc_2 and pair_device_2
        // further down.
        val emotionalB2bDarkParkMaui = R.drawable.emotional_b_2_b_dark_park_maui
        val emotionalB2bPersonalizedDarkParkMaui = R.drawable.emotional_b_2_b_personalized_dark_park_maui
        val emotionalB2bPremiumDarkParkMaui = R.drawable.emotional_b_2_b_premium_dark_park_maui
        val emotionalBarrierDarkParkMaui = R.drawable.emotional_barrier_dark_park_maui
        val emotionalCameraParkingDarkParkMaui = R.drawable.emotional_camera_parking_dark_park_maui
        val emotionalCameraPhotoDarkParkMaui = R.drawable.emotional_camera_photo_dark_park_maui
        val emotionalCheckBoxDarkParkMaui = R.drawable.emotional_check_box_dark_park_maui
        val emotionalCityDarkParkMaui = R.drawable.emotional_city_dark_park_maui
        val emotionalCompatibilityDarkParkMaui = R.drawable.emotional_compatibility_dark_park_maui
        val emotionalCoverageWorldwideDarkParkMaui = R.drawable.emotional_coverage_worldwide_dark_park_maui
        val emotionalCustomerBaseDarkParkMaui = R.drawable.emotional_customer_base_dark_park_maui
        val emotionalCustomerCareDarkParkMaui = R.drawable.emotional_customer_care_dark_park_maui
        val emotionalCustomerSatisfactionDarkParkMaui = R.drawable.emotional_customer_satisfaction_dark_park_maui
        val emotionalDifferentMopDarkParkMaui = R.drawable.emotional_different_mop_dark_park_maui
        val emotionalDownloadDarkParkMaui = R.drawable.emotional_download_dark_park_maui
        val emotionalEvc1DarkParkMaui = R.drawable.emotional_evc_1_dark_park_maui
        val emotionalEvc2DarkParkMaui = R.drawable.emotional_evc_2_dark_park_maui
        val emotionalErrandsDarkParkMaui = R.drawable.emotional_errands_dark_park_maui
        val emotionalFindDarkParkMaui = R.drawable.emotional_find_dark_park_maui
        val emotionalFindChargeDarkParkMaui = R.drawable.emotional_find_charge_dark_park_maui
        val emotionalFindOffstreetParkingDarkParkMaui = R.drawable.emotional_find_offstreet_parking_dark_park_maui
        val emotionalFinesDarkParkMaui = R.drawable.emotional_fines_dark_park_maui
        val emotionalFlexibleDarkParkMaui = R.drawable.emotional_flexible_dark_park_maui
        val emotionalFreedomDarkParkMaui = R.drawable.emotional_freedom_dark_park_maui
        val emotionalGetControlDarkParkMaui = R.drawable.emotional_get_control_dark_park_maui
        val emotionalGetFunDarkParkMaui = R.drawable.emotional_get_fun_dark_park_maui
        val emotionalGuestParkingDarkParkMaui = R.drawable.emotional_guest_parking_dark_park_maui
        val emotionalHelloDarkParkMaui = R.drawable.emotional_hello_dark_park_maui
        val emotionalInCarIntegrationDarkParkMaui = R.drawable.emotional_in_car_integration_dark_park_maui
        val emotionalInCarSolutionDarkParkMaui = R.drawable.emotional_in_car_solution_dark_park_maui
        val emotionalLoveDarkParkMaui = R.drawable.emotional_love_dark_park_maui
        val emotionalMailDarkParkMaui = R.drawable.emotional_mail_dark_park_maui
        val emotionalMobilePaidParkingDarkParkMaui = R.drawable.emotional_mobile_paid_parking_dark_park_maui
        val emotionalMultipleAccessDarkParkMaui = R.drawable.emotional_multiple_access_dark_park_maui
        val emotionalNoPndDarkParkMaui = R.drawable.emotional_no_pnd_dark_park_maui
        val emotionalNoTicketsDarkParkMaui = R.drawable.emotional_no_tickets_dark_park_maui
        val emotionalOffStreetParkingDarkParkMaui = R.drawable.emotional_off_street_parking_dark_park_maui
        // The method takes no parameters and has no branches, so it has no empty, null or failure
        // path. If the module builds, every call returns a LightSet holding all of these ids.
        val emotionalOnOffStreetParkingDarkParkMaui = R.drawable.emotional_on_off_street_parking_dark_park_maui
        val emotionalOtherDarkParkMaui = R.drawable.emotional_other_dark_park_maui
        val emotionalPairDeviceDarkParkMaui = R.drawable.emotional_pair_device_dark_park_maui
        val emotionalPairDevice2DarkParkMaui = R.drawable.emotional_pair_device_2_dark_park_maui
        val emotionalParkInCarDarkParkMaui = R.drawable.emotional_park_in_car_dark_park_maui
        val emotionalParkingDashboardDarkParkMaui = R.drawable.emotional_parking_dashboard_dark_park_maui
        val emotionalParkingDataDarkParkMaui = R.drawable.emotional_parking_data_dark_park_maui
        val emotionalParkingHistoryRegistrationDarkParkMaui = R.drawable.emotional_parking_history_registration_dark_park_maui
        val emotionalParkingNotesDarkParkMaui = R.drawable.emotional_parking_notes_dark_park_maui
        val emotionalParkingOperatorsDarkParkMaui = R.drawable.emotional_parking_operators_dark_park_maui
        val emotionalParkingProbabilityDarkParkMaui = R.drawable.emotional_parking_probability_dark_park_maui
        val emotionalParkingReminderDarkParkMaui = R.drawable.emotional_parking_reminder_dark_park_maui
        val emotionalPayFastDarkParkMaui = R.drawable.emotional_pay_fast_dark_park_maui
        val emotionalPermitsDarkParkMaui = R.drawable.emotional_permits_dark_park_maui
        val emotionalPricingDarkParkMaui = R.drawable.emotional_pricing_dark_park_maui
        val emotionalProlongDescriptiveDarkParkMaui = R.drawable.emotional_prolong_descriptive_dark_park_maui
        val emotionalProlongTimeBenefitDarkParkMaui = R.drawable.emotional_prolong_time_benefit_dark_park_maui
        val emotionalQuickRegisterDarkParkMaui = R.drawable.emotional_quick_register_dark_park_maui
        val emotionalReferralDarkParkMaui = R.drawable.emotional_referral_dark_park_maui
        val emotionalRegionalCoverageDarkParkMaui = R.drawable.emotional_regional_coverage_dark_park_maui
        val emotionalRegistrationDarkParkMaui = R.drawable.emotional_registration_dark_park_maui
        val emotionalSaveMoneyDarkParkMaui = R.drawable.emotional_save_money_dark_park_maui
        val emotionalSaveTimeDarkParkMaui = R.drawable.emotional_save_time_dark_park_maui
        val emotionalSecurityDarkParkMaui = R.drawable.emotional_security_dark_park_maui
        val emotionalSelectCarDarkParkMaui = R.drawable.emotional_select_car_dark_park_maui
        val emotionalSelectSocketDarkParkMaui = R.drawable.emotional_select_socket_dark_park_maui
        val emotionalSelfServiceDarkParkMaui = R.drawable.emotional_self_service_dark_park_maui
        val emotionalSimpleDarkParkMaui = R.drawable.emotional_simple_dark_park_maui
        val emotionalSingleInvoiceDarkParkMaui = R.drawable.emotional_single_invoice_dark_park_maui
        val emotionalSmartDarkParkMaui = R.drawable.emotional_smart_dark_park_maui
        val emotionalSmartHubDarkParkMaui = R.drawable.emotional_smart_hub_dark_park_maui
        val emotionalSpinWheelParkingDarkParkMaui = R.drawable.emotional_spin_wheel_parking_dark_park_maui
        val emotionalSpinWheelStopExtendDarkParkMaui = R.drawable.emotional_spin_wheel_stop_extend_dark_park_maui
        val emotionalSplitCostDarkParkMaui = R.drawable.emotional_split_cost_dark_park_maui
        val emotionalStartDescriptiveDarkParkMaui =
            R.drawable.emotional_start_descriptive_dark_park_maui
        // Counting the locals: 77 are declared from chargingPinDark through
        // emotionalStartDescriptiveDarkParkMaui, and 12 more follow from here. That gives the 89
        // arguments passed to LightSet below.
        val emotionalStartParkingDarkParkMaui = R.drawable.emotional_start_parking_dark_park_maui
        val emotionalStopDescriptiveDarkParkMaui = R.drawable.emotional_stop_descriptive_dark_park_maui
        val emotionalTapToFindDarkParkMaui = R.drawable.emotional_tap_to_find_dark_park_maui
        val emotionalTechHelpDarkParkMaui = R.drawable.emotional_tech_help_dark_park_maui
        val emotionalThumbsUpDarkParkMaui = R.drawable.emotional_thumbs_up_dark_park_maui
        val emotionalVehicleRegistrationDarkParkMaui = R.drawable.emotional_vehicle_registration_dark_park_maui
        val emotionalWcDarkParkMaui = R.drawable.emotional_wc_dark_park_maui
        // The four parking pin ids here, like chargingPinDark at the top, end in _dark rather than
        // _dark_park_maui. In the argument list they still come in this block order, between the
        // Wc illustration and the upload invoice id.
        val parkingCameraPinDark = R.drawable.parking_camera_pin_dark
        val parkingQuickcardPinDark = R.drawable.parking_quickcard_pin_dark
        val parkingOffstreetPinDark = R.drawable.parking_offstreet_pin_dark
        val parkingPinDark = R.drawable.parking_pin_dark
        // The upload invoice id is declared last, outside the alphabetical run of emotional ids.
        // The order of these local declarations has no effect on the result; only the argument
        // list decides which slot each id fills. This id is also the final argument, and moving it
        // to its alphabetical spot after emotionalThumbsUpDarkParkMaui in that list would hand
        // every later id to the wrong parameter.
        val emotionalUploadInvoiceDarkParkMaui =
            R.drawable.emotional_upload_invoice_dark_park_maui

        // Arguments are passed by position, and every one is an Int, so the compiler cannot detect
        // two ids that trade places. A swap would only appear wherever LightSet's values are read.
        // Adding a drawable means adding a LightSet parameter and inserting the matching argument
        // at the same position, so the count of 89 stays in step on both sides.
        return LightSet(
            chargingPinDark,
            emotionalAddCarPositiveDarkParkMaui,
            emotionalAddMopPositiveDarkParkMaui,
            emotionalAddUserDarkParkMaui,
            emotionalAirportDarkParkMaui,
            emotionalB2bDarkParkMaui,
            emotionalB2bPersonalizedDarkParkMaui,
            emotionalB2bPremiumDarkParkMaui,
            emotionalBarrierDarkParkMaui,
            emotionalCameraParkingDarkParkMaui,
            emotionalCameraPhotoDarkParkMaui,
            emotionalCheckBoxDarkParkMaui,
            emotionalCityDarkParkMaui,
            emotionalCompatibilityDarkParkMaui,
            emotionalCoverageWorldwideDarkParkMaui,
            emotionalCustomerBaseDarkParkMaui,
            emotionalCustomerCareDarkParkMaui,
            emotionalCustomerSatisfactionDarkParkMaui,
            emotionalDifferentMopDarkParkMaui,
            emotionalDownloadDarkParkMaui,
            emotionalEvc1DarkParkMaui,
            emotionalEvc2DarkParkMaui,
            emotionalErrandsDarkParkMaui,
            emotionalFindDarkParkMaui,
            emotionalFindChargeDarkParkMaui,
            emotionalFindOffstreetParkingDarkParkMaui,
            emotionalFinesDarkParkMaui,
            emotionalFlexibleDarkParkMaui,
            emotionalFreedomDarkParkMaui,
            emotionalGetControlDarkParkMaui,
            emotionalGetFunDarkParkMaui,
            emotionalGuestParkingDarkParkMaui,
            emotionalHelloDarkParkMaui,
            emotionalInCarIntegrationDarkParkMaui,
            emotionalInCarSolutionDarkParkMaui,
            emotionalLoveDarkParkMaui,
            emotionalMailDarkParkMaui,
            emotionalMobilePaidParkingDarkParkMaui,
            emotionalMultipleAccessDarkParkMaui,
            emotionalNoPndDarkParkMaui,
            emotionalNoTicketsDarkParkMaui,
            emotionalOffStreetParkingDarkParkMaui,
            emotionalOnOffStreetParkingDarkParkMaui,
            emotionalOtherDarkParkMaui,
            emotionalPairDeviceDarkParkMaui,
            emotionalPairDevice2DarkParkMaui,
            emotionalParkInCarDarkParkMaui,
            emotionalParkingDashboardDarkParkMaui,
            emotionalParkingDataDarkParkMaui,
            emotionalParkingHistoryRegistrationDarkParkMaui,
            emotionalParkingNotesDarkParkMaui,
            emotionalParkingOperatorsDarkParkMaui,
            emotionalParkingProbabilityDarkParkMaui,
            emotionalParkingReminderDarkParkMaui,
            emotionalPayFastDarkParkMaui,
            emotionalPermitsDarkParkMaui,
            emotionalPricingDarkParkMaui,
            emotionalProlongDescriptiveDarkParkMaui,
            emotionalProlongTimeBenefitDarkParkMaui,
            emotionalQuickRegisterDarkParkMaui,
            emotionalReferralDarkParkMaui,
            emotionalRegionalCoverageDarkParkMaui,
            emotionalRegistrationDarkParkMaui,
            emotionalSaveMoneyDarkParkMaui,
            emotionalSaveTimeDarkParkMaui,
            emotionalSecurityDarkParkMaui,
            emotionalSelectCarDarkParkMaui,
            emotionalSelectSocketDarkParkMaui,
            emotionalSelfServiceDarkParkMaui,
            emotionalSimpleDarkParkMaui,
            emotionalSingleInvoiceDarkParkMaui,
            emotionalSmartDarkParkMaui,
            emotionalSmartHubDarkParkMaui,
            emotionalSpinWheelParkingDarkParkMaui,
            emotionalSpinWheelStopExtendDarkParkMaui,
            emotionalSplitCostDarkParkMaui,
            emotionalStartDescriptiveDarkParkMaui,
            emotionalStartParkingDarkParkMaui,
            emotionalStopDescriptiveDarkParkMaui,
            emotionalTapToFindDarkParkMaui,
            emotionalTechHelpDarkParkMaui,
            emotionalThumbsUpDarkParkMaui,
            emotionalVehicleRegistrationDarkParkMaui,
            emotionalWcDarkParkMaui,
            parkingCameraPinDark,
            parkingQuickcardPinDark,
            parkingOffstreetPinDark,
            parkingPinDark,
            emotionalUploadInvoiceDarkParkMaui
        )
    }
}
