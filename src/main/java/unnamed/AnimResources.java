package unnamed;

/**
 * Animation resource ids are referenced by value, so a changed number would point to a different
 * resource.
 */
public final class AnimResources {
   public static int enter_from_bottom = 2130771996;
   public static int enter_from_left = 2130771997;
   public static int enter_from_right = 2130771998;
   public static int enter_from_top = 2130771999;
   public static int exit_to_bottom = 2130772000;
   public static int exit_to_left = 2130772001;
   public static int exit_to_right = 2130772002;
   public static int exit_to_top = 2130772003;
   public static int fade_in = 2130772004;
   public static int fade_in_1s = 2130772005;
   public static int fade_in_translate = 2130772006;
   public static int fade_out = 2130772007;
   public static int fade_out_translate = 2130772008;
   public static int pop_enter = 2130772030;
   public static int pop_exit = 2130772031;
   public static int stay = 2130772032;
}
