/*
 * Holds one route's travel-time data as Gson maps it from the JSON keys id,
 * uncongestedTravelTimeMinutes and travelTimes, and derives the spacing in minutes between samples
 * from the first two entries of the list.
 */
package com.jalteren.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class RouteTravelTime{

    @SerializedName("id") private String id;
    @SerializedName("uncongestedTravelTimeMinutes") private int uncongestedTravelTimeMinutes;
    @SerializedName("travelTimes") private List<TravelTime> travelTimes;

    private String getRouteId(){
        return this.id;
    }

    public int getUncongestedTravelTime(){
        return  this.uncongestedTravelTimeMinutes;
    }

    public List<TravelTime> getTravelTimes(){
        return this.travelTimes;
    }

    /**
     * Each sample's time is its departure time, or its arrival time if there is no departure. For
     * example, 08:00 and 08:15 give 15. The result is 0 with fewer than two samples or a missing
     * time. The division truncates, and the result is negative if the second sample is earlier.
     */
    public int getTravelTimesInterval(){
        if(this.travelTimes != null && this.travelTimes.size() > 1) {
            TravelTime t1 = this.travelTimes.get(0);
            TravelTime t2 = this.travelTimes.get(1);

            Date d1 = t1.getDepartureTime() == null ? t1.getArrivalTime() : t1.getDepartureTime();
            Date d2 = t2.getDepartureTime() == null ? t2.getArrivalTime() : t2.getDepartureTime();

            if(d1 != null && d2 != null){
                return (int)((d2.getTime() - d1.getTime()) / (60 * 1000L));
            }
        }
        return 0;
    }
}
