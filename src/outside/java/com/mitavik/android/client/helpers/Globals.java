/*
 * Holds process-wide mutable state in static fields, with a static getter and setter for most of
 * them, so one class can store a value and another can read it later without passing objects
 * around. Nothing synchronizes access, and a value stays until it is overwritten or the process
 * ends. Unset fields hold Java defaults (false, 0 or null), except isVehicleAllowed, which starts
 * true. Object getters return the stored reference itself, so changes made through it are seen by
 * every reader.
 */
package com.mitavik.android.client.helpers;

import com.google.android.gms.maps.model.Marker;
import com.mitavik.android.client.api.Vehicle;
import com.mitavik.android.client.api.Zone;

public class Globals {
    /**
     * Reading this flag does not clear it. A caller that wants one-shot behaviour must reset it to
     * false itself.
     */
    private static boolean updateDataInParkingSessionsActivity;
    /**
     * Defaults to 0 until setVehicleId is called, and a stored id of 0 reads the same as no id
     * set.
     */
    private static int vehicleId;
    private static String username;
    private static String password;
    private static boolean isPhiladelphia;
    private static String scanGatedParkingTicketId;
    private static boolean hasComeFromGatedParkingScan;
    /**
     * Starts true, so isIsVehicleAllowed reports true until something calls
     * setIsVehicleAllowed(false).
     */
    private static boolean isVehicleAllowed = true;
    private static boolean zoneSearchResultActive = false;
    private static String signageCode;
    private static boolean reservationPinsLoading = false;
    /**
     * Null until setCurrentVehicle stores a vehicle. Readers must handle null before that happens.
     */
    private static Vehicle currentVehicle;
    /**
     * Null until setCurrentZone stores a zone. The same instance is shared by every reader.
     */
    private static Zone currentZone;

    /**
     * Keeps the stored Marker reachable until it is replaced or set to null.
     */
    private static Marker reservationLocationMarker;

    public static String getSignageCode() {
        return signageCode;
    }

    public static void setSignageCode(String signageCode) {
        Globals.signageCode = signageCode;
    }

    public static boolean isUpdateDataInParkingSessionsActivity() {
        return updateDataInParkingSessionsActivity;
    }

    public static void setUpdateDataInParkingSessionsActivity(boolean updateDataInParkingSessionsActivity) {
        Globals.updateDataInParkingSessionsActivity = updateDataInParkingSessionsActivity;
    }

    public static boolean isPhiladelphia() {
        return isPhiladelphia;
    }

    public static void setIsPhiladelphia(boolean isPhiladelphia) {
        Globals.isPhiladelphia = isPhiladelphia;
    }

    public static boolean isHasComeFromGatedParkingScan() {
        return hasComeFromGatedParkingScan;
    }

    public static void setHasComeFromGatedParkingScan(boolean hasComeFromGatedParkingScan) {
        Globals.hasComeFromGatedParkingScan = hasComeFromGatedParkingScan;
    }

    public static String getScanGatedParkingTicketId() {
        return scanGatedParkingTicketId;
    }

    public static void setScanGatedParkingTicketId(String scanGatedParkingTicketId) {
        Globals.scanGatedParkingTicketId = scanGatedParkingTicketId;
    }

    public static int getVehicleId() {
        return vehicleId;
    }

    public static void setVehicleId(int vehicleId) {
        Globals.vehicleId = vehicleId;
    }

    public static boolean isIsVehicleAllowed() {
        return isVehicleAllowed;
    }

    public static void setIsVehicleAllowed(boolean isVehicleAllowed) {
        Globals.isVehicleAllowed = isVehicleAllowed;
    }

    public static boolean isZoneSearchResultActive() {
        return zoneSearchResultActive;
    }

    public static void setZoneSearchResultActive(boolean zoneSearchResultActive) {
        Globals.zoneSearchResultActive = zoneSearchResultActive;
    }

    public static Vehicle getCurrentVehicle() {
        return currentVehicle;
    }

    public static void setCurrentVehicle(Vehicle currentVehicle) {
        Globals.currentVehicle = currentVehicle;
    }

    public static Zone getCurrentZone() {
        return currentZone;
    }

    public static void setCurrentZone(Zone currentZone) {
        Globals.currentZone = currentZone;
    }

    public static Marker getReservationLocationMarker() {
        return reservationLocationMarker;
    }

    public static void setReservationLocationMarker(Marker reservationLocationMarker) {
        Globals.reservationLocationMarker = reservationLocationMarker;
    }

    public static boolean isReservationPinsLoading() {
        return reservationPinsLoading;
    }

    public static void setReservationPinsLoading(boolean reservationPinsLoading) {
        Globals.reservationPinsLoading = reservationPinsLoading;
    }
}
