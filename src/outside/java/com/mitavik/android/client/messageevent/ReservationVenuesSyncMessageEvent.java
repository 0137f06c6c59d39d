/*
 * Mutable event for a reservation venues sync: a status string with either an error message or an
 * ArrayList of venues, chosen by which constructor is used. Fields the constructor does not set
 * stay null.
 */
package com.mitavik.android.client.messageevent;

import io.mitavik.api.reservation.wire.venue.ReservationVenue;

import java.util.ArrayList;

public class ReservationVenuesSyncMessageEvent {

    private String syncStatus;
    private String errorMessage;
    private ArrayList<ReservationVenue> venues;

    public ReservationVenuesSyncMessageEvent(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public ReservationVenuesSyncMessageEvent(String syncStatus, String errorMessage) {
        this.syncStatus = syncStatus;
        this.errorMessage = errorMessage;
    }

    /**
     * The venues list is kept as passed, not copied, and a null list is stored as null.
     */
    public ReservationVenuesSyncMessageEvent(String syncStatus, ArrayList<ReservationVenue> venues) {
        this.syncStatus = syncStatus;
        this.venues = venues;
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

    public ArrayList<ReservationVenue> getVenues() {
        return venues;
    }

    public void setVenues(ArrayList<ReservationVenue> venues) {
        this.venues = venues;
    }
}
