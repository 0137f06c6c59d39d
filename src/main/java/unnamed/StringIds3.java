/*
 * Lists mutable static int string identifiers for three groups of texts: the phone-entry terms
 * checkbox, the French withdrawal notice, and the marketing consent screens.
 */
package unnamed;

public final class StringIds3 {
    public static int enterphone_terms_conditions_checkbox = 2131953941;
    /**
     * The six french_withdrawal fields hold consecutive values, running from bottom_text up to
     * title.
     */
    public static int french_withdrawal_bottom_text = 2131954212;
    public static int french_withdrawal_bullet_header = 2131954213;
    public static int french_withdrawal_bullet_one = 2131954214;
    public static int french_withdrawal_bullet_two = 2131954215;
    public static int french_withdrawal_message_body = 2131954216;
    public static int french_withdrawal_title = 2131954217;
    /**
     * The marketingconsent fields hold consecutive values in the alphabetical order of their
     * names, from back to your_vehicle_location. None of the fields is final, so any code can
     * reassign them at runtime.
     */
    public static int marketingconsent_back = 2131954536;
    public static int marketingconsent_continue = 2131954537;
    public static int marketingconsent_download_privacy = 2131954538;
    public static int marketingconsent_download_terms = 2131954539;
    public static int marketingconsent_email = 2131954540;
    public static int marketingconsent_generic_error = 2131954541;
    public static int marketingconsent_invalid_email = 2131954542;
    public static int marketingconsent_market_consent_checkbox = 2131954543;
    public static int marketingconsent_more_information = 2131954544;
    public static int marketingconsent_retry_connection = 2131954545;
    public static int marketingconsent_set_up_account = 2131954546;
    public static int marketingconsent_skip = 2131954547;
    public static int marketingconsent_try_again = 2131954548;
    public static int marketingconsent_your_consent = 2131954549;
    public static int marketingconsent_your_vehicle_location = 2131954550;
}
