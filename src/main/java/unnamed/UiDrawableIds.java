/*
 * Forty int identifiers held as public static fields, named after backgrounds, icons, selectors
 * and similar drawables. Because the fields are not final, they are not compile-time constants:
 * each read fetches the current value at run time, and any code may overwrite one, changing what
 * every later reader gets.
 */
package unnamed;

public final class UiDrawableIds {
    /**
     * Fields run in alphabetical order and their values rise in that same order, e.g.
     * bg_bottom_border 2131230973 is below bg_bottom_border_left_margin 2131230974; keeping both
     * orders aligned makes a misplaced entry easy to spot.
     */
    public static int bg_bottom_border = 2131230973;
    public static int bg_bottom_border_left_margin = 2131230974;
    public static int bg_bottom_border_pink = 2131230975;
    public static int bg_dotted_underline = 2131230977;
    public static int bg_horizontal_divider = 2131230980;
    public static int bg_horizontal_divider_whitespace = 2131230981;
    public static int bg_round_corners = 2131230986;
    /**
     * circular_progress_bar sits between the bg_ and ic_ groups only because of that alphabetical
     * order, not by kind.
     */
    public static int circular_progress_bar = 2131231015;
    public static int ic_arrow_back = 2131233492;
    public static int ic_arrow_back_white_sq30dp = 2131233494;
    public static int ic_arrow_right_white = 2131233500;
    public static int ic_bullet = 2131233531;
    public static int ic_checkmark_circle_white_sq24dp = 2131233573;
    public static int ic_checkmark_pink = 2131233574;
    public static int ic_close_charcoal_sq24dp = 2131233581;
    public static int ic_close_white_sq24dp = 2131233583;
    public static int ic_logo_topbar_small = 2131233698;
    public static int ic_next_24dp = 2131233743;
    public static int ic_offline = 2131233758;
    public static int ll_close_charcoal_to_sq30dp = 2131234230;
    public static int ll_close_white_to_sq30dp = 2131234231;
    public static int ll_next_arrow_to_sq44dp = 2131234232;
    public static int progress_gradient = 2131234457;
    public static int promo_circle_pink_18dp = 2131234458;
    public static int selector_button_fg = 2131234497;
    public static int selector_grey_button_rounded_corners_bg = 2131234498;
    public static int selector_group_left = 2131234499;
    public static int selector_group_mid = 2131234500;
    public static int selector_group_right = 2131234501;
    public static int selector_pink_button = 2131234502;
    public static int selector_pink_button_rounded_corners_bg = 2131234503;
    public static int selector_pink_button_textcolor = 2131234504;
    public static int selector_wheel_axis = 2131234505;
    public static int selector_wheel_inner = 2131234506;
    public static int selector_wheel_outer = 2131234507;
    public static int selector_wheel_shadow = 2131234508;
    /**
     * The sl_ entries sort last, so a new name sorting after sl_logo_top_bar belongs at the end.
     */
    public static int sl_arrow_right_white = 2131234514;
    public static int sl_checkmark = 2131234516;
    public static int sl_checkmark_circle_white_sq24dp = 2131234518;
    public static int sl_logo_top_bar = 2131234521;
}
