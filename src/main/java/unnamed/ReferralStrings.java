/*
 * Holds integer string-resource identifiers as static fields that the referral screens and the
 * generic dialogs read through this class. The fields are static but not final, so code can
 * reassign them, and readers always get the current value. The @StringRes annotation lets lint
 * check that each value is used where a string resource is expected.
 */
package unnamed;

import androidx.annotation.StringRes;

// Class represents R.string file
@SuppressWarnings("ALL")
public final class ReferralStrings {
    public static @StringRes int generic_done = 2131954227;

    public static @StringRes int generic_error_message = 2131954231;

    public static @StringRes int generic_error_title = 2131954234;

    /**
     * The values from referral_invite_login_header through referral_invite_share_message_text run
     * one apart, in alphabetical order of the names, so keep that order when adding entries
     * between them.
     */
    public static @StringRes int referral_invite_login_header = 2131955748;

    public static @StringRes int referral_invite_login_text = 2131955749;

    public static @StringRes int referral_invite_page_copies_confirmation = 2131955750;

    public static @StringRes int referral_invite_page_copy_link = 2131955751;

    public static @StringRes int referral_invite_page_headline_give_and_get = 2131955752;

    public static @StringRes int referral_invite_page_headline_give_money = 2131955753;

    public static @StringRes int referral_invite_page_link_title = 2131955754;

    public static @StringRes int referral_invite_page_share_button = 2131955755;

    public static @StringRes int referral_invite_page_terms_and_conditions = 2131955756;

    public static @StringRes int referral_invite_page_text = 2131955757;

    public static @StringRes int referral_invite_page_text_get = 2131955758;

    public static @StringRes int referral_invite_page_title = 2131955759;

    public static @StringRes int referral_invite_select_app = 2131955760;

    public static @StringRes int referral_invite_share_message_subject = 2131955761;

    public static @StringRes int referral_invite_share_message_text = 2131955762;
}
