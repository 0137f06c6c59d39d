/*
 * Mutable event for a venue event parking info sync. It carries a status string plus either an
 * error message or a list of event parking lots, depending on the constructor used. Fields that
 * are not set stay null.
 */
package com.mitavik.android.client.messageevent;

import com.mitavik.android.client.api.VenueEventLot;

import java.util.List;

public class VenueEventParkingInfoSyncMessageEvent {
    private String syncStatus;
    private String errorMessage;
    private List<VenueEventLot> eventParkingLots;

    public VenueEventParkingInfoSyncMessageEvent(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * A bare null second argument fails to compile, because it matches both this constructor and
     * the list constructor.
     */
    public VenueEventParkingInfoSyncMessageEvent(String syncStatus, String errorMessage) {
        this.syncStatus = syncStatus;
        this.errorMessage = errorMessage;
    }

    /**
     * The lot list is stored by reference, and setEventParkingLots can swap it later.
     */
    public VenueEventParkingInfoSyncMessageEvent(String syncStatus, List<VenueEventLot> eventParkingLots) {
        this.syncStatus = syncStatus;
        this.eventParkingLots = eventParkingLots;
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

    public List<VenueEventLot> getEventParkingLots() {
        return eventParkingLots;
    }

    public void setEventParkingLots(List<VenueEventLot> eventParkingLots) {
        this.eventParkingLots = eventParkingLots;
    }
}
