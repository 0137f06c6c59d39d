/*
 * Mutable event for a venue event parking sync, carrying a status and either an error message or a
 * filtered list of lots.
 */
package com.mitavik.android.client.messageevent;

import com.mitavik.android.client.api.VenueEventLot;

import java.util.List;

public class VenueEventParkingSyncMessageEvent {
    private String syncStatus;
    private String errorMessage;
    private List<VenueEventLot> filteredLots;

    public VenueEventParkingSyncMessageEvent(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public VenueEventParkingSyncMessageEvent(String syncStatus, String errorMessage) {
        this.syncStatus = syncStatus;
        this.errorMessage = errorMessage;
    }

    /**
     * List form: errorMessage stays null. The status-only form leaves both the error message and
     * the lot list null.
     */
    public VenueEventParkingSyncMessageEvent(String syncStatus, List<VenueEventLot> filteredLots) {
        this.syncStatus = syncStatus;
        this.filteredLots = filteredLots;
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

    /**
     * Returns the filteredLots field. Although the accessor pair is named FilteredZones, it holds
     * VenueEventLot entries.
     */
    public List<VenueEventLot> getFilteredZones() {
        return filteredLots;
    }

    public void setFilteredZones(List<VenueEventLot> filteredLots) {
        this.filteredLots = filteredLots;
    }
}
