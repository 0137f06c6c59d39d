/*
 * Holds eighty-four named int values as public static fields for other code to read by name. There
 * are no methods, and the values rise in the same order as the alphabetically listed names, with
 * gaps between some groups.
 */
package unnamed;

/**
 * The class declares no constructor, so Java supplies a public no-argument one; an instance
 * carries no state, since every field is static.
 */
public final class DrawableResources {

    /**
     * Each field is static but not final, so none is a compile-time constant. None can be a switch
     * case label, each read fetches the value current at run time, and any code may overwrite a
     * value for every reader. No two fields here share a value.
     */
    public static int avd_hide_password = 2131230939;
    public static int avd_show_password = 2131230940;
    /**
     * The five design_ names hold consecutive values, 2131231065 through 2131231069.
     */
    public static int design_fab_background = 2131231065;
    public static int design_ic_visibility = 2131231066;
    public static int design_ic_visibility_off = 2131231067;
    public static int design_password_eye = 2131231068;
    public static int design_snackbar_background = 2131231069;
    /**
     * The ic_ names spread from 2131233493 to 2131233876 with gaps, for example 2131233580
     * followed by 2131233616, so neighbouring names need not hold neighbouring values.
     */
    public static int ic_arrow_back_black_24 = 2131233493;
    public static int ic_clear_black_24 = 2131233578;
    public static int ic_clock_black_24dp = 2131233580;
    public static int ic_expand_less_22px = 2131233616;
    public static int ic_expand_more_22px = 2131233617;
    public static int ic_keyboard_black_24dp = 2131233681;
    /**
     * The three ic_m3_chip_ names take consecutive values 2131233705 to 2131233707, and the five
     * ic_mtrl_ names take 2131233727 to 2131233731.
     */
    public static int ic_m3_chip_check = 2131233705;
    public static int ic_m3_chip_checked_circle = 2131233706;
    public static int ic_m3_chip_close = 2131233707;
    public static int ic_mtrl_arrow_circle = 2131233727;
    public static int ic_mtrl_checked_circle = 2131233728;
    public static int ic_mtrl_chip_checked_black = 2131233729;
    public static int ic_mtrl_chip_checked_circle = 2131233730;
    public static int ic_mtrl_chip_close_circle = 2131233731;
    /**
     * The two ic_payment_method_ names are five apart, at 2131233794 and 2131233799.
     */
    public static int ic_payment_method_apple_pay = 2131233794;
    public static int ic_payment_method_google_pay = 2131233799;
    public static int ic_search_black_24 = 2131233876;
    /**
     * The twelve m3_ names form one unbroken run: 2131234250 - 2131234239 + 1 = 12 values for
     * twelve fields.
     */
    public static int m3_avd_hide_password = 2131234239;
    public static int m3_avd_show_password = 2131234240;
    public static int m3_bottom_sheet_drag_handle = 2131234241;
    public static int m3_password_eye = 2131234242;
    public static int m3_popupmenu_background_overlay = 2131234243;
    public static int m3_radiobutton_ripple = 2131234244;
    public static int m3_selection_control_ripple = 2131234245;
    public static int m3_split_button_chevron_avd = 2131234246;
    public static int m3_tabs_background = 2131234247;
    public static int m3_tabs_line_indicator = 2131234248;
    public static int m3_tabs_rounded_line_indicator = 2131234249;
    public static int m3_tabs_transparent_background = 2131234250;
    /**
     * The ten material_ names run from 2131234272 to 2131234281 with no gap.
     */
    public static int material_cursor_drawable = 2131234272;
    public static int material_ic_calendar_black_24dp = 2131234273;
    public static int material_ic_clear_black_24dp = 2131234274;
    public static int material_ic_edit_black_24dp = 2131234275;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131234276;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131234277;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131234278;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131234279;
    public static int material_ic_menu_arrow_down_black_24dp = 2131234280;
    public static int material_ic_menu_arrow_up_black_24dp = 2131234281;
    /**
     * The thirty-seven mtrl_ names run from 2131234283 to 2131234319 with no gap. No field here
     * holds 2131234282, which lies between the material_ and mtrl_ runs.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131234283;
    public static int mtrl_checkbox_button = 2131234284;
    public static int mtrl_checkbox_button_checked_unchecked = 2131234285;
    public static int mtrl_checkbox_button_icon = 2131234286;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131234287;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131234288;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131234289;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131234290;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131234291;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131234292;
    public static int mtrl_checkbox_button_unchecked_checked = 2131234293;
    public static int mtrl_dialog_background = 2131234294;
    public static int mtrl_dropdown_arrow = 2131234295;
    public static int mtrl_ic_arrow_drop_down = 2131234296;
    public static int mtrl_ic_arrow_drop_up = 2131234297;
    public static int mtrl_ic_cancel = 2131234298;
    public static int mtrl_ic_check_mark = 2131234299;
    public static int mtrl_ic_checkbox_checked = 2131234300;
    public static int mtrl_ic_checkbox_unchecked = 2131234301;
    public static int mtrl_ic_error = 2131234302;
    public static int mtrl_ic_indeterminate = 2131234303;
    public static int mtrl_navigation_bar_item_background = 2131234304;
    public static int mtrl_popupmenu_background = 2131234305;
    public static int mtrl_popupmenu_background_overlay = 2131234306;
    public static int mtrl_switch_thumb = 2131234307;
    public static int mtrl_switch_thumb_checked = 2131234308;
    public static int mtrl_switch_thumb_checked_pressed = 2131234309;
    public static int mtrl_switch_thumb_checked_unchecked = 2131234310;
    public static int mtrl_switch_thumb_pressed = 2131234311;
    public static int mtrl_switch_thumb_pressed_checked = 2131234312;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131234313;
    public static int mtrl_switch_thumb_unchecked = 2131234314;
    public static int mtrl_switch_thumb_unchecked_checked = 2131234315;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131234316;
    public static int mtrl_switch_track = 2131234317;
    public static int mtrl_switch_track_decoration = 2131234318;
    public static int mtrl_tabs_default_indicator = 2131234319;
    /**
     * The last entry skips 2131234320 and takes 2131234321.
     */
    public static int navigation_empty_icon = 2131234321;
}
