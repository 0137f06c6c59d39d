/*
 * Mutable event bundling a sync status, a zone and one vehicle. All three are given to the single
 * constructor, and each can be replaced by its setter. The zone is read and written through
 * accessors named ZoneDetails.
 */
package com.mitavik.android.client.messageevent;

import com.mitavik.android.client.api.Vehicle;
import com.mitavik.android.client.api.Zone;

public class ParkDifferentVehicleZoneDetailsMessageEvent {
    private String syncStatus;
    private Zone zone;
    private Vehicle vehicle;

    /**
     * Stores all three arguments without checks, so any of them may be null.
     */
    public ParkDifferentVehicleZoneDetailsMessageEvent(String syncStatus, Zone zone, Vehicle vehicle) {
        this.syncStatus = syncStatus;
        this.zone = zone;
        this.vehicle = vehicle;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public Zone getZoneDetails() {
        return zone;
    }

    public void setZoneDetails(Zone zone) {
        this.zone = zone;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
