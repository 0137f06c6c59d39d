/*
 * Event reporting a zone-details sync: a status string plus either a zone with its vehicle list,
 * or an error message. Each constructor fills one case and leaves the other case's fields null. A
 * receiver should therefore branch on the status before reading the zone, vehicles or error.
 */
package com.mitavik.android.client.messageevent;

import com.mitavik.android.client.api.Vehicle;
import com.mitavik.android.client.api.Zone;

import java.util.List;

public class DemandMapItemZoneDetailsMessageEvent {
    private String syncStatus;
    private Zone zone;
    private List<Vehicle> vehicles;
    private String errorMessage;

    /**
     * Success form: errorMessage stays null, and no setter can fill it later.
     */
    public DemandMapItemZoneDetailsMessageEvent(String syncStatus, Zone zone, List<Vehicle> vehicles) {
        this.syncStatus = syncStatus;
        this.zone = zone;
        this.vehicles = vehicles;
    }

    /**
     * Error form: zone and vehicles stay null until a setter assigns them.
     */
    public DemandMapItemZoneDetailsMessageEvent(String syncStatus, String errorMessage) {
        this.syncStatus = syncStatus;
        this.errorMessage = errorMessage;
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

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
