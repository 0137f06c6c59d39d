/*
 * Holds one public static int for each named animation or motion-spec entry, grouped by the
 * prefixes design_, m3_ and mtrl_, plus two chevron entries. Other code reads these fields to pick
 * an entry by number. The class never computes, checks or changes the values.
 */
package unnamed;

public final class DrawableRes {
  /**
   * These fields are static but not final, so they are not compile-time constants: each read
   * fetches the value stored at that moment, and any code can overwrite it.
   */
  public static int chevron_checked_unchecked = 2130837504;
  
  public static int chevron_unchecked_checked = 2130837505;
  
  public static int design_appbar_state_list_animator = 2130837506;
  
  public static int design_fab_hide_motion_spec = 2130837507;
  
  public static int design_fab_show_motion_spec = 2130837508;
  
  /**
   * Each value is one more than the field before it, except at this point: the m3_ run starts at
   * 2130837515, seven above 2130837508. Code that walks these numbers must not assume one unbroken
   * range.
   */
  public static int m3_appbar_state_list_animator = 2130837515;
  
  public static int m3_btn_elevated_btn_state_list_anim = 2130837516;
  
  public static int m3_btn_state_list_anim = 2130837517;
  
  public static int m3_card_elevated_state_list_anim = 2130837518;
  
  public static int m3_card_state_list_anim = 2130837519;
  
  public static int m3_chip_state_list_anim = 2130837520;
  
  public static int m3_elevated_chip_state_list_anim = 2130837521;
  
  public static int m3_extended_fab_change_size_collapse_motion_spec = 2130837522;
  
  public static int m3_extended_fab_change_size_expand_motion_spec = 2130837523;
  
  public static int m3_extended_fab_hide_motion_spec = 2130837524;
  
  public static int m3_extended_fab_show_motion_spec = 2130837525;
  
  public static int m3_extended_fab_state_list_animator = 2130837526;
  
  public static int m3_fab_state_list_animator = 2130837527;
  
  /**
   * The three split-button chevron entries sit between the m3_ extended FAB entries and the mtrl_
   * entries, and keep the same one-step spacing.
   */
  public static int m3_split_button_chevron_overshoot_interpolator = 2130837528;
  
  public static int m3_split_button_chevron_reverse_rotation = 2130837529;
  
  public static int m3_split_button_chevron_rotation = 2130837530;
  
  /**
   * The mtrl_ run follows the m3_ run with no gap and ends at 2130837543, the largest value in the
   * class.
   */
  public static int mtrl_btn_state_list_anim = 2130837531;
  
  public static int mtrl_btn_unelevated_state_list_anim = 2130837532;
  
  public static int mtrl_card_state_list_anim = 2130837533;
  
  public static int mtrl_chip_state_list_anim = 2130837534;
  
  public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837535;
  
  public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837536;
  
  public static int mtrl_extended_fab_hide_motion_spec = 2130837537;
  
  public static int mtrl_extended_fab_show_motion_spec = 2130837538;
  
  public static int mtrl_extended_fab_state_list_animator = 2130837539;
  
  public static int mtrl_fab_hide_motion_spec = 2130837540;
  
  public static int mtrl_fab_show_motion_spec = 2130837541;
  
  public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837542;
  
  public static int mtrl_fab_transformation_sheet_expand_spec = 2130837543;
}
