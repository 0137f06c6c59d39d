/*
 * Holds integer drawable resource identifiers, one public static field per name, which other code
 * reads to refer to these images. The fields are not final, so an assignment anywhere would change
 * the value every later reader sees.
 */
package unnamed;

public final class DrawableIds3 {
   /**
    * The nineteen values from here through the text_light_normal_background entry are consecutive
    * integers, each exactly one above the previous.
    */
   public static int common_full_open_on_phone = 2131231040;
   public static int common_google_signin_btn_icon_dark = 2131231041;
   public static int common_google_signin_btn_icon_dark_focused = 2131231042;
   public static int common_google_signin_btn_icon_dark_normal = 2131231043;
   public static int common_google_signin_btn_icon_dark_normal_background = 2131231044;
   public static int common_google_signin_btn_icon_disabled = 2131231045;
   public static int common_google_signin_btn_icon_light = 2131231046;
   public static int common_google_signin_btn_icon_light_focused = 2131231047;
   public static int common_google_signin_btn_icon_light_normal = 2131231048;
   public static int common_google_signin_btn_icon_light_normal_background = 2131231049;
   public static int common_google_signin_btn_text_dark = 2131231050;
   public static int common_google_signin_btn_text_dark_focused = 2131231051;
   public static int common_google_signin_btn_text_dark_normal = 2131231052;
   public static int common_google_signin_btn_text_dark_normal_background = 2131231053;
   public static int common_google_signin_btn_text_disabled = 2131231054;
   public static int common_google_signin_btn_text_light = 2131231055;
   public static int common_google_signin_btn_text_light_focused = 2131231056;
   public static int common_google_signin_btn_text_light_normal = 2131231057;
   public static int common_google_signin_btn_text_light_normal_background = 2131231058;
   /**
    * These last two fields leave the run above and sit at two consecutive values of their own.
    */
   public static int googleg_disabled_color_18 = 2131233469;
   public static int googleg_standard_color_18 = 2131233470;
}
