/*
 * Holds int identifiers for named colours as public static fields that other code reads by name.
 * None of the fields is final, so none is a compile-time constant: readers load the current value
 * at run time instead of having it inlined, and any assignment to a field is seen by every later
 * reader. All values are distinct and increase in declaration order, which is also the
 * alphabetical order of the names.
 */
package unnamed;

public final class ColorResources {
  public static int afterpay = 2131099675;
  
  public static int app_error = 2131099678;
  
  public static int app_primary = 2131099679;
  
  public static int app_primary_with_opacity_05 = 2131099680;
  
  public static int app_secondary = 2131099681;
  
  public static int blue_05 = 2131099689;
  
  public static int blue_20 = 2131099690;
  
  public static int blue_40 = 2131099691;
  
  /**
   * A with_opacity variant follows its base colour in sequence: blue_40 is 2131099691,
   * blue_40_with_opacity_30 is 2131099692 and blue_40_with_opacity_50 is 2131099693.
   */
  public static int blue_40_with_opacity_30 = 2131099692;
  
  public static int blue_40_with_opacity_50 = 2131099693;
  
  /**
   * The color_ fields form one unbroken run, from 2131099722 for color_background_disabled to
   * 2131099747 for color_text_secondary, each one higher than the one before.
   */
  public static int color_background_disabled = 2131099722;
  
  public static int color_background_feedback = 2131099723;
  
  public static int color_background_neutral_10 = 2131099724;
  
  public static int color_background_neutral_20 = 2131099725;
  
  public static int color_background_neutral_50 = 2131099726;
  
  public static int color_background_neutral_60 = 2131099727;
  
  public static int color_background_primary = 2131099728;
  
  public static int color_background_primary_pressed = 2131099729;
  
  public static int color_background_secondary = 2131099730;
  
  public static int color_border_neutral_10 = 2131099731;
  
  public static int color_border_neutral_40 = 2131099732;
  
  public static int color_border_neutral_60 = 2131099733;
  
  public static int color_border_primary = 2131099734;
  
  public static int color_border_secondary = 2131099735;
  
  public static int color_divider = 2131099736;
  
  public static int color_icon = 2131099737;
  
  public static int color_text_button_disabled = 2131099738;
  
  public static int color_text_error = 2131099739;
  
  public static int color_text_hint = 2131099740;
  
  public static int color_text_neutral_10 = 2131099741;
  
  public static int color_text_neutral_40 = 2131099742;
  
  public static int color_text_neutral_50 = 2131099743;
  
  public static int color_text_neutral_60 = 2131099744;
  
  public static int color_text_neutral_65 = 2131099745;
  
  public static int color_text_primary = 2131099746;
  
  public static int color_text_secondary = 2131099747;
  
  /**
   * Gaps open between groups: ep_transparent is 2131099838 and green_40 is 2131099843, so code
   * must not assume that neighbouring fields differ by one.
   */
  public static int ep_transparent = 2131099838;
  
  public static int green_40 = 2131099843;
  
  /**
   * The widest gap in the list is here, from green_40 at 2131099843 to mint_40 at 2131100628.
   */
  public static int mint_40 = 2131100628;
  
  public static int neutral_10 = 2131100684;
  
  public static int neutral_10_with_opacity_80 = 2131100685;
  
  public static int neutral_20 = 2131100686;
  
  public static int neutral_20_with_opacity_80 = 2131100687;
  
  public static int neutral_30 = 2131100688;
  
  public static int neutral_40 = 2131100689;
  
  public static int neutral_50 = 2131100690;
  
  public static int neutral_60 = 2131100691;
  
  public static int neutral_65 = 2131100692;
  
  public static int neutral_70 = 2131100693;
  
  public static int neutral_70_with_opacity_05 = 2131100694;
  
  public static int neutral_70_with_opacity_50 = 2131100695;
  
  public static int neutral_70_with_opacity_90 = 2131100696;
  
  public static int pink_30 = 2131100717;
  
  public static int pink_40 = 2131100718;
  
  public static int pink_40_with_opacity_05 = 2131100719;
  
  public static int pink_40_with_opacity_30 = 2131100720;
  
  public static int pink_40_with_opacity_50 = 2131100721;
  
  public static int purple_20 = 2131100736;
  
  public static int purple_40 = 2131100737;
  
  public static int purple_40_with_opacity_05 = 2131100738;
  
  public static int purple_60 = 2131100739;
  
  public static int purple_70 = 2131100740;
  
  public static int red_40 = 2131100742;
  
  public static int red_50 = 2131100743;
  
  public static int red_60 = 2131100744;
  
  public static int transparent = 2131100769;
  
  /**
   * The three wheel_ fields are consecutive, 2131100786 to 2131100788.
   */
  public static int wheel_inner = 2131100786;
  
  public static int wheel_lines = 2131100787;
  public static int wheel_outer = 2131100788;
  
  /**
   * yellow_40 holds the largest value in the list.
   */
  public static int yellow_40 = 2131100790;
}
