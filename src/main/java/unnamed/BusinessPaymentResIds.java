/*
 * Holds one integer resource identifier for the payment-method editing body text.
 */
package unnamed;

public final class BusinessPaymentResIds {
    public static int business_payment_settings_screen_edit_payment_method_body = 2131952074;
}
