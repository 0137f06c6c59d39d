/*
 * Moshi model of a price estimate for a parking period. It splits the total into VAT-inclusive,
 * VAT-exclusive and VAT parts, and further into parking fee, transaction fee, bonus and promotion
 * discount parts. It also carries the start and end of the estimated period, the tariff and user
 * currencies, and whether a new payment authorization is needed.
 */
package net.quarotro.android.epclient.web.data;

import net.quarotro.android.epclient.utils.MoshiFactory;

import com.squareup.moshi.Json;

public class EstimatedPriceState {

    /**
     * The Java name price holds the JSON priceInclVat value, the VAT-inclusive total.
     */
    @Json(name = "priceInclVat")
    @MoshiFactory.NullToNone
    public double price;

    @Json(name = "priceExclVat")
    @MoshiFactory.NullToNone
    public double priceExclVat;

    /**
     * The VAT-inclusive total expressed in userCurrency rather than currency.
     */
    @Json(name = "priceInclVatInUserCurrencyToAuthorize")
    @MoshiFactory.NullToNone
    public double priceInclVatInUserCurrencyToAuthorize;

    @Json(name = "priceVat")
    @MoshiFactory.NullToNone
    public double priceVat;

    @Json(name = "currency")
    public String currency;

    @Json(name = "userCurrency")
    public String userCurrency;

    /**
     * The JSON keys start and end map to startDate and endDate.
     */
    @Json(name = "start")
    public long startDate;

    @Json(name = "end")
    public long endDate;

    @Json(name = "newAuthorizationNeeded")
    public boolean newAuthorizationNeeded;

    @Json(name = "extHubParkingBonus")
    @MoshiFactory.NullToNone
    public double extHubParkingBonus;

    @Json(name = "parkingFeeInclusiveVAT")
    @MoshiFactory.NullToNone
    public double parkingFeeInclusiveVAT;

    @Json(name = "parkingFeeExclusiveVAT")
    @MoshiFactory.NullToNone
    public double parkingFeeExclusiveVAT;

    @Json(name = "parkingFeeVat")
    @MoshiFactory.NullToNone
    public double parkingFeeVat;

    @Json(name = "transactionFeeInclusiveVAT")
    @MoshiFactory.NullToNone
    public double transactionFeeInclusiveVAT;

    @Json(name = "transactionFeeExclusiveVAT")
    @MoshiFactory.NullToNone
    public double transactionFeeExclusiveVAT;

    @Json(name = "transactionFeeVAT")
    @MoshiFactory.NullToNone
    public double transactionFeeVAT;

    @Json(name = "promotionDiscountInclVat")
    @MoshiFactory.NullToNone
    public double promotionDiscountInclVat;

    /**
     * Both hub fields stay strings as received; the percentage is not parsed here.
     */
    @Json(name = "madridHubVehicleType")
    public String madridHubVehicleType;

    @Json(name = "madridHubBonusPct")
    public String madridHubBonusPct;
}
