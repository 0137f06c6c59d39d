/*
 * Known parking area types, each bound to a server-side name, with a case-insensitive lookup that
 * falls back to UNKNOWN.
 */
package net.quarotro.android.epclient.web.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public enum ParkingAreaType {
    ON_STREET("OnStreet"),
    OFF_STREET("OffStreet"),
    GATED("Gated"),
    SURFACE_LOT("SurfaceLot"),
    UNDERGROUND_GARAGE("UndergroundGarage"),
    ABOVE_GROUND_GARAGE("AboveGroundGarage"),
    EVENT_PARKING_AREA("EventParkingArea"),
    MOTOR_HOME_PARKING("MotorHomeParking"),
    BOAT_PARKING("BoatParking"),
    EVC("Evc"),
    EVC_OFFLINE("EvcOffline"),
    ADMINISTRATIVE("Administrative"),
    QUICK_CARD_AREA("QuickCardArea"),
    CAMERA_PARK_AREA("CameraParkArea"),
    TOLLING("Tolling"),
    TAP_ACCESS("TapAccess"),
    /**
     * Has an empty name, which from never matches because empty input returns before the loop.
     */
    UNKNOWN("");

    public final String areaTypeName;

    ParkingAreaType(@NonNull String areaTypeName) {
        this.areaTypeName = areaTypeName;
    }

    /**
     * Scans the values in declaration order and compares names case-insensitively. "offstreet"
     * gives OFF_STREET, while null, "" or an unlisted name such as "Garage" give UNKNOWN.
     */
    @NonNull
    public static ParkingAreaType from(String areaTypeName) {
        if (!TextUtils.isEmpty(areaTypeName)) {
            for (ParkingAreaType areaType : ParkingAreaType.values()) {
                if (areaType.areaTypeName.equalsIgnoreCase(areaTypeName)) {
                    return areaType;
                }
            }
        }
        return UNKNOWN;
    }
}
