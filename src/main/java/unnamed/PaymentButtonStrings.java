/*
 * Resource identifiers for the title and body of the notice shown when the wallet payment button
 * is unavailable.
 */
package unnamed;

public final class PaymentButtonStrings {
    public static int payment_button_google_pay_unavailable_body = 2131955311;
    public static int payment_button_google_pay_unavailable_title = 2131955312;
}
