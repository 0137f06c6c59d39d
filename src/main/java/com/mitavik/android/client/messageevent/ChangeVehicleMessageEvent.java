/*
 * Event carrying one type string. ADD_VEHICLE_SELECT is a predefined value a sender can pass as
 * that type.
 */
package com.mitavik.android.client.messageevent;

public class ChangeVehicleMessageEvent {
    private String type;

    public static final String ADD_VEHICLE_SELECT = "add_vehicle_select";

    public ChangeVehicleMessageEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
