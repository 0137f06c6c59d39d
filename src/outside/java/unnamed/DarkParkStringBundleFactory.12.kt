/*
 * Builds a LightSet from a fixed list of light-variant drawable ids read from ParkingDrawableIds.
 * The single entry point, createPalette, copies 89 ids into local values in one pass. It then
 * hands them, in the same order, to the LightSet constructor as positional arguments. No state is
 * kept between calls: each call reads the ids again and constructs a new LightSet, so callers that
 * want one shared instance must keep the result themselves. The only coupling that matters is
 * order, because each value is matched to a constructor parameter only by its position in the
 * argument list.
 */
package unnamed

/**
 * Holds no instance state and declares no instance members, so nothing here needs an instance of
 * the class; all behaviour lives in the companion object.
 */
class DarkParkStringBundleFactory {

    companion object {
        // Collects the light drawable ids and returns them as a LightSet.
        @JvmStatic
        fun createPalette(): LightSet {
            // Each local is a direct copy of one ParkingDrawableIds field, with no transformation,
            // filtering or checking, so whatever a field holds reaches LightSet unchanged. The
            // declarations follow the same order as the arguments below, which lets the two lists
            // be compared line by line when one is edited. chargingPinLight is first here and is
            // also the first argument.
            val chargingPinLight = ParkingDrawableIds.charging_pin_light
            val emotionalAddCarPositiveLightParkMaui = ParkingDrawableIds.emotional_add_car_positive_light_park_maui
            val emotionalAddMopPositiveLightParkMaui = ParkingDrawableIds.emotional_add_mop_positive_light_park_maui
            val emotionalAddUserLightParkMaui = ParkingDrawableIds.emotional_add_user_light_park_maui
            val emotionalAirportLightParkMaui = ParkingDrawableIds.emotional_airport_light_park_maui
            // Local names join the digit segments of the field names, so
            // emotional_b_2_b_light_park_maui becomes emotionalB2bLightParkMaui. The same pattern
            // applies to the evc and pair_device ids, so search by the field name when tracing a
            // value.
            val emotionalB2bLightParkMaui = ParkingDrawableIds.emotional_b_2_b_light_park_maui
            val emotionalB2bPersonalizedLightParkMaui = ParkingDrawableIds.emotional_b_2_b_personalized_light_park_maui
            val emotionalB2bPremiumLightParkMaui = ParkingDrawableIds.emotional_b_2_b_premium_light_park_maui
            val emotionalBarrierLightParkMaui = ParkingDrawableIds.emotional_barrier_light_park_maui
            val emotionalCameraParkingLightParkMaui = ParkingDrawableIds.emotional_camera_parking_light_park_maui
            val emotionalCameraPhotoLightParkMaui = ParkingDrawableIds.emotional_camera_photo_light_park_maui
            val emotionalCheckBoxLightParkMaui = ParkingDrawableIds.emotional_check_box_light_park_maui
            val emotionalCityLightParkMaui = ParkingDrawableIds.emotional_city_light_park_maui
            val emotionalCompatibilityLightParkMaui = ParkingDrawableIds.emotional_compatibility_light_park_maui
            val emotionalCoverageWorldwideLightParkMaui = ParkingDrawableIds.emotional_coverage_worldwide_light_park_maui
            val emotionalCustomerBaseLightParkMaui = ParkingDrawableIds.emotional_customer_base_light_park_maui
            val emotionalCustomerCareLightParkMaui = ParkingDrawableIds.emotional_customer_care_light_park_maui
            val emotionalCustomerSatisfactionLightParkMaui = ParkingDrawableIds.emotional_customer_satisfaction_light_park_maui
            val emotionalDifferentMopLightParkMaui = ParkingDrawableIds.emotional_different_mop_light_park_maui
            val emotionalDownloadLightParkMaui = ParkingDrawableIds.emotional_download_light_park_maui
            // The two numbered EVC ids come before errands, both here and in the call below. The
            // list is not strictly alphabetical, so sorting these declarations and the arguments
            // would move ids to different constructor positions.
            val emotionalEvc1LightParkMaui = ParkingDrawableIds.emotional_evc_1_light_park_maui
            val emotionalEvc2LightParkMaui = ParkingDrawableIds.emotional_evc_2_light_park_maui
            val emotionalErrandsLightParkMaui = ParkingDrawableIds.emotional_errands_light_park_maui
            val emotionalFindLightParkMaui = ParkingDrawableIds.emotional_find_light_park_maui
            val emotionalFindChargeLightParkMaui = ParkingDrawableIds.emotional_find_charge_light_park_maui
            val emotionalFindOffstreetParkingLightParkMaui = ParkingDrawableIds.emotional_find_offstreet_parking_light_park_maui
            val emotionalFinesLightParkMaui = ParkingDrawableIds.emotional_fines_light_park_maui
            val emotionalFlexibleLightParkMaui = ParkingDrawableIds.emotional_flexible_light_park_maui
            val emotionalFreedomLightParkMaui = ParkingDrawableIds.emotional_freedom_light_park_maui
            val emotionalGetControlLightParkMaui = ParkingDrawableIds.emotional_get_control_light_park_maui
            val emotionalGetFunLightParkMaui = ParkingDrawableIds.emotional_get_fun_light_park_maui
            val emotionalGuestParkingLightParkMaui = ParkingDrawableIds.emotional_guest_parking_light_park_maui
            val emotionalHelloLightParkMaui = ParkingDrawableIds.emotional_hello_light_park_maui
            val emotionalInCarIntegrationLightParkMaui = ParkingDrawableIds.emotional_in_car_integration_light_park_maui
            val emotionalInCarSolutionLightParkMaui = ParkingDrawableIds.emotional_in_car_solution_light_park_maui
            val emotionalLoveLightParkMaui = ParkingDrawableIds.emotional_love_light_park_maui
            val emotionalMailLightParkMaui = ParkingDrawableIds.emotional_mail_light_park_maui
            val emotionalMobilePaidParkingLightParkMaui = ParkingDrawableIds.emotional_mobile_paid_parking_light_park_maui
            val emotionalMultipleAccessLightParkMaui = ParkingDrawableIds.emotional_multiple_access_light_park_maui
            val emotionalNoPndLightParkMaui = ParkingDrawableIds.emotional_no_pnd_light_park_maui
            val emotionalNoTicketsLightParkMaui = ParkingDrawableIds.emotional_no_tickets_light_park_maui
            val emotionalOffStreetParkingLightParkMaui = ParkingDrawableIds.emotional_off_street_parking_light_park_maui
            val emotionalOnOffStreetParkingLightParkMaui = ParkingDrawableIds.emotional_on_off_street_parking_light_park_maui
            val emotionalOtherLightParkMaui = ParkingDrawableIds.emotional_other_light_park_maui
            // The plain and the _2 pair-device ids are separate fields that are read independently
            // and passed as two adjacent arguments. Dropping either one shifts every later
            // argument by one position.
            val emotionalPairDeviceLightParkMaui = ParkingDrawableIds.emotional_pair_device_light_park_maui
            val emotionalPairDevice2LightParkMaui = ParkingDrawableIds.emotional_pair_device_2_light_park_maui
            val emotionalParkInCarLightParkMaui = ParkingDrawableIds.emotional_park_in_car_light_park_maui
            val emotionalParkingDashboardLightParkMaui = ParkingDrawableIds.emotional_parking_dashboard_light_park_maui
            val emotionalParkingDataLightParkMaui = ParkingDrawableIds.emotional_parking_data_light_park_maui
            val emotionalParkingHistoryRegistrationLightParkMaui = ParkingDrawableIds.emotional_parking_history_registration_light_park_maui
            val emotionalParkingNotesLightParkMaui = ParkingDrawableIds.emotional_parking_notes_light_park_maui
            val emotionalParkingOperatorsLightParkMaui = ParkingDrawableIds.emotional_parking_operators_light_park_maui
            val emotionalParkingProbabilityLightParkMaui = ParkingDrawableIds.emotional_parking_probability_light_park_maui
            val emotionalParkingReminderLightParkMaui = ParkingDrawableIds.emotional_parking_reminder_light_park_maui
            val emotionalPayFastLightParkMaui = ParkingDrawableIds.emotional_pay_fast_light_park_maui
            val emotionalPermitsLightParkMaui = ParkingDrawableIds.emotional_permits_light_park_maui
            val emotionalPricingLightParkMaui = ParkingDrawableIds.emotional_pricing_light_park_maui
            // The descriptive and time-benefit prolong ids, like the start and stop descriptive
            // ids further down, are distinct fields. Each one fills its own constructor slot.
            val emotionalProlongDescriptiveLightParkMaui = ParkingDrawableIds.emotional_prolong_descriptive_light_park_maui
            val emotionalProlongTimeBenefitLightParkMaui = ParkingDrawableIds.emotional_prolong_time_benefit_light_park_maui
            val emotionalQuickRegisterLightParkMaui = ParkingDrawableIds.emotional_quick_register_light_park_maui
            val emotionalReferralLightParkMaui = ParkingDrawableIds.emotional_referral_light_park_maui
            val emotionalRegionalCoverageLightParkMaui = ParkingDrawableIds.emotional_regional_coverage_light_park_maui
            val emotionalRegistrationLightParkMaui = ParkingDrawableIds.emotional_registration_light_park_maui
            val emotionalSaveMoneyLightParkMaui = ParkingDrawableIds.emotional_save_money_light_park_maui
            val emotionalSaveTimeLightParkMaui = ParkingDrawableIds.emotional_save_time_light_park_maui
            val emotionalSecurityLightParkMaui = ParkingDrawableIds.emotional_security_light_park_maui
            val emotionalSelectCarLightParkMaui = ParkingDrawableIds.emotional_select_car_light_park_maui
            val emotionalSelectSocketLightParkMaui = ParkingDrawableIds.emotional_select_socket_light_park_maui
            val emotionalSelfServiceLightParkMaui = ParkingDrawableIds.emotional_self_service_light_park_maui
            val emotionalSimpleLightParkMaui = ParkingDrawableIds.emotional_simple_light_park_maui
            val emotionalSingleInvoiceLightParkMaui = ParkingDrawableIds.emotional_single_invoice_light_park_maui
            val emotionalSmartLightParkMaui = ParkingDrawableIds.emotional_smart_light_park_maui
            val emotionalSmartHubLightParkMaui = ParkingDrawableIds.emotional_smart_hub_light_park_maui
            val emotionalSpinWheelParkingLightParkMaui = ParkingDrawableIds.emotional_spin_wheel_parking_light_park_maui
            val emotionalSpinWheelStopExtendLightParkMaui = ParkingDrawableIds.emotional_spin_wheel_stop_extend_light_park_maui
            val emotionalSplitCostLightParkMaui = ParkingDrawableIds.emotional_split_cost_light_park_maui
            val emotionalStartDescriptiveLightParkMaui = ParkingDrawableIds.emotional_start_descriptive_light_park_maui
            val emotionalStartParkingLightParkMaui = ParkingDrawableIds.emotional_start_parking_light_park_maui
            val emotionalStopDescriptiveLightParkMaui = ParkingDrawableIds.emotional_stop_descriptive_light_park_maui
            val emotionalTapToFindLightParkMaui = ParkingDrawableIds.emotional_tap_to_find_light_park_maui
            val emotionalTechHelpLightParkMaui = ParkingDrawableIds.emotional_tech_help_light_park_maui
            val emotionalThumbsUpLightParkMaui = ParkingDrawableIds.emotional_thumbs_up_light_park_maui
            val emotionalVehicleRegistrationLightParkMaui = ParkingDrawableIds.emotional_vehicle_registration_light_park_maui
            val emotionalWcLightParkMaui = ParkingDrawableIds.emotional_wc_light_park_maui
            // The camera, quickcard, offstreet and plain parking pin ids sit together after all
            // the emotional ids, except the upload-invoice id, and keep that block position in the
            // argument list.
            val parkingCameraPinLight = ParkingDrawableIds.parking_camera_pin_light
            val parkingQuickcardPinLight = ParkingDrawableIds.parking_quickcard_pin_light
            val parkingOffstreetPinLight = ParkingDrawableIds.parking_offstreet_pin_light
            val parkingPinLight = ParkingDrawableIds.parking_pin_light
            // The upload-invoice id is declared after the pin ids rather than among the other
            // emotional ids, and it is passed as the final argument. It must stay last in both
            // places to keep its position in the constructor call.
            val emotionalUploadInvoiceLightParkMaui = ParkingDrawableIds.emotional_upload_invoice_light_park_maui

            // All 89 values are passed positionally, so the argument order alone decides which
            // LightSet parameter receives which id. If those parameters share one type, swapping
            // two arguments still compiles and silently pairs an id with the wrong parameter.
            // Adding or removing an id therefore means changing the declaration above, this
            // argument list and the LightSet constructor at the same position. The new LightSet is
            // returned directly, and nothing in this method can produce null.
            return LightSet(
                chargingPinLight, emotionalAddCarPositiveLightParkMaui,
                emotionalAddMopPositiveLightParkMaui, emotionalAddUserLightParkMaui,
                emotionalAirportLightParkMaui, emotionalB2bLightParkMaui,
                emotionalB2bPersonalizedLightParkMaui, emotionalB2bPremiumLightParkMaui,
                emotionalBarrierLightParkMaui, emotionalCameraParkingLightParkMaui,
                emotionalCameraPhotoLightParkMaui, emotionalCheckBoxLightParkMaui,
                emotionalCityLightParkMaui, emotionalCompatibilityLightParkMaui,
                emotionalCoverageWorldwideLightParkMaui, emotionalCustomerBaseLightParkMaui,
                emotionalCustomerCareLightParkMaui, emotionalCustomerSatisfactionLightParkMaui,
                emotionalDifferentMopLightParkMaui, emotionalDownloadLightParkMaui,
                emotionalEvc1LightParkMaui, emotionalEvc2LightParkMaui, emotionalErrandsLightParkMaui,
                emotionalFindLightParkMaui, emotionalFindChargeLightParkMaui,
                emotionalFindOffstreetParkingLightParkMaui, emotionalFinesLightParkMaui,
                emotionalFlexibleLightParkMaui, emotionalFreedomLightParkMaui,
                emotionalGetControlLightParkMaui, emotionalGetFunLightParkMaui,
                emotionalGuestParkingLightParkMaui, emotionalHelloLightParkMaui,
                emotionalInCarIntegrationLightParkMaui, emotionalInCarSolutionLightParkMaui,
                emotionalLoveLightParkMaui, emotionalMailLightParkMaui,
                emotionalMobilePaidParkingLightParkMaui, emotionalMultipleAccessLightParkMaui,
                emotionalNoPndLightParkMaui, emotionalNoTicketsLightParkMaui,
                emotionalOffStreetParkingLightParkMaui, emotionalOnOffStreetParkingLightParkMaui,
                emotionalOtherLightParkMaui, emotionalPairDeviceLightParkMaui,
                emotionalPairDevice2LightParkMaui, emotionalParkInCarLightParkMaui,
                emotionalParkingDashboardLightParkMaui, emotionalParkingDataLightParkMaui,
                emotionalParkingHistoryRegistrationLightParkMaui, emotionalParkingNotesLightParkMaui,
                emotionalParkingOperatorsLightParkMaui, emotionalParkingProbabilityLightParkMaui,
                emotionalParkingReminderLightParkMaui, emotionalPayFastLightParkMaui,
                emotionalPermitsLightParkMaui, emotionalPricingLightParkMaui,
                emotionalProlongDescriptiveLightParkMaui, emotionalProlongTimeBenefitLightParkMaui,
                emotionalQuickRegisterLightParkMaui, emotionalReferralLightParkMaui,
                emotionalRegionalCoverageLightParkMaui, emotionalRegistrationLightParkMaui,
                emotionalSaveMoneyLightParkMaui, emotionalSaveTimeLightParkMaui,
                emotionalSecurityLightParkMaui, emotionalSelectCarLightParkMaui,
                emotionalSelectSocketLightParkMaui, emotionalSelfServiceLightParkMaui,
                emotionalSimpleLightParkMaui, emotionalSingleInvoiceLightParkMaui,
                emotionalSmartLightParkMaui, emotionalSmartHubLightParkMaui,
                emotionalSpinWheelParkingLightParkMaui, emotionalSpinWheelStopExtendLightParkMaui,
                emotionalSplitCostLightParkMaui, emotionalStartDescriptiveLightParkMaui,
                emotionalStartParkingLightParkMaui, emotionalStopDescriptiveLightParkMaui,
                emotionalTapToFindLightParkMaui, emotionalTechHelpLightParkMaui,
                emotionalThumbsUpLightParkMaui, emotionalVehicleRegistrationLightParkMaui,
                emotionalWcLightParkMaui, parkingCameraPinLight, parkingQuickcardPinLight,
                parkingOffstreetPinLight, parkingPinLight, emotionalUploadInvoiceLightParkMaui
            )
        }
    }
}
