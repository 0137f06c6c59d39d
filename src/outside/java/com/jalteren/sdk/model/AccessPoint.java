/*
 * A Gson-mapped point with its access points, from which only the access points usable by car are
 * exposed.
 */
package com.jalteren.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AccessPoint {

    @SerializedName("point")
    private GeoPoint point;
    @SerializedName("accessPoints")
    private List<AccessPointItem> accessPoints;

    public GeoPoint getPoint() {
        return point;
    }

    /**
     * Returns a new list, which is empty when there are no items. Null items are skipped, and an
     * item is kept when any of its decoded modes is DRIVING.
     */
    public List<GeoPoint> getDrivingAccessPoints() {

        List<AccessPointItem> accessPointItems = accessPoints;
        List<GeoPoint> result = new ArrayList<>();

        if(accessPointItems == null || accessPointItems.isEmpty()) {
            return result;
        }

        for(AccessPointItem x: accessPointItems) {
            if(x != null && x.getTravelModes().contains(AccessPointTravelMode.DRIVING)) {
                result.add(x.getPoint());
            }
        }

        return result;
    }
}
