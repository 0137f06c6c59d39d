/*
 * Table of integer ids for accessibility custom actions, notification layout parts, text styles
 * and view tag keys. Every field is public, static and not final, so its value is read at run time
 * and any code can reassign it. Values rise strictly in field order, so no two fields here share
 * an id.
 */
package unnamed;

public final class ResourceIds3 {
    public static int accessibility_action_clickable_span = 0x7f0a0011;
    /**
     * The 32 custom action ids, numbered 0 to 31, take the consecutive values 0x7f0a0012 to
     * 0x7f0a0031, but in the text order of their names, not numeric order: _1 is 0x7f0a0013, _10
     * follows at 0x7f0a0014, and _2 comes only after _19.
     */
    public static int accessibility_custom_action_0 = 0x7f0a0012;
    public static int accessibility_custom_action_1 = 0x7f0a0013;
    public static int accessibility_custom_action_10 = 0x7f0a0014;
    public static int accessibility_custom_action_11 = 0x7f0a0015;
    public static int accessibility_custom_action_12 = 0x7f0a0016;
    public static int accessibility_custom_action_13 = 0x7f0a0017;
    public static int accessibility_custom_action_14 = 0x7f0a0018;
    public static int accessibility_custom_action_15 = 0x7f0a0019;
    public static int accessibility_custom_action_16 = 0x7f0a001a;
    public static int accessibility_custom_action_17 = 0x7f0a001b;
    public static int accessibility_custom_action_18 = 0x7f0a001c;
    public static int accessibility_custom_action_19 = 0x7f0a001d;
    /**
     * An action id cannot be computed by adding its number to the value of _0: _2 is 0x7f0a001e,
     * not 0x7f0a0014, because of the name order.
     */
    public static int accessibility_custom_action_2 = 0x7f0a001e;
    public static int accessibility_custom_action_20 = 0x7f0a001f;
    public static int accessibility_custom_action_21 = 0x7f0a0020;
    public static int accessibility_custom_action_22 = 0x7f0a0021;
    public static int accessibility_custom_action_23 = 0x7f0a0022;
    public static int accessibility_custom_action_24 = 0x7f0a0023;
    public static int accessibility_custom_action_25 = 0x7f0a0024;
    public static int accessibility_custom_action_26 = 0x7f0a0025;
    public static int accessibility_custom_action_27 = 0x7f0a0026;
    public static int accessibility_custom_action_28 = 0x7f0a0027;
    public static int accessibility_custom_action_29 = 0x7f0a0028;
    public static int accessibility_custom_action_3 = 0x7f0a0029;
    public static int accessibility_custom_action_30 = 0x7f0a002a;
    public static int accessibility_custom_action_31 = 0x7f0a002b;
    public static int accessibility_custom_action_4 = 0x7f0a002c;
    public static int accessibility_custom_action_5 = 0x7f0a002d;
    public static int accessibility_custom_action_6 = 0x7f0a002e;
    public static int accessibility_custom_action_7 = 0x7f0a002f;
    public static int accessibility_custom_action_8 = 0x7f0a0030;
    public static int accessibility_custom_action_9 = 0x7f0a0031;
    /**
     * From here the values are no longer consecutive, for example action_container 0x7f0a003d and
     * action_divider 0x7f0a003f, so an id cannot be derived from its neighbour's.
     */
    public static int action_container = 0x7f0a003d;
    public static int action_divider = 0x7f0a003f;
    public static int action_image = 0x7f0a0040;
    public static int action_text = 0x7f0a0046;
    public static int actions = 0x7f0a0047;
    public static int async = 0x7f0a0067;
    public static int blocking = 0x7f0a0082;
    public static int chronometer = 0x7f0a00c1;
    public static int dialog_button = 0x7f0a0166;
    public static int edit_text_id = 0x7f0a0193;
    public static int forever = 0x7f0a01ce;
    public static int hide_ime_id = 0x7f0a0201;
    public static int icon = 0x7f0a020d;
    public static int icon_group = 0x7f0a020f;
    public static int info = 0x7f0a0221;
    public static int italic = 0x7f0a022a;
    /**
     * line1 and line3 sit two apart at 0x7f0a024e and 0x7f0a0250, and no field here holds the
     * value between them.
     */
    public static int line1 = 0x7f0a024e;
    public static int line3 = 0x7f0a0250;
    public static int normal = 0x7f0a02cc;
    public static int notification_background = 0x7f0a02ce;
    public static int notification_main_column = 0x7f0a02cf;
    public static int notification_main_column_container = 0x7f0a02d0;
    public static int right_icon = 0x7f0a032e;
    public static int right_side = 0x7f0a032f;
    /**
     * The tag_ ids run from 0x7f0a03a0 to 0x7f0a03b4 with gaps, for example from 0x7f0a03a3
     * straight to 0x7f0a03a6, so each must be looked up by name.
     */
    public static int tag_accessibility_actions = 0x7f0a03a0;
    public static int tag_accessibility_clickable_spans = 0x7f0a03a1;
    public static int tag_accessibility_heading = 0x7f0a03a2;
    public static int tag_accessibility_pane_title = 0x7f0a03a3;
    public static int tag_compat_insets_dispatch = 0x7f0a03a6;
    public static int tag_on_apply_window_listener = 0x7f0a03a8;
    public static int tag_on_receive_content_listener = 0x7f0a03a9;
    public static int tag_on_receive_content_mime_types = 0x7f0a03aa;
    public static int tag_screen_reader_focusable = 0x7f0a03ab;
    public static int tag_state_description = 0x7f0a03ac;
    public static int tag_system_bar_state_monitor = 0x7f0a03ad;
    public static int tag_transition_group = 0x7f0a03b1;
    public static int tag_unhandled_key_event_manager = 0x7f0a03b2;
    public static int tag_unhandled_key_listeners = 0x7f0a03b3;
    public static int tag_window_insets_animation_callback = 0x7f0a03b4;
    /**
     * text and text2 are adjacent values, and time and title close the table at 0x7f0a03f4 and
     * 0x7f0a03f5.
     */
    public static int text = 0x7f0a03b7;
    public static int text2 = 0x7f0a03b8;
    public static int time = 0x7f0a03f4;
    public static int title = 0x7f0a03f5;
}
