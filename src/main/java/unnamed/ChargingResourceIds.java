/*
 * Holds public static int fields named for charging screens, prices, parking prompts, plug lists
 * and toasts. Most of them hold fixed literal values, and four copy their values from R.drawable.
 * None of the fields is final, so a read returns whatever was last assigned.
 */
package unnamed;

public final class ChargingResourceIds {
  public static int charging_area_info_charge_here_button = 2131952155;

  public static int charging_area_info_charge_here_parking_included_button = 2131952156;

  public static int charging_charging_fee_excluding_vat_message = 2131952157;

  public static int charging_charging_fee_vat_part_message = 2131952158;

  public static int charging_end_time = 2131952161;

  public static int charging_flow_account_type_business = 2131952167;

  public static int charging_flow_account_type_private = 2131952168;

  public static int charging_flow_add_parking_continue_button = 2131952169;

  public static int charging_flow_add_parking_dont_show_again = 2131952170;

  public static int charging_flow_add_parking_message_check_signage = 2131952171;

  public static int charging_flow_add_parking_message_fee_not_included = 2131952172;

  public static int charging_flow_add_parking_message_return_to_map = 2131952173;

  public static int charging_flow_add_parking_title = 2131952174;

  public static int charging_flow_area_info_charging_prices_heading = 2131952175;

  public static int charging_flow_area_info_direction = 2131952176;

  public static int charging_flow_area_info_maintenance_note_time = 2131952177;

  public static int charging_flow_area_info_operator_note_heading = 2131952178;

  public static int charging_flow_area_info_parking_prices_heading = 2131952179;

  public static int charging_flow_area_info_prices_heading = 2131952180;

  public static int charging_flow_banner_message_corporate_restricted = 2131952181;

  public static int charging_flow_banner_title_corporate_restricted = 2131952182;

  public static int charging_flow_banner_title_no_mop = 2131952183;

  public static int charging_flow_charging_cost_label = 2131952184;

  public static int charging_flow_confirm_charging_and_parking_title = 2131952187;

  public static int charging_flow_confirm_charging_area_type_evc = 2131952188;

  public static int charging_flow_confirm_charging_cost_heading = 2131952189;

  public static int charging_flow_confirm_charging_fee_heading = 2131952190;

  public static int charging_flow_confirm_charging_pnc_flow_title = 2131952194;

  public static int charging_flow_confirm_charging_screen_charge_only_price_footer_text = 2131952195;

  public static int charging_flow_confirm_charging_screen_charging_session_section = 2131952196;

  public static int charging_flow_confirm_charging_screen_dual_account_vehicle_section = 2131952197;

  public static int charging_flow_confirm_charging_screen_park_charge_price_footer_text = 2131952198;

  public static int charging_flow_confirm_charging_screen_parking_session_section = 2131952199;

  public static int charging_flow_confirm_charging_screen_pricing_excluding_service_fees_text = 2131952200;

  public static int charging_flow_confirm_charging_screen_pricing_including_service_fees_text = 2131952201;

  public static int charging_flow_confirm_charging_screen_vehicle_payment_section = 2131952202;

  public static int charging_flow_confirm_charging_start_button = 2131952203;

  public static int charging_flow_confirm_charging_start_button_parking_cost_included = 2131952204;

  public static int charging_flow_confirm_charging_title = 2131952205;

  public static int charging_flow_confirm_check_details_for_fines = 2131952206;

  public static int charging_flow_confirm_load_price_details_error = 2131952207;

  public static int charging_flow_confirm_mop_inactive_warning_body = 2131952208;

  public static int charging_flow_confirm_mop_inactive_warning_title = 2131952209;

  public static int charging_flow_confirm_mop_swish_unsupported_warning_body = 2131952210;

  public static int charging_flow_confirm_mop_swish_unsupported_warning_title = 2131952211;

  public static int charging_flow_confirm_overview_service_fee_minimum = 2131952213;

  public static int charging_flow_confirm_overview_total_cost = 2131952214;

  public static int charging_flow_confirm_overview_total_cost_calculated_later = 2131952215;

  public static int charging_flow_confirm_overview_total_cost_calculated_later_info = 2131952216;

  public static int charging_flow_confirm_price_details_link = 2131952217;

  public static int charging_flow_confirm_select_car_unavailable_warning = 2131952219;

  public static int charging_flow_confirm_service_fee_minimum = 2131952220;

  public static int charging_flow_confirm_service_fee_per_hour = 2131952221;

  public static int charging_flow_confirm_service_fee_per_hour_formatted = 2131952222;

  public static int charging_flow_confirm_service_fee_percent = 2131952223;

  public static int charging_flow_confirmation_banner_no_price_info_message = 2131952224;

  public static int charging_flow_confirmation_banner_no_price_info_title = 2131952225;

  public static int charging_flow_error_body = 2131952226;

  public static int charging_flow_error_dismiss_button = 2131952227;

  public static int charging_flow_error_ok_button = 2131952228;

  public static int charging_flow_error_title = 2131952229;

  public static int charging_flow_include_parking_button_accept_no_brand = 2131952230;

  public static int charging_flow_include_parking_button_decline = 2131952231;

  public static int charging_flow_include_parking_fee_information = 2131952232;

  public static int charging_flow_include_parking_title = 2131952233;

  public static int charging_flow_loading_indicator_text = 2131952234;

  public static int charging_flow_operator_note_continue_button = 2131952235;

  public static int charging_flow_operator_note_heading = 2131952236;

  public static int charging_flow_parking_cost_label = 2131952237;

  public static int charging_flow_plug_list_available_header = 2131952238;

  public static int charging_flow_plug_list_empty_state = 2131952239;

  public static int charging_flow_plug_list_empty_state_subtext = 2131952240;

  public static int charging_flow_plug_list_info_screen_icon_text = 2131952241;

  public static int charging_flow_plug_list_reliability = 2131952242;

  public static int charging_flow_plug_list_reliability_button_info_message = 2131952243;

  public static int charging_flow_plug_list_reliability_button_info_title = 2131952244;

  public static int charging_flow_plug_list_reliability_info_screen_button_text = 2131952245;

  public static int charging_flow_plug_list_reliability_info_screen_example_plug_1 = 2131952246;

  public static int charging_flow_plug_list_reliability_info_screen_example_plug_2 = 2131952247;

  public static int charging_flow_plug_list_reliability_info_screen_example_plug_3 = 2131952248;

  public static int charging_flow_plug_list_reliability_info_screen_heading = 2131952249;

  public static int charging_flow_plug_list_reliability_info_screen_heading_new = 2131952250;

  public static int charging_flow_plug_list_reliability_info_screen_text_1 = 2131952251;

  public static int charging_flow_plug_list_reliability_info_screen_text_2_no_brand = 2131952252;

  public static int charging_flow_plug_list_unavailable_header = 2131952253;

  public static int charging_flow_pluglist_filter_no_plugs_found = 2131952254;

  public static int charging_flow_pluglist_filter_placeholder = 2131952255;

  public static int charging_flow_price_details_close_button = 2131952256;

  public static int charging_flow_price_details_partial_cost_charging_heading = 2131952257;

  public static int charging_flow_price_details_service_fee_heading = 2131952258;

  public static int charging_flow_price_details_service_fee_part_tariff_heading = 2131952259;

  public static int charging_flow_price_details_tariff_total_cost_calculated_later_info = 2131952260;

  public static int charging_flow_price_details_title_heading = 2131952261;

  public static int charging_flow_price_details_total_cost_heading = 2131952262;

  public static int charging_flow_price_details_total_cost_later_message = 2131952263;

  public static int charging_flow_price_details_total_cost_tariff_heading = 2131952264;

  public static int charging_flow_price_label = 2131952265;

  public static int charging_flow_select_payment_heading = 2131952266;

  public static int charging_flow_service_fee_included_text = 2131952267;

  public static int charging_flow_session_start_failed_cancel = 2131952268;

  public static int charging_flow_session_start_failed_heading = 2131952269;

  public static int charging_flow_session_start_failed_message = 2131952270;

  public static int charging_flow_session_start_failed_retry = 2131952271;

  public static int charging_pluglist_parking_included_message = 2131952291;

  public static int charging_pluglist_parking_included_title = 2131952292;

  public static int charging_price_total_cost_message = 2131952296;

  public static int charging_service_fee_excluding_vat_message = 2131952298;

  public static int charging_service_fee_vat_part_message = 2131952301;

  public static int charging_total_charging_fee_message = 2131952314;

  public static int charging_total_service_fee_amount_message = 2131952315;

  /**
   * These four icon fields take their values from R.drawable when this class initializes, so they
   * follow that class rather than a fixed literal.
   */
  public static int ic_charging = R.drawable.ic_charging;
  public static int ic_charging_coins = R.drawable.ic_charging_coins;
  public static int ic_charging_info = R.drawable.ic_charging_info;
  public static int ic_parking = R.drawable.ic_parking;
  /**
   * The remaining toast fields go back to fixed literals.
   */
  public static int ongoing_charging_started_toast = 2131954838;

  public static int ongoing_charging_started_toast_parking_included = 2131954839;

  public static int ongoing_charging_stopped_toast = 2131954847;

  public static int ongoing_charging_stopped_toast_parking_included = 2131954848;
}
