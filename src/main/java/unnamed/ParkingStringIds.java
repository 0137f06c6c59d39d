/*
 * Holds string resource identifiers as public static int fields, grouped by name prefix:
 * confirmation banners, notes, spot selection, tariffs and the start-parking wheel. Callers read a
 * field and pass its value to whatever resolves string resources; nothing here resolves text
 * itself. Because the fields are not final, an assignment anywhere changes the value every later
 * reader sees.
 */
package unnamed;

/**
 * Fields appear in alphabetical order, and their values rise in the same order. For example, the
 * two restriction titles hold 2131952484 and then 2131952485, and there are gaps such as from
 * 2131952495 to 2131952505.
 */
public final class ParkingStringIds {
    public static int confirmation_b2b_car_restriction_title = 2131952484;
    public static int confirmation_b2b_restriction_title = 2131952485;
    public static int confirmation_banner_account_with_no_mop_text = 2131952486;
    public static int confirmation_banner_expired_card_body = 2131952487;
    public static int confirmation_banner_expired_card_body_b2b = 2131952488;
    public static int confirmation_banner_expired_card_title = 2131952489;
    public static int confirmation_banner_expired_card_title_b2b = 2131952490;
    public static int confirmation_banner_inactive_account_text = 2131952491;
    public static int confirmation_banner_inactive_account_title = 2131952492;
    public static int confirmation_banner_note_required = 2131952493;
    public static int confirmation_banner_sticker_required = 2131952494;
    public static int confirmation_banner_sticker_required_button = 2131952495;
    public static int confirmation_select_spot_banner = 2131952505;
    public static int confirmation_select_spot_text = 2131952506;
    public static int confirmation_select_spot_title = 2131952507;
    public static int confirmation_selections_add_mop_description = 2131952508;
    public static int confirmation_selections_carpool = 2131952509;
    public static int confirmation_stockholm_cost_neutral_text = 2131952510;
    public static int end_time = 2131953908;
    public static int hamburg_data_visibility_info = 2131954257;
    /**
     * The four madrid_tariff_title fields hold consecutive values, one plain and three with day
     * suffixes. Nothing here maps a day to one of them, so callers choose by name.
     */
    public static int madrid_tariff_title = 2131954470;
    public static int madrid_tariff_title_saturday = 2131954471;
    public static int madrid_tariff_title_sunday = 2131954472;
    public static int madrid_tariff_title_weekdays = 2131954473;
    public static int note_addnote_first_time_cta = 2131954743;
    public static int note_addnote_returning_cta = 2131954744;
    public static int note_close_cta = 2131954745;
    public static int note_description_v2 = 2131954746;
    public static int note_removenote_cta = 2131954748;
    public static int note_textfield_hint = 2131954749;
    public static int note_textfield_supporting_text = 2131954750;
    public static int note_title = 2131954751;
    public static int ongoing_parking_details_add_mandatory_note = 2131954866;
    public static int parking_confirmation_account_business = 2131955120;
    public static int parking_confirmation_account_private = 2131955121;
    public static int parking_note_action_title = 2131955182;
    public static int spot_selection_search_hint = 2131955867;
    public static int spot_selection_title = 2131955868;
    public static int start_another_session = 2131955870;
    public static int sticker_details_sticker_button = 2131955901;
    /**
     * Each button variant here is a separate id: plain, charging and france, plus the two
     * continue-button variants. Choosing among them is left to the caller.
     */
    public static int wheel_start_parking_confirmation_page_start_button = 2131956336;
    public static int wheel_start_parking_confirmation_page_start_button_charging = 2131956337;
    public static int wheel_start_parking_confirmation_page_start_button_france = 2131956338;
    public static int wheel_start_parking_continue_button_no_price_variant2 = 2131956340;
    public static int wheel_start_parking_continue_button_with_price_variant2 = 2131956342;
    public static int wheel_start_parking_error_title = 2131956343;
    public static int wheel_start_parking_timepicker_title = 2131956349;
}
