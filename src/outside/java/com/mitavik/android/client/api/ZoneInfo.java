/*
 * Holds a zone's address, coordinates and descriptive details in a Serializable bean. It is filled
 * either field by field, through the no-argument constructor and the setters, or from the
 * reservation API's zone info. The API constructor wraps the lot quote in this package's LotQuote,
 * converts the coordinates to BigDecimal and copies the address and text fields. The counts, ids
 * and flags are not copied and stay at 0 or false.
 */
package com.mitavik.android.client.api;

import java.io.Serializable;
import java.math.BigDecimal;

public class ZoneInfo implements Serializable {

    private String street;
    private String city;
    private String state;
    private String country;
    private String zipCode;

    /**
     * BigDecimal keeps the exact decimal digits set here, so comparisons should use compareTo:
     * equals also compares scale, and 40.71 and 40.710 are not equal under it.
     */
    private BigDecimal latitude;
    private BigDecimal longitude;

    private String hoursOfOperation;
    private String description;
    private int numberOfSpace;
    private int zoneTypeId;
    private String tariffInfo;
    private int numberOfActiviations;
    private LotQuote lotQuote;
    private String zoneEntranceImageUrl;
    private int capeLotId;
    private boolean allowReservations;
    /**
     * The getter is isStickerRequired and the setter setStickerRequired, so bean tools that derive
     * property names from accessors see a property named stickerRequired.
     */
    private boolean isStickerRequired;

    /**
     * Leaves every field at its Java default: null for the objects and strings, 0 for the ints and
     * false for the booleans.
     */
    public ZoneInfo() {

    }

    /**
     * apiZoneInfo must be non-null; it is read field by field here and not kept afterwards.
     */
    public ZoneInfo( io.mitavik.api.reservation.wire.reservation.ReservationZoneInfo apiZoneInfo ) {

        // A null lot quote in the API object leaves lotQuote null instead of failing.
        if( apiZoneInfo.getLotQuote() != null ) {
            this.lotQuote = new LotQuote( apiZoneInfo.getLotQuote() );
        }

        // BigDecimal.valueOf gives the shortest decimal form of the double, so 0.1 stays 0.1
        // rather than carrying over the binary error. This also throws if the API latitude or
        // longitude is null.
        this.latitude = BigDecimal.valueOf( apiZoneInfo.getLatitude().doubleValue() );
        this.longitude = BigDecimal.valueOf( apiZoneInfo.getLongitude().doubleValue() );
        this.street = apiZoneInfo.getStreet();
        this.city = apiZoneInfo.getCity();
        this.state = apiZoneInfo.getState();
        this.country = apiZoneInfo.getCountry();
        this.zipCode = apiZoneInfo.getZipCode();
        this.hoursOfOperation = apiZoneInfo.getHoursOfOperation();
        this.description = apiZoneInfo.getDescription();
        this.zoneEntranceImageUrl = apiZoneInfo.getZoneEntranceImageUrl();
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public int getCapeLotId() {
        return capeLotId;
    }

    public void setCapeLotId(int capeLotId) {
        this.capeLotId = capeLotId;
    }

    public LotQuote getLotQuote() {
        return lotQuote;
    }

    public void setLotQuote(LotQuote lotQuote) {
        this.lotQuote = lotQuote;
    }

    public String getZoneEntranceImageUrl() {
        return zoneEntranceImageUrl;
    }

    public void setZoneEntranceImageUrl(String zoneEntranceImageUrl) {
        this.zoneEntranceImageUrl = zoneEntranceImageUrl;
    }

    public String getHoursOfOperation() {
        return hoursOfOperation;
    }

    public void setHoursOfOperation(String hoursOfOperation) {
        this.hoursOfOperation = hoursOfOperation;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The only setter for description, the field that getDescription returns.
     */
    public void setDescrioption(String descrioption) {
        this.description = descrioption;
    }

    public int getNumberOfSpace() {
        return numberOfSpace;
    }

    public void setNumberOfSpace(int numberOfSpace) {
        this.numberOfSpace = numberOfSpace;
    }

    public int getZoneTypeId() {
        return zoneTypeId;
    }

    public void setZoneTypeId(int zoneTypeId) {
        this.zoneTypeId = zoneTypeId;
    }

    public String getTariffInfo() {
        return tariffInfo;
    }

    public void setTariffInfo(String tariffInfo) {
        this.tariffInfo = tariffInfo;
    }

    /**
     * Null after the no-argument constructor until setLatitude runs; the API constructor always
     * sets both coordinates or throws.
     */
    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public int getNumberOfActiviations() {
        return numberOfActiviations;
    }

    public void setNumberOfActiviations(int numberOfActiviations) {
        this.numberOfActiviations = numberOfActiviations;
    }

    public boolean isAllowReservations() {
        return allowReservations;
    }

    public void setAllowReservations(boolean allowReservations) {
        this.allowReservations = allowReservations;
    }

    public boolean isStickerRequired() {
        return isStickerRequired;
    }

    public void setStickerRequired( boolean isStickerRequired ) {
        this.isStickerRequired = isStickerRequired;
    }

}
