/*
 * Mutable event for a reservation zones sync. It carries a status and either an error message or a
 * filtered zone list, plus a flag telling whether that list came from a search. The status-only
 * and error constructors leave comingFromSearch false and filteredZones null.
 */
package com.mitavik.android.client.messageevent;

import com.mitavik.android.client.api.ReservationZone;

import java.util.List;

public class ReservationZonesSyncMessageEvent {
    private String syncStatus;
    private String errorMessage;
    /**
     * Defaults to false, so only the three-argument constructor or setComingFromSearch can mark a
     * result as coming from a search.
     */
    private boolean comingFromSearch;
    private List<ReservationZone> filteredZones;

    public ReservationZonesSyncMessageEvent(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public ReservationZonesSyncMessageEvent(String syncStatus, String errorMessage) {
        this.syncStatus = syncStatus;
        this.errorMessage = errorMessage;
    }

    /**
     * Stores the list by reference, so changing it afterwards changes what getFilteredZones
     * returns.
     */
    public ReservationZonesSyncMessageEvent(String syncStatus, boolean comingFromSearch, List<ReservationZone> filteredZones) {
        this.syncStatus = syncStatus;
        this.comingFromSearch = comingFromSearch;
        this.filteredZones = filteredZones;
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

    public boolean isComingFromSearch() {
        return comingFromSearch;
    }

    public void setComingFromSearch(boolean comingFromSearch) {
        this.comingFromSearch = comingFromSearch;
    }

    public List<ReservationZone> getFilteredZones() {
        return filteredZones;
    }

    public void setFilteredZones(List<ReservationZone> filteredZones) {
        this.filteredZones = filteredZones;
    }
}
