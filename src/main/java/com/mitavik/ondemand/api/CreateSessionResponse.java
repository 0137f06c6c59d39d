/*
 * Holds the reply to a session-creation request; of its three private fields, only the parking
 * action id can be read.
 */
package com.mitavik.ondemand.api;

public class CreateSessionResponse {
    private String meterIntegrationLevel;
    private int parkingActionId;
    private String parkingActionType;

    public int getParkingActionId() {
        return this.parkingActionId;
    }
}
