/*
 * Maps names to int identifiers in public static fields read by name; being non-final, each is
 * fetched at run time and can be reassigned. Values increase with the alphabetical order of the
 * names but with gaps, for example mfv_back_icon 2131954602 then mfv_close_icon 2131954606, so no
 * value can be computed from a neighbour.
 */
package unnamed;

public final class MfvResources {
    public static int mfv_back_icon = 2131954602;
    public static int mfv_close_icon = 2131954606;
    public static int mfv_forgot_licence_plate_call_us_at = 2131954613;
    public static int mfv_forgot_licence_plate_created_account = 2131954614;
    public static int mfv_forgot_licence_plate_description_contact_support = 2131954615;
    public static int mfv_forgot_licence_plate_description_created_account = 2131954616;
    public static int mfv_forgot_licence_plate_title = 2131954617;
    /**
     * Starts a run of eight consecutive values ending at mfv_no_cars_title.
     */
    public static int mfv_login_button = 2131954622;
    public static int mfv_login_title = 2131954623;
    public static int mfv_no_account_button = 2131954624;
    public static int mfv_no_account_label = 2131954625;
    public static int mfv_no_cars_button_create_new = 2131954626;
    public static int mfv_no_cars_call_us_title = 2131954627;
    public static int mfv_no_cars_description = 2131954628;
    public static int mfv_no_cars_title = 2131954629;
    /**
     * Starts a run of nine consecutive values ending at mfv_welcome_image.
     */
    public static int mfv_verification_button_text = 2131954634;
    public static int mfv_verification_description = 2131954635;
    public static int mfv_verification_forgot_plate = 2131954636;
    public static int mfv_verification_text_field_disabled = 2131954637;
    public static int mfv_verification_text_field_error_message = 2131954638;
    public static int mfv_verification_text_field_hint = 2131954639;
    public static int mfv_verification_text_field_place_holder = 2131954640;
    public static int mfv_verification_title = 2131954641;
    public static int mfv_welcome_image = 2131954642;
}
