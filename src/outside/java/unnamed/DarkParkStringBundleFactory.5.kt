/*
 * Collects the dark variants of the illustration entries held by IllustrationRes into one
 * IllustrationSet value, so a caller gets the whole dark set from a single call instead of reading
 * IllustrationRes field by field. Control takes one path: darkIllustrations reads 89 fields of
 * IllustrationRes into local vals, then passes all of them by position to the IllustrationSet
 * constructor. The object keeps no state between calls, and no other call has to come first.
 * Because the arguments are positional, their order in the constructor call is what ties each
 * entry to its slot in IllustrationSet.
 */
package unnamed

// Builds the dark-theme illustration set from the drawable ids.
object DarkParkStringBundleFactory {
    @JvmStatic
    fun darkIllustrations(): IllustrationSet {
        // Each local has the same name as the IllustrationRes field it copies, so the name in the
        // constructor call shows which field goes into which slot. Misspelling a local in the call
        // fails to compile. Swapping two locals whose types match still compiles and quietly moves
        // a picture into the wrong slot.
        val charging_pin_dark = IllustrationRes.charging_pin_dark
        val emotional_add_car_positive_dark_park_louie = IllustrationRes.emotional_add_car_positive_dark_park_louie
        val emotional_add_mop_positive_dark_park_louie = IllustrationRes.emotional_add_mop_positive_dark_park_louie
        val emotional_add_user_dark_park_louie = IllustrationRes.emotional_add_user_dark_park_louie
        val emotional_airport_dark_park_louie = IllustrationRes.emotional_airport_dark_park_louie
        // The three b_2_b reads are separate fields and fill three separate, adjacent slots in the
        // call below. Reordering them here changes nothing, but reordering them in the call
        // changes which picture each slot holds.
        val emotional_b_2_b_dark_park_louie = IllustrationRes.emotional_b_2_b_dark_park_louie
        val emotional_b_2_b_personalized_dark_park_louie = IllustrationRes.emotional_b_2_b_personalized_dark_park_louie
        val emotional_b_2_b_premium_dark_park_louie = IllustrationRes.emotional_b_2_b_premium_dark_park_louie
        val emotional_barrier_dark_park_louie = IllustrationRes.emotional_barrier_dark_park_louie
        val emotional_camera_parking_dark_park_louie = IllustrationRes.emotional_camera_parking_dark_park_louie
        val emotional_camera_photo_dark_park_louie = IllustrationRes.emotional_camera_photo_dark_park_louie
        val emotional_check_box_dark_park_louie = IllustrationRes.emotional_check_box_dark_park_louie
        val emotional_city_dark_park_louie = IllustrationRes.emotional_city_dark_park_louie
        val emotional_compatibility_dark_park_louie = IllustrationRes.emotional_compatibility_dark_park_louie
        val emotional_coverage_worldwide_dark_park_louie = IllustrationRes.emotional_coverage_worldwide_dark_park_louie
        val emotional_customer_base_dark_park_louie = IllustrationRes.emotional_customer_base_dark_park_louie
        val emotional_customer_care_dark_park_louie = IllustrationRes.emotional_customer_care_dark_park_louie
        val emotional_customer_satisfaction_dark_park_louie = IllustrationRes.emotional_customer_satisfaction_dark_park_louie
        val emotional_different_mop_dark_park_louie = IllustrationRes.emotional_different_mop_dark_park_louie
        val emotional_download_dark_park_louie = IllustrationRes.emotional_download_dark_park_louie
        // The reads are mostly alphabetical, but not strictly: evc_1 and evc_2 come before errands
        // here and in the call below. Only the order of the constructor arguments matters, not the
        // order of these reads. A new entry sorted alphabetically into the call, where that does
        // not match IllustrationSet's parameter order, would hand every later argument to the
        // wrong slot.
        val emotional_evc_1_dark_park_louie = IllustrationRes.emotional_evc_1_dark_park_louie
        val emotional_evc_2_dark_park_louie = IllustrationRes.emotional_evc_2_dark_park_louie
        val emotional_errands_dark_park_louie = IllustrationRes.emotional_errands_dark_park_louie
        val emotional_find_dark_park_louie = IllustrationRes.emotional_find_dark_park_louie
        val emotional_find_charge_dark_park_louie = IllustrationRes.emotional_find_charge_dark_park_louie
        val emotional_find_offstreet_parking_dark_park_louie = IllustrationRes.emotional_find_offstreet_parking_dark_park_louie
        val emotional_fines_dark_park_louie = IllustrationRes.emotional_fines_dark_park_louie
        val emotional_flexible_dark_park_louie = IllustrationRes.emotional_flexible_dark_park_louie
        val emotional_freedom_dark_park_louie = IllustrationRes.emotional_freedom_dark_park_louie
        val emotional_get_control_dark_park_louie = IllustrationRes.emotional_get_control_dark_park_louie
        val emotional_get_fun_dark_park_louie = IllustrationRes.emotional_get_fun_dark_park_louie
        val emotional_guest_parking_dark_park_louie = IllustrationRes.emotional_guest_parking_dark_park_louie
        val emotional_hello_dark_park_louie = IllustrationRes.emotional_hello_dark_park_louie
        val emotional_in_car_integration_dark_park_louie = IllustrationRes.emotional_in_car_integration_dark_park_louie
        val emotional_in_car_solution_dark_park_louie = IllustrationRes.emotional_in_car_solution_dark_park_louie
        val emotional_love_dark_park_louie = IllustrationRes.emotional_love_dark_park_louie
        val emotional_mail_dark_park_louie = IllustrationRes.emotional_mail_dark_park_louie
        val emotional_mobile_paid_parking_dark_park_louie = IllustrationRes.emotional_mobile_paid_parking_dark_park_louie
        val emotional_multiple_access_dark_park_louie = IllustrationRes.emotional_multiple_access_dark_park_louie
        val emotional_no_pnd_dark_park_louie = IllustrationRes.emotional_no_pnd_dark_park_louie
        val emotional_no_tickets_dark_park_louie = IllustrationRes.emotional_no_tickets_dark_park_louie
        val emotional_off_street_parking_dark_park_louie = IllustrationRes.emotional_off_street_parking_dark_park_louie
        val emotional_on_off_street_parking_dark_park_louie = IllustrationRes.emotional_on_off_street_parking_dark_park_louie
        val emotional_other_dark_park_louie = IllustrationRes.emotional_other_dark_park_louie
        val emotional_pair_device_dark_park_louie = IllustrationRes.emotional_pair_device_dark_park_louie
        // pair_device and pair_device_2 are two distinct fields, and each is passed into its own
        // slot. As far as this code shows, they are not interchangeable.
        val emotional_pair_device_2_dark_park_louie = IllustrationRes.emotional_pair_device_2_dark_park_louie
        val emotional_park_in_car_dark_park_louie = IllustrationRes.emotional_park_in_car_dark_park_louie
        val emotional_parking_dashboard_dark_park_louie = IllustrationRes.emotional_parking_dashboard_dark_park_louie
        val emotional_parking_data_dark_park_louie = IllustrationRes.emotional_parking_data_dark_park_louie
        val emotional_parking_history_registration_dark_park_louie = IllustrationRes.emotional_parking_history_registration_dark_park_louie
        val emotional_parking_notes_dark_park_louie = IllustrationRes.emotional_parking_notes_dark_park_louie
        val emotional_parking_operators_dark_park_louie = IllustrationRes.emotional_parking_operators_dark_park_louie
        val emotional_parking_probability_dark_park_louie = IllustrationRes.emotional_parking_probability_dark_park_louie
        val emotional_parking_reminder_dark_park_louie = IllustrationRes.emotional_parking_reminder_dark_park_louie
        val emotional_pay_fast_dark_park_louie = IllustrationRes.emotional_pay_fast_dark_park_louie
        val emotional_permits_dark_park_louie = IllustrationRes.emotional_permits_dark_park_louie
        val emotional_pricing_dark_park_louie = IllustrationRes.emotional_pricing_dark_park_louie
        val emotional_prolong_descriptive_dark_park_louie = IllustrationRes.emotional_prolong_descriptive_dark_park_louie
        val emotional_prolong_time_benefit_dark_park_louie = IllustrationRes.emotional_prolong_time_benefit_dark_park_louie
        val emotional_quick_register_dark_park_louie = IllustrationRes.emotional_quick_register_dark_park_louie
        val emotional_referral_dark_park_louie = IllustrationRes.emotional_referral_dark_park_louie
        val emotional_regional_coverage_dark_park_louie = IllustrationRes.emotional_regional_coverage_dark_park_louie
        val emotional_registration_dark_park_louie = IllustrationRes.emotional_registration_dark_park_louie
        val emotional_save_money_dark_park_louie = IllustrationRes.emotional_save_money_dark_park_louie
        val emotional_save_time_dark_park_louie = IllustrationRes.emotional_save_time_dark_park_louie
        val emotional_security_dark_park_louie = IllustrationRes.emotional_security_dark_park_louie
        val emotional_select_car_dark_park_louie = IllustrationRes.emotional_select_car_dark_park_louie
        val emotional_select_socket_dark_park_louie = IllustrationRes.emotional_select_socket_dark_park_louie
        val emotional_self_service_dark_park_louie = IllustrationRes.emotional_self_service_dark_park_louie
        val emotional_simple_dark_park_louie = IllustrationRes.emotional_simple_dark_park_louie
        val emotional_single_invoice_dark_park_louie = IllustrationRes.emotional_single_invoice_dark_park_louie
        val emotional_smart_dark_park_louie = IllustrationRes.emotional_smart_dark_park_louie
        val emotional_smart_hub_dark_park_louie = IllustrationRes.emotional_smart_hub_dark_park_louie
        val emotional_spin_wheel_parking_dark_park_louie = IllustrationRes.emotional_spin_wheel_parking_dark_park_louie
        val emotional_spin_wheel_stop_extend_dark_park_louie = IllustrationRes.emotional_spin_wheel_stop_extend_dark_park_louie
        val emotional_split_cost_dark_park_louie = IllustrationRes.emotional_split_cost_dark_park_louie
        val emotional_start_descriptive_dark_park_louie = IllustrationRes.emotional_start_descriptive_dark_park_louie
        val emotional_start_parking_dark_park_louie = IllustrationRes.emotional_start_parking_dark_park_louie
        val emotional_stop_descriptive_dark_park_louie = IllustrationRes.emotional_stop_descriptive_dark_park_louie
        val emotional_tap_to_find_dark_park_louie = IllustrationRes.emotional_tap_to_find_dark_park_louie
        val emotional_tech_help_dark_park_louie = IllustrationRes.emotional_tech_help_dark_park_louie
        val emotional_thumbs_up_dark_park_louie = IllustrationRes.emotional_thumbs_up_dark_park_louie
        val emotional_vehicle_registration_dark_park_louie = IllustrationRes.emotional_vehicle_registration_dark_park_louie
        // emotional_wc_dark_park_louie closes the alphabetical run of _dark_park_louie entries. In
        // the constructor call it is argument 84, counting charging_pin_dark as argument 1.
        val emotional_wc_dark_park_louie = IllustrationRes.emotional_wc_dark_park_louie
        // The entries ending in _pin_dark, here and charging_pin_dark at the top, have no
        // _park_louie suffix. They are still read from the same IllustrationRes holder and passed
        // in the same positional call. Grouping by suffix has no effect on the result, only the
        // argument order does.
        val parking_camera_pin_dark = IllustrationRes.parking_camera_pin_dark
        val parking_quickcard_pin_dark = IllustrationRes.parking_quickcard_pin_dark
        val parking_offstreet_pin_dark = IllustrationRes.parking_offstreet_pin_dark
        val parking_pin_dark = IllustrationRes.parking_pin_dark
        // emotional_upload_invoice_dark_park_louie is read after the pin entries, outside the
        // alphabetical run. It is also the last constructor argument, number 89. A new entry
        // appended to this list has to go after it in the call only if IllustrationSet's parameter
        // list also ends that way.
        val emotional_upload_invoice_dark_park_louie = IllustrationRes.emotional_upload_invoice_dark_park_louie
        // The 89 arguments follow the same order as the reads above, so argument k is the value
        // read on the k-th val line. Worked check: charging_pin_dark is argument 1,
        // emotional_evc_1_dark_park_louie is argument 21, emotional_wc_dark_park_louie is argument
        // 84, parking_pin_dark is argument 88 and emotional_upload_invoice_dark_park_louie is
        // argument 89. Adding or removing an entry means editing both the read list and this call
        // at the same position, in step with IllustrationSet's parameter list.
        return IllustrationSet(
            charging_pin_dark, emotional_add_car_positive_dark_park_louie,
            emotional_add_mop_positive_dark_park_louie, emotional_add_user_dark_park_louie,
            emotional_airport_dark_park_louie, emotional_b_2_b_dark_park_louie,
            emotional_b_2_b_personalized_dark_park_louie, emotional_b_2_b_premium_dark_park_louie,
            emotional_barrier_dark_park_louie, emotional_camera_parking_dark_park_louie,
            emotional_camera_photo_dark_park_louie, emotional_check_box_dark_park_louie,
            emotional_city_dark_park_louie, emotional_compatibility_dark_park_louie,
            emotional_coverage_worldwide_dark_park_louie, emotional_customer_base_dark_park_louie,
            emotional_customer_care_dark_park_louie, emotional_customer_satisfaction_dark_park_louie,
            emotional_different_mop_dark_park_louie, emotional_download_dark_park_louie,
            emotional_evc_1_dark_park_louie, emotional_evc_2_dark_park_louie, emotional_errands_dark_park_louie,
            emotional_find_dark_park_louie, emotional_find_charge_dark_park_louie,
            emotional_find_offstreet_parking_dark_park_louie, emotional_fines_dark_park_louie,
            emotional_flexible_dark_park_louie, emotional_freedom_dark_park_louie,
            emotional_get_control_dark_park_louie, emotional_get_fun_dark_park_louie,
            emotional_guest_parking_dark_park_louie, emotional_hello_dark_park_louie,
            emotional_in_car_integration_dark_park_louie, emotional_in_car_solution_dark_park_louie,
            emotional_love_dark_park_louie, emotional_mail_dark_park_louie,
            emotional_mobile_paid_parking_dark_park_louie, emotional_multiple_access_dark_park_louie,
            emotional_no_pnd_dark_park_louie, emotional_no_tickets_dark_park_louie,
            emotional_off_street_parking_dark_park_louie, emotional_on_off_street_parking_dark_park_louie,
            emotional_other_dark_park_louie, emotional_pair_device_dark_park_louie,
            emotional_pair_device_2_dark_park_louie, emotional_park_in_car_dark_park_louie,
            emotional_parking_dashboard_dark_park_louie, emotional_parking_data_dark_park_louie,
            emotional_parking_history_registration_dark_park_louie, emotional_parking_notes_dark_park_louie,
            emotional_parking_operators_dark_park_louie, emotional_parking_probability_dark_park_louie,
            emotional_parking_reminder_dark_park_louie, emotional_pay_fast_dark_park_louie,
            emotional_permits_dark_park_louie, emotional_pricing_dark_park_louie,
            emotional_prolong_descriptive_dark_park_louie, emotional_prolong_time_benefit_dark_park_louie,
            emotional_quick_register_dark_park_louie, emotional_referral_dark_park_louie,
            emotional_regional_coverage_dark_park_louie, emotional_registration_dark_park_louie,
            emotional_save_money_dark_park_louie, emotional_save_time_dark_park_louie,
            emotional_security_dark_park_louie, emotional_select_car_dark_park_louie,
            emotional_select_socket_dark_park_louie, emotional_self_service_dark_park_louie,
            emotional_simple_dark_park_louie, emotional_single_invoice_dark_park_louie,
            emotional_smart_dark_park_louie, emotional_smart_hub_dark_park_louie,
            emotional_spin_wheel_parking_dark_park_louie, emotional_spin_wheel_stop_extend_dark_park_louie,
            emotional_split_cost_dark_park_louie, emotional_start_descriptive_dark_park_louie,
            emotional_start_parking_dark_park_louie, emotional_stop_descriptive_dark_park_louie,
            emotional_tap_to_find_dark_park_louie, emotional_tech_help_dark_park_louie,
            emotional_thumbs_up_dark_park_louie, emotional_vehicle_registration_dark_park_louie,
            emotional_wc_dark_park_louie, parking_camera_pin_dark, parking_quickcard_pin_dark,
            parking_offstreet_pin_dark, parking_pin_dark, emotional_upload_invoice_dark_park_louie
        )
    }
}
