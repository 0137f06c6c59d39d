/*
 * Describes a stored card payment method, and formats its fields into display text for the card
 * and for its expiry.
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public class PermitPaymentMethod {

    @Json(name = "creditCardVendor")
    public String creditCardVendor;

    @Json(name = "maskedCardNumber")
    public String maskedCardNumber;

    @Json(name = "cardExpMonth")
    public String cardExpMonth;

    @Json(name = "cardExpYear")
    public String cardExpYear;

    public PermitPaymentMethod() {}

    /**
     * Joins vendor and masked number with one space only when both are present. Every uppercase X
     * in the number becomes an asterisk, so "VISA" and "XXXX1234" give "VISA ****1234". Both null
     * gives "".
     */
    public String getDescription() {
        String result = "";
        if (creditCardVendor != null) {
            result += creditCardVendor;
        }
        if (maskedCardNumber != null) {
            if (!result.isEmpty()) {
                result += " ";
            }
            result += maskedCardNumber.replace("X", "*");
        }
        return result;
    }

    /**
     * Needs both parts, or it returns ""; "04" and "27" give "04/27", with no padding or
     * reformatting.
     */
    public String getExpiry() {
        return cardExpMonth != null && cardExpYear != null
                ? cardExpMonth + "/" + cardExpYear
                : "";
    }

}
