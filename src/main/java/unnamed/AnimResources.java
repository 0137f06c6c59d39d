/*
 * Collects animation resource identifiers into public static int fields. Some are copied from
 * R.anim when the class initializes and others are literal numbers. None is final, so any code can
 * reassign one and change what every later reader sees.
 */
package unnamed;

public final class AnimResources {
   public static int enter_from_bottom = 2130771996;
   public static int enter_from_left = R.anim.enter_from_left;
   public static int enter_from_right = R.anim.enter_from_right;
   public static int enter_from_top = 2130771999;
   public static int exit_to_bottom = 2130772000;
   public static int exit_to_left = R.anim.exit_to_left;
   public static int exit_to_right = R.anim.exit_to_right;
   public static int exit_to_top = 2130772003;
   public static int fade_in = R.anim.fade_in;
   public static int fade_in_1s = 2130772005;
   public static int fade_in_translate = 2130772006;
   public static int fade_out = R.anim.fade_out;
   public static int fade_out_translate = 2130772008;
   public static int pop_enter = R.anim.pop_enter;
   public static int pop_exit = R.anim.pop_exit;
   public static int stay = 2130772032;
}
