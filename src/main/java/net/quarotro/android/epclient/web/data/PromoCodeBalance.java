/*
 * Holds a user's promo code balance and expiry details, and extends the shared error response. A
 * value of -1 in expireDate marks a balance with no expiry date. toString prints either the
 * balance fields or the inherited error text.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import net.quarotro.android.epclient.utils.MoshiFactory;

import com.squareup.moshi.Json;

public class PromoCodeBalance extends ErrorResponse {
    @Json(name = "parkingUserId") public long parkingUserId;
    @Json(name = "amount")        public double amount;
    @Json(name = "currency")      public String currency;
    @Json(name = "expireDate") @MoshiFactory.NullToNone public long expireDate;
    @Json(name = "expiredAt")  @MoshiFactory.NullToNone public long expiredAt;
    @Json(name = "expiredBy")  @MoshiFactory.NullToNone public long expiredBy;

    /**
     * Shared placeholder balance with user id -1, amount 0 and currency "EUR", and no expiry date.
     */
    public final static PromoCodeBalance EMPTY = PromoCodeBalance.from(-1, 0, "EUR");

    @NonNull
    public static PromoCodeBalance from(final long parkingUserId, final double amount, final String currency) {
        final PromoCodeBalance b = new PromoCodeBalance();
        b.parkingUserId     = parkingUserId;
        b.amount            = amount;
        b.currency          = currency;
        // Only expireDate is given the -1 marker here; expiredAt and expiredBy stay at 0.
        b.expireDate        = -1;
        return b;
    }

    /**
     * Prints the balance fields only when isErrorEmpty() is true, and otherwise falls back to
     * ErrorResponse's text.
     */
    @Override
    public String toString() {
        return isErrorEmpty()
                ? "PromoCodeBalance{ "
                        + "amount=" + amount
                        + ", currency='" + currency + '\''
                        + ", parkingUserId=" + parkingUserId
                        + ", expireDate=" + expireDate
                        + ", expiredAt=" + expiredAt
                        + ", expiredBy=" + expiredBy
                + '}'
                : super.toString();
    }

    /**
     * False only for exactly -1, so a value of 0 still counts as a date.
     */
    public boolean hasExpireDate() {
        return -1 != expireDate;
    }

}
