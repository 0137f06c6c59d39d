/*
 * Lists integer identifiers for layout entries as public static, non-final fields grouped by name
 * prefix. Values ascend in the same order as the names, which are alphabetical, but they are not
 * contiguous: ranges are skipped between groups and inside some groups, so a new entry does not
 * simply take the next integer. Every value shares the 0x7f0d high half. Since nothing marks the
 * fields final, readers get whatever value is currently stored.
 */
package unnamed;

/**
 * No constructor or method is declared; the class only holds the static fields below.
 */
public final class LayoutResourceIds {
    /**
     * The abc_ entries run without gaps from 0x7f0d000c through 0x7f0d0027, one value per line in
     * declaration order.
     */
    public static int abc_action_bar_title_item = 0x7f0d000c;
    public static int abc_action_bar_up_container = 0x7f0d000d;
    public static int abc_action_menu_item_layout = 0x7f0d000e;
    public static int abc_action_menu_layout = 0x7f0d000f;
    public static int abc_action_mode_bar = 0x7f0d0010;
    public static int abc_action_mode_close_item_material = 0x7f0d0011;
    public static int abc_activity_chooser_view = 0x7f0d0012;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0013;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0014;
    public static int abc_alert_dialog_material = 0x7f0d0015;
    public static int abc_alert_dialog_title_material = 0x7f0d0016;
    public static int abc_cascading_menu_item_layout = 0x7f0d0017;
    public static int abc_dialog_title_material = 0x7f0d0018;
    public static int abc_expanded_menu_layout = 0x7f0d0019;
    public static int abc_list_menu_item_checkbox = 0x7f0d001a;
    public static int abc_list_menu_item_icon = 0x7f0d001b;
    public static int abc_list_menu_item_layout = 0x7f0d001c;
    public static int abc_list_menu_item_radio = 0x7f0d001d;
    public static int abc_popup_menu_header_item_layout = 0x7f0d001e;
    public static int abc_popup_menu_item_layout = 0x7f0d001f;
    public static int abc_screen_content_include = 0x7f0d0020;
    public static int abc_screen_simple = 0x7f0d0021;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0022;
    public static int abc_screen_toolbar = 0x7f0d0023;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0024;
    public static int abc_search_view = 0x7f0d0025;
    public static int abc_select_dialog_material = 0x7f0d0026;
    public static int abc_tooltip = 0x7f0d0027;
    /**
     * After abc_tooltip the sequence jumps from 0x7f0d0027 to 0x7f0d002f, and again to 0x7f0d0066
     * for custom_dialog.
     */
    public static int activity_pdf_viewer = 0x7f0d002f;
    public static int custom_dialog = 0x7f0d0066;
    /**
     * The design_ entries are consecutive from 0x7f0d0068 to 0x7f0d0076, and 0x7f0d0067 between
     * custom_dialog and this group is not listed.
     */
    public static int design_bottom_navigation_item = 0x7f0d0068;
    public static int design_bottom_sheet_dialog = 0x7f0d0069;
    public static int design_layout_snackbar = 0x7f0d006a;
    public static int design_layout_snackbar_include = 0x7f0d006b;
    public static int design_layout_tab_icon = 0x7f0d006c;
    public static int design_layout_tab_text = 0x7f0d006d;
    public static int design_menu_item_action_area = 0x7f0d006e;
    public static int design_navigation_item = 0x7f0d006f;
    public static int design_navigation_item_header = 0x7f0d0070;
    public static int design_navigation_item_separator = 0x7f0d0071;
    public static int design_navigation_item_subheader = 0x7f0d0072;
    public static int design_navigation_menu = 0x7f0d0073;
    public static int design_navigation_menu_item = 0x7f0d0074;
    public static int design_text_input_end_icon = 0x7f0d0075;
    public static int design_text_input_start_icon = 0x7f0d0076;
    /**
     * The two ime_ split test entries sit next to each other at 0x7f0d009b and 0x7f0d009c, well
     * past the end of the design_ group.
     */
    public static int ime_base_split_test_activity = 0x7f0d009b;
    public static int ime_secondary_split_test_activity = 0x7f0d009c;
    /**
     * list_item_pdf_page belongs with activity_pdf_viewer and the pdf_ entries further down, but
     * their values are far apart because values follow alphabetical name order, not feature.
     */
    public static int list_item_pdf_page = 0x7f0d00a2;
    /**
     * The m3_ group skips 0x7f0d00ad and 0x7f0d00ae between the auto-complete item and the side
     * sheet dialog.
     */
    public static int m3_alert_dialog = 0x7f0d00a9;
    public static int m3_alert_dialog_actions = 0x7f0d00aa;
    public static int m3_alert_dialog_title = 0x7f0d00ab;
    public static int m3_auto_complete_simple_item = 0x7f0d00ac;
    public static int m3_side_sheet_dialog = 0x7f0d00af;
    /**
     * The material_ entries are consecutive from 0x7f0d00b6 to 0x7f0d00c3.
     */
    public static int material_chip_input_combo = 0x7f0d00b6;
    public static int material_clock_display = 0x7f0d00b7;
    public static int material_clock_display_divider = 0x7f0d00b8;
    public static int material_clock_period_toggle = 0x7f0d00b9;
    public static int material_clock_period_toggle_land = 0x7f0d00ba;
    public static int material_clockface_textview = 0x7f0d00bb;
    public static int material_clockface_view = 0x7f0d00bc;
    public static int material_radial_view_group = 0x7f0d00bd;
    public static int material_textinput_timepicker = 0x7f0d00be;
    public static int material_time_chip = 0x7f0d00bf;
    public static int material_time_input = 0x7f0d00c0;
    public static int material_timepicker = 0x7f0d00c1;
    public static int material_timepicker_dialog = 0x7f0d00c2;
    public static int material_timepicker_textinput_display = 0x7f0d00c3;
    /**
     * The mtrl_ group starts at 0x7f0d00cb and runs without a gap to mtrl_search_view at
     * 0x7f0d00ea.
     */
    public static int mtrl_alert_dialog = 0x7f0d00cb;
    public static int mtrl_alert_dialog_actions = 0x7f0d00cc;
    public static int mtrl_alert_dialog_title = 0x7f0d00cd;
    public static int mtrl_alert_select_dialog_item = 0x7f0d00ce;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00cf;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00d0;
    public static int mtrl_auto_complete_simple_item = 0x7f0d00d1;
    public static int mtrl_calendar_day = 0x7f0d00d2;
    public static int mtrl_calendar_day_of_week = 0x7f0d00d3;
    public static int mtrl_calendar_days_of_week = 0x7f0d00d4;
    public static int mtrl_calendar_horizontal = 0x7f0d00d5;
    public static int mtrl_calendar_month = 0x7f0d00d6;
    public static int mtrl_calendar_month_labeled = 0x7f0d00d7;
    public static int mtrl_calendar_month_navigation = 0x7f0d00d8;
    public static int mtrl_calendar_months = 0x7f0d00d9;
    public static int mtrl_calendar_vertical = 0x7f0d00da;
    public static int mtrl_calendar_year = 0x7f0d00db;
    public static int mtrl_layout_snackbar = 0x7f0d00dc;
    public static int mtrl_layout_snackbar_include = 0x7f0d00dd;
    public static int mtrl_navigation_rail_item = 0x7f0d00de;
    public static int mtrl_picker_actions = 0x7f0d00df;
    public static int mtrl_picker_dialog = 0x7f0d00e0;
    public static int mtrl_picker_fullscreen = 0x7f0d00e1;
    public static int mtrl_picker_header_dialog = 0x7f0d00e2;
    public static int mtrl_picker_header_fullscreen = 0x7f0d00e3;
    public static int mtrl_picker_header_selection_text = 0x7f0d00e4;
    public static int mtrl_picker_header_title_text = 0x7f0d00e5;
    public static int mtrl_picker_header_toggle = 0x7f0d00e6;
    public static int mtrl_picker_text_input_date = 0x7f0d00e7;
    public static int mtrl_picker_text_input_date_range = 0x7f0d00e8;
    public static int mtrl_search_bar = 0x7f0d00e9;
    public static int mtrl_search_view = 0x7f0d00ea;
    /**
     * The notification_ entries continue directly from the mtrl_ group but skip 0x7f0d00ed to
     * 0x7f0d00f2 and 0x7f0d00f5 to 0x7f0d00f7.
     */
    public static int notification_action = 0x7f0d00eb;
    public static int notification_action_tombstone = 0x7f0d00ec;
    public static int notification_template_custom_big = 0x7f0d00f3;
    public static int notification_template_icon_group = 0x7f0d00f4;
    public static int notification_template_part_chronometer = 0x7f0d00f8;
    public static int notification_template_part_time = 0x7f0d00f9;
    /**
     * The three pdf_ view entries are consecutive from 0x7f0d00fc to 0x7f0d00fe.
     */
    public static int pdf_rendererview = 0x7f0d00fc;
    public static int pdf_view_page_loading_layout = 0x7f0d00fd;
    public static int pdf_view_page_no = 0x7f0d00fe;
    /**
     * The select_dialog_ entries are consecutive from 0x7f0d0112 to 0x7f0d0114, and
     * support_simple_spinner_dropdown_item after them holds the highest value in the class.
     */
    public static int select_dialog_item_material = 0x7f0d0112;
    public static int select_dialog_multichoice_material = 0x7f0d0113;
    public static int select_dialog_singlechoice_material = 0x7f0d0114;
    public static int support_simple_spinner_dropdown_item = 0x7f0d0119;
}
