/*
 * Builds an app-side zone from the reservation API's zone object, and after that acts as a mutable
 * Serializable bean. The constructor copies some scalar fields and wraps the API zone info and
 * each GPS point in this package's own types. It copies the redemption instructions and services
 * into fresh lists, so adding to or removing from those lists later leaves the API object's lists
 * as they were. Two zones are equal, and hash alike, when their internal zone codes match,
 * whatever their other fields hold.
 */
package com.mitavik.android.client.api;

import com.google.gson.annotations.SerializedName;

import io.mitavik.api.shared.models.ZoneRedemptionInstructions;
import io.mitavik.api.shared.models.ZoneServices;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReservationZone implements Serializable {

    /**
     * Gson reads and writes each constant by the name in its SerializedName annotation, which here
     * matches the constant's own name.
     */
    public enum GatedType {
        @SerializedName("AMANO") AMANO,
        @SerializedName("EVAL") EVAL
    }

    private int zoneId;
    private int locationCode;
    private String internalZoneCode;
    private String signageCode;
    private String locationName;
    private int sourceAppId;
    private String supplierId;

    private ReservationZoneInfo zoneInfo;
    private ParkInfo parkInfo;
    private String type;
    private int typeId;
    /**
     * Not filled by the constructor; stays null until setGarageImplementations is called.
     */
    private List<GatedType> garageImplementations;
    private String distanceMiles;
    private MitaVikSystem mitaVikSystem;
    private String countryCode;
    private boolean restricted;
    private String parkingActionType;
    private String startDate;
    private String endDate;
    /**
     * These three lists have package access, unlike the private fields above, so classes in this
     * package can reach them without the getters.
     */
    ArrayList<ZoneRedemptionInstructions> zoneRedemptionInstructions;
    ArrayList<ZoneServices> zoneServices;
    ArrayList<GpsPoints> gpsPoints;

    /**
     * Only zoneId, the two dates, internalZoneCode, locationName and distanceMiles are copied
     * directly. signageCode, locationCode, supplierId, type, typeId, countryCode, restricted and
     * the other scalar fields stay at Java defaults (0, false or null). The argument must not be
     * null.
     */
    public ReservationZone( io.mitavik.api.reservation.wire.reservation.ReservationZone apiReservationZone ) {

        this.zoneId = apiReservationZone.getZoneId();

        this.startDate = apiReservationZone.getStartDate();
        this.endDate = apiReservationZone.getEndDate();
        this.internalZoneCode = apiReservationZone.getInternalZoneCode();
        this.locationName = apiReservationZone.getLocationName();
        this.distanceMiles = apiReservationZone.getDistanceMiles();

        // zoneInfo stays null when the API zone has none, which matters for
        // setReservationZoneInfo(VenueEventLot) below.
        if( apiReservationZone.getZoneInfo() != null ) {
            this.zoneInfo = new ReservationZoneInfo( apiReservationZone.getZoneInfo() );
        }

        // A null API list leaves this field null, while an empty one gives an empty list.
        if( apiReservationZone.getZoneRedemptionInstructions() != null ) {
            this.zoneRedemptionInstructions = new ArrayList<>();
            zoneRedemptionInstructions.addAll(apiReservationZone.getZoneRedemptionInstructions());
        }

        // Unlike the lists around it, this one is never null. It stays empty if the API zone has
        // no services.
        this.zoneServices = new ArrayList<>();
        if( apiReservationZone.getZoneServices() != null ) {
            zoneServices.addAll(apiReservationZone.getZoneServices());
        }

        // Each API GPS point is wrapped in this package's GpsPoints, in the same order, and the
        // intermediate list is then copied into an ArrayList to match the field's type. A null API
        // list leaves gpsPoints null.
        if( apiReservationZone.getGpsPoints() != null ) {
            List<GpsPoints> lpp = new ArrayList<>();
            List<io.mitavik.api.reservation.wire.reservation.GpsPoints> lst = apiReservationZone.getGpsPoints();
            for( io.mitavik.api.reservation.wire.reservation.GpsPoints obj : lst) {
                lpp.add(new GpsPoints( obj ));
            }
            this.gpsPoints = new ArrayList<>( lpp );
        }
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getInternalZoneCode() {
        return internalZoneCode;
    }

    public void setInternalZoneCode(String internalZoneCode) {
        this.internalZoneCode = internalZoneCode;
    }

    public String getSignageCode() {
        return signageCode;
    }

    public void setSignageCode(String signageCode) {
        this.signageCode = signageCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(int locationCode) {
        this.locationCode = locationCode;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public ReservationZoneInfo getReservationZoneInfo() {
        return zoneInfo;
    }

    public void setReservationZoneInfo(ReservationZoneInfo zoneInfo) {
        this.zoneInfo = zoneInfo;
    }

    /**
     * Overwrites only latitude, longitude and city on the existing zoneInfo object rather than
     * replacing it. zoneInfo must already be non-null, set by the constructor or the other setter,
     * and the lot's address must be non-null, or a NullPointerException is thrown.
     */
    public void setReservationZoneInfo( VenueEventLot selectedVenueEventLot ) {
        this.zoneInfo.setLatitude( selectedVenueEventLot.getLatitude() );
        this.zoneInfo.setLongitude( selectedVenueEventLot.getLongitude() );
        this.zoneInfo.setCity( selectedVenueEventLot.getAddress().getCity() );
    }

    public ParkInfo getParkInfo() {
        return parkInfo;
    }

    public void setParkInfo(ParkInfo parkInfo) {
        this.parkInfo = parkInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public List<GatedType> getGarageImplementations() {
        return garageImplementations;
    }

    public void setGarageImplementations(List<GatedType> garageImplementations) {
        this.garageImplementations = garageImplementations;
    }

    public String getDistanceMiles() {
        return distanceMiles;
    }

    public void setDistanceMiles(String distanceMiles) {
        this.distanceMiles = distanceMiles;
    }

    public MitaVikSystem getMitaVikSystem() {
        return mitaVikSystem;
    }

    public void setMitaVikSystem(MitaVikSystem mitaVikSystem) {
        this.mitaVikSystem = mitaVikSystem;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change this zone.
     */
    public ArrayList<GpsPoints> getGpsPoints() {
        return gpsPoints;
    }

    public void setGpsPoints(ArrayList<GpsPoints> gpsPoints) {
        this.gpsPoints = gpsPoints;
    }

    public int getSourceAppId() {
        return sourceAppId;
    }

    public void setSourceAppId(int sourceAppId) {
        this.sourceAppId = sourceAppId;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    public String getParkingActionType() {
        return parkingActionType;
    }

    public void setParkingActionType(String parkingActionType) {
        this.parkingActionType = parkingActionType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public ArrayList<ZoneRedemptionInstructions> getZoneRedemptionInstructions() {
        return zoneRedemptionInstructions;
    }

    public void setZoneRedemptionInstructions(ArrayList<ZoneRedemptionInstructions> zoneRedemptionInstructions) {
        this.zoneRedemptionInstructions = zoneRedemptionInstructions;
    }

    public ArrayList<ZoneServices> getZoneServices() {
        return zoneServices;
    }

    public void setZoneServices(ArrayList<ZoneServices> zoneServices) {
        this.zoneServices = zoneServices;
    }

    @Override
    public boolean equals (Object obj) {
        if( this == obj ) {
            return true;
        }
        if( !(obj instanceof ReservationZone) ) {
            return false;
        }
        ReservationZone casted = (ReservationZone) obj;
        // Compares only internalZoneCode, so two zones with different ids but the same code are
        // equal. A null code on this zone throws a NullPointerException; a null code on the other
        // zone gives false, since String.equals(null) is false.
        return this.getInternalZoneCode().equals( casted.getInternalZoneCode() );
    }

    // Must agree with equals, which compares zones by internal zone code
    @Override
    public int hashCode() {
        return Objects.hashCode( getInternalZoneCode() );
    }
}
