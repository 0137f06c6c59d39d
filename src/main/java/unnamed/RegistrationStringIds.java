/*
 * Collects static int identifiers named for registration and contact-request texts: titles,
 * descriptions, form calls to action, hints and a dialog button. None of them is final, so code
 * can reassign them.
 */
package unnamed;

public final class RegistrationStringIds {
    public static int contact_me_registration_description = 2131952517;
    public static int contact_me_registration_form_cta = 2131952518;
    public static int contact_me_registration_title = 2131952519;
    public static int contact_request_hint_pec = 2131952521;
    public static int contact_request_hint_sdi = 2131952522;
    public static int invalid_organisation_dialog_button_negative = 2131954280;
    public static int registration_description = 2131955768;
    public static int registration_form_cta = 2131955769;
    public static int registration_read_more_button = 2131955772;
    public static int registration_title = 2131955773;
}
