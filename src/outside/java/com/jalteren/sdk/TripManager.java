/*
 * Wraps the saved-trip, pre-drive alert and learned-trip REST calls as asynchronous requests. Each
 * public method first checks its options and listener, then reads the path, region and payload
 * from the options object. It builds a request through the shared RequestFactory's builder,
 * executes it and returns the handle for cancelling. Responses and Volley errors are passed on to
 * the caller's listener. The options classes check their input as they are built, so a null trip,
 * an out-of-range time, too many waypoints or duplicate ids fail at once, on the calling thread,
 * with a TripManagerException carrying a code from 19000 to 19006.
 */
package com.jalteren.sdk;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.model.CalendarTrip;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.LearnedTrip;
import com.jalteren.sdk.model.SavedTrip;
import com.jalteren.sdk.model.response.GetTripsResponse;
import com.jalteren.sdk.model.response.SaveTripResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * The {@link TripManager} class aggregates all trip related functions.
 * </p>
 *
 */
public class TripManager {
    protected static final Logger logger = LoggerFactory.getLogger(TripManager.class);

    /**
     * Shared by every request method: its builderFactory makes each request, and
     * updatePreDriveNotification also reads the current user id from its userSession.
     */
    private final RequestFactory requestFactory;

    /**
     * Package-private, so instances come from inside the SDK package; this overload builds its own
     * RequestFactory.
     */
    TripManager() {
        this(new RequestFactory());
    }

    /**
     * Lets a caller in the package supply the RequestFactory, and with it the builder and user
     * session, that every request goes through.
     */
    TripManager(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    /**
     * Save trip for user.
     *
     * @param options trip to save
     * @param listener to get result on
     * @return cancellable
     * @throws TripManagerException
     */
    public ICancellable saveTrip(SaveTripOptions options, final ISaveTripResponseListener listener) {
        // Options are checked before the listener, so when both are null the caller gets the
        // options-required exception.
        if (options == null) throw JalterenException
                .getOptionsRequiredException()
                .as(TripManagerException.class);
        if (listener == null) throw JalterenException
                .getCallbackRequiredException()
                .as(TripManagerException.class);

        // Trip and region are read now, on the calling thread, so the request carries the trip as
        // it is at the time of the call.
        SavedTrip trip = options.getTrip();
        GeoPoint region = options.getRegion();
        // Builds a SaveTripResponse request; on success the listener gets the SavedTrip that the
        // response's getResult returns. No HTTP method is set here, unlike the other calls, so the
        // builder's own default applies.
        return requestFactory.builderFactory.newBuilder(SaveTripResponse.class, new Response.Listener<SaveTripResponse>() {
            @Override
            public void onResponse(SaveTripResponse response) {
                listener.onResult(response.getResult());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Every error listener in this class wraps the VolleyError in a new Error and
                // passes it to onError; no retry is made here.
                listener.onError(new Error(volleyError));
            }
        })
                // A trip without an id is created, otherwise the existing one is updated
                .setApiName(trip.getId() == null ? "savedtrips" : String.format("savedtrips/%s", trip.getId()))
                .setEndpoint(ApiConfig.getInstance().getTripsEndpoint()).setRegion(region).setPayload(trip)
                .build().execute();
    }

    /**
     * Delete trip for user.
     *
     * @param options trip to delete
     * @param listener to get result on
     * @return cancellable
     * @throws TripManagerException
     */
    public ICancellable deleteTrip(final DeleteTripOptions options, final IDeleteTripResponseListener listener) {
        if (options == null) throw JalterenException
                .getOptionsRequiredException()
                .as(TripManagerException.class);
        if (listener == null) throw JalterenException
                .getCallbackRequiredException()
                .as(TripManagerException.class);

        // The trip is not null here, because BaseTripOptions rejects null and DeleteTripOptions
        // rejects an empty id, so these reads cannot see a missing trip.
        String id = options.getTrip().getId();
        long version = options.getTrip().getVersion();
        GeoPoint region = options.getRegion();
        return requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class, new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        // A status id of 0 counts as success and hands back the caller's own trip
                        // from the options; any other status reports null through onResult instead
                        // of onError.
                        listener.onResult(response.getStatusId() == 0 ?
                                options.getTrip() : null);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        listener.onError(new Error(volleyError));
                    }
                })
                .setApiName(String.format(Locale.US, "savedtrips/%s/%d", id, Long.valueOf(version)))
                .setEndpoint(ApiConfig.getInstance().getTripsEndpoint()).setRegion(region).setHttpMethod(3)
                .build().execute();
    }

    /**
     * Get all trips for user.
     *
     * @param options must be null
     * @param listener to get result on
     * @return cancellable
     * @throws TripManagerException
     */
    public ICancellable getTrips(GetTripsOptions options, final IGetTripsResponseListener listener) {
        // Unlike the other calls, a non-null options object is an error here, and the check runs
        // before the listener check.
        if (options != null) throw new TripManagerException(
                TripManagerException.INVALID_GET_TRIPS_OPTIONS);

        if (listener == null) throw JalterenException
                .getCallbackRequiredException()
                .as(TripManagerException.class);

        // No region is set on this request, since there are no options to take one from; 0 is
        // Volley's value for GET.
        return requestFactory.builderFactory.newBuilder(GetTripsResponse.class, new Response.Listener<GetTripsResponse>() {
            @Override
            public void onResponse(GetTripsResponse response) {
                listener.onResult(response.getResult());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                listener.onError(new Error(volleyError));
            }
        }).setApiName("savedtrips")
                .setEndpoint(ApiConfig.getInstance().getTripsEndpoint()).setHttpMethod(0).build().execute();
    }

    /**
     * Set trip pre-drive notification.
     *
     * @param options to update pre-drive notification
     * @param listener to get result on
     * @return cancellable
     * @throws TripManagerException
     */
    public ICancellable updatePreDriveNotification(UpdateNotificationOptions options,
            final IUpdateNotificationResponseListener listener) {
        if (options == null) throw JalterenException
                .getOptionsRequiredException()
                .as(TripManagerException.class);
        if (listener == null) throw JalterenException
                .getCallbackRequiredException()
                .as(TripManagerException.class);

        // Serialises the alert as a UTF-8 JSON array holding one object; see
        // UpdateNotificationOptions.getPreDriveNotification.
        byte[] preDriveNotification = options.getPreDriveNotification();
        GeoPoint region = options.getRegion();
        return requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class,
                new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        // Reports true for any successful response without looking at its status
                        // id, unlike deleteTrip and updateLearnedTrips.
                        listener.onResult(true);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        listener.onError(new Error(volleyError));
                    }
                })
                .setApiName(String.format("Users/%s/CalendarPreDriveAlert", requestFactory.userSession.getUserId()))
                .setEndpoint(ApiConfig.getInstance().getUserEndpoint()).setRegion(region)
                .setPayload(1, "application/json", preDriveNotification)
                .build().execute();
    }

    /**
     * Hide learned trip from user.
     *
     * @param options to hide learned trip
     * @param listener to get result on
     * @return cancellable
     * @throws TripManagerException
     */
    public ICancellable updateLearnedTrips(UpdateLearnedTripsOptions options,
            final IUpdateLearnedTripsResponseListener listener) {
        if (options == null) throw JalterenException
                .getOptionsRequiredException()
                .as(TripManagerException.class);
        if (listener == null) throw JalterenException
                .getCallbackRequiredException()
                .as(TripManagerException.class);

        // getIds builds a fresh list from the trips the options hold, so the ids reflect that list
        // as it is at this call.
        List<String> ids = options.getIds();
        boolean hidden = options.getHidden();
        GeoPoint region = options.getRegion();
        return requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class,
                new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        listener.onResult(response.getStatusId() == 0);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        listener.onError(new Error(volleyError));
                    }
                }).setApiName("triplibrarypreferences")
                .setEndpoint(ApiConfig.getInstance().getTripsEndpoint()).setRegion(region).setParameter("type", "Trip")
                .setParameter("ids", TextUtils.join(",", ids)).setParameter("hide", Boolean.valueOf(hidden))
                .setHttpMethod(1).build().execute();
    }

    /**
     * Holds one calendar trip, its alert lead time and its enabled flag; the setters that check
     * the first two are package-private, so outside the package the values are fixed once built.
     */
    public static final class UpdateNotificationOptions {
        private CalendarTrip trip;
        private int notificationTimeMinutes;
        private boolean notificationEnabled;

        /**
         * Inclusive upper bound: 0 through 59 minutes are accepted and 60 throws
         * INVALID_NOTIFICATION_TIME.
         */
        public static final int MAXIMUM_NOTIFICATION_TIME_MINUTES = 59;

        public UpdateNotificationOptions(CalendarTrip trip, int notificationTimeMinutes,
                boolean notificationEnabled) {
            // Both checks run in the constructor, so a null trip or an out-of-range time fails
            // before any request can be built.
            setCalendarTrip(trip);
            setNotificationTime(notificationTimeMinutes);
            this.notificationEnabled = notificationEnabled;
        }

        final void setCalendarTrip(CalendarTrip trip) {
            if (trip == null) throw new TripManagerException(TripManagerException.NULL_TRIP);
            this.trip = trip;
        }

        final void setNotificationTime(int notificationTimeMinutes) {
            if (notificationTimeMinutes < 0 || notificationTimeMinutes > MAXIMUM_NOTIFICATION_TIME_MINUTES)
                throw new TripManagerException(TripManagerException.INVALID_NOTIFICATION_TIME);
            this.notificationTimeMinutes = notificationTimeMinutes;
        }

        final byte[] getPreDriveNotification() {
            // For example, trip id "e1", 15 minutes and enabled give
            // [{"calendarEventId":"e1","preDriveAlertMinutes":15,"preDriveAlertEnabled":true}]; by
            // Gson's default a null id would leave calendarEventId out.
            List<PreDriveAlertPayload> payload = Collections
                    .singletonList(new PreDriveAlertPayload(trip.getId(), notificationTimeMinutes, notificationEnabled));

            return new Gson().toJson(payload).getBytes(Charset.forName("utf-8"));
        }

        /**
         * The region is the point of the trip's destination, or null when the trip has no
         * destination.
         */
        final GeoPoint getRegion() {
            if (trip != null && trip.getDestination() != null) {
                return trip.getDestination().getPoint();
            }
            return null;
        }

        @Override
        public final String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append("UpdateNotificationOptions{");
            builder.append("notificationEnabled=");
            builder.append(notificationEnabled);
            builder.append(", trip=");
            builder.append(trip);
            builder.append(", notificationTimeMinutes=");
            builder.append(notificationTimeMinutes);
            builder.append("}");
            return builder.toString();
        }

        /**
         * Gson writes one JSON object per instance, and the SerializedName values fix the JSON
         * keys whatever the field names are.
         */
        static final class PreDriveAlertPayload {
            @SerializedName("calendarEventId")
            private final String calendarEventId;
            @SerializedName("preDriveAlertMinutes")
            private final int preDriveAlertMinutes;
            @SerializedName("preDriveAlertEnabled")
            private final boolean preDriveAlertEnabled;

            PreDriveAlertPayload(String calendarEventId, int preDriveAlertMinutes, boolean preDriveAlertEnabled) {
                this.calendarEventId = calendarEventId;
                this.preDriveAlertMinutes = preDriveAlertMinutes;
                this.preDriveAlertEnabled = preDriveAlertEnabled;
            }
        }
    }

    /**
     * Chooses which learned trips to hide or show. The constructor rejects an empty set of trips
     * or repeated ids, so every request has a non-empty, distinct id list.
     */
    public static final class UpdateLearnedTripsOptions {
        private List<LearnedTrip> trips;
        private boolean hidden;

        public UpdateLearnedTripsOptions(List<LearnedTrip> trips, boolean hidden) {
            if (trips == null || trips.isEmpty())
                throw new TripManagerException(TripManagerException.TRIPS_EMPTY);

            // HashSet.add returns false for an id already seen, which triggers TRIP_IDS_DUPLICATE;
            // two trips with null ids also count as a duplicate.
            Set<String> set = new HashSet<String>();

            for (LearnedTrip item : trips) {
                if (!set.add(item.getId())) {
                    throw new TripManagerException(TripManagerException.TRIP_IDS_DUPLICATE);
                }
            }

            // The caller's list is kept as given, so the ids and region are read from it whenever
            // a request or toString asks.
            this.trips = trips;
            setHidden(hidden);
        }

        public final void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        final boolean getHidden() {
            return hidden;
        }

        final List<String> getIds() {
            List<String> ids = new LinkedList<String>();
            for (LearnedTrip trip : trips) {
                ids.add(trip.getId());
            }
            return ids;
        }

        /**
         * Only the first trip's destination sets the region; it is null when that trip or its
         * destination is missing.
         */
        final GeoPoint getRegion() {
            if (trips != null && !trips.isEmpty()
                    && trips.get(0) != null && trips.get(0).getDestination() != null) {
                return trips.get(0).getDestination().getGeoPoint();
            }

            return null;
        }

        @Override
        public final String toString() {
            final StringBuilder builder = new StringBuilder();
            // getIds is called twice here, once to size the array and once to fill it, and each
            // call builds a new list.
            final String[] strArray = new String[getIds().size()];
            builder.append(this.getClass().getSimpleName()).append(" = {")
                    .append("hidden: \"")
                    .append(hidden)
                    .append("\", trips=")
                    .append(Arrays.toString(getIds().toArray(strArray)))
                    .append("\"}");

            return builder.toString();
        }
    }

    public static final class SaveTripOptions extends BaseTripOptions {
        /**
         * Constructor for SaveTripOptions.
         * 
         * @param trip SavedTrip
         */
        public SaveTripOptions(SavedTrip trip) {
            super(trip);
        }
    }

    /**
     * Adds a non-empty id rule to the base trip checks, because the delete path is built from the
     * trip id.
     */
    public static final class DeleteTripOptions extends BaseTripOptions {
        /**
         * Constructor for DeleteTripOptions.
         * 
         * @param trip SavedTrip. The trip id is required.
         */
        public DeleteTripOptions(SavedTrip trip) {
            super(trip);
        }

        /**
         * Because the base constructor calls setTrip, this override also runs during construction,
         * so the id rule holds for new DeleteTripOptions as well.
         */
        @Override
        public final void setTrip(SavedTrip trip) {
            // The base checks run first, so a null trip throws NULL_TRIP before trip.getId() is
            // reached; the trip is already stored when the empty-id check throws.
            super.setTrip(trip);

            if (TextUtils.isEmpty(trip.getId()))
                throw new TripManagerException(TripManagerException.INVALID_TRIP);
        }

    }

    /**
     * Options for getting trips for a user; getTrips currently requires null.
     * 
     */
    public static final class GetTripsOptions {
    }

    /**
     * Shared by the save and delete options: holds one SavedTrip and enforces that it is not null
     * and has at most 7 waypoints.
     */
    abstract static class BaseTripOptions {
        private SavedTrip trip;

        BaseTripOptions(SavedTrip trip) {
            setTrip(trip);
        }

        protected SavedTrip getTrip() {
            return trip;
        }

        public void setTrip(SavedTrip trip) {
            if (trip == null)
                throw new TripManagerException(TripManagerException.NULL_TRIP);

            // A null waypoint list passes; 7 waypoints are accepted and 8 throw.
            if (trip.getWaypoints() != null && trip.getWaypoints().size() > 7)
                throw new TripManagerException(TripManagerException.INVALID_SAVED_TRIP_TOO_MANY_WAYPOINTS);

            this.trip = trip;
        }

        /**
         * The region is the trip origin's point, or null when the trip has no origin.
         */
        GeoPoint getRegion() {
            if (trip != null && trip.getOrigin() != null) {
                return trip.getOrigin().getPoint();
            }

            return null;
        }

        @Override
        public final String toString() {
            return this.getClass().getSimpleName() + " = { trip : \"" + getTrip() + "\"}";
        }
    }

    public static interface ISaveTripResponseListener extends
            IDataResponseListener<SavedTrip> {
    }

    /**
     * On success onResult gets the deleted trip, or null when the server's status id was not 0.
     */
    public static interface IDeleteTripResponseListener extends
            IDataResponseListener<SavedTrip> {
    }

    public static interface IGetTripsResponseListener extends
            IDataResponseListener<List<SavedTrip>> {
    }

    public static interface IUpdateNotificationResponseListener extends
            IDataResponseListener<Boolean> {
    }

    public static interface IUpdateLearnedTripsResponseListener extends
            IDataResponseListener<Boolean> {
    }

    /**
     * Error codes 19000 to 19006 cover trip manager validation; each maps to a fixed message in
     * the inherited errorMap.
     */
    public static final class TripManagerException extends JalterenException {

        public static final int NULL_TRIP = 19000;
        public static final int INVALID_TRIP = 19001;
        public static final int INVALID_GET_TRIPS_OPTIONS = 19002;
        public static final int INVALID_SAVED_TRIP_TOO_MANY_WAYPOINTS = 19003;
        public static final int INVALID_NOTIFICATION_TIME = 19004;
        public static final int TRIPS_EMPTY = 19005;
        public static final int TRIP_IDS_DUPLICATE = 19006;

        static {
            // These entries are added when the class is first initialised, which happens no later
            // than the first time one of these exceptions is built.
            errorMap.append(TripManagerException.NULL_TRIP, "Null trip.");
            errorMap.append(TripManagerException.INVALID_TRIP, "Invalid trip.");
            errorMap.append(TripManagerException.INVALID_GET_TRIPS_OPTIONS, "GetTripsOptions must be null.");
            errorMap.append(TripManagerException.INVALID_SAVED_TRIP_TOO_MANY_WAYPOINTS, "SavedTrip has too many waypoints.");
            errorMap.append(TripManagerException.INVALID_NOTIFICATION_TIME, "Notification time is out of range.");
            errorMap.append(TripManagerException.TRIPS_EMPTY, "Trips can not be null or empty.");
            errorMap.append(TripManagerException.TRIP_IDS_DUPLICATE, "Duplicate values present in trips.");
        }

        TripManagerException(int errorCode) {
            super(errorCode);
        }

        /**
         * Takes a custom message along with the error code instead of relying only on the mapped
         * text.
         */
        TripManagerException(String customMessage, int errorCode) {
            super(customMessage, errorCode);
        }
    }
}
