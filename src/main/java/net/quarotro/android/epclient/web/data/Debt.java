/*
 * Moshi model of an outstanding amount and its currency code.
 */
package net.quarotro.android.epclient.web.data;

import net.quarotro.android.epclient.utils.MoshiFactory;

import com.squareup.moshi.Json;

public class Debt {

    @Json(name = "currency")
    public String currency;

    @MoshiFactory.NullToNone
    @Json(name = "amount")
    public double amount;
}
