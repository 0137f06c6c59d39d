/*
 * Resource identifiers for payment texts: adding a payment method or wallet, the
 * payment-not-required notice and the organization-in-use dialog.
 */
package unnamed;

public final class PaymentStrings {
    public static int add_payment = 2131951834;
    /**
     * Some entries take their value from R.string instead of holding a literal, so they follow
     * whatever the R class defines.
     */
    public static int payment_add_wallet_error_sheet_message = R.string.payment_add_wallet_error_sheet_message;
    public static int payment_add_wallet_error_sheet_title = R.string.payment_add_wallet_error_sheet_title;
    public static int payment_add_wallet_success_popup_text = R.string.payment_add_wallet_success_popup_text;
    public static int payment_not_required_description = 2131955402;
    public static int payment_not_required_title = 2131955403;
    public static int payment_not_required_validity_period = 2131955404;
    public static int payment_organization_in_use_dialog_cta = R.string.payment_organization_in_use_dialog_cta;
    public static int payment_organization_in_use_dialog_title = R.string.payment_organization_in_use_dialog_title;
}
