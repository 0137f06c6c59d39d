/*
 * Integer identifiers keyed by layout name, one public static int field each. The fields are not
 * final, so the compiler does not inline them into callers. Each use reads the field's current
 * value, and any code can reassign it. The values fall into four blocks by name prefix, each block
 * rising by one per field in declaration order, with gaps between blocks.
 */
package unnamed;

public final class LayoutRes {
    /**
     * The design block runs consecutively from 2131558504 to 2131558518, fifteen entries, each one
     * higher than the line before.
     */
    public static int design_bottom_navigation_item = 2131558504;
    public static int design_bottom_sheet_dialog = 2131558505;
    public static int design_layout_snackbar = 2131558506;
    public static int design_layout_snackbar_include = 2131558507;
    public static int design_layout_tab_icon = 2131558508;
    public static int design_layout_tab_text = 2131558509;
    public static int design_menu_item_action_area = 2131558510;
    public static int design_navigation_item = 2131558511;
    public static int design_navigation_item_header = 2131558512;
    public static int design_navigation_item_separator = 2131558513;
    public static int design_navigation_item_subheader = 2131558514;
    public static int design_navigation_menu = 2131558515;
    public static int design_navigation_menu_item = 2131558516;
    public static int design_text_input_end_icon = 2131558517;
    public static int design_text_input_start_icon = 2131558518;
    /**
     * The m3 block starts at 2131558569, after a gap following 2131558518, and its seven values
     * are consecutive up to 2131558575.
     */
    public static int m3_alert_dialog = 2131558569;
    public static int m3_alert_dialog_actions = 2131558570;
    public static int m3_alert_dialog_title = 2131558571;
    public static int m3_auto_complete_simple_item = 2131558572;
    public static int m3_navigation_menu_divider = 2131558573;
    public static int m3_navigation_menu_subheader = 2131558574;
    public static int m3_side_sheet_dialog = 2131558575;
    /**
     * The material block holds fourteen consecutive values, 2131558582 through 2131558595, after a
     * gap following 2131558575.
     */
    public static int material_chip_input_combo = 2131558582;
    public static int material_clock_display = 2131558583;
    public static int material_clock_display_divider = 2131558584;
    public static int material_clock_period_toggle = 2131558585;
    public static int material_clock_period_toggle_land = 2131558586;
    public static int material_clockface_textview = 2131558587;
    public static int material_clockface_view = 2131558588;
    public static int material_radial_view_group = 2131558589;
    public static int material_textinput_timepicker = 2131558590;
    public static int material_time_chip = 2131558591;
    public static int material_time_input = 2131558592;
    public static int material_timepicker = 2131558593;
    public static int material_timepicker_dialog = 2131558594;
    public static int material_timepicker_textinput_display = 2131558595;
    /**
     * The mtrl block begins at 2131558603, after a gap following 2131558595, and runs
     * consecutively to 2131558634, thirty-two entries in all, so a new entry appended here would
     * be expected to take the next value without colliding with the others.
     */
    public static int mtrl_alert_dialog = 2131558603;
    public static int mtrl_alert_dialog_actions = 2131558604;
    public static int mtrl_alert_dialog_title = 2131558605;
    public static int mtrl_alert_select_dialog_item = 2131558606;
    public static int mtrl_alert_select_dialog_multichoice = 2131558607;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558608;
    public static int mtrl_auto_complete_simple_item = 2131558609;
    public static int mtrl_calendar_day = 2131558610;
    public static int mtrl_calendar_day_of_week = 2131558611;
    public static int mtrl_calendar_days_of_week = 2131558612;
    public static int mtrl_calendar_horizontal = 2131558613;
    public static int mtrl_calendar_month = 2131558614;
    public static int mtrl_calendar_month_labeled = 2131558615;
    public static int mtrl_calendar_month_navigation = 2131558616;
    public static int mtrl_calendar_months = 2131558617;
    public static int mtrl_calendar_vertical = 2131558618;
    public static int mtrl_calendar_year = 2131558619;
    public static int mtrl_layout_snackbar = 2131558620;
    public static int mtrl_layout_snackbar_include = 2131558621;
    public static int mtrl_navigation_rail_item = 2131558622;
    public static int mtrl_picker_actions = 2131558623;
    public static int mtrl_picker_dialog = 2131558624;
    public static int mtrl_picker_fullscreen = 2131558625;
    public static int mtrl_picker_header_dialog = 2131558626;
    public static int mtrl_picker_header_fullscreen = 2131558627;
    public static int mtrl_picker_header_selection_text = 2131558628;
    public static int mtrl_picker_header_title_text = 2131558629;
    public static int mtrl_picker_header_toggle = 2131558630;
    public static int mtrl_picker_text_input_date = 2131558631;
    public static int mtrl_picker_text_input_date_range = 2131558632;
    public static int mtrl_search_bar = 2131558633;
    public static int mtrl_search_view = 2131558634;
}
