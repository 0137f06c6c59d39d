/*
 * Holds integer resource ids for card background and shadow colors as mutable static fields.
 */
package unnamed;

public final class CardViewColors {
  public static int cardview_dark_background = 2131099712;
  public static int cardview_light_background = 2131099713;
  public static int cardview_shadow_end_color = 2131099714;
  public static int cardview_shadow_start_color = 2131099715;
}
