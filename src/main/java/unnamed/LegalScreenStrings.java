/*
 * Collects static int values named for the legal screens. They cover the download labels for PDF,
 * privacy and terms, the privacy and terms screen titles, and the terms screen's agree and cancel
 * buttons. They also cover the French withdrawal screen's title, body, bottom text, bullet header
 * and two bullets.
 */
package unnamed;

public final class LegalScreenStrings {
    public static int download_pdf = 2131953882;
    public static int download_privacy = 2131953883;
    public static int download_terms = 2131953884;
    public static int privacy_policy_screen_title = 2131955671;
    public static int terms_conditions_screen_title = 2131956031;
    public static int terms_screen_agree_button = 2131956034;
    public static int terms_screen_cancel_button = 2131956035;
    public static int french_withdrawal_bottom_text = 2131954212;
    public static int french_withdrawal_message_body = 2131954216;
    public static int french_withdrawal_title = 2131954217;
    public static int french_withdrawal_bullet_header = 2131954213;
    public static int french_withdrawal_bullet_one = 2131954214;
    public static int french_withdrawal_bullet_two = 2131954215;
}
