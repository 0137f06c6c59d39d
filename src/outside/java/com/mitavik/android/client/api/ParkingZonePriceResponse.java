/*
 * Holds a price quote for parking in a zone. It carries the price detail and start and stop times
 * in both local and UTC form. It also carries whether parking is allowed with a reason, the zone's
 * time zone, culture and currency, and flags with details for promotion errors. Each value is
 * stored exactly as set and read back unchanged; no method converts or checks anything.
 */
package com.mitavik.android.client.api;

public class ParkingZonePriceResponse {


    private PriceDetail price;
    /**
     * Local and UTC times are separate strings set independently, so nothing here guarantees that
     * a local time and its UTC twin describe the same instant.
     */
    private String parkingStartTimeLocal;
    private String parkingStopTimeLocal;
    /**
     * A primitive boolean, so an object whose flag was never set reports parking as not allowed.
     */
    private boolean isParkingAllowed;
    private String parkingNotAllowedReason;
    private ParkingTimeInfo maxParkingTime;
    private String parkingStartTimeUtc;
    private String parkingStopTimeUtc;
    /**
     * The time zone name, culture code and currency fields are plain strings with no parsing or
     * validation here.
     */
    private String timeZoneStandardName;
    private String cultureCode;
    private String currency;
    private String currencySymbol;
    /**
     * Each has-errors flag is stored apart from its detail field. A flag can therefore be true
     * while the detail is null, or false while a detail is present, so callers check both.
     */
    private boolean hasPromoErrors;
    private String selectedPromoErrors;
    private boolean hasAddPromoErrors;
    private AddPromoErrors addPromoErrors;

    /**
     * @return The price
     */
    public PriceDetail getPrice() {
        return price;
    }

    /**
     * @param price The price
     */
    public void setPrice(PriceDetail price) {
        this.price = price;
    }

    /**
     * @return The parkingStartTime
     */
    public String getParkingStartTimeLocal() {
        return parkingStartTimeLocal;
    }

    /**
     * @param parkingStartTime The parkingStartTime
     */
    public void setParkingStartTimeLocal(String parkingStartTime) {
        // The parameter is named parkingStartTime, but the value lands in parkingStartTimeLocal,
        // the local-time field, not in parkingStartTimeUtc.
        this.parkingStartTimeLocal = parkingStartTime;
    }

    /**
     * @return The parkingStopTime
     */
    public String getParkingStopTimeLocal() {
        return parkingStopTimeLocal;
    }

    /**
     * @param parkingStopTime The parkingStopTime
     */
    public void setParkingStopTimeLocal(String parkingStopTime) {
        // Likewise writes parkingStopTimeLocal; the UTC stop time is set only through
        // setParkingStopTimeUtc.
        this.parkingStopTimeLocal = parkingStopTime;
    }

    /**
     * @return The isParkingAllowed
     */
    public boolean isParkingAllowed() {
        return isParkingAllowed;
    }

    /**
     * @param isParkingAllowed The isParkingAllowed
     */
    public void setParkingAllowed(boolean isParkingAllowed) {
        this.isParkingAllowed = isParkingAllowed;
    }

    /**
     * @return The parkingNotAllowedReason
     */
    public String getParkingNotAllowedReason() {
        return parkingNotAllowedReason;
    }

    /**
     * @param parkingNotAllowedReason The parkingNotAllowedReason
     */
    public void setParkingNotAllowedReason(String parkingNotAllowedReason) {
        this.parkingNotAllowedReason = parkingNotAllowedReason;
    }

    /**
     * @return The maxParkingTime
     */
    public ParkingTimeInfo getMaxParkingTime() {
        // Returns the stored ParkingTimeInfo itself, so changes made through it show up in this
        // object.
        return maxParkingTime;
    }

    /**
     * @param maxParkingTime The maxParkingTime
     */
    public void setMaxParkingTime(ParkingTimeInfo maxParkingTime) {
        this.maxParkingTime = maxParkingTime;
    }

    /**
     * @return The parkingStartTimeUtc
     */
    public String getParkingStartTimeUtc() {
        return parkingStartTimeUtc;
    }

    /**
     * @param parkingStartTimeUtc The parkingStartTimeUtc
     */
    public void setParkingStartTimeUtc(String parkingStartTimeUtc) {
        this.parkingStartTimeUtc = parkingStartTimeUtc;
    }

    /**
     * @return The parkingStopTimeUtc
     */
    public String getParkingStopTimeUtc() {
        return parkingStopTimeUtc;
    }

    /**
     * @param parkingStopTimeUtc The parkingStopTimeUtc
     */
    public void setParkingStopTimeUtc(String parkingStopTimeUtc) {
        this.parkingStopTimeUtc = parkingStopTimeUtc;
    }

    /**
     * @return The timeZoneStandardName
     */
    public String getTimeZoneStandardName() {
        return timeZoneStandardName;
    }

    /**
     * @param timeZoneStandardName The timeZoneStandardName
     */
    public void setTimeZoneStandardName(String timeZoneStandardName) {
        this.timeZoneStandardName = timeZoneStandardName;
    }

    public String getCultureCode() {
        return cultureCode;
    }

    public void setCultureCode(String cultureCode) {
        this.cultureCode = cultureCode;
    }


    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * Reads false until set, since the flag is a primitive boolean.
     */
    public boolean isHasPromoErrors() {
        return hasPromoErrors;
    }

    public void setHasPromoErrors(boolean hasPromoErrors) {
        this.hasPromoErrors = hasPromoErrors;
    }

    public String getSelectedPromoErrors() {
        return selectedPromoErrors;
    }

    public void setSelectedPromoErrors(String selectedPromoErrors) {
        this.selectedPromoErrors = selectedPromoErrors;
    }

    public boolean isHasAddPromoErrors() {
        return hasAddPromoErrors;
    }

    public void setHasAddPromoErrors(boolean hasAddPromoErrors) {
        this.hasAddPromoErrors = hasAddPromoErrors;
    }

    public AddPromoErrors getAddPromoErrors() {
        return addPromoErrors;
    }

    public void setAddPromoErrors(AddPromoErrors addPromoErrors) {
        this.addPromoErrors = addPromoErrors;
    }
}
