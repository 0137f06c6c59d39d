package com.jalteren.sdk;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.config.LocationsManagerConfig;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.LearnedLocation;
import com.jalteren.sdk.model.Location;
import com.jalteren.sdk.model.SavedLocation;
import com.jalteren.sdk.model.response.GetLearnedLocationsResponse;
import com.jalteren.sdk.model.response.GetSavedLocationsResponse;
import com.jalteren.sdk.model.response.SaveLocationResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.LocaleUtils;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.ArrayList;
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
 * Use the LocationsManager class to obtain location data the current user.
 *
 * @see Location
 * @see SavedLocation
 * @see com.jalteren.sdk.model.LearnedLocation
 */
public class LocationsManager {

    protected static final Logger logger = LoggerFactory.getLogger(LocationsManager.class);

    private final RequestFactory factory;

    private final LocationsManagerConfig locationsManagerConfig;

    protected LocationsManager() {
        this(
            new RequestFactory(),
            JalterenCore.getConfiguration().getLocationsManagerConfig()
        );
    }

    LocationsManager(final RequestFactory requestFactory,
                     final LocationsManagerConfig locationsManagerConfig) {
        this.factory = requestFactory;
        this.locationsManagerConfig = locationsManagerConfig;
    }

    /**
     * Get {@link LocationsManagerConfig}.
     *
     * @return {@link LocationsManagerConfig}
     */
    public LocationsManagerConfig getConfiguration() {
        return this.locationsManagerConfig;
    }

    /**
     * Return true if the current zoom level provided is between the minimum and maximum display zoom levels
     * defined for displaying places (both inclusive); otherwise returns false.
     *
     * @param zoomLevel current zoom level
     * @return whether places should be displayed
     */
    public boolean showPlaces(final float zoomLevel) {
        // Both bounds are inclusive. With min 10 and max 18, for example, zoom levels 10 and 18
        // show places while 9.9 does not.
        return (zoomLevel >= locationsManagerConfig.getDisplayMinZoomLevel()
            && zoomLevel <= locationsManagerConfig.getDisplayMaxZoomLevel());
    }

    /**
     * Asynchronously get the saved locations configured for the current user.
     *
     * @param options  Optional {@link com.jalteren.sdk.LocationsManager.GetLocationsOptions} must be null
     * @param listener {@link IGetSavedLocationsResponseListener}
     * @return {@link ICancellable}
     */
    public ICancellable getSavedLocations(final GetLocationsOptions options,
                                          final IGetSavedLocationsResponseListener listener) {
        // This call accepts no options. Any non-null GetLocationsOptions is rejected so that the
        // parameter stays reserved.
        if (options != null) {
            throw new LocationsManagerException(LocationsManagerException.INVALID_GET_LOCATIONS_OPTIONS);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(LocationsManagerException.class);
        }

        final RequestFactory safeRequestFactory = factory;

        return safeRequestFactory.builderFactory.newBuilder(
            GetSavedLocationsResponse.class,
            new Response.Listener<GetSavedLocationsResponse>() {
                @Override
                public void onResponse(final GetSavedLocationsResponse result) {
                    listener.onResult(result.getResult());
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError error) {
                    listener.onError(new Error(error));
                }
            })
            .setApiName("locations")
            .setEndpoint(ApiConfig.getInstance().getLocationsEndpoint())
            .build().execute();
    }

    /**
     * Save a location; a location that already has an ID is saved under that ID.
     *
     * @param options  {@link com.jalteren.sdk.LocationsManager.SaveLocationOptions}
     * @param listener {@link ISaveLocationResponseListener}
     * @return {@link ICancellable}
     */
    public ICancellable saveLocation(final SaveLocationOptions options, final ISaveLocationResponseListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(LocationsManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(LocationsManagerException.class);
        }

        final RequestFactory safeRequestFactory = this.factory;
        final Location location = options.getSavedLocation();
        final GeoPoint region = options.getRegion();

        return safeRequestFactory.builderFactory.newBuilder(
            SaveLocationResponse.class,
            new Response.Listener<SaveLocationResponse>() {
                @Override
                public void onResponse(final SaveLocationResponse result) {
                    listener.onResult(result.getResult());
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError error) {
                    listener.onError(new Error(error));
                }
            })
            .setApiName(location.getId() == null ? "locations" : String.format("locations/%s", location.getId()))
            .setEndpoint(ApiConfig.getInstance().getLocationsEndpoint())
            .setRegion(region)
            .setPayload(location)
            .build().execute();
    }

    /**
     * Delete the saved locations specified by the options.
     *
     * @param options  {@link com.jalteren.sdk.LocationsManager.DeleteLocationOptions}
     * @param listener {@link IDeleteSavedLocationResponseListener}
     * @return {@link ICancellable}
     */
    public ICancellable deleteLocation(final DeleteLocationOptions options,
                                       final IDeleteSavedLocationResponseListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(LocationsManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(LocationsManagerException.class);
        }

        final RequestFactory safeRequestFactory = factory;
        final String listOfSavedLocationIds = options.getListOfSavedLocationIds();
        final GeoPoint region = options.getRegion();

        return safeRequestFactory.builderFactory.newBuilder(
            JsonRestEntityBase.class,
            new Response.Listener<JsonRestEntityBase>() {
                @Override
                public void onResponse(final JsonRestEntityBase result) {
                    // Status 0 is treated as success, and the listener then gets back the same
                    // list the caller passed in. For any other status it receives null instead of
                    // an error callback.
                    List<SavedLocation> deletedLocations = (result.getStatusId() == 0)
                        ? options.getSavedLocations() : null;

                    listener.onResult(deletedLocations);
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError error) {
                    listener.onError(new Error(error));
                }
            })
            .setApiName(String.format("locations/%s", listOfSavedLocationIds))
            .setEndpoint(ApiConfig.getInstance().getLocationsEndpoint())
            .setRegion(region)
            .setHttpMethod(Request.Method.DELETE)
            .build().execute();
    }


    /**
     * Update the order of the current user's saved locations.
     *
     * @param options  {@link com.jalteren.sdk.LocationsManager.UpdateLocationsOrderOptions}
     * @param listener {@link com.jalteren.sdk.LocationsManager.IUpdateSavedLocationsOrderListener}
     * @return {@link ICancellable}
     */
    public ICancellable updateOrder(final UpdateLocationsOrderOptions options,
                                    final IUpdateSavedLocationsOrderListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(LocationsManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(LocationsManagerException.class);
        }

        final RequestFactory safeRequestFactory = factory;
        final List<String> locationIds = options.getIds();
        final GeoPoint region = options.getRegion();

        return safeRequestFactory.builderFactory.newBuilder(
            JsonRestEntityBase.class,
            new Response.Listener<JsonRestEntityBase>() {
                @Override
                public void onResponse(final JsonRestEntityBase result) {
                    // Success is reported only as status 0. Any other status reaches onResult as
                    // false, not onError.
                    boolean resultBool = result.getStatusId() == 0;
                    listener.onResult(resultBool);
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError error) {
                    listener.onError(new Error(error));
                }
            })
            .setApiName("locations")
            .setEndpoint(ApiConfig.getInstance().getLocationsEndpoint())
            .setRegion(region)
            .setParameter("order", TextUtils.join(",", locationIds))
            .setHttpMethod(Request.Method.POST)
            .build().execute();
    }

    /**
     * Asynchronously get the learned locations of the current user.
     *
     * @param options  the {@link com.jalteren.sdk.LocationsManager.GetLearnedLocationsOptions}
     * @param listener {@link IGetLearnedLocationsListener}
     * @return {@link ICancellable}
     */
    public ICancellable getLearnedLocations(final GetLearnedLocationsOptions options,
                                            final IGetLearnedLocationsListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(LocationsManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(LocationsManagerException.class);
        }

        final RequestFactory safeRequestFactory = factory;
        final boolean excludeSavedLocations = options.shouldExcludeSavedLocations();
        final boolean includeHidden = options.shouldIncludeHiddenLocations();
        final Locale locale = options.getLocale();

        return safeRequestFactory.builderFactory.newBuilder(
            GetLearnedLocationsResponse.class,
            new Response.Listener<GetLearnedLocationsResponse>() {
                @Override
                public void onResponse(final GetLearnedLocationsResponse result) {
                    // The listener receives only the inner list of learned locations, not the
                    // response wrapper.
                    listener.onResult(result.getResult().getLearnedLocations());
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError error) {
                    listener.onError(new Error(error));
                }
            })
            .setApiName("learnedlocations")
            .setEndpoint(ApiConfig.getInstance().getLocationsEndpoint())
            .setParameter("filterSavedLocations", excludeSavedLocations)
            .setParameter("includeHidden", includeHidden)
            .setParameter("locale", LocaleUtils.getLanguageTag(locale))
            .build().execute();
    }

    /**
     * Update particular learned locations based on Ids & hidden flag.
     *
     * @param options  the UpdateLearnedLocationsOptions
     * @param listener {@link IUpdateLearnedLocationsListener}
     * @return {@link ICancellable}
     */
    public ICancellable updateLearnedLocations(final UpdateLearnedLocationsOptions options,
                                               final IUpdateLearnedLocationsListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(LocationsManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(LocationsManagerException.class);
        }

        final RequestFactory safeRequestFactory = factory;
        final List<String> locationIds = options.getIds();
        final boolean isHidden = options.getHidden();
        final GeoPoint region = options.getRegion();

        return safeRequestFactory.builderFactory.newBuilder(
            JsonRestEntityBase.class,
            new Response.Listener<JsonRestEntityBase>() {
                @Override
                public void onResponse(final JsonRestEntityBase result) {
                    listener.onResult(result.getStatusId() == 0);
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError error) {
                    listener.onError(new Error(error));
                }
            })
            .setApiName("triplibrarypreferences")
            .setEndpoint(ApiConfig.getInstance().getLocationsEndpoint())
            .setRegion(region)
            .setParameter("type", "Terminal").setParameter("ids", TextUtils.join(",", locationIds))
            .setParameter("hide", isHidden)
            .setHttpMethod(Request.Method.POST)
            .build().execute();
    }

    //region Public Static Inner Classes

    /**
     * The listener interface for receiving getSavedLocations response events.
     */
    public interface IGetSavedLocationsResponseListener extends IDataResponseListener<List<SavedLocation>> {
    }

    /**
     * The listener interface for receiving saveLocation response events.
     */
    public interface ISaveLocationResponseListener extends IDataResponseListener<SavedLocation> {
    }

    /**
     * The listener interface for receiving deleteLocation response events.
     */
    public interface IDeleteSavedLocationResponseListener extends IDataResponseListener<List<SavedLocation>> {
    }

    /**
     * The listener interface for receiving updateOrder response events.
     */
    public interface IUpdateSavedLocationsOrderListener extends IDataResponseListener<Boolean> {
    }

    /**
     * The listener interface for receiving getLearnedLocations response events.
     */
    public interface IGetLearnedLocationsListener extends IDataResponseListener<List<LearnedLocation>> {
    }

    /**
     * The listener interface for receiving updateLearnedLocations response events.
     */
    public interface IUpdateLearnedLocationsListener extends IDataResponseListener<Boolean> {
    }

    /**
     * Options that are passed to {@link #getSavedLocations(com.jalteren.sdk.LocationsManager.GetLocationsOptions, com.jalteren.sdk.LocationsManager.IGetSavedLocationsResponseListener)}. Currently none are supported!
     */
    public static final class GetLocationsOptions {
        // Intentionally blank.
    }

    /**
     * Options that are passed to {@link #saveLocation(com.jalteren.sdk.LocationsManager.SaveLocationOptions, com.jalteren.sdk.LocationsManager.ISaveLocationResponseListener)}.
     */
    public static final class SaveLocationOptions extends BaseLocationOptions {
        /**
         * Instantiates a new  {@link com.jalteren.sdk.LocationsManager.SaveLocationOptions}.
         *
         * @param location the required location to be saved
         */
        public SaveLocationOptions(final SavedLocation location) {
            super(location);
        }
    }

    /**
     * Options that are passed to {@link #deleteLocation(DeleteLocationOptions, com.jalteren.sdk.LocationsManager.IDeleteSavedLocationResponseListener)}.
     */
    public static final class DeleteLocationOptions {

        /**
         * The maximum number of saved locations to delete.
         **/
        public static final int MAX_LOCATIONS = 30;
        private List<SavedLocation> savedLocations;

        /**
         * Instantiates a new {@link com.jalteren.sdk.LocationsManager.DeleteLocationOptions}.
         *
         * @param savedLocations the required SavedLocations to be deleted
         */
        public DeleteLocationOptions(final SavedLocation... savedLocations) {
            // Arrays.asList wraps the varargs array without copying it. A call with no arguments
            // yields an empty list, which the validation below rejects.
            this.setSavedLocations(Arrays.asList(savedLocations));
        }

        /**
         * Instantiates a new {@link com.jalteren.sdk.LocationsManager.DeleteLocationOptions}.
         *
         * @param savedLocations - List of SavedLocations to be deleted
         */
        public DeleteLocationOptions(final List<SavedLocation> savedLocations) {
            this.setSavedLocations(savedLocations);
        }

        /**
         * Set the list of saved locations to delete.
         *
         * @param locations - List of SavedLocations to delete
         */
        private void setSavedLocations(final List<SavedLocation> locations) {
            // Null or empty input is rejected with the literal code 1003, which is not one of this
            // class's named constants.
            if (locations == null || locations.isEmpty()) {
                throw new LocationsManagerException(1003);
            }

            // At most MAX_LOCATIONS (30) IDs may be sent in one request, so a list of 31 fails
            // before any element is checked.
            if (locations.size() > MAX_LOCATIONS) {
                throw new LocationsManagerException(LocationsManagerException.TOO_MANY_LOCATIONS_OPTIONS);
            }

            // Every element must be non-null and carry a non-empty ID, because the IDs are joined
            // into the request path.
            for (final SavedLocation location : locations) {
                if (location == null) {
                    throw new LocationsManagerException(1003);
                } else if (TextUtils.isEmpty(location.getId())) {
                    throw new LocationsManagerException(LocationsManagerException.INVALID_LOCATION);
                }
            }

            // The caller's list is kept by reference rather than copied.
            this.savedLocations = locations;
        }

        /**
         * Get the saved locations to delete.
         *
         * @return savedLocations - List of SavedLocations
         */
        protected final List<SavedLocation> getSavedLocations() {
            return this.savedLocations;
        }

        /**
         * Gets the list of saved location ids.
         *
         * @return the list of saved location ids
         */
        protected final String getListOfSavedLocationIds() {
            final List<String> locationIds = new ArrayList<String>();
            for (final Location location : savedLocations) {
                locationIds.add(location.getId());
            }

            return TextUtils.join(",", locationIds);
        }

        /**
         * Gets the region point.
         *
         * @return the region point
         */
        final GeoPoint getRegion() {
            // The region is taken from the first location only. Callers mixing locations from
            // different regions still send just that first point.
            if (savedLocations == null || savedLocations.isEmpty() || savedLocations.get(0) == null) {
                return null;
            }

            return this.savedLocations.get(0).getGeoPoint();
        }
    }

    /**
     * Options that are passed to {@link #updateOrder(UpdateLocationsOrderOptions, com.jalteren.sdk.LocationsManager.IUpdateSavedLocationsOrderListener)}.
     */
    public static final class UpdateLocationsOrderOptions {
        private List<SavedLocation> locations;

        /**
         * Instantiates a new {@link com.jalteren.sdk.LocationsManager.UpdateLocationsOrderOptions}.
         *
         * @param locations - List of saved locations in the new order
         */
        public UpdateLocationsOrderOptions(final List<SavedLocation> locations) {
            if (locations == null || locations.size() == 0) {
                throw new LocationsManagerException(LocationsManagerException.LOCATIONS_EMPTY);
            }

            final Set<String> uniqueIdCheck = new HashSet<String>();

            for (final Location location : locations) {
                // The uniqueness check uses the IDs as given, and a null ID counts as a value too.
                // Two locations with null IDs count as duplicates, while a single null ID passes.
                // A null element in the list throws a NullPointerException here.
                if (!uniqueIdCheck.add(location.getId())) {
                    throw new LocationsManagerException(LocationsManagerException.LOCATION_IDS_DUPLICATE);
                }
            }

            this.locations = locations;
        }

        /**
         * Gets a list of locationIds.
         *
         * @return - List of locations in the new order
         */
        final List<String> getIds() {
            // A fresh unmodifiable list is built on every call, and it keeps the caller's order,
            // which is the order sent to the server.
            final List<String> uniqueIdCheck = new LinkedList<String>();
            for (final Location location : locations) {
                uniqueIdCheck.add(location.getId());
            }

            return Collections.unmodifiableList(uniqueIdCheck);
        }

        /**
         * Gets the region point.
         *
         * @return the region point
         */
        final GeoPoint getRegion() {
            if (locations == null || locations.isEmpty() || locations.get(0) == null) {
                return null;
            }

            return this.locations.get(0).getGeoPoint();
        }

        @Override
        public final String toString() {
            final StringBuilder stringBuilder = new StringBuilder()
                .append(this.getClass().getSimpleName())
                .append(" = {")
                .append("ids: \"")
                .append(Arrays.toString(this.getIds().toArray(new String[this.getIds().size()])))
                .append("\"}");

            return stringBuilder.toString();
        }
    }

    /**
     * Options that are passed to {@link #getLearnedLocations(LocationsManager.GetLearnedLocationsOptions, com.jalteren.sdk.LocationsManager.IGetLearnedLocationsListener)}.
     */
    public static final class GetLearnedLocationsOptions {
        private boolean excludeSavedLocations;
        private boolean includeHiddenLocations;
        private Locale locale;

        /**
         * Instantiates a new  {@link com.jalteren.sdk.LocationsManager.GetLearnedLocationsOptions}.
         * <p/>
         * Uses system defaults, exclude saved locations and do not include hidden locations
         */
        public GetLearnedLocationsOptions() {
            // The default constructor excludes saved locations and leaves out hidden ones.
            this.setExcludeSavedLocations(true);
            this.setIncludeHiddenLocations(false);
        }

        /**
         * Instantiates a new  {@link com.jalteren.sdk.LocationsManager.GetLearnedLocationsOptions}.
         *
         * @param excludeSavedLocations If true, saved locations are filtered out of the learned locations.
         * @param includeHiddenLocations If true, include hidden locations; if false, hidden locations are not included.
         */
        public GetLearnedLocationsOptions(final boolean excludeSavedLocations, final boolean includeHiddenLocations) {
            this.setExcludeSavedLocations(excludeSavedLocations);
            this.setIncludeHiddenLocations(includeHiddenLocations);
        }

        /**
         * Sets whether to filter out saved locations.
         *
         * @param filterOut True to filter out saved locations (this is the default)
         */
        public final void setExcludeSavedLocations(final boolean filterOut) {
            this.excludeSavedLocations = filterOut;
        }

        /**
         * Check if saved locations should be excluded
         *
         * @return should exclude saved locations
         */
        final boolean shouldExcludeSavedLocations() {
            return excludeSavedLocations;
        }

        /**
         * Sets whether hidden locations should be included
         *
         * @param include true to include hidden locations
         */
        public final void setIncludeHiddenLocations(final boolean include) {
            this.includeHiddenLocations = include;
        }

        /**
         * Check to see if hidden locations should be included
         *
         * @return should hidden locations be included in response
         */
        final boolean shouldIncludeHiddenLocations() {
            return includeHiddenLocations;
        }

        /**
         * Sets the locale used by the server.
         *
         * @param locale the locale
         */
        public final void setLocale(final Locale locale) {
            this.locale = locale;
        }

        /**
         * Gets the locale.
         *
         * @return the locale
         */
        final Locale getLocale() {
            if (this.locale != null) {
                return this.locale;
            }

            return UserPreferences.getPreferredLocale();
        }

        @Override
        public final String toString() {
            final StringBuilder stringBuilder = new StringBuilder()
                .append(this.getClass().getSimpleName())
                .append(" = {")
                .append("excludeSavedLocations: \"")
                .append(this.excludeSavedLocations)
                .append(", includeHiddenLocations: \"")
                .append(this.includeHiddenLocations)
                .append(", locale: \"")
                .append(this.locale)
                .append("\"}");

            return stringBuilder.toString();
        }
    }

    /**
     * Options that are passed to {@link #updateLearnedLocations(UpdateLearnedLocationsOptions, com.jalteren.sdk.LocationsManager.IUpdateLearnedLocationsListener)}.
     */
    public static final class UpdateLearnedLocationsOptions {
        private List<LearnedLocation> locations;
        private boolean hidden;

        /**
         * Instantiates a new  {@link com.jalteren.sdk.LocationsManager.UpdateLearnedLocationsOptions}.
         *
         * @param locations list of learned locations to update
         * @param hidden    set true to hide, false to unhide
         */
        public UpdateLearnedLocationsOptions(final List<LearnedLocation> locations, final boolean hidden) {
            // As in the order options, duplicate IDs are refused. A null list element would throw
            // a NullPointerException when its ID is read.
            if (locations == null || locations.isEmpty()) {
                throw new LocationsManagerException(LocationsManagerException.LOCATIONS_EMPTY);
            }

            final Set<String> uniqueIdCheck = new HashSet<String>();

            for (final Location location : locations) {
                if (!uniqueIdCheck.add(location.getId())) {
                    throw new LocationsManagerException(LocationsManagerException.LOCATION_IDS_DUPLICATE);
                }
            }

            this.locations = locations;
            this.setHidden(hidden);
        }

        /**
         * Sets whether to hide or unhide locations.
         *
         * @param hidden set true to hide, false to unhide
         */
        public final void setHidden(final boolean hidden) {
            this.hidden = hidden;
        }

        /**
         * Check if locations should be hidden.
         *
         * @return hidden
         */
        final boolean getHidden() {
            return this.hidden;
        }

        /**
         * Gets a list of learned location Ids.
         *
         * @return list of learned location Ids
         */
        final List<String> getIds() {
            // Unlike the order options, this returns a mutable new list. Changing it does not
            // alter the stored locations.
            final List<String> ids = new LinkedList<String>();
            for (final Location location : locations) {
                ids.add(location.getId());
            }

            return ids;
        }

        /**
         * Gets the region point.
         *
         * @return the region point
         */
        final GeoPoint getRegion() {
            if (locations == null || locations.isEmpty() || locations.get(0) == null) {
                return null;
            }

            return this.locations.get(0).getGeoPoint();
        }

        @Override
        public final String toString() {
            final StringBuilder stringBuilder = new StringBuilder()
                .append(this.getClass().getSimpleName())
                .append(" = {")
                .append("hidden: \"")
                .append(this.hidden)
                .append("\", ")
                .append("locations=")
                .append(Arrays.toString(this.getIds().toArray(new String[this.getIds().size()])))
                .append("\"}");

            return stringBuilder.toString();
        }
    }

    /**
     * Thrown when {@code JALTEREN} {@code LocationsManager} encounters an exceptional situation. The underlying error code
     * can be retrieved using {@code getErrorCode()}.
     */
    public static final class LocationsManagerException extends JalterenException {

        public static final int INVALID_LOCATION_ID = 6000;
        public static final int LOCATIONS_EMPTY = 6001;
        public static final int LOCATION_IDS_DUPLICATE = 6002;
        public static final int INVALID_LOCATION = 6003;
        public static final int INVALID_GET_LOCATIONS_OPTIONS = 6004;
        public static final int INVALID_GET_LEARNED_LOCATIONS_OPTIONS = 6005;
        public static final int TOO_MANY_LOCATIONS_OPTIONS = 6006;
        public static final int INVALID_UPDATE_LEARNED_LOCATIONS_OPTIONS = 6007;

        static {
            errorMap.put(INVALID_LOCATION_ID, "Location ID is invalid.");
            errorMap.put(LOCATIONS_EMPTY, "Locations can not be null or empty.");
            errorMap.put(LOCATION_IDS_DUPLICATE, "Duplicate values present in Location IDs.");
            errorMap.put(INVALID_LOCATION, "Location is invalid.");
            errorMap.put(INVALID_GET_LOCATIONS_OPTIONS, GetLocationsOptions.class.getSimpleName() + " must be null.");
            errorMap.put(INVALID_GET_LEARNED_LOCATIONS_OPTIONS, GetLearnedLocationsOptions.class.getSimpleName() + " must be null.");
            errorMap.put(TOO_MANY_LOCATIONS_OPTIONS, "Number of locations exceeds the limit.");
            errorMap.put(INVALID_UPDATE_LEARNED_LOCATIONS_OPTIONS, "No updates specified.");
        }

        /**
         * Constructor with error code parameter
         *
         * @param errorCode - {@link LocationsManagerException} error code
         */
        LocationsManagerException(final int errorCode) {
            super(errorCode);
        }

        /**
         * Constructor with error description parameter
         *
         * @param messsage  - error description
         * @param errorCode - {@link LocationsManagerException} error code
         */
        LocationsManagerException(final String messsage, final int errorCode) {
            super(messsage, errorCode);
        }
    }

    // Internal option class
    abstract static class BaseLocationOptions {
        private SavedLocation location;

        BaseLocationOptions(final SavedLocation location) {
            this.setSavedLocation(location);
        }

        protected SavedLocation getSavedLocation() {
            return location;
        }

        protected void setSavedLocation(final SavedLocation location) {
            // A null location is refused here, so getSavedLocation never returns null after
            // construction and saveLocation can read its ID directly.
            if (location == null) {
                throw new LocationsManagerException(LocationsManagerException.INVALID_LOCATION);
            }

            this.location = location;
        }

        final GeoPoint getRegion() {
            // The null guard only matters if a subclass bypasses setSavedLocation. Through the
            // constructor, location is always non-null.
            return location != null ? this.location.getGeoPoint() : null;
        }

        @Override
        public final String toString() {
            final StringBuilder stringBuilder = new StringBuilder()
                .append(this.getClass().getSimpleName())
                .append(" = {")
                .append("location : \"")
                .append(getSavedLocation())
                .append("\"}");

            return stringBuilder.toString();
        }
    }
    //endregion
}
