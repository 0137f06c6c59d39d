/*
 * Builds and sends parking searches by radius, by box or by a single id, and turns their responses
 * into listener callbacks. Option objects collect and check the query values, and
 * getOutputFieldsAsString turns the output-field bitmask into a comma-separated field list, or
 * null for every field. Radius and box searches go through BaseParkingRequest. It can start a lot
 * request and a block request together, stores each result as it arrives, and calls onResult once
 * every requested kind is in; on a failure it cancels what is still pending and calls onError.
 * Lookups by id send one request and hand back its first result.
 */
package com.jalteren.sdk;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.config.ParkingConfig;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.ParkingBlock;
import com.jalteren.sdk.model.ParkingInfo;
import com.jalteren.sdk.model.ParkingLot;
import com.jalteren.sdk.model.response.ParkingBlocksResponse;
import com.jalteren.sdk.model.response.ParkingLotsResponse;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.Flags;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParkingManager {
    /**
     * The parking type values are bit flags, so 3 (1 | 2) asks for both lots and blocks;
     * BaseParkingRequest.start and deliverIfReady test each bit separately.
     */
    public static final int PARKING_TYPE_PARKING_LOT = 1;
    public static final int PARKING_TYPE_PARKING_BLOCK = 2;

    /**
     * ALL sets all eight low bits. getOutputFieldsAsString treats exactly those eight bits as
     * "send no field list", while a mask such as 31, with only the five named bits, still produces
     * an explicit list of names.
     */
    public static final int PARKING_OUTPUT_FIELD_ALL = 255;
    /**
     * getOutputFieldsAsString adds the basic fields whether or not this bit is set, so a mask of 0
     * still yields the basic names.
     */
    public static final int PARKING_OUTPUT_FIELD_BASIC = 1;
    public static final int PARKING_OUTPUT_FIELD_PRICING = 1 << 1;
    public static final int PARKING_OUTPUT_FIELD_GEOMETRY = 1 << 2;
    public static final int PARKING_OUTPUT_FIELD_DYNAMIC = 1 << 3;
    public static final int PARKING_OUTPUT_FIELD_STATIC = 1 << 4;

    protected static final Logger logger = LoggerFactory.getLogger(ParkingManager.class);
    /**
     * Both fields are set once in a constructor and shared by every request this manager starts.
     */
    private final RequestFactory factory;
    private final ParkingConfig parkingConfig;

    /**
     * The default wiring reads the parking section of the global configuration from JalterenCore,
     * so that configuration must be available when the manager is built.
     */
    protected ParkingManager() {
        this(new RequestFactory(), JalterenCore.getConfiguration().getParkingConfig());
    }

    /**
     * Package-private so code in the same package can supply its own request factory and
     * configuration.
     */
    ParkingManager(RequestFactory factory, ParkingConfig parkingConfig) {
        this.factory = factory;
        this.parkingConfig = parkingConfig;
    }

    public ParkingConfig getConfiguration() {
        return parkingConfig;
    }

    /**
     * Both bounds are inclusive: with a configured range of 15 to 20, zoom 15.0 and 20.0 return
     * true and 14.9 returns false.
     */
    public final boolean showParkingLots(float zoomLevel) {
        return zoomLevel >= parkingConfig.getDisplayMinZoomLevel() && zoomLevel <= parkingConfig.getDisplayMaxZoomLevel();
    }

    /**
     * The null checks run before any request starts, so a bad call throws at once instead of
     * reaching the listener. The returned handle is the request object itself, whose cancel stops
     * whichever of the lot and block calls is still pending.
     */
    public ICancellable getParkingInfoInRadius(ParkingRadiusOptions options, IParkingInfoResponseListener listener) {
        if (options == null) throw JalterenException.getOptionsRequiredException().as(ParkingManagerException.class);
        if (listener == null) throw JalterenException.getCallbackRequiredException().as(ParkingManagerException.class);
        return new ParkingRadiusRequest(factory, options, listener).start();
    }

    // A null field list requests every field.
    private static final String PARKING_OUTPUT_FIELD_VALUE_ALL = null;

    private static final String[] PARKING_LOT_BASIC_FIELDS = new String[] {
            "id",
            "name",
            "type",
            "format"
    };
    private static final String[] PARKING_LOT_PRICING_FIELDS = new String[] {
            "costIndex",
            "currency",
            "currencyIso",
            "rateCard",
            "pmtTypes"
    };
    private static final String[] PARKING_LOT_GEOMETRY_FIELDS = new String[] {
            "point",
            "polygon",
            "peps"
    };
    private static final String[] PARKING_LOT_DYNAMIC_FIELDS = new String[] {
            "reviewScore",
            "reviews",
            "reservations",
            "occupancy",
            "calculatedRates",
            "reviewCount",
            "structured_rates"
    };
    private static final String[] PARKING_LOT_STATIC_FIELDS = new String[] {
            "addresses",
            "operator",
            "photoThumbs",
            "photos",
            "hrs",
            "note",
            "amenities",
            "phones",
            "url",
            "spacesTotal"
    };
    private static final String[] PARKING_BLOCK_BASIC_FIELDS = new String[] {
            "name",
            "blockID",
            "streetID"
    };
    private static final String[] PARKING_BLOCK_PRICING_FIELDS = new String[] {
            "pmtTypes",
            "currency"
    };
    private static final String[] PARKING_BLOCK_GEOMETRY_FIELDS = new String[] {
            "polyline",
            "geojson"
    };
    private static final String[] PARKING_BLOCK_DYNAMIC_FIELDS = new String[] {
            "probability",
            "reservations",
            "segments",
            "bucket"
    };
    private static final String[] PARKING_BLOCK_STATIC_FIELDS = new String[] {
            "photoThumbs",
            "address",
            "operator",
            "note",
            "amenities"
    };

    /**
     * Trace for a lot with outputFields 6 (PRICING | GEOMETRY): the mask is not 255, so the lot
     * arrays are chosen, and the set gets the four basic names, the five pricing names and the
     * three geometry names. Any parkingType other than the lot type selects the block arrays,
     * including 3. A HashSet is used, so the order of the names in the joined string is not fixed.
     */
    static String getOutputFieldsAsString(int parkingType, int outputFields) {
        HashSet<String> set = new HashSet<>();
        String BASIC[];
        String PRICING[];
        String GEOMETRY[];
        String DYNAMIC[];
        String STATIC[];
        // Only the low eight bits are compared. With 255 the method returns null before the
        // parking type is even looked at, and the request factory receives that null as its field
        // argument.
        if ((outputFields & 0b11111111) == PARKING_OUTPUT_FIELD_ALL) {
            return PARKING_OUTPUT_FIELD_VALUE_ALL;
        }

        if (parkingType == PARKING_TYPE_PARKING_LOT) {
            BASIC = PARKING_LOT_BASIC_FIELDS;
            PRICING = PARKING_LOT_PRICING_FIELDS;
            GEOMETRY = PARKING_LOT_GEOMETRY_FIELDS;
            DYNAMIC = PARKING_LOT_DYNAMIC_FIELDS;
            STATIC = PARKING_LOT_STATIC_FIELDS;
        } else {
            BASIC = PARKING_BLOCK_BASIC_FIELDS;
            PRICING = PARKING_BLOCK_PRICING_FIELDS;
            GEOMETRY = PARKING_BLOCK_GEOMETRY_FIELDS;
            DYNAMIC = PARKING_BLOCK_DYNAMIC_FIELDS;
            STATIC = PARKING_BLOCK_STATIC_FIELDS;
        }

        // The basic names go in without a check; each flag test below adds one more group only
        // when its bit is set.
        set.addAll(Arrays.asList(BASIC));
        if ((outputFields & PARKING_OUTPUT_FIELD_PRICING) == PARKING_OUTPUT_FIELD_PRICING) {
            set.addAll(Arrays.asList(PRICING));
        }
        if ((outputFields & PARKING_OUTPUT_FIELD_GEOMETRY) == PARKING_OUTPUT_FIELD_GEOMETRY) {
            set.addAll(Arrays.asList(GEOMETRY));
        }
        if ((outputFields & PARKING_OUTPUT_FIELD_DYNAMIC) == PARKING_OUTPUT_FIELD_DYNAMIC) {
            set.addAll(Arrays.asList(DYNAMIC));
        }
        if ((outputFields & PARKING_OUTPUT_FIELD_STATIC) == PARKING_OUTPUT_FIELD_STATIC) {
            set.addAll(Arrays.asList(STATIC));
        }

        // The names are joined with a comma, turning for example {"id","name"} into "id,name" in
        // iteration order; with no optional bits set the result holds only the basic names.
        return TextUtils.join(",", set);
    }

    /**
     * Same flow as the radius search, with the area given by two corners instead of a center and a
     * radius.
     */
    public ICancellable getParkingInfoInBox(final ParkingBoxOptions options, final IParkingInfoResponseListener listener) {
        if (options == null) throw JalterenException.getOptionsRequiredException().as(ParkingManagerException.class);
        if (listener == null) throw JalterenException.getCallbackRequiredException().as(ParkingManagerException.class);
        return new ParkingBoxRequest(factory, options, listener).start();
    }

    /**
     * Looks up one lot by id. The shared option values, the "lots" resource name and the lot field
     * list go to the factory, and the built request is executed at once. What execute returns is
     * the handle given back to the caller.
     */
    public final ICancellable getParkingLotInformation(final ParkingLotOptions options, final IParkingLotResponseListener listener) {
        if (options == null) throw JalterenException.getOptionsRequiredException().as(ParkingManagerException.class);
        if (listener == null) throw JalterenException.getCallbackRequiredException().as(ParkingManagerException.class);
        return factory.createByIdRequest(
            ParkingLotsResponse.class,
            "lots",
            options.getId(),
            options.getLocation(),
            options.getEntryTime(),
            options.getDurationAsString(),
            options.getLimit(),
            options.getOffset(),
            getOutputFieldsAsString(ParkingManager.PARKING_TYPE_PARKING_LOT, options.getOutputFields()),
            options.getLocale(),
                new Response.Listener<ParkingLotsResponse>() {
                    @Override
                    public final void onResponse(ParkingLotsResponse response) {
                        // Only the first element reaches the listener; any further lots in the
                        // list are dropped.
                        List<ParkingLot> lots = (List<ParkingLot>) response.getResult();
                        if (lots == null || lots.isEmpty()) {
                            // An empty result is reported as an error
                            listener.onError(new Error("Can't find parking lot with id: " + options.getId()));
                        } else {
                            //Single result for that call
                            listener.onResult(lots.get(0));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError error) {
                        // Transport failures are wrapped in an Error and sent to the same onError
                        // callback as the empty-result case.
                        listener.onError(new Error(error));
                    }
                }
        ).execute();
    }

    /**
     * Mirrors getParkingLotInformation, using the "blocks" resource, ParkingBlocksResponse and the
     * block field list.
     */
    public final ICancellable getParkingBlockInformation(final ParkingBlockOptions options, final IParkingBlockResponseListener listener) {
        if (options == null) throw JalterenException.getOptionsRequiredException().as(ParkingManagerException.class);
        if (listener == null) throw JalterenException.getCallbackRequiredException().as(ParkingManagerException.class);
        return factory.createByIdRequest(
            ParkingBlocksResponse.class,
            "blocks",
            options.getId(),
            options.getLocation(),
            options.getEntryTime(),
            options.getDurationAsString(),
            options.getLimit(),
            options.getOffset(),
            getOutputFieldsAsString(ParkingManager.PARKING_TYPE_PARKING_BLOCK, options.getOutputFields()),
            options.getLocale(),
            new Response.Listener<ParkingBlocksResponse>() {
                @Override
                public final void onResponse(ParkingBlocksResponse response) {
                    // Only the first element of this list is delivered, and a null list takes the
                    // same error path as an empty one.
                    List<ParkingBlock> lots = (List<ParkingBlock>) response.getResult();
                    if (lots == null || lots.isEmpty()) {
                        // An empty result is reported as an error
                        listener.onError(new Error("Can't find a parking block with id: " + options.getId()));
                    } else {
                        //Single result for that call
                        listener.onResult(lots.get(0));
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public final void onErrorResponse(VolleyError error) {
                    // Wraps the VolleyError in an Error for the listener, as the lot lookup does.
                    listener.onError(new Error(error));
                }
            }
        ).execute();
    }

    /**
     * Error codes 5000 to 5007 belong to parking option checks. When this class is first
     * initialized, the static block registers one description for each of the eight codes in
     * errorMap, inherited from JalterenException.
     */
    public static final class ParkingManagerException extends JalterenException {
        public static final int INVALID_ARRIVAL_DATE = 5000;
        public static final int INVALID_CENTER = 5001;
        public static final int INVALID_RADIUS = 5002;
        public static final int INVALID_ID = 5003;
        public static final int INVALID_OUTPUT_FIELDS = 5004;
        public static final int INVALID_CORNER1 = 5005;
        public static final int INVALID_CORNER2 = 5006;
        public static final int INVALID_PARKING_TYPE = 5007;

        static {
            errorMap.put(INVALID_CENTER, "Center parameter is invalid.");
            errorMap.put(INVALID_RADIUS, "Radius parameter is invalid.");
            errorMap.put(INVALID_ID, "Parking lot id is invalid.");
            errorMap.put(INVALID_ARRIVAL_DATE, "Arrival date is invalid.");
            errorMap.put(INVALID_OUTPUT_FIELDS, "Output fields parameter is invalid.");
            errorMap.put(INVALID_PARKING_TYPE, "Invalid parking type.");
            errorMap.put(INVALID_CORNER1, "First corner parameter is invalid.");
            errorMap.put(INVALID_CORNER2, "Second corner parameter is invalid.");
        }

        /**
         * Code-only form, thrown by the option setters when a value fails its check.
         */
        ParkingManagerException(int errorCode) {
            super(errorCode);
        }

        ParkingManagerException(String description, int errorCode) {
            super(description, errorCode);
        }
    }

    /**
     * Each listener interface fixes the result type of IDataResponseListener: ParkingInfo for area
     * searches, and ParkingLot or ParkingBlock for lookups by id.
     */
    public interface IParkingInfoResponseListener extends IDataResponseListener<ParkingInfo> {}

    public interface IParkingLotResponseListener extends IDataResponseListener<ParkingLot> {}

    public interface IParkingBlockResponseListener extends IDataResponseListener<ParkingBlock> {}


    /**
     * Holds the query values shared by all searches; the self-type T lets the setters return the
     * concrete options class so calls can be chained. Defaults are every output field and the lot
     * type only. Entry time, duration, limit, offset and locale stay null until set, and getLocale
     * applies its fallback.
     */
    abstract static class ParkingOptions<T extends ParkingOptions> {
        private Date entryTime;
        private List<Integer> duration;
        private int outputFields = PARKING_OUTPUT_FIELD_ALL;
        private Integer limit;
        private Integer offset;
        private Locale locale;
        protected int type = PARKING_TYPE_PARKING_LOT;

        /**
         * Rejects null and any time already past when the setter runs: new Date().after(value) is
         * true for a value even one millisecond before now, while a value equal to the current
         * millisecond passes.
         */
        public T setEntryTime(Date value) {
            if (value == null) {
                throw new ParkingManagerException(ParkingManagerException.INVALID_ARRIVAL_DATE);
            }
            if (new Date().after(value)) {
                throw new ParkingManagerException(ParkingManagerException.INVALID_ARRIVAL_DATE);
            }
            entryTime = value;
            return (T) this;
        }

        final Date getEntryTime() {
            return entryTime;
        }

        /**
         * A TreeSet sorts the values ascending and drops duplicates, so setDuration(60, 30, 60)
         * stores [30, 60]; calling it with no arguments or null clears the duration back to null.
         */
        public T setDuration(int ... duration) {
            if (duration == null || duration.length == 0) {
                this.duration = null;
                return (T) this;
            }
            SortedSet<Integer> durationSet = new TreeSet<>();
            for (int d : duration) {
                durationSet.add(d);
            }
            this.duration = new ArrayList<>(durationSet);
            return (T) this;
        }

        /**
         * Joins with a pipe, turning [30, 60] into "30|60"; an unset duration gives null rather
         * than an empty string.
         */
        final String getDurationAsString() {
            return this.duration == null ? null : TextUtils.join("|", this.duration);
        }

        /**
         * Accepts 0 to 255 inclusive, matching the eight-bit mask tested in
         * getOutputFieldsAsString; -1 or 256 throws INVALID_OUTPUT_FIELDS.
         */
        public T setOutputFields(int value) {
            if (value < 0 || value > 255) {
                throw new ParkingManagerException(ParkingManagerException.INVALID_OUTPUT_FIELDS);
            }
            outputFields = value;
            return (T) this;
        }

        final int getOutputFields() {
            return outputFields;
        }

        /**
         * Stored as given; until a setter is called, limit and offset stay null and reach the
         * factory as null.
         */
        public T setLimit(int limit) {
            this.limit = limit;
            return (T) this;
        }

        final Integer getLimit() {
            return limit;
        }

        public T setOffset(int offset) {
            this.offset = offset;
            return (T) this;
        }

        final Integer getOffset() {
            return offset;
        }

        public T setLocale(Locale locale) {
            this.locale = locale;
            return (T) this;
        }

        /**
         * Falls back to UserPreferences on every call while no locale is set, so requests built
         * later pick up a change in the preferred locale.
         */
        Locale getLocale() {
            return locale != null ? locale : UserPreferences.getPreferredLocale();
        }

        /**
         * Negative values are rejected outright. Any other value is accepted unless Flags reports
         * both the lot bit and the block bit as off. The whole value is stored, and the request
         * code later tests the lot and block bits on it directly.
         */
        @SuppressWarnings("unchecked")
        public T setParkingType(int parkingType) {
            if (parkingType < 0) {
                throw new ParkingManagerException(ParkingManagerException.INVALID_PARKING_TYPE);
            }
            Flags flags = new Flags(parkingType);
            if (flags.isOff(PARKING_TYPE_PARKING_LOT) && flags.isOff(PARKING_TYPE_PARKING_BLOCK)) {
                throw new ParkingManagerException(ParkingManagerException.INVALID_PARKING_TYPE);
            }
            type = parkingType;
            return (T) this;
        }

        /**
         * Read both when requests start and again in deliverIfReady, so the value held at delivery
         * time decides which results are waited for.
         */
        int getType() {
            return type;
        }
    }

    /**
     * Adds an id and a location for the lookups by id; both setters store the value as given and
     * return the options object.
     */
    private static abstract class ParkingInfoOptions extends ParkingOptions {
        final String getId() {
            return id;
        }

        final GeoPoint getLocation() {
            return location;
        }

        /**
         * Returns the raw ParkingOptions type, so a chain that goes on after setId continues with
         * the base-class setters.
         */
        public final ParkingOptions setId(String value) {
            this.id = value;
            return this;
        }

        public final ParkingOptions setLocation(GeoPoint value) {
            this.location = value;
            return this;
        }

        private String id;

        private GeoPoint location;

        @Override
        public String toString() {
            // Lists every option value; getLocale here shows the fallback locale when none was
            // set.
            return getClass().getSimpleName() + " = {" + "id: \"" + getId() + "\", location: \"" + getLocation() + "\", entryTime: \"" + getEntryTime() + "\", duration: \"" + getDurationAsString() + "\", limit: \"" + getLimit() + "\", offset: \"" + getOffset() + "\", outputFields: \"" + getOutputFields() + "\", locale: \"" + getLocale() + "\"" + "}";
        }
    }

    /**
     * Overrides each shared setter only to fix the return type as ParkingOptions. The checks still
     * happen in the base setters, so the same exceptions are thrown.
     */
    public final static class ParkingLotOptions extends ParkingInfoOptions {

        @Override
        public final ParkingOptions setLocale(Locale locale) {
            super.setLocale(locale);
            return this;
        }

        @Override
        public final ParkingOptions setOffset(int offset) {
            super.setOffset(offset);
            return this;
        }

        @Override
        public final ParkingOptions setLimit(int limit) {
            super.setLimit(limit);
            return this;
        }

        @Override
        public final ParkingOptions setOutputFields(int value) {
            super.setOutputFields(value);
            return this;
        }

        @Override
        public final ParkingOptions setDuration(int... duration) {
            super.setDuration(duration);
            return this;
        }

        @Override
        public final ParkingOptions setEntryTime(Date value) {
            super.setEntryTime(value);
            return this;
        }
    }

    /**
     * Same overrides as ParkingLotOptions, used for block lookups.
     */
    public final static class ParkingBlockOptions extends ParkingInfoOptions {
        @Override
        public final ParkingOptions setLocale(Locale locale) {
            super.setLocale(locale);
            return this;
        }

        @Override
        public final ParkingOptions setOffset(int offset) {
            super.setOffset(offset);
            return this;
        }

        @Override
        public final ParkingOptions setLimit(int limit) {
            super.setLimit(limit);
            return this;
        }

        @Override
        public final ParkingOptions setOutputFields(int value) {
            super.setOutputFields(value);
            return this;
        }

        @Override
        public final ParkingOptions setDuration(int... duration) {
            super.setDuration(duration);
            return this;
        }

        @Override
        public final ParkingOptions setEntryTime(Date value) {
            super.setEntryTime(value);
            return this;
        }
    }

    /**
     * The constructor sets center and radius through their setters, so an instance always holds a
     * center accepted by GeoPoint.isValid and a radius from 1 to 100000.
     */
    public final static class ParkingRadiusOptions extends ParkingOptions<ParkingRadiusOptions> {
        final GeoPoint getCenter() {
            return center;
        }

        final int getRadius() {
            return radius;
        }

        private GeoPoint center;

        private int radius;

        public ParkingRadiusOptions(GeoPoint center, int radius) {
            setCenter(center);
            setRadius(radius);
        }

        public final ParkingRadiusOptions setCenter(GeoPoint value) {
            // GeoPoint.isValid decides what counts as a valid center; a rejected point throws
            // INVALID_CENTER and leaves the earlier center in place.
            if (!GeoPoint.isValid(value)) {
                throw new ParkingManagerException(ParkingManagerException.INVALID_CENTER);
            }
            this.center = value;
            return this;
        }

        public final ParkingRadiusOptions setRadius(int value) {
            // Both bounds are inclusive: 1 and 100000 are accepted, while 0 and 100001 throw
            // INVALID_RADIUS.
            if (value <= 0 || value > 100000) {
                throw new ParkingManagerException(ParkingManagerException.INVALID_RADIUS);
            }
            this.radius = value;
            return this;
        }

        @Override
        public final String toString() {
            return getClass().getSimpleName() + " = {radius: \"" + getRadius() + "\", center: \"" + getCenter() + "\", entryTime: \"" + getEntryTime() + "\", duration: \"" + getDurationAsString() + "\", limit: \"" + getLimit() + "\", offset: \"" + getOffset() + "\", outputFields: \"" + getOutputFields() + "\", locale: \"" + getLocale() + "\"" + '}';
        }
    }

    /**
     * The constructor checks both corners. Each setter throws its own code, INVALID_CORNER1 or
     * INVALID_CORNER2, so the caller can tell which corner failed.
     */
    public final static class ParkingBoxOptions extends ParkingOptions<ParkingBoxOptions> {

        final GeoPoint getCorner1() {
            return corner1;
        }

        private GeoPoint corner1;

        final GeoPoint getCorner2() {
            return corner2;
        }

        private GeoPoint corner2;

        public ParkingBoxOptions(GeoPoint corner1, GeoPoint corner2) {
            setCorner1(corner1);
            setCorner2(corner2);
        }

        public final ParkingBoxOptions setCorner1(GeoPoint value) {
            if (!GeoPoint.isValid(value)) {
                throw new ParkingManagerException(ParkingManagerException.INVALID_CORNER1);
            }
            corner1 = value;
            return this;
        }

        public final ParkingBoxOptions setCorner2(GeoPoint value) {
            if (!GeoPoint.isValid(value)) {
                throw new ParkingManagerException(ParkingManagerException.INVALID_CORNER2);
            }
            corner2 = value;
            return this;
        }

        @Override
        public final String toString() {
            return getClass().getSimpleName() + " = {corner1: \"" + getCorner1() + "\", corner2: \"" + getCorner2() + "\", entryTime: \"" + getEntryTime() + "\", duration: \"" + getDurationAsString() + "\", limit: \"" + getLimit() + "\", offset: \"" + getOffset() + "\", outputFields: \"" + getOutputFields() + "\", locale: \"" + getLocale() + "\"" + '}';
        }
    }

    /**
     * One instance serves one area search. lotRequest and blockRequest hold the pending handles
     * and are cleared when their response arrives. lots and blocks stay null until loaded, and a
     * null result is stored as an empty list, so "arrived empty" can be told apart from "not yet
     * arrived".
     */
    private abstract class BaseParkingRequest<TOptions extends ParkingOptions> implements ICancellable {

        protected final RequestFactory factory;
        protected final TOptions options;
        protected final IParkingInfoResponseListener listener;
        private ICancellable lotRequest;
        private ICancellable blockRequest;
        private List<ParkingLot> lots;
        private List<ParkingBlock> blocks;

        BaseParkingRequest(RequestFactory factory, TOptions options, IParkingInfoResponseListener listener) {
            this.factory = factory;
            this.options = options;
            this.listener = listener;
        }

        /**
         * Starts the lot request, then the block request, for each type bit that is set; with type
         * 3 both run at once and either may answer first. The request object itself goes back to
         * the caller as the cancel handle.
         */
        public ICancellable start() {
            if ((options.getType() & PARKING_TYPE_PARKING_LOT) == PARKING_TYPE_PARKING_LOT) {
                lotRequest = requestLots();
            }
            if ((options.getType() & PARKING_TYPE_PARKING_BLOCK) == PARKING_TYPE_PARKING_BLOCK) {
                blockRequest = requestBlocks();
            }
            return this;
        }

        /**
         * Clearing lotRequest first means a later cancel, for example after a block failure, does
         * not touch a request that has already completed.
         */
        final protected void onLotsLoaded(List<ParkingLot> lotResponse) {
            lotRequest = null;
            lots = lotResponse == null ? Collections.<ParkingLot>emptyList() : lotResponse;
            deliverIfReady();
        }

        /**
         * Same bookkeeping as onLotsLoaded for the block side, followed by the same readiness
         * check.
         */
        final protected void onBlocksLoaded(List<ParkingBlock> blockResponse) {
            blockRequest = null;
            blocks = blockResponse == null ? Collections.<ParkingBlock>emptyList() : blockResponse;
            deliverIfReady();
        }


        /**
         * Trace for type 3: lots arrive first while blocks are still null, so info stays null and
         * nothing is sent. When the blocks arrive, both lists are set and one ParkingInfo is
         * delivered. If the blocks come first, the lot branch returns early. With type 2 the lot
         * branch is skipped and the blocks are delivered with an empty lot list.
         */
        private void deliverIfReady() {
            boolean hasLot = (this.options.getType() & PARKING_TYPE_PARKING_LOT) == PARKING_TYPE_PARKING_LOT;
            boolean hasLots = this.lots != null;
            boolean hasBlock = (this.options.getType() & PARKING_TYPE_PARKING_BLOCK) == PARKING_TYPE_PARKING_BLOCK;
            boolean hasBlocks = this.blocks != null;

            ParkingInfo info = null;
            if (hasLot) {
                if (hasLots) {
                    // When both kinds are requested and lots arrive first, delivery waits until
                    // the blocks have arrived too, so the listener receives onResult once.
                    if (hasBlock && hasBlocks) {
                        info = new ParkingInfo(this.lots, this.blocks);
                    } else if (!hasBlock) {
                        info = new ParkingInfo(this.lots, Collections.<ParkingBlock>emptyList());
                    }
                } else {
                    // The requested lots are not here yet, so nothing can be delivered, whatever
                    // state the blocks are in.
                    return;
                }
            } else {
                if (hasBlock && hasBlocks) {
                    info = new ParkingInfo(Collections.<ParkingLot>emptyList(), this.blocks);
                }
            }

            if (info != null) {
                listener.onResult(info);
            }
        }

        /**
         * Cancels whatever request is still pending before passing the error on, so the other kind
         * is not left running after one has failed.
         */
        @SuppressWarnings("unchecked")
        final protected void onFailure(Error error) {
            cancel();
            listener.onError(error);
        }

        /**
         * Each handle is cancelled at most once and then cleared, so a second call, or a call
         * after both responses have arrived, does nothing.
         */
        @Override
        public void cancel() {
            if (lotRequest != null) {
                lotRequest.cancel();
                lotRequest = null;
            }
            if (blockRequest != null) {
                blockRequest.cancel();
                blockRequest = null;
            }
        }

        /**
         * Each subclass builds and executes one factory request for its area, sends success to
         * onLotsLoaded or onBlocksLoaded, and sends failure to onFailure.
         */
        protected abstract ICancellable requestLots();

        protected abstract ICancellable requestBlocks();
    }

    /**
     * Radius search: both requests pass the same center, radius and shared options, and differ
     * only in resource name, response class and field list.
     */
    private class ParkingRadiusRequest extends BaseParkingRequest<ParkingRadiusOptions> {
        ParkingRadiusRequest(RequestFactory factory, ParkingRadiusOptions options, IParkingInfoResponseListener listener) {
            super(factory, options, listener);
        }

        @Override
        protected final ICancellable requestLots() {
            return factory.createInRadiusRequest(
                    ParkingLotsResponse.class,
                    "lots",
                    options.getCenter(),
                    options.getRadius(),
                    options.getEntryTime(),
                    options.getDurationAsString(),
                    options.getLimit(),
                    options.getOffset(),
                    getOutputFieldsAsString(ParkingManager.PARKING_TYPE_PARKING_LOT, options.getOutputFields()),
                    options.getLocale(),
                    new Response.Listener<ParkingLotsResponse>() {
                        @Override
                        public final void onResponse(ParkingLotsResponse response) {
                            // onLotsLoaded turns a null result into an empty list before the
                            // readiness check.
                            onLotsLoaded((List<ParkingLot>) response.getResult());
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(VolleyError error) {
                            // A failure here cancels the block request if it is still pending,
                            // then reports the error.
                            onFailure(new Error(error));
                        }
                    }
            ).execute();
        }

        @Override
        protected final ICancellable requestBlocks() {
            return factory.createInRadiusRequest(
                    ParkingBlocksResponse.class,
                    "blocks",
                    options.getCenter(),
                    options.getRadius(),
                    options.getEntryTime(),
                    options.getDurationAsString(),
                    options.getLimit(),
                    options.getOffset(),
                    getOutputFieldsAsString(ParkingManager.PARKING_TYPE_PARKING_BLOCK, options.getOutputFields()),
                    options.getLocale(),
                    new Response.Listener<ParkingBlocksResponse>() {
                        @Override
                        public final void onResponse(ParkingBlocksResponse response) {
                            // Hands the block list to onBlocksLoaded, which completes delivery if
                            // lots were not requested or have already arrived.
                            onBlocksLoaded((List<ParkingBlock>) response.getResult());
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(VolleyError error) {
                            onFailure(new Error(error));
                        }
                    }
            ).execute();
        }
    }

    /**
     * Box search: same structure as ParkingRadiusRequest, with the two corners in place of center
     * and radius.
     */
    private class ParkingBoxRequest extends BaseParkingRequest<ParkingBoxOptions> {
        ParkingBoxRequest(RequestFactory factory, ParkingBoxOptions options, IParkingInfoResponseListener listener) {
            super(factory, options, listener);
        }

        @Override
        protected final ICancellable requestLots() {
            return factory.createInBoxRequest(
                    ParkingLotsResponse.class,
                    "lots",
                    options.getCorner1(),
                    options.getCorner2(),
                    options.getEntryTime(),
                    options.getDurationAsString(),
                    options.getLimit(),
                    options.getOffset(),
                    getOutputFieldsAsString(ParkingManager.PARKING_TYPE_PARKING_LOT, options.getOutputFields()),
                    options.getLocale(),
                    new Response.Listener<ParkingLotsResponse>() {
                        @Override
                        public final void onResponse(ParkingLotsResponse response) {
                            // The lot list goes through the same shared bookkeeping as in the
                            // radius search.
                            onLotsLoaded((List<ParkingLot>) response.getResult());
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(VolleyError error) {
                            onFailure(new Error(error));
                        }
                    }
            ).execute();
        }

        @Override
        protected final ICancellable requestBlocks() {
            return factory.createInBoxRequest(
                    ParkingBlocksResponse.class,
                    "blocks",
                    options.getCorner1(),
                    options.getCorner2(),
                    options.getEntryTime(),
                    options.getDurationAsString(),
                    options.getLimit(),
                    options.getOffset(),
                    getOutputFieldsAsString(ParkingManager.PARKING_TYPE_PARKING_BLOCK, options.getOutputFields()),
                    options.getLocale(),
                    new Response.Listener<ParkingBlocksResponse>() {
                        @Override
                        public final void onResponse(ParkingBlocksResponse response) {
                            // Hands the block list to onBlocksLoaded, which may complete delivery
                            // if the lots are already in.
                            onBlocksLoaded((List<ParkingBlock>) response.getResult());
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(final VolleyError error) {
                            // As with lots, a failure cancels the other pending request before the
                            // listener sees the error.
                            onFailure(new Error(error));
                        }
                    }
            ).execute();
        }
    }
}
