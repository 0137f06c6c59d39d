/*
 * Collects the choices for one parking request as ids and strings, with default values meaning
 * nothing is chosen yet. The has…Selected checks read the int ids and treat 0 as unset, and
 * readyForPricing combines the vehicle and payment checks. No method sets or clears other fields
 * as a side effect, so the caller may fill them in any order. Three transient fields hold fuller
 * vehicle, card and price objects next to those ids, and nothing here keeps them in step with
 * vehicleId or selectedBillingMethodId.
 */
package com.mitavik.android.client.api;

import com.mitavik.android.client.model.DurationOptionsSelection;

public class ReservationActiveRequest {

    private int vehicleId;
    private String vehicleVrn;

    private int selectedBillingMethodId;

    private String internalZoneCode;
    private String vehicleVrnState;
    private String spaceNumber;
    private String device;

    private String lon;
    private String lat;
    private String pushToken;
    /**
     * Every new request starts with 2 here rather than 0; setParkingActionType is the only way to
     * change it.
     */
    private int parkingActionType = 2;
    private String selectedDiscounts;
    private DurationOptionsSelection durationOptionsSelection;

    /**
     * hasDurationSelected reads 0 here as no duration chosen; durationOptionsSelection above is a
     * separate object and that check does not consult it.
     */
    private int durationInMinutes;

    private int supplierVehicleTypeId;
    private String orderId;
    private int parkingActionId;
    private String meterIntegrationLevel;

    /**
     * Transient fields are skipped by Java serialization and by Gson under its default exclusion
     * of transient fields, so these three objects are not written out with the ids.
     */
    private transient Vehicle internalVehicleRecord;

    private transient io.mitavik.payments.billing.CardInfo internalPaymentRecord;

    private transient PriceDetail priceDetail;

    public String getInternalZoneCode() {
        return internalZoneCode;
    }

    public void setInternalZoneCode(String internalZoneCode) {
        this.internalZoneCode = internalZoneCode;
    }

    public int getParkingActionType() {
        return parkingActionType;
    }

    public void setParkingActionType(int parkingActionType) {
        this.parkingActionType = parkingActionType;
    }

    /**
     * Any non-zero value, including a negative one, counts as a chosen duration.
     */
    public boolean hasDurationSelected() {
        return durationInMinutes != 0;
    }

    public boolean hasVehicleSelected() {
        return vehicleId != 0;
    }

    public boolean hasPaymentSelected() {
        return selectedBillingMethodId != 0;
    }

    /**
     * True only when both ids are non-zero: vehicleId 12 with selectedBillingMethodId 0 gives
     * false. Duration, zone and the transient records are not checked, so a request can be ready
     * for pricing before any duration is picked.
     */
    public boolean readyForPricing() {
        return (hasVehicleSelected() && hasPaymentSelected());
    }

    public String getSpaceNumber () {
        return spaceNumber;
    }

    public void setSpaceNumber( String spaceNumber ) {
        this.spaceNumber = spaceNumber;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleVrn() {
        return vehicleVrn;
    }

    public void setVehicleVrn(String vehicleVrn) {
        this.vehicleVrn = vehicleVrn;
    }

    public String getVehicleVrnState() {
        return vehicleVrnState;
    }

    public void setVehicleVrnState(String vehicleVrnState) {
        this.vehicleVrnState = vehicleVrnState;
    }

    public DurationOptionsSelection getDurationOptionsSelection() {
        return durationOptionsSelection;
    }

    public void setDurationOptionsSelection(DurationOptionsSelection durationOptionsSelection) {
        this.durationOptionsSelection = durationOptionsSelection;
    }

    public int getDurationInMinutes () {
        return durationInMinutes;
    }

    public void setDurationInMinutes( int durationInMinutes ) {
        this.durationInMinutes = durationInMinutes;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public int getSelectedBillingMethodId() {
        return selectedBillingMethodId;
    }

    public void setSelectedBillingMethodId(int selectedBillingMethodId) {
        this.selectedBillingMethodId = selectedBillingMethodId;
    }

    public String getSelectedDiscounts() {
        return selectedDiscounts;
    }

    public void setSelectedDiscounts( String selectedDiscounts ) {
        this.selectedDiscounts = selectedDiscounts;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getSupplierVehicleTypeId() {
        return supplierVehicleTypeId;
    }

    public void setSupplierVehicleTypeId(int supplierVehicleTypeId) {
        this.supplierVehicleTypeId = supplierVehicleTypeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getParkingActionId() {
        return parkingActionId;
    }

    public void setParkingActionId(int parkingActionId) {
        this.parkingActionId = parkingActionId;
    }

    public String getMeterIntegrationLevel() {
        return meterIntegrationLevel;
    }

    public void setMeterIntegrationLevel(String meterIntegrationLevel) {
        this.meterIntegrationLevel = meterIntegrationLevel;
    }

    /**
     * Returns null until setInternalVehicleRecord is called; setting it does not update vehicleId
     * or vehicleVrn.
     */
    public Vehicle getInternalVehicleRecord() {
        return internalVehicleRecord;
    }

    public void setInternalVehicleRecord(Vehicle vehicle) {
        this.internalVehicleRecord = vehicle;
    }

    public io.mitavik.payments.billing.CardInfo getInternalPaymentRecord() {
        return internalPaymentRecord;
    }

    public void setInternalPaymentRecord(io.mitavik.payments.billing.CardInfo cardInfo) {
        this.internalPaymentRecord = cardInfo;
    }

    public PriceDetail getPriceDetail() {
        return priceDetail;
    }

    /**
     * Stores the price detail as given; nothing recomputes it when the vehicle, payment or
     * duration fields change afterwards.
     */
    public void setPriceDetail(PriceDetail priceDetail) {
        this.priceDetail = priceDetail;
    }

}
