/*
 * Models a JSON document for a composite tile: image entries, incident entries and a trip whose
 * routes refer to incidents by numeric id. Gson fills the private fields through their
 * @SerializedName keys, and the list getters on this class return unmodifiable views. toString
 * serializes the object back to JSON and returns an error message instead if that fails.
 */
package com.jalteren.sdk.model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class CompositeTileMetadata extends JsonEntityBase
{
    /**
     * The JSON nests a route's summary as an object holding a text key, so this class only unwraps
     * that text.
     */
    static final class Summary
    {
        @SerializedName("text")
        private String text;

        public final String getText()
        {
            return text;
        }
    }

    /**
     * Package-private, so outside code reaches the routes only through the outer getRoutes.
     */
    static final class Trip
    {
        @SerializedName("id")
        private String id;

        @SerializedName("routes")
        private List<Route> routes = new Vector<Route>();

        public final String getId()
        {
            return id;
        }

        public final List<Route> getRoutes()
        {
            return Collections.unmodifiableList(routes);
        }
    }

    /**
     * Incident details; Route.getIncidentRefIds holds ids of the same long type to link a route to
     * these entries.
     */
    public static final class Incident
    {
        @SerializedName("id")
        private long id;

        @SerializedName("type")
        private int type;

        @SerializedName("version")
        private int version;

        @SerializedName("eventCode")
        private int eventCode;

        @SerializedName("latitude")
        private double latitude;

        @SerializedName("longitude")
        private double longitude;

        @SerializedName("shortDesc")
        private String shortDescription;

        @SerializedName("fullDesc")
        private String fullDescription;

        /**
         * Kept as the raw JSON strings; nothing here parses or checks them.
         */
        @SerializedName("startTime")
        private String startTime;

        @SerializedName("endTime")
        private String endTime;

        @SerializedName("delayImpact")
        private LegacyIncident.DelayImpact delayImpact;

        public final long getId()
        {
            return id;
        }

        public final int getType()
        {
            return type;
        }

        public final int getVersion()
        {
            return version;
        }

        public final int getEventCode()
        {
            return eventCode;
        }

        public final double getLatitude()
        {
            return latitude;
        }

        public final double getLongitude()
        {
            return longitude;
        }

        public final String getShortDescription()
        {
            return shortDescription;
        }

        public final String getFullDescription()
        {
            return fullDescription;
        }

        public final String getStartTime()
        {
            return startTime;
        }

        public final String getEndTime()
        {
            return endTime;
        }

        public final com.jalteren.sdk.model.Incident.DelayImpact getDelayImpact()
        {
            return delayImpact;
        }
    }

    public static final class ImageInfo
    {
        @SerializedName("width")
        private int width;

        @SerializedName("height")
        private int height;

        @SerializedName("imageKey")
        private String imageKey;

        @SerializedName("routeId")
        private String routeId;

        @SerializedName("url")
        private String imageUrl;

        public final int getWidth()
        {
            return width;
        }

        public final int getHeight()
        {
            return height;
        }

        public final String getImageKey()
        {
            return imageKey;
        }

        public final String getRouteId()
        {
            return routeId;
        }

        public final String getImageUrl()
        {
            return imageUrl;
        }
    }

    public static final class Route
    {
        @SerializedName("id")
        private String id;

        @SerializedName("incidents")
        private List<Long> incidentRefIds;

        @SerializedName("summary")
        private Summary summary;

        @SerializedName("travelTimeMinutes")
        private int travelTime;

        @SerializedName("totalDistance")
        private double totalDistance;

        public final String getId()
        {
            return id;
        }

        public final String getSummary()
        {
            // A missing summary object gives "", but getText can still return null when the object
            // has no text key.
            if (summary == null) {
                return "";
            } else {
                return summary.getText();
            }
        }

        public final int getTravelTime()
        {
            return travelTime;
        }

        public final double getTotalDistance()
        {
            return totalDistance;
        }

        public final List<Long> getIncidentRefIds()
        {
            // Returned as Gson built it, not wrapped, and null when the route JSON has no
            // incidents key.
            return incidentRefIds;
        }
    }

    @SerializedName("images")
    private List<ImageInfo> images = new Vector<ImageInfo>();

    @SerializedName("incidents")
    private List<Incident> incidents = new Vector<Incident>();

    @SerializedName("trip")
    private CompositeTileMetadata.Trip trip;

    public final List<ImageInfo> getImages()
    {
        return Collections.unmodifiableList(images);
    }

    public final List<Incident> getIncidents()
    {
        return Collections.unmodifiableList(incidents);
    }

    public final List<Route> getRoutes()
    {
        // Returns null rather than an empty list when the JSON has no trip object, so callers must
        // check before iterating.
        if (trip == null) {
            return null;
        }
        return Collections.unmodifiableList(trip.getRoutes());
    }

    @Override
    public final String toString()
    {
        try {
            // Without serializeSpecialFloatingPointValues, Gson throws on NaN or infinite doubles
            // such as latitude, longitude or totalDistance.
            return new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(this);
        } catch (Exception e) {
            // Any failure is turned into a message string, so logging an instance returns a
            // description rather than throwing.
            return String.format("Failed to serialize %s to JSON. Reason: %s.", getClass().getSimpleName(), e.toString());
        }
    }

}
