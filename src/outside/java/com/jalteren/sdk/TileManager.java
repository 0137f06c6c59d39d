package com.jalteren.sdk;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.jalteren.sdk.authentication.AuthenticationProvider;
import com.jalteren.sdk.config.TrafficTilesConfig;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.utils.JalterenDateUtils;
import com.jalteren.sdk.utils.ZoomLevel;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The <b>TileManager</b> class provides utility methods for setting options and generating map tile URLs for traffic display.
 */
public class TileManager {

    private static final Logger logger = LoggerFactory.getLogger(TileManager.class);

    private final AuthenticationProvider authenticator;

    /**
     * Defines the FRC 1 tile level.
     */
    public static final int TILE_FRC_LEVEL_1 = 1 << 0;

    /**
     * Defines the FRC 2 tile level.
     */
    public static final int TILE_FRC_LEVEL_2 = 1 << 1;

    /**
     * Defines the FRC 3 tile level.
     */
    public static final int TILE_FRC_LEVEL_3 = 1 << 2;

    /**
     * Defines the FRC 4 tile level.
     */
    public static final int TILE_FRC_LEVEL_4 = 1 << 3;

    /**
     * Defines the FRC 5 tile level.
     */
    public static final int TILE_FRC_LEVEL_5 = 1 << 4;

    /**
     * Defines the FRC 6 tile level.
     */
    public static final int TILE_FRC_LEVEL_6 = 1 << 5;

    /**
     * Defines the FRC 7 tile level.
     */
    public static final int TILE_FRC_LEVEL_7 = 1 << 6;

    /**
     * Defines the tile level describing all FRC levels.
     */
    public static final int TILE_FRC_LEVEL_ALL = 255;

    /**
     * Defines the default value for the traffic tile opacity.
     */
    public static final int TILE_DEFAULT_OPACITY = 80;

    /**
     * Defines the default value for the traffic tile pen width.
     */
    public static final int TILE_DEFAULT_PEN_WIDTH = 9;

    private final TrafficTilesConfig trafficTilesConfig;

    /**
     * Creates a TileManager using the authenticator and configuration of {@link JalterenCore}.
     * @hide
     */
    TileManager() {
        this(
            JalterenCore.getAuthenticator(),
            JalterenCore.getConfiguration().getTrafficTilesConfig()
        );
    }

    /**
     * Testable constructor.
     *
     * @param authenticator instance of the {@link AuthenticationProvider}.
     * @hide
     */
    TileManager(final AuthenticationProvider authenticator,
                final TrafficTilesConfig trafficTilesConfig) {
        this.authenticator = authenticator;
        this.trafficTilesConfig = trafficTilesConfig;
    }

    /**
     * Returns the traffic tile layer configuration object.
     * @return a TrafficTilesConfig object.
     */
    public TrafficTilesConfig getConfiguration() {
        return this.trafficTilesConfig;
    }

    /**
     * Determines whether to display the traffic tiles based on the current zoom level of the map.
     *
     * @param zoom is the current zoom level of the map.
     * @return true if the map is in the configured display zoom range, false otherwise.
     */
    public final boolean showTrafficTiles(final int zoom) {
        return (zoom >= this.trafficTilesConfig.getDisplayMinZoomLevel() && zoom <= this.trafficTilesConfig.getDisplayMaxZoomLevel());
    }

    /**
     * Creates a quad key for the supplied map coordinate.
     * A quad key is a unique code that represents a tile on the rectangular grid that covers the world map
     * at a specific zoom level. This tile coordinate system is different from geographic latitude-longitude coordinate system,
     * because its goal is to easily specify pixel locations in map when zooming is involved.
     *
     * @param tileX is map X-coordinate.
     * @param tileY is map Y-coordinate.
     * @param zoom  is the current zoom level.
     * @return a URL string that provides traffic information for supplied map coordinate and zoom level.
     */
    public final String getTileUrl(final int tileX, final int tileY,
                             final int zoom) {
        final TileOptions options = new TileOptions(zoom);
        return getTileUrl(tileX, tileY, zoom, options);
    }

    /**
     * Creates a quad key for the supplied map coordinate.
     * A quad key is a unique code that represents a tile on the rectangular grid that covers the world map
     * at a specific zoom level. This tile coordinate system is different from geographic latitude-longitude coordinate system,
     * because its goal is to easily specify pixel locations in map when zooming is involved.
     *
     * @param tileX           is map X-coordinate.
     * @param tileY           is map Y-coordinate.
     * @param zoom            is the current zoom level.
     * @param tileDisplayOptions is an options object.
     * @return a URL string that provides traffic information for supplied map coordinate and zoom level.
     */
    public String getTileUrl(final int tileX, final int tileY,
                             final int zoom, final TileOptions tileDisplayOptions) {

        if (!ZoomLevel.valid(zoom)) {
            throw new TileManagerException(TileManagerException.INVALID_TILE_ZOOM);
        }
        // The valid range at a zoom is 0 to 2^zoom - 1; at zoom 3 that is 0..7, so tileX 8 is
        // rejected.
        if (tileX < 0 || tileX > (int)(Math.pow(2, zoom)) - 1) {
            throw new TileManagerException(TileManagerException.INVALID_TILE_X);
        }
        if (tileY < 0 || tileY > (int)(Math.pow(2, zoom)) - 1) {
            throw new TileManagerException(TileManagerException.INVALID_TILE_Y);
        }

        // Each quad key digit encodes one zoom level, so the key length equals zoom; zoom 0 gives
        // an empty key, which the quad key overload then rejects.
        String quadKey = tileXYtoQuadKey(tileX, tileY, zoom);

        return getTileUrl(quadKey, tileDisplayOptions);
    }

    /**
     * Get the map tile URL based on a quadKey for the supplied geographic location.
     * A quad key is a unique string tile representation that covers the rectangular world map
     * at a specific zoom level. This tile coordinate system is different from geographic latitude-longitude coordinate system,
     * because its goal is to easily specify pixel locations in map when zooming is involved.
     *
     * @param quadKey is the tile's quad key.
     * @param tileDisplayOptions is an options object.
     * @return a URL string that provides traffic information for supplied map coordinate and zoom level,
     * or null if no access token is available.
     */
    public final String getTileUrl(final String quadKey, final TileOptions tileDisplayOptions) {
        if (TextUtils.isEmpty(quadKey)) {
            throw new TileManagerException(TileManagerException.INVALID_QUADKEY_EMPTY);
        }

        // A null builder means no access token was available, so no URL is built and null is
        // returned to the caller.
        Uri.Builder mapTileUri = getUriBuilderWithCommonParameters(tileDisplayOptions);
        if (mapTileUri == null) {
            return null;
        }

        mapTileUri.appendPath(quadKey);
        // The region parameter is the top-left corner of the tile; it is only skipped if the
        // conversion yields null, and an invalid digit throws before that.
        final GeoPoint geoPoint = quadKeyToGeoPoint(quadKey);
        if (geoPoint != null) {
            mapTileUri.appendQueryParameter("region", geoPoint.toQueryParam());
        }

        return mapTileUri.build().toString();
    }

    private Uri.Builder getUriBuilderWithCommonParameters(final TileOptions tileDisplayOptions) {

        final Uri.Builder mapTileUri = new Uri.Builder();
        // The token is read on every call, so each URL carries the token current at that moment.
        String authToken = authenticator.getAccessToken();

        // check early on to avoid creating url without a token.
        if (TextUtils.isEmpty(authToken)) {
            return null;
        }

        ApiConfig apiConfig = ApiConfig.getInstance();
        mapTileUri.encodedPath(apiConfig.getTrafficTilesEndpoint());

        mapTileUri.appendQueryParameter("accessToken", authToken);
        mapTileUri.appendQueryParameter("opacity", String.valueOf(tileDisplayOptions.getOpacity()));
        mapTileUri.appendQueryParameter("penwidth", String.valueOf(tileDisplayOptions.getPenWidth()));
        mapTileUri.appendQueryParameter("roadSegmentType", "XDS");

        // -1 is the unset marker set by the TileOptions constructor; any other value, negative
        // ones included, is sent.
        if (tileDisplayOptions.getSpeedBucketId() != -1) {
            mapTileUri.appendQueryParameter("speedbucketid", String.valueOf(tileDisplayOptions.getSpeedBucketId()));
        }

        // -1 marks an unset start time; setStartTime rejects negatives, so any other stored value
        // is a real epoch time in milliseconds.
        if (tileDisplayOptions.getStartTime() != -1L) {
            mapTileUri.appendQueryParameter("starttime", resolveStartTime(tileDisplayOptions.getStartTime()));
        }

        // Null or empty means all levels or none were chosen, and in both cases the frclevel
        // parameter is left out.
        final String frcLevelDelimiterList = resolveFrcLevel(tileDisplayOptions.getFrcLevel());

        if (!TextUtils.isEmpty(frcLevelDelimiterList)) {
            mapTileUri.appendQueryParameter("frclevel", frcLevelDelimiterList);
        }
        return mapTileUri;
    }

    /**
     * Converts from the quadKeyString to a GeoPoint instance.
     * @param quadKeyString is a <code>String</code> instance representing rectangular area.
     * @return a GeoPoint instance representing the top-left corner of the rectangular area specified by quadKeyString.
     */
    public static GeoPoint quadKeyToGeoPoint(final String quadKeyString) {

        final Pair<Pair<Integer, Integer>, Integer> quadKeyTileXYAndLevelPair = quadKeyToTileXY(quadKeyString);
        final Pair<Integer, Integer> quadKeyPixelXY = tileXYToPixelXY(quadKeyTileXYAndLevelPair.first.first, quadKeyTileXYAndLevelPair.first.second);
        return pixelXYToLatLong(quadKeyPixelXY.first, quadKeyPixelXY.second, quadKeyTileXYAndLevelPair.second);
    }

    /**
     * Converts from the GeoPoint instance to a quadKey string.
     * @param geopoint is a <code>GeoPoint</code> instance.
     * @param zoom is the current zoom level.
     * @return a string that represents the rectangular area in which the specified geopoint resides.
     */
    public static String geoPointToQuadKey(final GeoPoint geopoint, final int zoom) {

        Pair<Integer, Integer> pixelXY = latLongToPixelXY(geopoint.getLatitude(), geopoint.getLongitude(), zoom);
        Pair<Integer, Integer> tileXY = pixelXYToTileXY(pixelXY.first, pixelXY.second);
        return tileXYtoQuadKey(tileXY.first, tileXY.second, zoom);
    }

    private static Pair<Integer, Integer> latLongToPixelXY(final double latitude, final double longitude, final int zoom) {

        // The Mercator projection diverges at the poles, so latitude is clipped to the square-map
        // limit of about 85.05 degrees.
        double laty = clip(latitude, -85.05112878, 85.05112878);
        double x = (clip(longitude, -180, 180) + 180) / 360;
        double sinLaty = Math.sin(laty * Math.PI / 180);
        // y runs from 0 at the north limit to 1 at the south limit; the equator gives sinLaty 0
        // and y 0.5.
        double y = 0.5 - Math.log((1 + sinLaty) / (1 - sinLaty)) / (4 * Math.PI);

        int mapSize = mapSize(zoom);
        // Adding 0.5 before the int cast rounds to the nearest pixel; clipping keeps x = 1.0
        // (longitude 180) inside the last pixel, mapSize - 1.
        int pixelX = (int) clip(x * mapSize + 0.5, 0, mapSize - 1);
        int pixelY = (int) clip(y * mapSize + 0.5, 0, mapSize - 1);

        return new Pair<Integer, Integer>(pixelX, pixelY);
    }

    private static Pair<Integer, Integer> pixelXYToTileXY(final int pixelX, final int pixelY) {

        // Tiles are 256 pixels wide, so pixel 700 lies in tile 2.
        final int tileX = pixelX / 256;
        final int tileY = pixelY / 256;
        return new Pair<Integer, Integer>(tileX, tileY);
    }

    /**
     * Digits run from the most significant bit down; the X bit adds 1 and the Y bit adds 2.
     * Example: tileX 3, tileY 5, zoom 3 gives "213".
     */
    private static String tileXYtoQuadKey(final int tileX, final int tileY, final int zoom) {

        final StringBuilder quadKey = new StringBuilder();
        for (int i = zoom; i > 0; i--) {
            char digit = '0';
            final int mask = 1 << (i - 1);
            if ((tileX & mask) != 0) {
                digit++;
            }
            if ((tileY & mask) != 0) {
                digit++;
                digit++;
            }
            quadKey.append(digit);
        }
        return quadKey.toString();
    }

    private static Pair<Pair<Integer, Integer>, Integer> quadKeyToTileXY(final String quadKeyString) {

        int tileX = 0;
        int tileY = 0;
        // The key length sets the zoom level, and the first character maps to the highest bit.
        final int zoom = quadKeyString.length();

        for (int i = zoom; i > 0; i--) {
            int mask = 1 << (i - 1);
            switch (quadKeyString.charAt(zoom - i)) {
                case '0':
                    break;

                case '1':
                    tileX |= mask;
                    break;

                case '2':
                    tileY |= mask;
                    break;

                case '3':
                    tileX |= mask;
                    tileY |= mask;
                    break;

                // Any character other than 0 to 3 aborts the whole conversion.
                default:
                    throw new TileManagerException(TileManagerException.INVALID_QUADKEY_SEQUENCE);
            }
        }
        Pair<Integer, Integer> tileXY = new Pair<Integer, Integer>(tileX, tileY);
        return new Pair<Pair<Integer, Integer>, Integer>(tileXY, zoom);
    }

    private static Pair<Integer, Integer> tileXYToPixelXY(final int tileX, final int tileY) {

        // Gives the top-left pixel of the tile, which is why quadKeyToGeoPoint returns the tile's
        // top-left corner.
        final Integer pixelX = tileX * 256;
        final Integer pixelY = tileY * 256;
        return new Pair<Integer, Integer>(pixelX, pixelY);
    }

    private static GeoPoint pixelXYToLatLong(final int pixelX, final int pixelY, final int zoom) {

        double mapSize = mapSize(zoom);
        // x is shifted to the range -0.5..0.5 so longitude = 360 * x spans -180..180.
        double x = (clip(pixelX, 0, mapSize - 1) / mapSize) - 0.5;
        double y = 0.5 - (clip(pixelY, 0, mapSize - 1) / mapSize);

        // This is the inverse of the Mercator y formula above; y 0 gives latitude 0 and y 0.5
        // gives about 85.05.
        final double latitude = 90 - 360 * Math.atan(Math.exp(-y * 2 * Math.PI)) / Math.PI;
        final double longitude = 360 * x;
        return new GeoPoint(latitude, longitude);
    }

    private static double clip(final double n, final double minValue, final double maxValue) {

        return Math.min(Math.max(n, minValue), maxValue);
    }

    private static String resolveFrcLevel(final int frcLevelBitmask) {

        // All low eight bits set means every level, so no filter is sent; the unused eighth bit
        // must also be set for this to match.
        if ((frcLevelBitmask & TileManager.TILE_FRC_LEVEL_ALL) == TileManager.TILE_FRC_LEVEL_ALL) {
            return null;
        } else {

            final List<String> frcSupported = new LinkedList<String>();

            if ((frcLevelBitmask & TileManager.TILE_FRC_LEVEL_1) == TileManager.TILE_FRC_LEVEL_1) {
                frcSupported.add("1");
            }
            if ((frcLevelBitmask & TileManager.TILE_FRC_LEVEL_2) == TileManager.TILE_FRC_LEVEL_2) {
                frcSupported.add("2");
            }
            if ((frcLevelBitmask & TileManager.TILE_FRC_LEVEL_3) == TileManager.TILE_FRC_LEVEL_3) {
                frcSupported.add("3");
            }
            if ((frcLevelBitmask & TileManager.TILE_FRC_LEVEL_4) == TileManager.TILE_FRC_LEVEL_4) {
                frcSupported.add("4");
            }
            if ((frcLevelBitmask & TileManager.TILE_FRC_LEVEL_5) == TileManager.TILE_FRC_LEVEL_5) {
                frcSupported.add("5");
            }
            if ((frcLevelBitmask & TileManager.TILE_FRC_LEVEL_6) == TileManager.TILE_FRC_LEVEL_6) {
                frcSupported.add("6");
            }
            if ((frcLevelBitmask & TileManager.TILE_FRC_LEVEL_7) == TileManager.TILE_FRC_LEVEL_7) {
                frcSupported.add("7");
            }

            // Levels are joined in ascending order, for example a mask of 5 gives "1,3"; a mask of
            // 0 gives an empty string, which the caller drops.
            return TextUtils.join(",", frcSupported);
        }
    }

    private static String resolveStartTime(final long startTime) {
        final Date date = new Date(startTime);
        return JalterenDateUtils.getStringFromDateUtc(date);
    }

    private static int mapSize(final int zoom) {
        int value = 256;
        // The map is 256 * 2^zoom pixels wide; zoom 2 gives 1024. The int shift overflows past
        // zoom 22.
        value = value << zoom;
        return value;
    }

    public static final class TileOptions {

        private int opacity;
        private long startTime;
        private int speedBucketId;
        private int penWidth;
        private int frcLevel;

        /**
         * The -1 markers for speed bucket and start time mean unset, so those parameters are left
         * out of the URL.
         */
        public TileOptions() {
            opacity = TileManager.TILE_DEFAULT_OPACITY;
            penWidth = TileManager.TILE_DEFAULT_PEN_WIDTH;
            frcLevel = TILE_FRC_LEVEL_ALL;
            speedBucketId = -1;
            startTime = -1;
        }

        /**
         * Overrides pen width and FRC level with the per-zoom values from ZoomLevel when they are
         * defined; opacity stays at the default.
         */
        public TileOptions(final int zoom) {
            this();
            // 0 means no pen width is defined for this zoom level
            int penWidth = ZoomLevel.getPenWidth(zoom);
            if (penWidth != 0) {
                this.setPenWidth(penWidth);
            }

            // Integer.MIN_VALUE means no FRC level is defined for this zoom level
            int frcLevel = ZoomLevel.getFrcLevel(zoom);
            if (frcLevel != Integer.MIN_VALUE) {
                this.setFrcLevel(frcLevel);
            }
        }

        /**
         * Copies through the setters, so the source values are validated again; start time goes
         * through setStartTime only when set, because the setter rejects -1.
         */
        public TileOptions(final TileOptions tileOptions) {
            this();
            setOpacity(tileOptions.getOpacity());
            setPenWidth(tileOptions.getPenWidth());
            setFrcLevel(tileOptions.getFrcLevel());
            setSpeedBucketId(tileOptions.getSpeedBucketId());
            // -1 marks an unset start time and is kept from the default
            if (tileOptions.getStartTime() != -1L) {
                setStartTime(tileOptions.getStartTime());
            }
        }

        /**
         * Sets the opacity for traffic tiles.
         *
         * @param opacity opacity value between 0 and 100.
         */
        public final TileOptions setOpacity(final int opacity) {

            if (opacity < 0 || opacity > 100) {
                throw new TileManagerException(TileManagerException.INVALID_OPACITY);
            }

            this.opacity = opacity;
            return this;
        }

        final int getOpacity() {
            return opacity;
        }

        /**
         * Sets the pen width value for rendering traffic links.
         *
         * @param penWidth traffic link pen width for rendering width value as a <code>int</code>.
         */
        public final TileOptions setPenWidth(final int penWidth) {

            if (penWidth <= 0) {
                throw new TileManagerException(TileManagerException.INVALID_PEN_WIDTH);
            }

            this.penWidth = penWidth;
            return this;
        }

        final int getPenWidth() {
            return penWidth;
        }

        /**
         * Sets the Functional Road Class Level details for the traffic link.
         *
         * @param frcLevel frc level bitmask. Use {@link TileManager} bitmask constants to get the appropriate value.
         *                 Alternatively set value to {@link TileManager#TILE_FRC_LEVEL_ALL} to include all frc levels.
         * @return the updated TileOptions instance.
         */
        public final TileOptions setFrcLevel(final int frcLevel) {

            // Only the low eight bits are valid FRC masks; values above 255 are rejected rather
            // than truncated.
            if (frcLevel < 0 || frcLevel > 255) {
                throw new TileManagerException(TileManagerException.INVALID_FRC_LEVEL);
            }

            this.frcLevel = frcLevel;
            return this;
        }

        final int getFrcLevel() {
            return frcLevel;
        }

        /**
         * Sets the speed bucket range for traffic link color interpolation
         *
         * @param speedBucketId  the speed bucket identifier.
         */
        public final TileOptions setSpeedBucketId(final int speedBucketId) {

            this.speedBucketId = speedBucketId;
            return this;
        }

        final int getSpeedBucketId() {
            return speedBucketId;
        }

        /**
         * Returns traffic tiles for specific start timestamp
         *
         * @param startTime  the start time in milliseconds since the epoch; must not be negative.
         */
        public final TileOptions setStartTime(final long startTime) {

            if (startTime < 0) {
                throw new TileManagerException(TileManagerException.INVALID_START_TIME);
            }

            this.startTime = startTime;
            return this;
        }

        final long getStartTime() {
            return startTime;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final String toString() {
            return this.getClass().getSimpleName() + " = {" +
                    "opacity: \"" + getOpacity() + "\"" +
                    ", penWidth: \"" + getPenWidth() + "\"" +
                    ", frcLevel: \"" + getFrcLevel() + "\"" +
                    ", speedBucketId: \"" + getSpeedBucketId() + "\"" +
                    ", startTime: \"" + getStartTime() + "\"" +
                    "}";
        }
    }

    /**
     * An exception specific to {@link TileManager} errors.
     */
    public static final class TileManagerException extends JalterenException {

        // Tile Manager - Error codes
        public static final int INVALID_OPACITY             = 8000;
        public static final int INVALID_QUADKEY_EMPTY       = 8001;
        public static final int INVALID_QUADKEY_SEQUENCE    = 8002;
        public static final int INVALID_PEN_WIDTH           = 8003;
        public static final int INVALID_FRC_LEVEL           = 8006;
        public static final int INVALID_TILE_ZOOM           = 8010;
        public static final int INVALID_TILE_X              = 8013;
        public static final int INVALID_TILE_Y              = 8014;
        public static final int INVALID_START_TIME          = 8015;

        static {
            // Messages are keyed by error code in the shared errorMap, which is filled once when
            // the class loads.
            errorMap.put(INVALID_OPACITY, "Opacity value is out of range. Should be between 0 and 100.");
            errorMap.put(INVALID_QUADKEY_EMPTY, "Quad key value cannot be empty.");
            errorMap.put(INVALID_QUADKEY_SEQUENCE, "Invalid quad key digit sequence.");
            errorMap.put(INVALID_PEN_WIDTH, "Pen width must be a positive value.");
            errorMap.put(INVALID_FRC_LEVEL, "Invalid FRC level.");
            errorMap.put(INVALID_TILE_ZOOM, "Invalid zoom level. Must be between 0 and 21.");
            errorMap.put(INVALID_TILE_X,    "Invalid tile X value.");
            errorMap.put(INVALID_TILE_Y,    "Invalid tile Y value.");
            errorMap.put(INVALID_START_TIME, "Invalid tile start time value.");
        }

        TileManagerException(final int errorCode) {
            super(errorCode);
        }

        TileManagerException(final String message, final int errorCode) {
            super(message, errorCode);
        }
    }
}
