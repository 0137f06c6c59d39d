/*
 * Holds named int constants for drawable entries: six call-action icons and thirteen notification
 * backgrounds and icon backgrounds. The class only stores the numbers and has no methods.
 */
package unnamed;

public final class DrawableResources4 {

  /**
   * Answer and decline each have a low variant, and answer also has a video icon with its own low
   * variant.
   */
  public static int ic_call_answer = 2131233539;

  public static int ic_call_answer_low = 2131233540;

  public static int ic_call_answer_video = 2131233541;

  public static int ic_call_answer_video_low = 2131233542;

  public static int ic_call_decline = 2131233543;

  public static int ic_call_decline_low = 2131233544;

  public static int notification_action_background = 2131234351;

  public static int notification_bg = 2131234352;

  public static int notification_bg_low = 2131234353;

  public static int notification_bg_low_normal = 2131234354;

  public static int notification_bg_low_pressed = 2131234355;

  public static int notification_bg_normal = 2131234356;

  public static int notification_bg_normal_pressed = 2131234357;

  public static int notification_icon_background = 2131234358;

  public static int notification_oversize_large_icon_bg = 2131234359;

  public static int notification_template_icon_bg = 2131234360;

  public static int notification_template_icon_low_bg = 2131234361;

  public static int notification_tile_bg = 2131234362;

  public static int notify_panel_notification_icon_bg = 2131234363;
}
