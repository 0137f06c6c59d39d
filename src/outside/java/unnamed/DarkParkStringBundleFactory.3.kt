/*
 * Assembles the dark version of a theme set by collecting 89 dark parking drawable ids from
 * ParkingDrawableIds and passing them positionally to LightSet. No state is kept: the single
 * companion method reads the ids when it is called and returns whatever LightSet builds from them.
 * Only drawable ids pass through this code; no string resources are read or combined here. The
 * order of the argument list is what ties each id to its slot in LightSet, so that order, not the
 * id names, decides where each icon ends up.
 */
package unnamed

/**
 * The class declares no fields and no instance members, so creating an instance gains nothing. All
 * work happens in the companion, and callers use the type only as a namespace for the static-style
 * factory.
 */
class DarkParkStringBundleFactory {

    companion object {
        // Builds the dark theme set by reading each parking drawable id and passing them to LightSet in order.
        @JvmStatic
        fun createDarkTheme(): LightSet {
            // The 89 arguments are matched by position, not by name. The
            // emotional_..._dark_park_dsm ids are mostly alphabetical, but evc_1 and evc_2 come
            // before errands, and charging_pin_dark is first. The four parking pin ids come near
            // the end, and upload_invoice is last. The sequence therefore follows LightSet's
            // parameter list rather than a sort. To add or move an id, place it at the matching
            // position. If neighbouring parameters share a type, a misplaced argument still
            // compiles but puts an icon in the wrong slot. Nothing is cached, so every call reads
            // the ids again and calls LightSet afresh.
            return LightSet(
                ParkingDrawableIds.charging_pin_dark,
                ParkingDrawableIds.emotional_add_car_positive_dark_park_dsm,
                ParkingDrawableIds.emotional_add_mop_positive_dark_park_dsm,
                ParkingDrawableIds.emotional_add_user_dark_park_dsm,
                ParkingDrawableIds.emotional_airport_dark_park_dsm,
                ParkingDrawableIds.emotional_b_2_b_dark_park_dsm,
                ParkingDrawableIds.emotional_b_2_b_personalized_dark_park_dsm,
                ParkingDrawableIds.emotional_b_2_b_premium_dark_park_dsm,
                ParkingDrawableIds.emotional_barrier_dark_park_dsm,
                ParkingDrawableIds.emotional_camera_parking_dark_park_dsm,
                ParkingDrawableIds.emotional_camera_photo_dark_park_dsm,
                ParkingDrawableIds.emotional_check_box_dark_park_dsm,
                ParkingDrawableIds.emotional_city_dark_park_dsm,
                ParkingDrawableIds.emotional_compatibility_dark_park_dsm,
                ParkingDrawableIds.emotional_coverage_worldwide_dark_park_dsm,
                ParkingDrawableIds.emotional_customer_base_dark_park_dsm,
                ParkingDrawableIds.emotional_customer_care_dark_park_dsm,
                ParkingDrawableIds.emotional_customer_satisfaction_dark_park_dsm,
                ParkingDrawableIds.emotional_different_mop_dark_park_dsm,
                ParkingDrawableIds.emotional_download_dark_park_dsm,
                ParkingDrawableIds.emotional_evc_1_dark_park_dsm,
                ParkingDrawableIds.emotional_evc_2_dark_park_dsm,
                ParkingDrawableIds.emotional_errands_dark_park_dsm,
                ParkingDrawableIds.emotional_find_dark_park_dsm,
                ParkingDrawableIds.emotional_find_charge_dark_park_dsm,
                ParkingDrawableIds.emotional_find_offstreet_parking_dark_park_dsm,
                ParkingDrawableIds.emotional_fines_dark_park_dsm,
                ParkingDrawableIds.emotional_flexible_dark_park_dsm,
                ParkingDrawableIds.emotional_freedom_dark_park_dsm,
                ParkingDrawableIds.emotional_get_control_dark_park_dsm,
                ParkingDrawableIds.emotional_get_fun_dark_park_dsm,
                ParkingDrawableIds.emotional_guest_parking_dark_park_dsm,
                ParkingDrawableIds.emotional_hello_dark_park_dsm,
                ParkingDrawableIds.emotional_in_car_integration_dark_park_dsm,
                ParkingDrawableIds.emotional_in_car_solution_dark_park_dsm,
                ParkingDrawableIds.emotional_love_dark_park_dsm,
                ParkingDrawableIds.emotional_mail_dark_park_dsm,
                ParkingDrawableIds.emotional_mobile_paid_parking_dark_park_dsm,
                ParkingDrawableIds.emotional_multiple_access_dark_park_dsm,
                ParkingDrawableIds.emotional_no_pnd_dark_park_dsm,
                ParkingDrawableIds.emotional_no_tickets_dark_park_dsm,
                ParkingDrawableIds.emotional_off_street_parking_dark_park_dsm,
                ParkingDrawableIds.emotional_on_off_street_parking_dark_park_dsm,
                ParkingDrawableIds.emotional_other_dark_park_dsm,
                ParkingDrawableIds.emotional_pair_device_dark_park_dsm,
                ParkingDrawableIds.emotional_pair_device_2_dark_park_dsm,
                ParkingDrawableIds.emotional_park_in_car_dark_park_dsm,
                ParkingDrawableIds.emotional_parking_dashboard_dark_park_dsm,
                ParkingDrawableIds.emotional_parking_data_dark_park_dsm,
                ParkingDrawableIds.emotional_parking_history_registration_dark_park_dsm,
                ParkingDrawableIds.emotional_parking_notes_dark_park_dsm,
                ParkingDrawableIds.emotional_parking_operators_dark_park_dsm,
                ParkingDrawableIds.emotional_parking_probability_dark_park_dsm,
                ParkingDrawableIds.emotional_parking_reminder_dark_park_dsm,
                ParkingDrawableIds.emotional_pay_fast_dark_park_dsm,
                ParkingDrawableIds.emotional_permits_dark_park_dsm,
                ParkingDrawableIds.emotional_pricing_dark_park_dsm,
                ParkingDrawableIds.emotional_prolong_descriptive_dark_park_dsm,
                ParkingDrawableIds.emotional_prolong_time_benefit_dark_park_dsm,
                ParkingDrawableIds.emotional_quick_register_dark_park_dsm,
                ParkingDrawableIds.emotional_referral_dark_park_dsm,
                ParkingDrawableIds.emotional_regional_coverage_dark_park_dsm,
                ParkingDrawableIds.emotional_registration_dark_park_dsm,
                ParkingDrawableIds.emotional_save_money_dark_park_dsm,
                ParkingDrawableIds.emotional_save_time_dark_park_dsm,
                ParkingDrawableIds.emotional_security_dark_park_dsm,
                ParkingDrawableIds.emotional_select_car_dark_park_dsm,
                ParkingDrawableIds.emotional_select_socket_dark_park_dsm,
                ParkingDrawableIds.emotional_self_service_dark_park_dsm,
                ParkingDrawableIds.emotional_simple_dark_park_dsm,
                ParkingDrawableIds.emotional_single_invoice_dark_park_dsm,
                ParkingDrawableIds.emotional_smart_dark_park_dsm,
                ParkingDrawableIds.emotional_smart_hub_dark_park_dsm,
                ParkingDrawableIds.emotional_spin_wheel_parking_dark_park_dsm,
                ParkingDrawableIds.emotional_spin_wheel_stop_extend_dark_park_dsm,
                ParkingDrawableIds.emotional_split_cost_dark_park_dsm,
                ParkingDrawableIds.emotional_start_descriptive_dark_park_dsm,
                ParkingDrawableIds.emotional_start_parking_dark_park_dsm,
                ParkingDrawableIds.emotional_stop_descriptive_dark_park_dsm,
                ParkingDrawableIds.emotional_tap_to_find_dark_park_dsm,
                ParkingDrawableIds.emotional_tech_help_dark_park_dsm,
                ParkingDrawableIds.emotional_thumbs_up_dark_park_dsm,
                ParkingDrawableIds.emotional_vehicle_registration_dark_park_dsm,
                ParkingDrawableIds.emotional_wc_dark_park_dsm,
                ParkingDrawableIds.parking_camera_pin_dark,
                ParkingDrawableIds.parking_quickcard_pin_dark,
                ParkingDrawableIds.parking_offstreet_pin_dark,
                ParkingDrawableIds.parking_pin_dark,
                ParkingDrawableIds.emotional_upload_invoice_dark_park_dsm
            )
        }
    }
}
