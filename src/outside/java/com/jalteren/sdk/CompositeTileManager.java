/*
 * Issues requests to a composite tile image service and builds direct image URLs for it.
 * getMetadata checks its options and listener, then turns each option into a named request
 * parameter through the RequestFactory's builders; Volley callbacks pass the parsed result or a
 * wrapped error to the listener. getUrl works synchronously: it joins the configured endpoint, a
 * fixed path segment, the current access token and an image key. Both options classes check each
 * value in its setter and throw CompositeTileManagerException with a code from its static message
 * map, so a bad value fails when it is set, not when the request is sent.
 */
package com.jalteren.sdk;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.model.BoundingBox;
import com.jalteren.sdk.model.CompositeTileMetadata;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.response.CompositeTileMetadataResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides access to the composite (tile) image service.
 */
public class CompositeTileManager {

    protected static final Logger logger = LoggerFactory.getLogger(CompositeTileManager.class);

    /**
     * Supplies the request builders used by getMetadata; it is fixed at construction and shared by
     * every call on this instance.
     */
    private final RequestFactory factory;

    /**
     * Package-private, so only code in this package can create a manager; this form builds its own
     * RequestFactory.
     */
    CompositeTileManager() {
        this(new RequestFactory());
    }

    CompositeTileManager(RequestFactory factory) {
        this.factory = factory;
    }

    /**
     * Callback interface for accessing composite (tile service) images.
     * 
     * @see CompositeTileMetadata
     */
    public static interface ICompositeTileMetadataListener extends IDataResponseListener<CompositeTileMetadata> {
    }

    /**
     * Retrieves image metadata for retrieving composite (tile) images.
     * 
     * @param options
     *      The parameters describing the query.
     * @param listener
     *      The callback for handling responses.
     */
    public final ICancellable getMetadata(final CompositeTileMetadataOptions options,
            final ICompositeTileMetadataListener listener) {
        // Options are checked before the listener, so a call with both null reports the options
        // error.
        if (options == null) {
            // The shared options-required error is passed through as(...) with this manager's
            // exception class, so callers see the same exception type as the setter checks throw.
            throw JalterenException.getOptionsRequiredException().as(CompositeTileManagerException.class);
        }
        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(CompositeTileManagerException.class);
        }

        // @formatter:off
        return factory.requestBuilders.newBuilder(
                CompositeTileMetadataResponse.class,
                new Response.Listener<CompositeTileMetadataResponse>() {
                    // The listener receives only the response's result, not the response wrapper.
                    public void onResponse(final CompositeTileMetadataResponse response) {
                        listener.onResult(response.getResult());
                    }
                },
                new Response.ErrorListener() {
                    public void onErrorResponse(final VolleyError error) {
                        // The Volley error is wrapped in an Error before it reaches the listener,
                        // so IDataResponseListener callers never handle VolleyError directly.
                        listener.onError(new Error(error));
                    }
                })
            .setApiName("CompositeImageData")
            .setEndpoint(ApiConfig.getInstance().getCompositeTileEndpoint())
            .setRegion(options.getStart())
            .setParameter("location", options.getStart())
            .setParameter("destination", options.getEnd())
            .setParameter("viewport", options.getBoundingBox())
            .setParameter("width", options.getWidth())
            .setParameter("height", options.getHeight())
            .setParameter("imagequality", options.getQuality())
            .setParameter("mapstyleid", options.getMapStyle())
            .setParameter("locale", options.getLocale())
            .setParameter("maxalternates", options.getMaxAlternateRoutes())
            .build()
            .execute();
        // @formatter:on
    }

    /**
     * Retrieves an image URL for retrieving composite (tile) images.
     * 
     * @param options
     *      The parameters describing the query.
     *      
     * @return The composite image URL, or null when no access token is available.
     */
    public final String getUrl(final CompositeTileOptions options) {
        // A null options object throws, but a missing token below yields null instead, so callers
        // must handle both outcomes.
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(CompositeTileManagerException.class);
        }

        // @formatter:off
        final String accessToken = JalterenCore.getAuthenticator().getAccessToken();
        // Both a null and an empty access token lead here, returning null before any URL is built.
        if (TextUtils.isEmpty(accessToken)) return null;

        // encodedPath inserts the endpoint without re-encoding, appendEncodedPath adds the fixed
        // segment after a separator, and appendQueryParameter encodes the token and key, giving
        // endpoint/TrafficTileImage?accessToken=...&imagekey=....
        return new Uri.Builder()
                .encodedPath(ApiConfig.getInstance().getCompositeTileEndpoint())
                .appendEncodedPath("TrafficTileImage")
                .appendQueryParameter("accessToken", accessToken)
                .appendQueryParameter("imagekey", options.getImageKey())
                .toString();
        // @formatter:on
    }

    /**
     * The options for making composite image metadata request.
     * 
     * @see #getMetadata(CompositeTileMetadataOptions, ICompositeTileMetadataListener)
     */
    public static final class CompositeTileMetadataOptions {

        /**
         * start is set by both constructors; end or box is set depending on which constructor is
         * used, and the other stays null unless set later.
         */
        private GeoPoint start;
        private GeoPoint end;
        private BoundingBox box;

        /**
         * These defaults are sent when the matching setter is never called, for example a 256 x
         * 256 image at quality 80.
         */
        private int width = DEFAULT_WIDTH;
        private int height = DEFAULT_HEIGHT;
        private int quality = DEFAULT_QUALITY;
        private String mapStyle = MAP_STYLE_DAY;
        private MapLocale locale = MapLocale.EN;
        /**
         * Defaults to 0, the lower bound, so no alternate routes are requested unless one is set.
         */
        private int maxAlternates = MIN_MAX_ALTERNATES;

        /**
         * The MIN and MAX bounds are inclusive: the setters reject only values below MIN or above
         * MAX.
         */
        public static final int MIN_WIDTH = 64;
        public static final int MAX_WIDTH = 1024;
        public static final int DEFAULT_WIDTH = 256;

        public static final int MIN_HEIGHT = 64;
        public static final int MAX_HEIGHT = 1024;
        public static final int DEFAULT_HEIGHT = 256;

        public static final int MIN_QUALITY = 0;
        public static final int MAX_QUALITY = 100;
        public static final int DEFAULT_QUALITY = 80;

        /**
         * Styles are matched without regard to case, but the string is stored and sent as given.
         */
        public static final String MAP_STYLE_DAY = "day";
        public static final String MAP_STYLE_NIGHT = "night";

        public static final int MIN_MAX_ALTERNATES = 0;
        /**
         * With bounds 0 and 1, at most one alternate route can be requested.
         */
        public static final int MAX_MAX_ALTERNATES = 1;

        /**
         * Instantiates a new CompositeTileMetadataOptions instance.
         * 
         * @param start
         *            The start location.
         * @param box
         *            The viewing bounding box.
         */
        public CompositeTileMetadataOptions(final GeoPoint start, final BoundingBox box) {
            // Calling the setters runs the same checks as later calls, so an invalid start or box
            // throws from the constructor itself.
            setStart(start);
            setBoundingBox(box);
        }

        /**
         * Instantiates a new CompositeTileMetadataOptions instance.
         * 
         * @param start
         *            The start location.
         * @param end
         *            The destination location.
         */
        public CompositeTileMetadataOptions(final GeoPoint start, final GeoPoint end) {
            // The end point makes the options route-based; getBoundingBox then hides any box set
            // later.
            setStart(start);
            setEnd(end);
        }

        /**
         * @param start
         *            The start location.
         * @return The updated options.
         */
        public final CompositeTileMetadataOptions setStart(final GeoPoint start) {
            // On failure the exception is thrown before assignment, so the earlier start value is
            // kept.
            if (!GeoPoint.isValid(start)) throw new CompositeTileManagerException(
                    CompositeTileManagerException.INVALID_START);
            this.start = start;
            return this;
        }

        final GeoPoint getStart() {
            return start;
        }

        /**
         * @param end
         *            The destination location.
         * @return The updated options.
         */
        public final CompositeTileMetadataOptions setEnd(final GeoPoint end) {
            if (!GeoPoint.isValid(end)) throw new CompositeTileManagerException(
                    CompositeTileManagerException.INVALID_END);
            this.end = end;
            return this;
        }

        final GeoPoint getEnd() {
            return end;
        }

        /**
         * @param box
         *            The viewing bounding box.
         * @return The updated options.
         */
        public final CompositeTileMetadataOptions setBoundingBox(final BoundingBox box) {
            // Validity is left to BoundingBox.isValid; the check runs even when an end point is
            // already set.
            if (!BoundingBox.isValid(box)) throw new CompositeTileManagerException(
                    CompositeTileManagerException.INVALID_BOUNDING_BOX);
            this.box = box;
            return this;
        }

        final BoundingBox getBoundingBox() {
            // A box is reported only while no end point is set: options built with start and end
            // and then given a box return null here, so the viewport parameter is sent as null and
            // toString shows "null".
            return end == null ? box : null;
        }

        /**
         * @param width
         *            The width.
         * @return The updated options.
         */
        public final CompositeTileMetadataOptions setWidth(final int width) {
            // Example: 64 and 1024 are accepted, while 63 or 1025 throw INVALID_WIDTH.
            if (width < MIN_WIDTH || width > MAX_WIDTH) throw new CompositeTileManagerException(
                    CompositeTileManagerException.INVALID_WIDTH);
            this.width = width;
            return this;
        }

        final int getWidth() {
            return width;
        }

        /**
         * @param height
         *            The height.
         * @return The updated options.
         */
        public final CompositeTileMetadataOptions setHeight(final int height) {
            // Same inclusive 64 to 1024 range as width, with its own error code.
            if (height < MIN_HEIGHT || height > MAX_HEIGHT) throw new CompositeTileManagerException(
                    CompositeTileManagerException.INVALID_HEIGHT);
            this.height = height;
            return this;
        }

        final int getHeight() {
            return height;
        }

        /**
         * @param quality
         *            The image quality.
         * @return The updated options.
         */
        public final CompositeTileMetadataOptions setQuality(final int quality) {
            // Quality must lie in 0 to 100 inclusive, so 101 or -1 throws INVALID_QUALITY.
            if (quality < MIN_QUALITY || quality > MAX_QUALITY) throw new CompositeTileManagerException(
                    CompositeTileManagerException.INVALID_QUALITY);
            this.quality = quality;
            return this;
        }

        final int getQuality() {
            return quality;
        }

        /**
         * @param mapStyle
         *            The map style.
         * @return The updated options.
         */
        public final CompositeTileMetadataOptions setMapStyle(final String mapStyle) {
            // && binds tighter than ||, so this throws when the style is empty or matches neither
            // style; "Night" passes and is stored as "Night".
            if (TextUtils.isEmpty(mapStyle) || !mapStyle.equalsIgnoreCase(MAP_STYLE_DAY)
                    && !mapStyle.equalsIgnoreCase(MAP_STYLE_NIGHT)) {
                throw new CompositeTileManagerException(CompositeTileManagerException.INVALID_MAP_STYLE);
            }
            this.mapStyle = mapStyle;
            return this;
        }

        final String getMapStyle() {
            return mapStyle;
        }

        /**
         * @param locale
         *            The map locale.
         * @return The updated options.
         */
        public final CompositeTileMetadataOptions setLocale(final MapLocale locale) {
            // Only null is rejected, which keeps getLocale from dereferencing a null locale.
            if (locale == null) {
                throw new CompositeTileManagerException(CompositeTileManagerException.INVALID_LOCALE);
            }
            this.locale = locale;
            return this;
        }

        final String getLocale() {
            // Returns the code sent to the service, for example MapLocale.DE gives "de".
            return locale.getValue();
        }

        /**
         * @param maxAlternates
         *            The maximum number of alternate routes.
         * @return The updated options.
         */
        public final CompositeTileMetadataOptions setMaxAlternateRoutes(final int maxAlternates) {
            // Only 0 and 1 pass; 2 throws INVALID_MAX_ALTERNATES.
            if (maxAlternates < MIN_MAX_ALTERNATES || maxAlternates > MAX_MAX_ALTERNATES) {
                throw new CompositeTileManagerException(CompositeTileManagerException.INVALID_MAX_ALTERNATES);
            }
            this.maxAlternates = maxAlternates;
            return this;
        }

        final int getMaxAlternateRoutes() {
            return maxAlternates;
        }

        @Override
        public final String toString() {
            // @formatter:off
            final StringBuilder buffer = new StringBuilder();
            // Values come from the getters, so the bounding box and locale appear as they are sent
            // in a request, not as raw fields.
            return buffer.append(getClass().getSimpleName())
                    .append(" = {")
                    .append("start: \"").append(getStart())
                    .append("\", end: \"").append(getEnd() == null ? "null" : getEnd())
                    .append("\", boundingBox: \"").append(getBoundingBox() == null ? "null" : getBoundingBox())
                    .append("\", width: \"").append(getWidth())
                    .append("\", height: \"").append(getHeight())
                    .append("\", quality: \"").append(getQuality())
                    .append("\", mapStyle: \"").append(getMapStyle())
                    .append("\", locale: \"").append(getLocale())
                    .append("\", maxAlternates: \"").append(getMaxAlternateRoutes())
                    .append("\"}")
                    .toString();
            // @formatter:on
        }
    }

    /**
     * The options for constructing composite image URL.
     * 
     * @see #getUrl(CompositeTileOptions)
     */
    public static final class CompositeTileOptions {

        private String imageKey;

        /**
         * Instantiates a new CompositeTileOptions instance.
         * 
         * @param imageKey
         *            The image key.
         */
        public CompositeTileOptions(final String imageKey) {
            // Going through the setter means a null or empty key throws from the constructor.
            setImageKey(imageKey);
        }

        /**
         * @param imageKey
         *            The image key.
         * @return The updated options.
         */
        public final CompositeTileOptions setImageKey(final String imageKey) {
            // TextUtils.isEmpty treats null and "" alike, so the key is always non-empty once set.
            if (TextUtils.isEmpty(imageKey)) {
                throw new CompositeTileManagerException(CompositeTileManagerException.INVALID_IMAGE_KEY);
            }
            this.imageKey = imageKey;
            return this;
        }

        final String getImageKey() {
            return imageKey;
        }

        @Override
        public final String toString() {
            return new StringBuilder()
                    .append(getClass().getSimpleName())
                    .append(" = {")
                    .append("imageKey: \"").append(getImageKey())
                    .append("\"}")
                    .toString();
        }
    }

    /**
     * The supported map locales.
     */
    public static enum MapLocale {

        /**
         * Each constant carries the lowercase code that getValue returns and fromString matches.
         */
        EN("en"),
        DE("de"),
        FR("fr"),
        IT("it"),
        ES("es"),
        RU("ru");

        private final String value;

        MapLocale(final String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }

        /**
         * Matching ignores case, so "FR" and "fr" both return FR.
         */
        public static MapLocale fromString(final String value) {
            for (final MapLocale locale : MapLocale.values()) {
                if (locale.getValue().equalsIgnoreCase(value)) {
                    return locale;
                }
            }
            // An unknown or null value falls back to EN rather than throwing;
            // equalsIgnoreCase(null) is false for every constant.
            return EN; // default
        }
    }

    /**
     * Composite Tile Manager Error Exception.
     */
    public static final class CompositeTileManagerException extends JalterenException {

        /**
         * The codes 14001 to 14010 are distinct, and each has a message registered in the static
         * block below.
         */
        public static final int INVALID_START = 14001;
        public static final int INVALID_END = 14002;
        public static final int INVALID_BOUNDING_BOX = 14003;
        public static final int INVALID_WIDTH = 14004;
        public static final int INVALID_HEIGHT = 14005;
        public static final int INVALID_QUALITY = 14006;
        public static final int INVALID_MAP_STYLE = 14007;
        public static final int INVALID_LOCALE = 14008;
        public static final int INVALID_MAX_ALTERNATES = 14009;
        public static final int INVALID_IMAGE_KEY = 14010;

        static {
            // errorMap is inherited from JalterenException; this block runs when the class is
            // initialized, before any instance exists, so each code has its message whenever one
            // of these exceptions is built.
            errorMap.put(INVALID_START, "Invalid start location.");
            errorMap.put(INVALID_END, "Invalid end location.");
            errorMap.put(INVALID_BOUNDING_BOX, "Invalid bounding box value.");
            errorMap.put(INVALID_WIDTH, "Invalid width.");
            errorMap.put(INVALID_HEIGHT, "Invalid height.");
            errorMap.put(INVALID_QUALITY, "Invalid image quality.");
            errorMap.put(INVALID_MAP_STYLE, "Invalid map style.");
            errorMap.put(INVALID_LOCALE, "Invalid locale.");
            errorMap.put(INVALID_MAX_ALTERNATES, "Invalid value for max. alternate routes.");
            errorMap.put(INVALID_IMAGE_KEY, "Invalid image key.");
        }

        /**
         * Package-private, so only code in this package throws this exception with a bare code.
         */
        CompositeTileManagerException(final int errorCode) {
            super(errorCode);
        }

        /**
         * Also takes a response string along with the error code, passing both to the parent
         * constructor.
         */
        CompositeTileManagerException(final String response, final int errorCode) {
            super(response, errorCode);
        }
    }
}
