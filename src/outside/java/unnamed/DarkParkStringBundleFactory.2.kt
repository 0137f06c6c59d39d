/*
 * Copies a fixed set of integer drawable ids out of ParkingDrawableIds into a newly built
 * LightSet. Its one method, createConfig, reads each id into a typed local value and then passes
 * every one of those locals to the LightSet constructor as a named argument. Data moves in one
 * direction only: from ParkingDrawableIds, through the locals, into the returned object. The
 * object holds no fields, so calls share no state and need no particular order. Each call reads
 * ParkingDrawableIds again at that moment and returns its own LightSet instance.
 */
package unnamed

// Builds the light-set configuration from the parking drawable ids.
object DarkParkStringBundleFactory {
    @JvmStatic
    fun createConfig(): LightSet {
        // Each local has an explicit Int type, so if a field in ParkingDrawableIds changes to
        // another type, the error appears on that local's own line rather than somewhere inside
        // the long constructor call below. This id and the four pin ids further down are the only
        // ones without the _park_detroit suffix. They still bind to LightSet parameters of exactly
        // the same name.
        val charging_pin_dark : Int = ParkingDrawableIds.charging_pin_dark
        // From here on, the emotional ids follow one rule: the local, the ParkingDrawableIds field
        // and the LightSet parameter all share one name. Adding an id takes three matching edits:
        // a field in ParkingDrawableIds, a local here and a named argument in the return. If
        // LightSet gains a parameter with no default value, the return stops compiling until that
        // argument is supplied.
        val emotional_add_car_positive_dark_park_detroit : Int = ParkingDrawableIds.emotional_add_car_positive_dark_park_detroit
        val emotional_add_mop_positive_dark_park_detroit : Int = ParkingDrawableIds.emotional_add_mop_positive_dark_park_detroit
        val emotional_add_user_dark_park_detroit : Int = ParkingDrawableIds.emotional_add_user_dark_park_detroit
        val emotional_airport_dark_park_detroit : Int = ParkingDrawableIds.emotional_airport_dark_park_detroit
        // The three b_2_b ids (plain, personalized and premium) are separate fields read
        // independently. None is derived from another, so each must exist in ParkingDrawableIds in
        // its own right.
        val emotional_b_2_b_dark_park_detroit : Int = ParkingDrawableIds.emotional_b_2_b_dark_park_detroit
        val emotional_b_2_b_personalized_dark_park_detroit : Int = ParkingDrawableIds.emotional_b_2_b_personalized_dark_park_detroit
        val emotional_b_2_b_premium_dark_park_detroit : Int = ParkingDrawableIds.emotional_b_2_b_premium_dark_park_detroit
        val emotional_barrier_dark_park_detroit : Int = ParkingDrawableIds.emotional_barrier_dark_park_detroit
        val emotional_camera_parking_dark_park_detroit : Int = ParkingDrawableIds.emotional_camera_parking_dark_park_detroit
        val emotional_camera_photo_dark_park_detroit : Int = ParkingDrawableIds.emotional_camera_photo_dark_park_detroit
        val emotional_check_box_dark_park_detroit : Int = ParkingDrawableIds.emotional_check_box_dark_park_detroit
        val emotional_city_dark_park_detroit : Int = ParkingDrawableIds.emotional_city_dark_park_detroit
        val emotional_compatibility_dark_park_detroit : Int = ParkingDrawableIds.emotional_compatibility_dark_park_detroit
        val emotional_coverage_worldwide_dark_park_detroit : Int = ParkingDrawableIds.emotional_coverage_worldwide_dark_park_detroit
        val emotional_customer_base_dark_park_detroit : Int = ParkingDrawableIds.emotional_customer_base_dark_park_detroit
        val emotional_customer_care_dark_park_detroit : Int = ParkingDrawableIds.emotional_customer_care_dark_park_detroit
        val emotional_customer_satisfaction_dark_park_detroit : Int = ParkingDrawableIds.emotional_customer_satisfaction_dark_park_detroit
        val emotional_different_mop_dark_park_detroit : Int = ParkingDrawableIds.emotional_different_mop_dark_park_detroit
        val emotional_download_dark_park_detroit : Int = ParkingDrawableIds.emotional_download_dark_park_detroit
        // emotional_evc_1 and emotional_evc_2 are two distinct ids bound to two distinct
        // parameters. Because both are Int, passing one where the other belongs would still
        // compile, so the name-to-name pairing in the return is all that keeps them apart.
        val emotional_evc_1_dark_park_detroit : Int = ParkingDrawableIds.emotional_evc_1_dark_park_detroit
        val emotional_evc_2_dark_park_detroit : Int = ParkingDrawableIds.emotional_evc_2_dark_park_detroit
        // This read comes after evc_2 rather than in alphabetical order. Its position has no
        // effect on the result, because the return refers to every local by name, not by order.
        val emotional_errands_dark_park_detroit : Int = ParkingDrawableIds.emotional_errands_dark_park_detroit
        val emotional_find_dark_park_detroit : Int = ParkingDrawableIds.emotional_find_dark_park_detroit
        val emotional_find_charge_dark_park_detroit : Int = ParkingDrawableIds.emotional_find_charge_dark_park_detroit
        val emotional_find_offstreet_parking_dark_park_detroit : Int = ParkingDrawableIds.emotional_find_offstreet_parking_dark_park_detroit
        val emotional_fines_dark_park_detroit : Int = ParkingDrawableIds.emotional_fines_dark_park_detroit
        val emotional_flexible_dark_park_detroit : Int = ParkingDrawableIds.emotional_flexible_dark_park_detroit
        val emotional_freedom_dark_park_detroit : Int = ParkingDrawableIds.emotional_freedom_dark_park_detroit
        val emotional_get_control_dark_park_detroit : Int = ParkingDrawableIds.emotional_get_control_dark_park_detroit
        val emotional_get_fun_dark_park_detroit : Int = ParkingDrawableIds.emotional_get_fun_dark_park_detroit
        val emotional_guest_parking_dark_park_detroit : Int = ParkingDrawableIds.emotional_guest_parking_dark_park_detroit
        val emotional_hello_dark_park_detroit : Int = ParkingDrawableIds.emotional_hello_dark_park_detroit
        val emotional_in_car_integration_dark_park_detroit : Int = ParkingDrawableIds.emotional_in_car_integration_dark_park_detroit
        val emotional_in_car_solution_dark_park_detroit : Int = ParkingDrawableIds.emotional_in_car_solution_dark_park_detroit
        val emotional_love_dark_park_detroit : Int = ParkingDrawableIds.emotional_love_dark_park_detroit
        val emotional_mail_dark_park_detroit : Int = ParkingDrawableIds.emotional_mail_dark_park_detroit
        val emotional_mobile_paid_parking_dark_park_detroit : Int = ParkingDrawableIds.emotional_mobile_paid_parking_dark_park_detroit
        val emotional_multiple_access_dark_park_detroit : Int = ParkingDrawableIds.emotional_multiple_access_dark_park_detroit
        val emotional_no_pnd_dark_park_detroit : Int = ParkingDrawableIds.emotional_no_pnd_dark_park_detroit
        val emotional_no_tickets_dark_park_detroit : Int = ParkingDrawableIds.emotional_no_tickets_dark_park_detroit
        val emotional_off_street_parking_dark_park_detroit : Int = ParkingDrawableIds.emotional_off_street_parking_dark_park_detroit
        val emotional_on_off_street_parking_dark_park_detroit : Int = ParkingDrawableIds.emotional_on_off_street_parking_dark_park_detroit
        val emotional_other_dark_park_detroit : Int = ParkingDrawableIds.emotional_other_dark_park_detroit
        // Like the evc pair, pair_device and pair_device_2 differ only by a suffix. A copy-paste
        // slip that binds both parameters to the same local would compile and quietly show one
        // drawable in two places.
        val emotional_pair_device_dark_park_detroit : Int = ParkingDrawableIds.emotional_pair_device_dark_park_detroit
        val emotional_pair_device_2_dark_park_detroit : Int = ParkingDrawableIds.emotional_pair_device_2_dark_park_detroit
        val emotional_park_in_car_dark_park_detroit : Int = ParkingDrawableIds.emotional_park_in_car_dark_park_detroit
        val emotional_parking_dashboard_dark_park_detroit : Int = ParkingDrawableIds.emotional_parking_dashboard_dark_park_detroit
        val emotional_parking_data_dark_park_detroit : Int = ParkingDrawableIds.emotional_parking_data_dark_park_detroit
        val emotional_parking_history_registration_dark_park_detroit : Int = ParkingDrawableIds.emotional_parking_history_registration_dark_park_detroit
        val emotional_parking_notes_dark_park_detroit : Int = ParkingDrawableIds.emotional_parking_notes_dark_park_detroit
        val emotional_parking_operators_dark_park_detroit : Int = ParkingDrawableIds.emotional_parking_operators_dark_park_detroit
        val emotional_parking_probability_dark_park_detroit : Int = ParkingDrawableIds.emotional_parking_probability_dark_park_detroit
        val emotional_parking_reminder_dark_park_detroit : Int = ParkingDrawableIds.emotional_parking_reminder_dark_park_detroit
        val emotional_pay_fast_dark_park_detroit : Int = ParkingDrawableIds.emotional_pay_fast_dark_park_detroit
        val emotional_permits_dark_park_detroit : Int = ParkingDrawableIds.emotional_permits_dark_park_detroit
        val emotional_pricing_dark_park_detroit : Int = ParkingDrawableIds.emotional_pricing_dark_park_detroit
        val emotional_prolong_descriptive_dark_park_detroit : Int = ParkingDrawableIds.emotional_prolong_descriptive_dark_park_detroit
        val emotional_prolong_time_benefit_dark_park_detroit : Int = ParkingDrawableIds.emotional_prolong_time_benefit_dark_park_detroit
        val emotional_quick_register_dark_park_detroit : Int = ParkingDrawableIds.emotional_quick_register_dark_park_detroit
        val emotional_referral_dark_park_detroit : Int = ParkingDrawableIds.emotional_referral_dark_park_detroit
        val emotional_regional_coverage_dark_park_detroit : Int = ParkingDrawableIds.emotional_regional_coverage_dark_park_detroit
        val emotional_registration_dark_park_detroit : Int = ParkingDrawableIds.emotional_registration_dark_park_detroit
        val emotional_save_money_dark_park_detroit : Int = ParkingDrawableIds.emotional_save_money_dark_park_detroit
        val emotional_save_time_dark_park_detroit : Int = ParkingDrawableIds.emotional_save_time_dark_park_detroit
        val emotional_security_dark_park_detroit : Int = ParkingDrawableIds.emotional_security_dark_park_detroit
        val emotional_select_car_dark_park_detroit : Int = ParkingDrawableIds.emotional_select_car_dark_park_detroit
        val emotional_select_socket_dark_park_detroit : Int = ParkingDrawableIds.emotional_select_socket_dark_park_detroit
        val emotional_self_service_dark_park_detroit : Int = ParkingDrawableIds.emotional_self_service_dark_park_detroit
        val emotional_simple_dark_park_detroit : Int = ParkingDrawableIds.emotional_simple_dark_park_detroit
        val emotional_single_invoice_dark_park_detroit : Int = ParkingDrawableIds.emotional_single_invoice_dark_park_detroit
        val emotional_smart_dark_park_detroit : Int = ParkingDrawableIds.emotional_smart_dark_park_detroit
        val emotional_smart_hub_dark_park_detroit : Int = ParkingDrawableIds.emotional_smart_hub_dark_park_detroit
        // The two spin_wheel ids share a prefix but are separate fields. When editing nearby
        // lines, keep each local matched to its own parameter name, since the compiler cannot tell
        // them apart by type.
        val emotional_spin_wheel_parking_dark_park_detroit : Int = ParkingDrawableIds.emotional_spin_wheel_parking_dark_park_detroit
        val emotional_spin_wheel_stop_extend_dark_park_detroit : Int = ParkingDrawableIds.emotional_spin_wheel_stop_extend_dark_park_detroit
        val emotional_split_cost_dark_park_detroit : Int = ParkingDrawableIds.emotional_split_cost_dark_park_detroit
        val emotional_start_descriptive_dark_park_detroit : Int = ParkingDrawableIds.emotional_start_descriptive_dark_park_detroit
        val emotional_start_parking_dark_park_detroit : Int = ParkingDrawableIds.emotional_start_parking_dark_park_detroit
        val emotional_stop_descriptive_dark_park_detroit : Int = ParkingDrawableIds.emotional_stop_descriptive_dark_park_detroit
        val emotional_tap_to_find_dark_park_detroit : Int = ParkingDrawableIds.emotional_tap_to_find_dark_park_detroit
        val emotional_tech_help_dark_park_detroit : Int = ParkingDrawableIds.emotional_tech_help_dark_park_detroit
        val emotional_thumbs_up_dark_park_detroit : Int = ParkingDrawableIds.emotional_thumbs_up_dark_park_detroit
        val emotional_vehicle_registration_dark_park_detroit : Int = ParkingDrawableIds.emotional_vehicle_registration_dark_park_detroit
        val emotional_wc_dark_park_detroit : Int = ParkingDrawableIds.emotional_wc_dark_park_detroit
        // The four pin ids sit between the emotional ids and the final upload_invoice id. Like
        // charging_pin_dark above, they lack the _park_detroit suffix, and their place in the list
        // does not affect the result because the return binds every argument by name.
        val parking_camera_pin_dark : Int = ParkingDrawableIds.parking_camera_pin_dark
        val parking_quickcard_pin_dark : Int = ParkingDrawableIds.parking_quickcard_pin_dark
        val parking_offstreet_pin_dark : Int = ParkingDrawableIds.parking_offstreet_pin_dark
        val parking_pin_dark : Int = ParkingDrawableIds.parking_pin_dark
        // Read last, after the pin ids, and also passed last in the return. Because all arguments
        // are named, this position does not have to match where the parameter sits in LightSet's
        // declaration.
        val emotional_upload_invoice_dark_park_detroit : Int = ParkingDrawableIds.emotional_upload_invoice_dark_park_detroit
        // Every argument is named, which matters because all 89 values share the type Int. With
        // positional arguments, a shifted or swapped value would compile and put the wrong
        // drawable in a slot; here, a misspelled parameter name is a compile error. Named
        // arguments do not catch a correct name paired with the wrong local, such as
        // emotional_evc_1_dark_park_detroit = emotional_evc_2_dark_park_detroit. Edits to this
        // line should keep each name identical on both sides of its equals sign.
        return LightSet(charging_pin_dark = charging_pin_dark, emotional_add_car_positive_dark_park_detroit = emotional_add_car_positive_dark_park_detroit, emotional_add_mop_positive_dark_park_detroit = emotional_add_mop_positive_dark_park_detroit, emotional_add_user_dark_park_detroit = emotional_add_user_dark_park_detroit, emotional_airport_dark_park_detroit = emotional_airport_dark_park_detroit, emotional_b_2_b_dark_park_detroit = emotional_b_2_b_dark_park_detroit, emotional_b_2_b_personalized_dark_park_detroit = emotional_b_2_b_personalized_dark_park_detroit, emotional_b_2_b_premium_dark_park_detroit = emotional_b_2_b_premium_dark_park_detroit, emotional_barrier_dark_park_detroit = emotional_barrier_dark_park_detroit, emotional_camera_parking_dark_park_detroit = emotional_camera_parking_dark_park_detroit, emotional_camera_photo_dark_park_detroit = emotional_camera_photo_dark_park_detroit, emotional_check_box_dark_park_detroit = emotional_check_box_dark_park_detroit, emotional_city_dark_park_detroit = emotional_city_dark_park_detroit, emotional_compatibility_dark_park_detroit = emotional_compatibility_dark_park_detroit, emotional_coverage_worldwide_dark_park_detroit = emotional_coverage_worldwide_dark_park_detroit, emotional_customer_base_dark_park_detroit = emotional_customer_base_dark_park_detroit, emotional_customer_care_dark_park_detroit = emotional_customer_care_dark_park_detroit, emotional_customer_satisfaction_dark_park_detroit = emotional_customer_satisfaction_dark_park_detroit, emotional_different_mop_dark_park_detroit = emotional_different_mop_dark_park_detroit, emotional_download_dark_park_detroit = emotional_download_dark_park_detroit, emotional_evc_1_dark_park_detroit = emotional_evc_1_dark_park_detroit, emotional_evc_2_dark_park_detroit = emotional_evc_2_dark_park_detroit, emotional_errands_dark_park_detroit = emotional_errands_dark_park_detroit, emotional_find_dark_park_detroit = emotional_find_dark_park_detroit, emotional_find_charge_dark_park_detroit = emotional_find_charge_dark_park_detroit, emotional_find_offstreet_parking_dark_park_detroit = emotional_find_offstreet_parking_dark_park_detroit, emotional_fines_dark_park_detroit = emotional_fines_dark_park_detroit, emotional_flexible_dark_park_detroit = emotional_flexible_dark_park_detroit, emotional_freedom_dark_park_detroit = emotional_freedom_dark_park_detroit, emotional_get_control_dark_park_detroit = emotional_get_control_dark_park_detroit, emotional_get_fun_dark_park_detroit = emotional_get_fun_dark_park_detroit, emotional_guest_parking_dark_park_detroit = emotional_guest_parking_dark_park_detroit, emotional_hello_dark_park_detroit = emotional_hello_dark_park_detroit, emotional_in_car_integration_dark_park_detroit = emotional_in_car_integration_dark_park_detroit, emotional_in_car_solution_dark_park_detroit = emotional_in_car_solution_dark_park_detroit, emotional_love_dark_park_detroit = emotional_love_dark_park_detroit, emotional_mail_dark_park_detroit = emotional_mail_dark_park_detroit, emotional_mobile_paid_parking_dark_park_detroit = emotional_mobile_paid_parking_dark_park_detroit, emotional_multiple_access_dark_park_detroit = emotional_multiple_access_dark_park_detroit, emotional_no_pnd_dark_park_detroit = emotional_no_pnd_dark_park_detroit, emotional_no_tickets_dark_park_detroit = emotional_no_tickets_dark_park_detroit, emotional_off_street_parking_dark_park_detroit = emotional_off_street_parking_dark_park_detroit, emotional_on_off_street_parking_dark_park_detroit = emotional_on_off_street_parking_dark_park_detroit, emotional_other_dark_park_detroit = emotional_other_dark_park_detroit, emotional_pair_device_dark_park_detroit = emotional_pair_device_dark_park_detroit, emotional_pair_device_2_dark_park_detroit = emotional_pair_device_2_dark_park_detroit, emotional_park_in_car_dark_park_detroit = emotional_park_in_car_dark_park_detroit, emotional_parking_dashboard_dark_park_detroit = emotional_parking_dashboard_dark_park_detroit, emotional_parking_data_dark_park_detroit = emotional_parking_data_dark_park_detroit, emotional_parking_history_registration_dark_park_detroit = emotional_parking_history_registration_dark_park_detroit, emotional_parking_notes_dark_park_detroit = emotional_parking_notes_dark_park_detroit, emotional_parking_operators_dark_park_detroit = emotional_parking_operators_dark_park_detroit, emotional_parking_probability_dark_park_detroit = emotional_parking_probability_dark_park_detroit, emotional_parking_reminder_dark_park_detroit = emotional_parking_reminder_dark_park_detroit, emotional_pay_fast_dark_park_detroit = emotional_pay_fast_dark_park_detroit, emotional_permits_dark_park_detroit = emotional_permits_dark_park_detroit, emotional_pricing_dark_park_detroit = emotional_pricing_dark_park_detroit, emotional_prolong_descriptive_dark_park_detroit = emotional_prolong_descriptive_dark_park_detroit, emotional_prolong_time_benefit_dark_park_detroit = emotional_prolong_time_benefit_dark_park_detroit, emotional_quick_register_dark_park_detroit = emotional_quick_register_dark_park_detroit, emotional_referral_dark_park_detroit = emotional_referral_dark_park_detroit, emotional_regional_coverage_dark_park_detroit = emotional_regional_coverage_dark_park_detroit, emotional_registration_dark_park_detroit = emotional_registration_dark_park_detroit, emotional_save_money_dark_park_detroit = emotional_save_money_dark_park_detroit, emotional_save_time_dark_park_detroit = emotional_save_time_dark_park_detroit, emotional_security_dark_park_detroit = emotional_security_dark_park_detroit, emotional_select_car_dark_park_detroit = emotional_select_car_dark_park_detroit, emotional_select_socket_dark_park_detroit = emotional_select_socket_dark_park_detroit, emotional_self_service_dark_park_detroit = emotional_self_service_dark_park_detroit, emotional_simple_dark_park_detroit = emotional_simple_dark_park_detroit, emotional_single_invoice_dark_park_detroit = emotional_single_invoice_dark_park_detroit, emotional_smart_dark_park_detroit = emotional_smart_dark_park_detroit, emotional_smart_hub_dark_park_detroit = emotional_smart_hub_dark_park_detroit, emotional_spin_wheel_parking_dark_park_detroit = emotional_spin_wheel_parking_dark_park_detroit, emotional_spin_wheel_stop_extend_dark_park_detroit = emotional_spin_wheel_stop_extend_dark_park_detroit, emotional_split_cost_dark_park_detroit = emotional_split_cost_dark_park_detroit, emotional_start_descriptive_dark_park_detroit = emotional_start_descriptive_dark_park_detroit, emotional_start_parking_dark_park_detroit = emotional_start_parking_dark_park_detroit, emotional_stop_descriptive_dark_park_detroit = emotional_stop_descriptive_dark_park_detroit, emotional_tap_to_find_dark_park_detroit = emotional_tap_to_find_dark_park_detroit, emotional_tech_help_dark_park_detroit = emotional_tech_help_dark_park_detroit, emotional_thumbs_up_dark_park_detroit = emotional_thumbs_up_dark_park_detroit, emotional_vehicle_registration_dark_park_detroit = emotional_vehicle_registration_dark_park_detroit, emotional_wc_dark_park_detroit = emotional_wc_dark_park_detroit, parking_camera_pin_dark = parking_camera_pin_dark, parking_quickcard_pin_dark = parking_quickcard_pin_dark, parking_offstreet_pin_dark = parking_offstreet_pin_dark, parking_pin_dark = parking_pin_dark, emotional_upload_invoice_dark_park_detroit = emotional_upload_invoice_dark_park_detroit)
    }
}
