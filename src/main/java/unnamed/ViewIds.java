/*
 * Holds named int values as public static fields and nothing else; callers read a field by name to
 * get its number. Field names are in character (ASCII) order, and the values rise strictly in that
 * same order, with gaps between some neighbours.
 */
package unnamed;

/**
 * The fields are not final, so they are not compile-time constants: each use reads the current
 * value at run time, any code can reassign one, and none can serve as a switch case label.
 */
public final class ViewIds {
    /**
     * This is the lowest value in the class; every later field is larger.
     */
    public static int accessibility_action_clickable_span = 2131361809;
    /**
     * The accessibility_custom_action fields form one consecutive run, 2131361810 to 2131361841,
     * one apart.
     */
    public static int accessibility_custom_action_0 = 2131361810;
    public static int accessibility_custom_action_1 = 2131361811;
    /**
     * Names sort by character, not by number: suffix 10 comes right after suffix 1, so it holds
     * 2131361812, two above suffix 0.
     */
    public static int accessibility_custom_action_10 = 2131361812;
    public static int accessibility_custom_action_11 = 2131361813;
    public static int accessibility_custom_action_12 = 2131361814;
    public static int accessibility_custom_action_13 = 2131361815;
    public static int accessibility_custom_action_14 = 2131361816;
    public static int accessibility_custom_action_15 = 2131361817;
    public static int accessibility_custom_action_16 = 2131361818;
    public static int accessibility_custom_action_17 = 2131361819;
    public static int accessibility_custom_action_18 = 2131361820;
    public static int accessibility_custom_action_19 = 2131361821;
    /**
     * Suffix 2 comes only after suffix 1 and suffixes 10 through 19, so its value is 2131361822,
     * twelve above suffix 0.
     */
    public static int accessibility_custom_action_2 = 2131361822;
    public static int accessibility_custom_action_20 = 2131361823;
    public static int accessibility_custom_action_21 = 2131361824;
    public static int accessibility_custom_action_22 = 2131361825;
    public static int accessibility_custom_action_23 = 2131361826;
    public static int accessibility_custom_action_24 = 2131361827;
    public static int accessibility_custom_action_25 = 2131361828;
    public static int accessibility_custom_action_26 = 2131361829;
    public static int accessibility_custom_action_27 = 2131361830;
    public static int accessibility_custom_action_28 = 2131361831;
    public static int accessibility_custom_action_29 = 2131361832;
    public static int accessibility_custom_action_3 = 2131361833;
    public static int accessibility_custom_action_30 = 2131361834;
    public static int accessibility_custom_action_31 = 2131361835;
    public static int accessibility_custom_action_4 = 2131361836;
    public static int accessibility_custom_action_5 = 2131361837;
    public static int accessibility_custom_action_6 = 2131361838;
    public static int accessibility_custom_action_7 = 2131361839;
    public static int accessibility_custom_action_8 = 2131361840;
    /**
     * This ends the run at 2131361841; suffix 9 sorts after 8 and after every two-digit suffix.
     */
    public static int accessibility_custom_action_9 = 2131361841;
    /**
     * A gap of 12 follows the run: 2131361853 minus 2131361841.
     */
    public static int action_container = 2131361853;
    public static int action_divider = 2131361855;
    public static int action_image = 2131361856;
    public static int action_text = 2131361862;
    /**
     * actions sorts after action_text because '_' comes before 's' in character order, and its
     * value is exactly one higher.
     */
    public static int actions = 2131361863;
    public static int agree_policy_text = 2131361872;
    public static int async = 2131361895;
    public static int blocking = 2131361922;
    public static int button_progress = 2131361956;
    public static int chronometer = 2131361985;
    /**
     * continue_button is 138 above chronometer; gaps vary in size, so no value can be worked out
     * from a neighbour.
     */
    public static int continue_button = 2131362123;
    public static int dialog_button = 2131362150;
    public static int forever = 2131362254;
    public static int fragment_container_view_tag = 2131362263;
    public static int icon = 2131362317;
    public static int icon_group = 2131362319;
    public static int imageView_logo = 2131362329;
    public static int info = 2131362337;
    public static int info_section = 2131362338;
    public static int italic = 2131362346;
    public static int less_time_title_text = 2131362380;
    /**
     * line1 and line3 differ by 2, one of the gaps in the sequence.
     */
    public static int line1 = 2131362382;
    public static int line3 = 2131362384;
    /**
     * line_bottom follows line3 because '_' sorts after digits.
     */
    public static int line_bottom = 2131362385;
    public static int line_top = 2131362387;
    public static int ll_receive_marketing_communication_container = 2131362406;
    public static int ll_terms_container = 2131362408;
    public static int next_button_container = 2131362502;
    public static int no_charges = 2131362505;
    public static int normal = 2131362508;
    public static int notification_background = 2131362510;
    public static int notification_main_column = 2131362511;
    public static int notification_main_column_container = 2131362512;
    public static int parking_price = 2131362552;
    public static int right_icon = 2131362606;
    public static int right_side = 2131362607;
    public static int special_effects_controller_view_tag = 2131362676;
    public static int stored_as_credit = 2131362698;
    public static int sv_wrapper = 2131362709;
    /**
     * The five swoosh fields are consecutive, 2131362712 to 2131362716.
     */
    public static int swoosh_1 = 2131362712;
    public static int swoosh_2 = 2131362713;
    public static int swoosh_3 = 2131362714;
    public static int swoosh_4 = 2131362715;
    public static int swoosh_5 = 2131362716;
    /**
     * The tag_ fields fall into runs split by gaps: 2131362720 to 723, 728 to 732, then 737 to
     * 740.
     */
    public static int tag_accessibility_actions = 2131362720;
    public static int tag_accessibility_clickable_spans = 2131362721;
    public static int tag_accessibility_heading = 2131362722;
    public static int tag_accessibility_pane_title = 2131362723;
    public static int tag_on_apply_window_listener = 2131362728;
    public static int tag_on_receive_content_listener = 2131362729;
    public static int tag_on_receive_content_mime_types = 2131362730;
    public static int tag_screen_reader_focusable = 2131362731;
    public static int tag_state_description = 2131362732;
    public static int tag_transition_group = 2131362737;
    public static int tag_unhandled_key_event_manager = 2131362738;
    public static int tag_unhandled_key_listeners = 2131362739;
    public static int tag_window_insets_animation_callback = 2131362740;
    public static int text = 2131362743;
    /**
     * text2 is one above text, and textView_open_app follows it because '2' sorts before 'V'.
     */
    public static int text2 = 2131362744;
    public static int textView_open_app = 2131362779;
    public static int textView_waiting_confirmation = 2131362789;
    public static int time = 2131362804;
    public static int title = 2131362805;
    public static int tv_marketing = 2131362880;
    /**
     * The three view_tree_ fields sit above view_lifecycle_owner, with gaps of 4, 3 and 1.
     */
    public static int view_lifecycle_owner = 2131362962;
    public static int view_tree_lifecycle_owner = 2131362966;
    public static int view_tree_saved_state_registry_owner = 2131362969;
    public static int view_tree_view_model_store_owner = 2131362970;
    /**
     * This is the highest value and the last name in the class.
     */
    public static int visible_removing_fragment_view_tag = 2131362973;
}
