/*
 * Mutable event for a zone-info sync, carrying a status and either an error message or a list of
 * reservation zones. ReservationZoneInfoSyncService posts it with status syncStart and the zones
 * on success, or syncErrorOccurred and the error text on failure.
 */
package com.mitavik.android.client.messageevent;

import com.mitavik.android.client.api.ReservationZone;
import com.mitavik.android.client.api.VenueEventLot;

import java.util.List;

public class ReservationsZoneInfoSyncMessageEvent {
    /**
     * No constructor sets this list, so it stays null until setEventParkingLots is called.
     */
    private List<VenueEventLot> eventParkingLots;
    private String syncStatus;
    private String errorMessage;
    private List<ReservationZone> reservationZones;

    public ReservationsZoneInfoSyncMessageEvent(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * This constructor and the list constructor differ only in the second argument's type. A bare
     * null second argument is therefore ambiguous at compile time and needs a cast to choose one.
     */
    public ReservationsZoneInfoSyncMessageEvent(String syncStatus, String errorMessage) {
        this.syncStatus = syncStatus;
        this.errorMessage = errorMessage;
    }

    public ReservationsZoneInfoSyncMessageEvent(String syncStatus, List<ReservationZone> reservationZones) {
        this.syncStatus = syncStatus;
        this.reservationZones = reservationZones;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<ReservationZone> getReservationZones() {
        return reservationZones;
    }

    public void setReservationZones(List<ReservationZone> reservationZones) {
        this.reservationZones = reservationZones;
    }

    public List<VenueEventLot> getEventParkingLots() {
        return eventParkingLots;
    }

    public void setEventParkingLots(List<VenueEventLot> eventParkingLots) {
        this.eventParkingLots = eventParkingLots;
    }
}
