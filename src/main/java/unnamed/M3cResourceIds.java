/*
 * Maps each m3c string name to an int id. The fields are static but not final, so they are not
 * compile-time constants. Code reading them sees their current value, and any code can reassign
 * them at run time. Each use reads the field value rather than an inlined number.
 */
package unnamed;

/**
 * String resource ids of the m3c module.
 */
public final class M3cResourceIds {

    /**
     * The 66 ids run consecutively from 2131954401 to 2131954466 in alphabetical order of field
     * name, so each id is the one above plus one. This first group covers the five bottom sheet
     * entries, 2131954401 through 2131954405.
     */
    public static int m3c_bottom_sheet_collapse_description = 2131954401;
    public static int m3c_bottom_sheet_dismiss_description = 2131954402;
    public static int m3c_bottom_sheet_drag_handle_description = 2131954403;
    public static int m3c_bottom_sheet_expand_description = 2131954404;
    public static int m3c_bottom_sheet_pane_title = 2131954405;
    /**
     * Date input entries take the next eight ids, 2131954406 through 2131954413.
     */
    public static int m3c_date_input_headline = 2131954406;
    public static int m3c_date_input_headline_description = 2131954407;
    public static int m3c_date_input_invalid_for_pattern = 2131954408;
    public static int m3c_date_input_invalid_not_allowed = 2131954409;
    public static int m3c_date_input_invalid_year_range = 2131954410;
    public static int m3c_date_input_label = 2131954411;
    public static int m3c_date_input_no_input_description = 2131954412;
    public static int m3c_date_input_title = 2131954413;
    /**
     * Date picker entries follow, 2131954414 through 2131954428, fifteen in all.
     */
    public static int m3c_date_picker_headline = 2131954414;
    public static int m3c_date_picker_headline_description = 2131954415;
    public static int m3c_date_picker_navigate_to_year_description = 2131954416;
    public static int m3c_date_picker_no_selection_description = 2131954417;
    public static int m3c_date_picker_scroll_to_earlier_years = 2131954418;
    public static int m3c_date_picker_scroll_to_later_years = 2131954419;
    public static int m3c_date_picker_switch_to_calendar_mode = 2131954420;
    public static int m3c_date_picker_switch_to_day_selection = 2131954421;
    public static int m3c_date_picker_switch_to_input_mode = 2131954422;
    public static int m3c_date_picker_switch_to_next_month = 2131954423;
    public static int m3c_date_picker_switch_to_previous_month = 2131954424;
    public static int m3c_date_picker_switch_to_year_selection = 2131954425;
    public static int m3c_date_picker_title = 2131954426;
    public static int m3c_date_picker_today_description = 2131954427;
    public static int m3c_date_picker_year_picker_pane_title = 2131954428;
    /**
     * Date range input and picker entries run from 2131954429 through 2131954436.
     */
    public static int m3c_date_range_input_invalid_range_input = 2131954429;
    public static int m3c_date_range_input_title = 2131954430;
    public static int m3c_date_range_picker_day_in_range = 2131954431;
    public static int m3c_date_range_picker_end_headline = 2131954432;
    public static int m3c_date_range_picker_scroll_to_next_month = 2131954433;
    public static int m3c_date_range_picker_scroll_to_previous_month = 2131954434;
    public static int m3c_date_range_picker_start_headline = 2131954435;
    public static int m3c_date_range_picker_title = 2131954436;
    /**
     * The single dialog id is followed by three dropdown menu ids, ending at 2131954440.
     */
    public static int m3c_dialog = 2131954437;
    public static int m3c_dropdown_menu_collapsed = 2131954438;
    public static int m3c_dropdown_menu_expanded = 2131954439;
    public static int m3c_dropdown_menu_toggle = 2131954440;
    /**
     * Floating toolbar, search bar, snackbar and suggestions entries cover 2131954441 through
     * 2131954446.
     */
    public static int m3c_floating_toolbar_collapse = 2131954441;
    public static int m3c_floating_toolbar_expand = 2131954442;
    public static int m3c_search_bar_search = 2131954443;
    public static int m3c_snackbar_dismiss = 2131954444;
    public static int m3c_snackbar_pane_title = 2131954445;
    public static int m3c_suggestions_available = 2131954446;
    /**
     * Time input and time picker entries span 2131954447 through 2131954462; for example
     * m3c_time_picker_pm is 2131954460, twelve above m3c_time_picker_am.
     */
    public static int m3c_time_input_dialog_title = 2131954447;
    public static int m3c_time_picker_am = 2131954448;
    public static int m3c_time_picker_dialog_title = 2131954449;
    public static int m3c_time_picker_hour = 2131954450;
    public static int m3c_time_picker_hour_24h_suffix = 2131954451;
    public static int m3c_time_picker_hour_selection = 2131954452;
    public static int m3c_time_picker_hour_suffix = 2131954453;
    public static int m3c_time_picker_hour_text_field = 2131954454;
    public static int m3c_time_picker_minute = 2131954455;
    public static int m3c_time_picker_minute_selection = 2131954456;
    public static int m3c_time_picker_minute_suffix = 2131954457;
    public static int m3c_time_picker_minute_text_field = 2131954458;
    public static int m3c_time_picker_period_toggle_description = 2131954459;
    public static int m3c_time_picker_pm = 2131954460;
    public static int m3c_time_picker_toggle_keyboard = 2131954461;
    public static int m3c_time_picker_toggle_touch = 2131954462;
    /**
     * Tooltip and wide navigation rail entries close the range at 2131954466.
     */
    public static int m3c_tooltip_long_press_label = 2131954463;
    public static int m3c_tooltip_pane_description = 2131954464;
    public static int m3c_wide_navigation_rail_close_rail = 2131954465;
    public static int m3c_wide_navigation_rail_pane_title = 2131954466;
}
