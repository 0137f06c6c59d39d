/*
 * Request body for stopping a parking action: the action's id and type as ints, plus the selected
 * discounts as one string.
 */
package com.mitavik.android.client.api;

public class ParkingStopRequest {

    private int parkingActionID;
    /**
     * An int here, whereas CreateSessionResponse holds parkingActionType as a String, so callers
     * convert between them.
     */
    private int parkingActionType;
    private String selectedDiscounts;

    public int getParkingActionID() {
        return parkingActionID;
    }

    public void setParkingActionID(int parkingActionID) {
        this.parkingActionID = parkingActionID;
    }

    public int getParkingActionType() {
        return parkingActionType;
    }

    public void setParkingActionType(int parkingActionType) {
        this.parkingActionType = parkingActionType;
    }

    public String getSelectedDiscounts() {
        return selectedDiscounts;
    }

    public void setSelectedDiscounts(String selectedDiscounts) {
        this.selectedDiscounts = selectedDiscounts;
    }
}
