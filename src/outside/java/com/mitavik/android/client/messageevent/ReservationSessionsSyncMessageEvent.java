/*
 * Mutable event for a reservation sessions sync. It carries a status string and, optionally,
 * either an error message or a parking session response with its reservation zones. Three
 * constructors cover status only, status with error, and status with both result objects. Fields a
 * constructor does not set stay null until a setter fills them, so receivers read the status to
 * know which fields apply.
 */
package com.mitavik.android.client.messageevent;

import com.mitavik.android.client.api.ParkingSessionResponse;
import com.mitavik.android.client.api.ReservationZone;

import java.util.List;

public class ReservationSessionsSyncMessageEvent {
    private String syncStatus;
    private ParkingSessionResponse parkingSessionResponse;
    private List<ReservationZone> reservationZones;
    private String errorMessage;

    /**
     * Status-only form: the error message, session response and zone list are all null.
     */
    public ReservationSessionsSyncMessageEvent(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public ReservationSessionsSyncMessageEvent(String syncStatus, String errorMessage) {
        this.syncStatus = syncStatus;
        this.errorMessage = errorMessage;
    }

    /**
     * Result form: errorMessage stays null. The zone list is stored by reference, so later changes
     * to the caller's list show through getReservationZones.
     */
    public ReservationSessionsSyncMessageEvent(String syncStatus, ParkingSessionResponse parkingSessionResponse, List<ReservationZone> reservationZones) {
        this.syncStatus = syncStatus;
        this.parkingSessionResponse = parkingSessionResponse;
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

    public ParkingSessionResponse getParkingSessionResponse() {
        return parkingSessionResponse;
    }

    public void setParkingSessionResponse(ParkingSessionResponse parkingSessionResponse) {
        this.parkingSessionResponse = parkingSessionResponse;
    }

    public List<ReservationZone> getReservationZones() {
        return reservationZones;
    }

    public void setReservationZones(List<ReservationZone> reservationZones) {
        this.reservationZones = reservationZones;
    }
}
