/*
 * Carries the reply to a session-creation call: a numeric parking action id and two string
 * descriptors, set through setters and read through getters with no checks.
 */
package com.mitavik.android.client.api;

public class CreateSessionResponse {
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int parkingActionId;
    private String meterIntegrationLevel;
    private String parkingActionType;

    public int getParkingActionId() {
        return parkingActionId;
    }

    public void setParkingActionId(int parkingActionId) {
        this.parkingActionId = parkingActionId;
    }

    public String getMeterIntegrationLevel() {
        return meterIntegrationLevel;
    }

    public void setMeterIntegrationLevel(String meterIntegrationLevel) {
        this.meterIntegrationLevel = meterIntegrationLevel;
    }

    public String getParkingActionType() {
        return parkingActionType;
    }

    public void setParkingActionType(String parkingActionType) {
        this.parkingActionType = parkingActionType;
    }
}
