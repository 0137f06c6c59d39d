/*
 * Static string resource IDs for payment card removal dialogs, buttons and messages, looked up by
 * field name. The fields are public and not final, so any reassignment is seen by every later
 * read.
 */
package unnamed;

public final class PaymentCardStrings {
    public static int payment_card_cancel_button = 2131955314;
    public static int payment_card_remove_button = 2131955315;
    public static int payment_card_remove_error = 2131955316;
    public static int payment_card_remove_error_message = 2131955317;
    public static int payment_card_remove_error_ok_button = 2131955318;
    public static int payment_card_remove_error_title = 2131955319;
    public static int payment_card_remove_from_business_account = 2131955320;
    public static int payment_card_remove_from_personal_account = 2131955321;
    public static int payment_card_remove_title = 2131955322;
    public static int payment_card_removed = 2131955323;
}
