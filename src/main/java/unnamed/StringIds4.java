/*
 * Static int fields, each holding an identifier value named for a login or onboarding text. The
 * fields are not final, so any code can reassign them at run time.
 */
package unnamed;

public final class StringIds4 {
    /**
     * The login_ values run in steps of one from here through login_toast_new_password_sent. Keep
     * them unique when adding or reordering entries.
     */
    public static int login_background_description = 2131954361;
    public static int login_code_enter_hint = 2131954362;
    public static int login_continue_button = 2131954363;
    public static int login_enjoy = 2131954364;
    public static int login_get_new_password = 2131954365;
    public static int login_logo_description = 2131954366;
    public static int login_mobile_hint = 2131954367;
    public static int login_mobile_label = 2131954368;
    public static int login_mobile_number_preview_hint = 2131954369;
    public static int login_password_hint = 2131954370;
    public static int login_password_label = 2131954371;
    public static int login_phone_label_login_or_signup = 2131954372;
    public static int login_phone_label_park_confidently = 2131954373;
    public static int login_phone_label_please_login = 2131954374;
    public static int login_phone_label_trusted_millions = 2131954375;
    public static int login_phone_label_welcome = 2131954376;
    public static int login_sms_verified_details = 2131954377;
    public static int login_sms_verified_label = 2131954378;
    public static int login_sms_verified_new_code = 2131954379;
    public static int login_sms_verified_new_code_sent = 2131954380;
    public static int login_sms_verified_number_hint = 2131954381;
    public static int login_sms_verified_welcome = 2131954382;
    public static int login_toast_new_password_sent = 2131954383;
    /**
     * This value lies outside the consecutive login run above.
     */
    public static int onboarding_anim_sign_in_with_mobile_number = 2131954790;
}
