/*
 * Holds integer resource identifiers for layouts, one public static field per layout, so callers
 * can pass a layout to inflation or lookup code by field name. The fields are not final, so any
 * code can reassign them and later readers see the new value. Nothing here checks that the values
 * stay distinct. Most values are hex literals, three are written in decimal, and the last is
 * copied from R.layout when the class initializes.
 */
package unnamed;

public final class LayoutIds {
    /**
     * The abc_ entries run consecutively, each one higher than the last, from 0x7f0d000c to
     * 0x7f0d0027.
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
     * Values jump after this point, for example from 0x7f0d0027 to 0x7f0d0085, so the table is not
     * one contiguous range and cannot be indexed by offset.
     */
    public static int fragment_flag_picker = 0x7f0d0085;
    public static int fragment_permit_review_purchase = 0x7f0d008f;
    /**
     * These three are written in decimal rather than hex; callers see only the int value, so the
     * notation makes no difference to them.
     */
    public static int item_payment_account = 2131558557;
    public static int item_payment_account_selected = 2131558559;
    public static int listitem_payment_account_dropdown = 2131558564;
    public static int select_dialog_item_material = 0x7f0d0112;
    public static int select_dialog_multichoice_material = 0x7f0d0113;
    public static int select_dialog_singlechoice_material = 0x7f0d0114;
    public static int support_simple_spinner_dropdown_item = 0x7f0d0119;
    public static int dialog_alert_basic = R.layout.dialog_alert_basic;
}
