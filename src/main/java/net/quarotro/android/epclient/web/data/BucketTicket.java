/*
 * Moshi model of one purchasable time bucket: its type, period, prices in the tariff and user
 * currencies, length in minutes and scheduling limits. The getters split the minute length into
 * day, hour and minute parts for display.
 */
package net.quarotro.android.epclient.web.data;

import net.quarotro.android.epclient.utils.MoshiFactory;

import com.squareup.moshi.Json;

public class BucketTicket {

    @Json(name = "type")
    public String type;

    @Json(name = "period")
    public Period period;

    @Json(name = "currency")
    public String currency;

    /**
     * transient, so Moshi neither reads nor writes it; it is filled afterwards through
     * setCurrencySymbol.
     */
    public transient String currencySymbol;

    @Json(name = "userCurrency")
    public String userCurrency;

    @MoshiFactory.NullToNone
    @Json(name = "priceInUserCurrency")
    public double priceInUserCurrency;

    @MoshiFactory.NullToNone
    @Json(name = "priceInUserCurrencyToAuthorize")
    public double priceInUserCurrencyToAuthorize;

    @Json(name = "price")
    public double price;

    @Json(name = "id")
    public long tariffUnitId;

    @Json(name = "minutes")
    public long minutes;

    @Json(name = "allowSchedulingBucket")
    public boolean allowSchedulingBucket;

    @Json(name = "scheduleMaxTimeInMinutes")
    public Integer scheduleMaxTimeInMinutes;

    /**
     * Whole days in the length: with minutes = 1590, 1590 / 60 = 26 hours and 26 / 24 = 1 day,
     * which pairs with getHours 2 and getMinutes 30.
     */
    public int getDays() {
        return (int) (this.minutes / 60L) / 24;
    }

    /**
     * Hours left after whole days, so 26 % 24 = 2 for 1590 minutes.
     */
    public int getHours() {
        return (int) (this.minutes / 60L) % 24;
    }

    public int getMinutes() {
        return (int) this.minutes % 60;
    }

    /**
     * Matches case-insensitively, and gives false when type is null.
     */
    public boolean isFixedPeriod() {
        return type != null && type.equalsIgnoreCase("FIXED_PERIOD");
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public static class Period {

        @Json(name = "name")
        public String name;

        @Json(name = "startDate")
        public long startDate;

        @Json(name = "endDate")
        public long endDate;
    }
}
