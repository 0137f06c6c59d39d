/*
 * Wraps a service availability response and turns its raw product names into Service values.
 * getServices walks the product strings, matches each one against the display names and skips any
 * that match none. It returns an empty list when no result was parsed.
 */
package com.jalteren.sdk.model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServiceAvailability extends JsonEntityBase {

    @SerializedName("result")
    private ServiceAvailabilityResult result;

    public String getCountry() {
        return result.getCountry();
    }

    public List<Service> getServices() {
        List<Service> services = new ArrayList<Service>();
        if (result == null) {
            return services;
        }
        List<String> rawServices = result.getProducts();
        for (String service : rawServices) {
            Service s = Service.fromString(service);
            if (s != null) {
                services.add(s);
            }
        }

        return services;
    }

    @Override
    public final String toString() {
        try {
            return new GsonBuilder().create().toJson(this);
        } catch (Exception e) {
            return String.format("Failed to serialize %s to JSON. Reason: %s.", getClass().getSimpleName(), e.toString());
        }
    }

    public enum Service {
        TRAFFIC("Traffic"),
        INCIDENTS("Incidents"),
        ROUTING("Routing"),
        PARKING("Parking"),
        FUEL_STATIONS("Fuel Stations"),
        TRAFFIC_CAMERAS("TrafficCameras"),
        KEY_ROUTES("KeyRoutes");

        private String service;

        Service(String service) {
            this.service = service;
        }

        /**
         * Matches the display string, ignoring case, not the constant name. "fuel stations" gives
         * FUEL_STATIONS, but "TRAFFIC_CAMERAS" gives null because the display form is
         * "TrafficCameras".
         */
        static Service fromString(String service) {
            for (Service s : values()) {
                if (s.toString().equalsIgnoreCase(service)) {
                    return s;
                }
            }
            return null;
        }

        @Override
        public final String toString() {
            return service;
        }
    }

}
