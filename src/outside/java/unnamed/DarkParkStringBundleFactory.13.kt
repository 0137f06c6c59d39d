/*
 * Reads a fixed series of drawable ids from ParkDrawables into locals and passes them, in one
 * positional constructor call, to a new ParkingStringBundle that create returns. The object holds
 * no state and create takes no input, so every call repeats the same reads and builds a fresh
 * bundle; the @JvmStatic annotation lets Java callers reach create on the class itself. The one
 * rule the code keeps is ordering. The locals are declared in the same sequence as the constructor
 * arguments, and Kotlin binds unnamed arguments by position, so that sequence has to line up with
 * the ParkingStringBundle parameter list.
 */
package unnamed

// Builds the light set of parking-related drawable ids and returns it.
object DarkParkStringBundleFactory {

    /**
     * Dark park string bundle.
     *
     * @return the string bundle
     */
    @JvmStatic
    fun create(): ParkingStringBundle {
        // The pin ids are split up: charging_pin_light opens the list, while the four parking pin
        // ids come near the end. A new value therefore belongs wherever its constructor parameter
        // sits, not next to others of the same kind.
        val charging_pin_light = ParkDrawables.charging_pin_light
        // The emotional_*_light_park_mobile ids that follow run mostly in alphabetical order, but
        // that is only the order in which they are passed. The constructor sees position, not
        // name, so if two swapped values share a type, the swap still compiles and each value
        // lands in the other's field.
        val emotional_add_car_positive_light_park_mobile = ParkDrawables.emotional_add_car_positive_light_park_mobile
        val emotional_add_mop_positive_light_park_mobile = ParkDrawables.emotional_add_mop_positive_light_park_mobile
        val emotional_add_user_light_park_mobile = ParkDrawables.emotional_add_user_light_park_mobile
        val emotional_airport_light_park_mobile = ParkDrawables.emotional_airport_light_park_mobile
        val emotional_b_2_b_light_park_mobile = ParkDrawables.emotional_b_2_b_light_park_mobile
        val emotional_b_2_b_personalized_light_park_mobile = ParkDrawables.emotional_b_2_b_personalized_light_park_mobile
        val emotional_b_2_b_premium_light_park_mobile = ParkDrawables.emotional_b_2_b_premium_light_park_mobile
        val emotional_barrier_light_park_mobile = ParkDrawables.emotional_barrier_light_park_mobile
        val emotional_camera_parking_light_park_mobile = ParkDrawables.emotional_camera_parking_light_park_mobile
        val emotional_camera_photo_light_park_mobile = ParkDrawables.emotional_camera_photo_light_park_mobile
        val emotional_check_box_light_park_mobile = ParkDrawables.emotional_check_box_light_park_mobile
        val emotional_city_light_park_mobile = ParkDrawables.emotional_city_light_park_mobile
        val emotional_compatibility_light_park_mobile = ParkDrawables.emotional_compatibility_light_park_mobile
        val emotional_coverage_worldwide_light_park_mobile = ParkDrawables.emotional_coverage_worldwide_light_park_mobile
        val emotional_customer_base_light_park_mobile = ParkDrawables.emotional_customer_base_light_park_mobile
        val emotional_customer_care_light_park_mobile = ParkDrawables.emotional_customer_care_light_park_mobile
        val emotional_customer_satisfaction_light_park_mobile = ParkDrawables.emotional_customer_satisfaction_light_park_mobile
        val emotional_different_mop_light_park_mobile = ParkDrawables.emotional_different_mop_light_park_mobile
        val emotional_download_light_park_mobile = ParkDrawables.emotional_download_light_park_mobile
        // The two evc ids come before emotional_errands both here and in the argument list, which
        // breaks the alphabetical run. If either one is moved, move it in both places so the
        // declaration order and the call order stay in step.
        val emotional_evc_1_light_park_mobile = ParkDrawables.emotional_evc_1_light_park_mobile
        val emotional_evc_2_light_park_mobile = ParkDrawables.emotional_evc_2_light_park_mobile
        val emotional_errands_light_park_mobile = ParkDrawables.emotional_errands_light_park_mobile
        val emotional_find_light_park_mobile = ParkDrawables.emotional_find_light_park_mobile
        val emotional_find_charge_light_park_mobile = ParkDrawables.emotional_find_charge_light_park_mobile
        val emotional_find_offstreet_parking_light_park_mobile = ParkDrawables.emotional_find_offstreet_parking_light_park_mobile
        val emotional_fines_light_park_mobile = ParkDrawables.emotional_fines_light_park_mobile
        val emotional_flexible_light_park_mobile = ParkDrawables.emotional_flexible_light_park_mobile
        val emotional_freedom_light_park_mobile = ParkDrawables.emotional_freedom_light_park_mobile
        val emotional_get_control_light_park_mobile = ParkDrawables.emotional_get_control_light_park_mobile
        val emotional_get_fun_light_park_mobile = ParkDrawables.emotional_get_fun_light_park_mobile
        val emotional_guest_parking_light_park_mobile = ParkDrawables.emotional_guest_parking_light_park_mobile
        val emotional_hello_light_park_mobile = ParkDrawables.emotional_hello_light_park_mobile
        val emotional_in_car_integration_light_park_mobile = ParkDrawables.emotional_in_car_integration_light_park_mobile
        val emotional_in_car_solution_light_park_mobile = ParkDrawables.emotional_in_car_solution_light_park_mobile
        val emotional_love_light_park_mobile = ParkDrawables.emotional_love_light_park_mobile
        val emotional_mail_light_park_mobile = ParkDrawables.emotional_mail_light_park_mobile
        val emotional_mobile_paid_parking_light_park_mobile = ParkDrawables.emotional_mobile_paid_parking_light_park_mobile
        val emotional_multiple_access_light_park_mobile = ParkDrawables.emotional_multiple_access_light_park_mobile
        val emotional_no_pnd_light_park_mobile = ParkDrawables.emotional_no_pnd_light_park_mobile
        val emotional_no_tickets_light_park_mobile = ParkDrawables.emotional_no_tickets_light_park_mobile
        val emotional_off_street_parking_light_park_mobile = ParkDrawables.emotional_off_street_parking_light_park_mobile
        val emotional_on_off_street_parking_light_park_mobile = ParkDrawables.emotional_on_off_street_parking_light_park_mobile
        val emotional_other_light_park_mobile = ParkDrawables.emotional_other_light_park_mobile
        val emotional_pair_device_light_park_mobile = ParkDrawables.emotional_pair_device_light_park_mobile
        val emotional_pair_device_2_light_park_mobile = ParkDrawables.emotional_pair_device_2_light_park_mobile
        val emotional_park_in_car_light_park_mobile = ParkDrawables.emotional_park_in_car_light_park_mobile
        val emotional_parking_dashboard_light_park_mobile = ParkDrawables.emotional_parking_dashboard_light_park_mobile
        val emotional_parking_data_light_park_mobile = ParkDrawables.emotional_parking_data_light_park_mobile
        val emotional_parking_history_registration_light_park_mobile = ParkDrawables.emotional_parking_history_registration_light_park_mobile
        val emotional_parking_notes_light_park_mobile = ParkDrawables.emotional_parking_notes_light_park_mobile
        val emotional_parking_operators_light_park_mobile = ParkDrawables.emotional_parking_operators_light_park_mobile
        val emotional_parking_probability_light_park_mobile = ParkDrawables.emotional_parking_probability_light_park_mobile
        val emotional_parking_reminder_light_park_mobile = ParkDrawables.emotional_parking_reminder_light_park_mobile
        val emotional_pay_fast_light_park_mobile = ParkDrawables.emotional_pay_fast_light_park_mobile
        val emotional_permits_light_park_mobile = ParkDrawables.emotional_permits_light_park_mobile
        val emotional_pricing_light_park_mobile = ParkDrawables.emotional_pricing_light_park_mobile
        val emotional_prolong_descriptive_light_park_mobile = ParkDrawables.emotional_prolong_descriptive_light_park_mobile
        val emotional_prolong_time_benefit_light_park_mobile = ParkDrawables.emotional_prolong_time_benefit_light_park_mobile
        val emotional_quick_register_light_park_mobile = ParkDrawables.emotional_quick_register_light_park_mobile
        val emotional_referral_light_park_mobile = ParkDrawables.emotional_referral_light_park_mobile
        val emotional_regional_coverage_light_park_mobile = ParkDrawables.emotional_regional_coverage_light_park_mobile
        val emotional_registration_light_park_mobile = ParkDrawables.emotional_registration_light_park_mobile
        val emotional_save_money_light_park_mobile = ParkDrawables.emotional_save_money_light_park_mobile
        val emotional_save_time_light_park_mobile = ParkDrawables.emotional_save_time_light_park_mobile
        val emotional_security_light_park_mobile = ParkDrawables.emotional_security_light_park_mobile
        val emotional_select_car_light_park_mobile = ParkDrawables.emotional_select_car_light_park_mobile
        val emotional_select_socket_light_park_mobile = ParkDrawables.emotional_select_socket_light_park_mobile
        val emotional_self_service_light_park_mobile = ParkDrawables.emotional_self_service_light_park_mobile
        val emotional_simple_light_park_mobile = ParkDrawables.emotional_simple_light_park_mobile
        val emotional_single_invoice_light_park_mobile = ParkDrawables.emotional_single_invoice_light_park_mobile
        val emotional_smart_light_park_mobile = ParkDrawables.emotional_smart_light_park_mobile
        val emotional_smart_hub_light_park_mobile = ParkDrawables.emotional_smart_hub_light_park_mobile
        val emotional_spin_wheel_parking_light_park_mobile = ParkDrawables.emotional_spin_wheel_parking_light_park_mobile
        val emotional_spin_wheel_stop_extend_light_park_mobile = ParkDrawables.emotional_spin_wheel_stop_extend_light_park_mobile
        val emotional_split_cost_light_park_mobile = ParkDrawables.emotional_split_cost_light_park_mobile
        val emotional_start_descriptive_light_park_mobile = ParkDrawables.emotional_start_descriptive_light_park_mobile
        val emotional_start_parking_light_park_mobile = ParkDrawables.emotional_start_parking_light_park_mobile
        val emotional_stop_descriptive_light_park_mobile = ParkDrawables.emotional_stop_descriptive_light_park_mobile
        val emotional_tap_to_find_light_park_mobile = ParkDrawables.emotional_tap_to_find_light_park_mobile
        val emotional_tech_help_light_park_mobile = ParkDrawables.emotional_tech_help_light_park_mobile
        val emotional_thumbs_up_light_park_mobile = ParkDrawables.emotional_thumbs_up_light_park_mobile
        val emotional_vehicle_registration_light_park_mobile = ParkDrawables.emotional_vehicle_registration_light_park_mobile
        val emotional_wc_light_park_mobile = ParkDrawables.emotional_wc_light_park_mobile
        // These four pin ids are also passed together on a single argument line in this same order
        // (camera, quickcard, offstreet, then plain parking_pin_light). The grouping here mirrors
        // that line of the call below.
        val parking_camera_pin_light = ParkDrawables.parking_camera_pin_light
        val parking_quickcard_pin_light = ParkDrawables.parking_quickcard_pin_light
        val parking_offstreet_pin_light = ParkDrawables.parking_offstreet_pin_light
        val parking_pin_light = ParkDrawables.parking_pin_light
        // emotional_upload_invoice_light_park_mobile is read last and passed last, after the pins.
        // It therefore binds to the final constructor parameter rather than to a slot inside the
        // alphabetical run of emotional ids, and it has to stay at the end unless the parameter
        // list changes too.
        val emotional_upload_invoice_light_park_mobile = ParkDrawables.emotional_upload_invoice_light_park_mobile
        // Every local is used exactly once, in the order it was declared, and nothing between the
        // read and the call checks or converts it. The bundle therefore holds the values read from
        // ParkDrawables above. To add a drawable, you need a new local, an argument at the
        // matching position and a matching constructor parameter. A missing or extra argument
        // fails to compile unless that parameter has a default.
        return ParkingStringBundle(
            charging_pin_light, emotional_add_car_positive_light_park_mobile,
            emotional_add_mop_positive_light_park_mobile, emotional_add_user_light_park_mobile,
            emotional_airport_light_park_mobile, emotional_b_2_b_light_park_mobile,
            emotional_b_2_b_personalized_light_park_mobile, emotional_b_2_b_premium_light_park_mobile,
            emotional_barrier_light_park_mobile, emotional_camera_parking_light_park_mobile,
            emotional_camera_photo_light_park_mobile, emotional_check_box_light_park_mobile,
            emotional_city_light_park_mobile, emotional_compatibility_light_park_mobile,
            emotional_coverage_worldwide_light_park_mobile, emotional_customer_base_light_park_mobile,
            emotional_customer_care_light_park_mobile, emotional_customer_satisfaction_light_park_mobile,
            emotional_different_mop_light_park_mobile, emotional_download_light_park_mobile,
            emotional_evc_1_light_park_mobile, emotional_evc_2_light_park_mobile,
            emotional_errands_light_park_mobile, emotional_find_light_park_mobile,
            emotional_find_charge_light_park_mobile, emotional_find_offstreet_parking_light_park_mobile,
            emotional_fines_light_park_mobile, emotional_flexible_light_park_mobile,
            emotional_freedom_light_park_mobile, emotional_get_control_light_park_mobile,
            emotional_get_fun_light_park_mobile, emotional_guest_parking_light_park_mobile,
            emotional_hello_light_park_mobile, emotional_in_car_integration_light_park_mobile,
            emotional_in_car_solution_light_park_mobile, emotional_love_light_park_mobile,
            emotional_mail_light_park_mobile, emotional_mobile_paid_parking_light_park_mobile,
            emotional_multiple_access_light_park_mobile, emotional_no_pnd_light_park_mobile,
            emotional_no_tickets_light_park_mobile, emotional_off_street_parking_light_park_mobile,
            emotional_on_off_street_parking_light_park_mobile, emotional_other_light_park_mobile,
            emotional_pair_device_light_park_mobile, emotional_pair_device_2_light_park_mobile,
            emotional_park_in_car_light_park_mobile, emotional_parking_dashboard_light_park_mobile,
            emotional_parking_data_light_park_mobile, emotional_parking_history_registration_light_park_mobile,
            emotional_parking_notes_light_park_mobile, emotional_parking_operators_light_park_mobile,
            emotional_parking_probability_light_park_mobile, emotional_parking_reminder_light_park_mobile,
            emotional_pay_fast_light_park_mobile, emotional_permits_light_park_mobile,
            emotional_pricing_light_park_mobile, emotional_prolong_descriptive_light_park_mobile,
            emotional_prolong_time_benefit_light_park_mobile, emotional_quick_register_light_park_mobile,
            emotional_referral_light_park_mobile, emotional_regional_coverage_light_park_mobile,
            emotional_registration_light_park_mobile, emotional_save_money_light_park_mobile,
            emotional_save_time_light_park_mobile, emotional_security_light_park_mobile,
            emotional_select_car_light_park_mobile, emotional_select_socket_light_park_mobile,
            emotional_self_service_light_park_mobile, emotional_simple_light_park_mobile,
            emotional_single_invoice_light_park_mobile, emotional_smart_light_park_mobile,
            emotional_smart_hub_light_park_mobile, emotional_spin_wheel_parking_light_park_mobile,
            emotional_spin_wheel_stop_extend_light_park_mobile, emotional_split_cost_light_park_mobile,
            emotional_start_descriptive_light_park_mobile, emotional_start_parking_light_park_mobile,
            emotional_stop_descriptive_light_park_mobile, emotional_tap_to_find_light_park_mobile,
            emotional_tech_help_light_park_mobile, emotional_thumbs_up_light_park_mobile,
            emotional_vehicle_registration_light_park_mobile, emotional_wc_light_park_mobile,
            parking_camera_pin_light, parking_quickcard_pin_light, parking_offstreet_pin_light, parking_pin_light,
            emotional_upload_invoice_light_park_mobile
        )
    }
}
