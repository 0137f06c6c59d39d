package com.jalteren.sdk;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.config.GasStationsConfig;
import com.jalteren.sdk.model.CompressedPolyline;
import com.jalteren.sdk.model.GasStation;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.Route;
import com.jalteren.sdk.model.response.GasStationResponse;
import com.jalteren.sdk.model.response.GasStationsResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.GeoUtils;
import com.jalteren.sdk.utils.LocaleUtils;
import com.jalteren.sdk.utils.RouteCodec;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The JALTEREN SDK for Android - GasStationManager class, which provides methods accessing gas station specific APIs.
 */
public class GasStationManager extends AreaLimitedManager {
    protected final static Logger logger = LoggerFactory.getLogger(GasStationManager.class);

    public final boolean showGasStations(float mapZoomLevel) {
        // Both zoom bounds are inclusive, so a zoom exactly equal to either configured limit still
        // shows stations.
        return mapZoomLevel >= gasStationsConfig.getDisplayMinZoomLevel()
                && mapZoomLevel <= gasStationsConfig.getDisplayMaxZoomLevel();
    }

    /**
     * Configuration for data, which is actual on gas stations.
     *
     * @return The gas station manager configuration.
     */
    public GasStationsConfig getConfiguration() {
        return gasStationsConfig;
    }

    private final RequestFactory factory;
    private final GasStationsConfig gasStationsConfig;

    GasStationManager() {
        // The default constructor takes the gas station settings from the global JalterenCore
        // configuration. The two-argument form allows a different factory and config to be
        // supplied.
        this(new RequestFactory(), JalterenCore.getConfiguration().getGasStationsConfig());
    }

    GasStationManager(RequestFactory factory, GasStationsConfig gasStationsConfig) {
        this.factory = factory;
        this.gasStationsConfig = gasStationsConfig;
    }

    /**
     * The JALTEREN SDK for Android - GasStationsRadiusOptions class. Used as a query parameter for
     * gas stations in radius
     */
    public static final class GasStationsRadiusOptions extends GasStationsOptions {
        /**
         * Sets the circular region center where gas stations should be found.
         *
         * @param center Circular region center where gas stations should be found
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsRadiusOptions}
         */
        public final GasStationsRadiusOptions setCenter(GeoPoint center) {
            if (!GeoPoint.isValid(center)) {
                throw new GasStationManagerException(GasStationManagerException.INVALID_CENTER);
            }

            this.center = center;
            return this;
        }

        final GeoPoint getCenter() {
            return center;
        }

        /**
         * Sets region radius.
         *
         * @param radius Region radius.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsRadiusOptions}
         */
        public final GasStationsRadiusOptions setRadius(double radius) {
            // Only values of zero and below are rejected here. No upper bound or unit conversion
            // is applied at this point. The area limit is checked when the query is made.
            if (radius <= 0) {
                throw new GasStationManagerException(GasStationManagerException.INVALID_RADIUS);
            }
            this.radius = radius;
            return this;
        }

        final double getRadius() {
            return radius;
        }

        /**
         * Sets region radius measurement units.
         *
         * @param units region radius measurement units.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsRadiusOptions}
         */
        public final GasStationsRadiusOptions setUnits(UserPreferences.Unit units) {
            if (units == null) {
                throw JalterenException.getParameterNullException("units")
                        .as(GasStationManagerException.class);
            }

            this.units = units;
            return this;
        }

        final UserPreferences.Unit getUnits() {
            return units;
        }

        private GeoPoint center;
        private double radius;
        private UserPreferences.Unit units;

        /**
         * Creates a new GasStationsRadiusOptions object.
         *
         * @param center Circular region center.
         * @param radius Circular region radius.
         */
        public GasStationsRadiusOptions(GeoPoint center, double radius) {
            // Units come from the user's setting at construction time. Later changes to the
            // setting do not affect this object.
            this(center, radius, UserPreferences.getSettingUnits());
        }

        /**
         * Creates a new GasStationsRadiusOptions object.
         *
         * @param center Circular region center.
         * @param radius Circular region radius.
         * @param units  region radius measurement units.
         */
        public GasStationsRadiusOptions(GeoPoint center, double radius,
                                        UserPreferences.Unit units) {
            // Each setter validates its argument, so an invalid center, a non-positive radius, or
            // null units makes the constructor throw.
            this.setCenter(center);
            this.setRadius(radius);
            setUnits(units);
        }

        /**
         * Creates a new GasStationsRadiusOptions object.
         *
         * @param center       Circular region center.
         * @param radius       Circular region radius.
         * @param units        region radius measurement units.
         * @param outputFields Output fields which should be included into response.
         * @param productTypes Specifies fuel types.
         */
        public GasStationsRadiusOptions(
                GeoPoint center,
                double radius,
                UserPreferences.Unit units,
                int outputFields,
                int productTypes) {
            // The base class constructor runs first, so output fields and product types are stored
            // before the geometry setters can throw.
            super(outputFields, productTypes);

            this.setCenter(center);
            this.setRadius(radius);
            this.setUnits(units);
        }

        /**
         * Sets output fields which should be included into response.
         *
         * @param outputFields Output fields which should be included into response.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsRadiusOptions}
         */
        @Override
        public final GasStationsRadiusOptions setOutputFields(int outputFields) {
            super.setOutputFields(outputFields);
            return this;
        }

        /**
         * Specifies fuel types. For specification use one or more PRODUCT_TYPE_*.
         * Specifying 0 will return information about all available products.
         *
         * @param productTypes Specifies fuel types.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsRadiusOptions}
         */
        @Override
        public final GasStationsRadiusOptions setProductTypes(int productTypes) {
            super.setProductTypes(productTypes);
            return this;
        }

        @Override
        public final String toString() {
            return this.getClass().getSimpleName() + " = {"
                    + "outputFields: \"" + this.getOutputFields() + "\", "
                    + "outputFieldsString: \"" + this.getOutputFieldsString() + "\", "
                    + "productTypes: \"" + this.getProductTypes() + "\", "
                    + "productTypesString: \"" + this.getProductTypesString() + "\", "
                    + "center: \"" + this.getCenter() + "\", "
                    + "radius: \"" + this.getRadius() + "\", "
                    + "units: \"" + this.getUnits() + "\""
                    + "}";
        }
    }

    /**
     * The JALTEREN SDK for Android - GasStationsBoxOptions class. Used as a query parameter for
     * gas stations in box
     */
    public static final class GasStationsBoxOptions extends GasStationsOptions {
        /**
         * Sets box corner.
         *
         * @param corner1 Box corner.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsBoxOptions}
         */
        public final GasStationsBoxOptions setCorner1(GeoPoint corner1) {
            if (!GeoPoint.isValid(corner1)) {
                throw new GasStationManagerException(GasStationManagerException.INVALID_CORNER1);
            }
            this.corner1 = corner1;
            return this;
        }

        final GeoPoint getCorner1() {
            return corner1;
        }

        /**
         * Sets opposite box corner.
         *
         * @param corner2 Box corner.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsBoxOptions}
         */
        public final GasStationsBoxOptions setCorner2(GeoPoint corner2) {
            if (!GeoPoint.isValid(corner2)) {
                throw new GasStationManagerException(GasStationManagerException.INVALID_CORNER2);
            }

            this.corner2 = corner2;
            return this;
        }

        final GeoPoint getCorner2() {
            return corner2;
        }

        private GeoPoint corner1, corner2;

        /**
         * Creates a new GasStationsBoxOptions object.
         *
         * @param corner1 Box corner.
         * @param corner2 Opposite box corner.
         */
        public GasStationsBoxOptions(GeoPoint corner1, GeoPoint corner2) {
            // 255 and 65535 equal OUTPUT_FIELDS_ALL and PRODUCT_TYPE_ALL, so every field and every
            // fuel type is requested.
            this(corner1, corner2, 255, 65535);
        }

        /**
         * Creates a new GasStationsBoxOptions object.
         *
         * @param corner1      Box corner.
         * @param corner2      Opposite box corner.
         * @param outputFields Output fields which should be included into response.
         * @param productTypes Specifies fuel types.
         */
        public GasStationsBoxOptions(GeoPoint corner1, GeoPoint corner2, int outputFields, int productTypes) {
            super(outputFields, productTypes);

            this.setCorner1(corner1);
            this.setCorner2(corner2);
        }

        /**
         * Sets output fields which should be included into response.
         *
         * @param outputFields Output fields which should be included into response.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsBoxOptions}
         */
        @Override
        public final GasStationsBoxOptions setOutputFields(int outputFields) {
            super.setOutputFields(outputFields);
            return this;
        }

        /**
         * Specifies fuel types. For specification use one or more PRODUCT_TYPE_*.
         * Specifying 0 will return information about all available products.
         *
         * @param productTypes Specifies fuel types.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsBoxOptions}
         */
        @Override
        public final GasStationsBoxOptions setProductTypes(int productTypes) {
            super.setProductTypes(productTypes);
            return this;
        }

        @Override
        public final String toString() {
            return this.getClass().getSimpleName() +
                    " = {outputFields: \"" + this.getOutputFields() + "\"" +
                    ", outputFieldsString: \"" + this.getOutputFieldsString() + "\"" +
                    ", productTypes: \"" + this.getProductTypes() + "\"" +
                    ", productTypesString: \"" + this.getProductTypesString() + "\"" +
                    ", corner1: \"" + this.getCorner1().toString() + "\"" +
                    ", corner2: \"" + this.getCorner2().toString() +
                    "\"}";
        }

    }

    /**
     * Used as a query parameter for gas station information
     */
    public static final class GasStationInformationOptions extends GasStationsOptions {
        private String id;
        private GeoPoint location;

        /**
         * Creates a new GasStationInformationOptions object. Output fields and product types
         * are set to be collected from all available sources.
         *
         * @param gasStation Gas station object.
         */
        public GasStationInformationOptions(GasStation gasStation) {
            // 255 and 65535 equal OUTPUT_FIELDS_ALL and PRODUCT_TYPE_ALL.
            this(gasStation, 255, 65535);
        }

        /**
         * Creates a new GasStationInformationOptions object.
         *
         * @param gasStation   Gas station object.
         * @param outputFields Output fields which should be included into response.
         * @param productTypes Specifies fuel types.
         */
        public GasStationInformationOptions(GasStation gasStation, int outputFields, int productTypes) {
            super(outputFields, productTypes);
            this.setGasStation(gasStation);
        }

        /**
         * Sets output fields.
         *
         * @see {@link com.jalteren.sdk.GasStationManager.GasStationsOptions#OUTPUT_FIELDS_BRAND,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#OUTPUT_FIELDS_ADDRESS,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#OUTPUT_FIELDS_PRODUCTS,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#OUTPUT_FIELDS_CURRENCY_CODE,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#OUTPUT_FIELDS_ALL
         *
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationInformationOptions}
         */
        @Override
        public final GasStationInformationOptions setOutputFields(int outputFields) {
            super.setOutputFields(outputFields);
            return this;
        }

        /**
         * Specifies fuel types. For specification use one or more PRODUCT_TYPE_*.
         *
         * @see {@link com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_BIODIESEL,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_DIESEL,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_DIESEL_PLUS,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_DIESEL_TRUCK,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_LPG,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_METHANE,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_GASOLINE_REGULAR,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_GASOLINE_MIDGRADE,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_GASOLINE_PREMIUM,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_GASOLINE_E85,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_GASOLINE_NORMAL,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_GASOLINE_SP92,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_GASOLINE_SP95,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_GASOLINE_SP95_E10,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_GASOLINE_SP98,
         * com.jalteren.sdk.GasStationManager.GasStationsOptions#PRODUCT_TYPE_ALL
         *
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationInformationOptions}
         */
        @Override
        public final GasStationInformationOptions setProductTypes(int productTypes) {
            super.setProductTypes(productTypes);
            return this;
        }

        /**
         * Sets the gas station to query.
         *
         * @param gasStation Gas station object.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationInformationOptions}
         */
        public final GasStationInformationOptions setGasStation(GasStation gasStation) {
            // A null station, or one with a null or empty ID, is rejected because the ID is the
            // only key sent in the information query.
            if (gasStation == null || TextUtils.isEmpty(gasStation.getId())) {
                throw new GasStationManagerException(GasStationManagerException.INVALID_GAS_STATION_ID);
            }

            // Only the ID and the location are kept. Later changes to the GasStation object do not
            // affect these options.
            this.id = gasStation.getId();
            this.location = gasStation.getLocation();
            return this;
        }

        final String getId() {
            return id;
        }

        final GeoPoint getLocation() {
            return location;
        }

        @Override
        public final String toString() {
            return this.getClass().getSimpleName() +
                    " = {outputFields: \"" + this.getOutputFields() + "\"" +
                    ", outputFieldsString: \"" + this.getOutputFieldsString() + "\"" +
                    ", productTypes: \"" + this.getProductTypes() + "\"" +
                    ", productTypesString: \"" + this.getProductTypesString() + "\"" +
                    ", id: \"" + this.getId() + "\"" +
                    ", location: \"" + this.getLocation() +
                    "\"}";
        }
    }

    /**
     * The JALTEREN SDK for Android - GasStationsOnRouteOptions class. Used as a query parameter for
     * gas stations on route
     */
    public static final class GasStationsOnRouteOptions extends GasStationsOptions {
        /**
         * The method sets geographical point relative to which the search is executed.
         * If this point doesn't belong to route, only gas stations intersecting with points
         * along route starting from this point in direction of route movement are returned.
         *
         * @param currentLocation Geographical point relative to which the search is executed.
         */
        public final void setCurrentLocation(GeoPoint currentLocation) {
            this.currentLocation = currentLocation;
        }

        /**
         * The method sets brand names. Comma symbol is used as a delimiter between different names.
         *
         * @param name A comma separated list of brand names.
         */
        public final void setBrandName(String name) {
            this.name = name;
        }

        /**
         * The method sets radius from route polyline.
         *
         * @param radius Radius from route polyline.
         */
        public final void setRadius(double radius) {
            double radiusInMiles;

            // The conversion depends on the units held at call time. Calling setUnits afterwards
            // does not revalidate or convert the stored radius, so set units before the radius.
            if (UserPreferences.Unit.MILES.equals(getUnits())) {
                radiusInMiles = radius;
            } else {
                radiusInMiles = GeoUtils.metersToMI(radius);
            }

            // Both bounds are checked in miles whatever the unit setting, so a meter value is
            // converted first. For example, 16093.44 m converts to 10 miles and passes, while 0 or
            // any negative value is rejected. Double.compare treats NaN as larger than every
            // number, so NaN fails the upper bound and also throws.
            if (Double.compare(radiusInMiles, MIN_RADIUS_IN_MILES) <= 0 ||
                    Double.compare(radiusInMiles, MAX_RADIUS_IN_MILES) > 0) {
                throw new GasStationManagerException(GasStationManagerException.INVALID_ROUTE_RADIUS);
            }
            this.radius = radius;
        }

        /**
         * The method sets max distance from the origin of route.
         *
         * @param distance Max distance from the origin of route.
         */
        public final void setDistance(double distance) {
            double distanceInMiles;

            if (UserPreferences.Unit.MILES.equals(getUnits())) {
                distanceInMiles = distance;
            } else {
                distanceInMiles = GeoUtils.metersToMI(distance);
            }

            // Same open-closed range as the radius: above 0 and at most 200 miles. For example,
            // 200 passes and 200.0001 throws.
            if (Double.compare(distanceInMiles, MIN_DISTANCE_IN_MILES) <= 0 ||
                    Double.compare(distanceInMiles, MAX_DISTANCE_IN_MILES) > 0) {
                throw new GasStationManagerException(GasStationManagerException.INVALID_DISTANCE);
            }
            this.distance = distance;
        }

        /**
         * The method sets units for radius.
         *
         * @param units Units for radius.
         */
        public final void setUnits(UserPreferences.Unit units) {
            this.units = units;
        }

        final GeoPoint getRegion() {
            // A valid current location takes priority for request routing. Otherwise the first
            // route point is used, and null is returned when the route has no points.
            if (GeoPoint.isValid(currentLocation)) {
                return currentLocation;
            } else if (pointsList != null && pointsList.size() > 0) {
                return pointsList.get(0);
            } else {
                return null;
            }
        }

        final String getRouteId() {
            return routeId;
        }

        final CompressedPolyline getCompressedPolyline() {
            // The polyline is encoded once and cached. There is no setter for the points, so the
            // cached value stays consistent with pointsList for the life of this object.
            if (compressedPolyline == null) {
                RouteCodec codec = new RouteCodec();
                // The first constructor argument and the 100000 factor are passed to
                // CompressedPolyline and RouteCodec unchanged. Changing either changes the payload
                // the server receives.
                compressedPolyline = new CompressedPolyline(
                        1,
                        codec.encode(GeoUtils.pointsToLocations(pointsList), 100000,
                                false));
            }
            return compressedPolyline;
        }

        final GeoPoint getCurrentLocation() {
            return currentLocation;
        }

        final String getName() {
            return name;
        }

        final double getRadius() {
            return radius;
        }

        final double getDistance() {
            return distance;
        }

        final UserPreferences.Unit getUnits() {
            return units;
        }

        private List<GeoPoint> pointsList;
        private String routeId;
        private CompressedPolyline compressedPolyline;

        private GeoPoint currentLocation;
        private String name;
        private double radius;
        private double distance;
        private UserPreferences.Unit units;

        public static final double MIN_RADIUS_IN_MILES = 0;
        public static final double MAX_RADIUS_IN_MILES = 10;
        public static final double MIN_DISTANCE_IN_MILES = 0;
        public static final double MAX_DISTANCE_IN_MILES = 200;
        public static final double DEFAULT_RADIUS_IN_MILES = 1;
        public static final double DEFAULT_DISTANCE_IN_MILES = 3;

        /**
         * Creates a new GasStationsOnRouteOptions object.
         *
         * @param route Route along which gas stations are searched.
         * @see Route
         */
        public GasStationsOnRouteOptions(Route route) {
            this.pointsList = route.getPoints();
            this.routeId = route.getId();
            // Units must be assigned before setRadius and setDistance, because both setters read
            // getUnits() to decide whether their argument is already in miles.
            this.units = UserPreferences.getSettingUnits();
            // defaults of about one mile radius and three miles distance, given in meters
            this.setRadius(GeoUtils.metersToUserPreference(1609.3444978925634));
            this.setDistance(GeoUtils.metersToUserPreference(4828.03349367769));
        }

        @Override
        public final String toString() {
            return this.getClass().getSimpleName() +
                    " = {outputFields: \"" + this.getOutputFields() + "\"" +
                    ", outputFieldsString: \"" + this.getOutputFieldsString() + "\"" +
                    ", productTypes: \"" + this.getProductTypes() + "\"" +
                    ", productTypesString: \"" + this.getProductTypesString() + "\"" +
                    ", routeId: \"" + this.getRouteId() + "\"" +
                    ", compressedPolyline: \"" + this.getCompressedPolyline() + "\"" +
                    ", currentLocation: \"" + this.getCurrentLocation() + "\"" +
                    ", name: \"" + this.getName() + "\"" +
                    ", buffer: \"" + this.getRadius() + "\"" +
                    ", distance: \"" + this.getDistance() + "\"" +
                    ", units: \"" + this.getUnits() + "\"" +
                    ", locale: \"" + this.getLocale() + "\"" +
                    "}";
        }
    }

    @Override
    public final double getAllowedArea(UserPreferences.Unit units) {
        // Any non-null unit other than MILES is treated as metric and gets the square-meter limit.
        if (units == null) {
            throw JalterenException.getParameterNullException("units")
                    .as(GasStationManagerException.class);
        } else if (units == UserPreferences.Unit.MILES) {
            return GAS_STATION_ALLOWED_AREA_SQUARE_MILES;
        } else {
            return GAS_STATION_ALLOWED_AREA_SQUARE_METERS;
        }
    }

    /**
     * The allowed query area is that of a circle of radius 25, in square miles, as computed by
     * GeoUtils.
     */
    final static double GAS_STATION_ALLOWED_AREA_SQUARE_MILES =
            GeoUtils.getAreaOfCircle(25);
    /**
     * One mile is 1.609344 km, so one square mile is 1.609344² × 10⁶ ≈ 2,589,988 square meters.
     * The metric limit is the mile limit times that factor.
     */
    final static double GAS_STATION_ALLOWED_AREA_SQUARE_METERS =
            GAS_STATION_ALLOWED_AREA_SQUARE_MILES * 1.609344 * 1.609344 * 1000 * 1000;

    /**
     * The JALTEREN SDK for Android - GasStationsOptions class. Parent of GasStationsOnRouteOptions,
     * GasStationInformationOptions, GasStationsBoxOptions and GasStationsRadiusOptions
     */
    private static abstract class GasStationsOptions {
        /**
         * Output field with information about brand of gas stations.
         */
        public static final int OUTPUT_FIELDS_BRAND = 1;
        /**
         * Output field with information about address of gas stations.
         */
        public static final int OUTPUT_FIELDS_ADDRESS = 4;
        /**
         * Output field with information about products sold by gas stations.
         */
        public static final int OUTPUT_FIELDS_PRODUCTS = 8;
        /**
         * Output field with information about currency code.
         */
        public static final int OUTPUT_FIELDS_CURRENCY_CODE = 16;
        /**
         * Output field with information about all available fields.
         */
        public static final int OUTPUT_FIELDS_ALL = 255;

        /**
         * Biodiesel fuel type.
         */
        public static final int PRODUCT_TYPE_BIODIESEL = 1;
        /**
         * Diesel fuel type.
         */
        public static final int PRODUCT_TYPE_DIESEL = 2;
        /**
         * Diesel plus fuel type.
         */
        public static final int PRODUCT_TYPE_DIESEL_PLUS = 4;
        /**
         * Truck Diesel fuel type.
         */
        public static final int PRODUCT_TYPE_DIESEL_TRUCK = 8;
        /**
         * LPG fuel type.
         */
        public static final int PRODUCT_TYPE_LPG = 16;
        /**
         * Methane fuel type.
         */
        public static final int PRODUCT_TYPE_METHANE = 32;
        /**
         * Regular gasoline fuel type.
         */
        public static final int PRODUCT_TYPE_GASOLINE_REGULAR = 64;
        /**
         * Midgrade gasoline fuel type.
         */
        public static final int PRODUCT_TYPE_GASOLINE_MIDGRADE = 128;
        /**
         * Premium gasoline fuel type.
         */
        public static final int PRODUCT_TYPE_GASOLINE_PREMIUM = 256;
        /**
         * E85 gasoline fuel type.
         */
        public static final int PRODUCT_TYPE_GASOLINE_E85 = 512;
        /**
         * Normal gasoline fuel type.
         */
        public static final int PRODUCT_TYPE_GASOLINE_NORMAL = 1024;
        /**
         * SP92 gasoline fuel type.
         */
        public static final int PRODUCT_TYPE_GASOLINE_SP92 = 2048;
        /**
         * SP95 gasoline fuel type.
         */
        public static final int PRODUCT_TYPE_GASOLINE_SP95 = 4096;
        /**
         * SP95_E10 gasoline fuel type.
         */
        public static final int PRODUCT_TYPE_GASOLINE_SP95_E10 = 8192;
        /**
         * SP98 gasoline fuel type.
         */
        public static final int PRODUCT_TYPE_GASOLINE_SP98 = 16384;
        /**
         * All available fuel type.
         */
        public static final int PRODUCT_TYPE_ALL = 65535;

        /**
         * Sort order defines how retrieved gas stations should be sorted.
         */
        public static final int SORT_BY_DISTANCE = 0x1;
        public static final int SORT_BY_PREFERENCE = 0x2;
        /**
         * This value is the bitwise OR of the two single orders (1 | 2).
         */
        public static final int SORT_BY_PREFERENCE_THEN_DISTANCE = 0x3;

        /**
         * Maximum allowed number of preferred gas station brands.
         */
        public static final int MAX_PREFERRED_BRANDS = 5;

        private int outputFields;
        private int productTypes;
        private Locale locale;
        /**
         * Distance is the sort order whenever setSortOrder is not called.
         */
        private int sortOrder = SORT_BY_DISTANCE;
        private List<GasStationBrand> preferredBrands;

        GasStationsOptions() {
            // With no arguments, every field and every fuel type is requested.
            this(OUTPUT_FIELDS_ALL, PRODUCT_TYPE_ALL);
        }

        GasStationsOptions(int outputFields, int productTypes) {
            this.setOutputFields(outputFields);
            this.setProductTypes(productTypes);
        }

        /**
         * Sets output fields which should be included into response.
         *
         * @param outputFields Output fields which should be included into response.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsOptions}
         */
        public GasStationsOptions setOutputFields(int outputFields) {
            this.outputFields = outputFields;
            return this;
        }

        final int getOutputFields() {
            // the coordinates field is always included
            return outputFields | 0x2;
        }

        /**
         * Specifies fuel types. For specification use one or more PRODUCT_TYPE_*.
         * Specifying 0 will return information about all available products.
         *
         * @param productTypes Specifies fuel types.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsOptions}
         */
        public GasStationsOptions setProductTypes(int productTypes) {
            this.productTypes = productTypes;
            return this;
        }

        final int getProductTypes() {
            return productTypes;
        }

        final String getOutputFieldsString() {
            List<String> values = new ArrayList<>();
            // A mask with all low eight bits set, or a mask of 0, collapses to "All". Bits above
            // 0xFF are ignored here. For example, 5 gives "LatLong,Brand,AddressComponent" and 0
            // gives "All".
            if ((this.outputFields & 0xFF) == 0xFF ||
                    this.outputFields == 0) {
                return "All";
            } else {
                values.add("LatLong"); // coordinates are always requested
                if ((this.outputFields & OUTPUT_FIELDS_BRAND) == OUTPUT_FIELDS_BRAND) {
                    values.add("Brand");
                }
                if ((this.outputFields & OUTPUT_FIELDS_ADDRESS) == OUTPUT_FIELDS_ADDRESS) {
                    values.add("AddressComponent");
                }
                if ((this.outputFields & OUTPUT_FIELDS_PRODUCTS) == OUTPUT_FIELDS_PRODUCTS) {
                    values.add("Products");
                }
                if ((this.outputFields & OUTPUT_FIELDS_CURRENCY_CODE) == OUTPUT_FIELDS_CURRENCY_CODE) {
                    values.add("CurrencyCode");
                }
                return TextUtils.join(",", values);
            }
        }

        final String getProductTypesString() {
            List<String> values = new ArrayList<>();
            // Selecting every product, or none, yields null, so no productType filter value is
            // produced. For example, 66 (DIESEL | GASOLINE_REGULAR) gives "Diesel,Regular". The
            // names are emitted in bit order, with the spelling and case the server expects.
            if ((this.productTypes & 0xFFFF) == 0xFFFF ||
                    this.productTypes == 0) {
                return null;
            } else {
                if ((this.productTypes & PRODUCT_TYPE_BIODIESEL) == PRODUCT_TYPE_BIODIESEL) {
                    values.add("biodiesel");
                }
                if ((this.productTypes & PRODUCT_TYPE_DIESEL) == PRODUCT_TYPE_DIESEL) {
                    values.add("Diesel");
                }
                if ((this.productTypes & PRODUCT_TYPE_DIESEL_PLUS) == PRODUCT_TYPE_DIESEL_PLUS) {
                    values.add("Dieselplus");
                }
                if ((this.productTypes & PRODUCT_TYPE_DIESEL_TRUCK) == PRODUCT_TYPE_DIESEL_TRUCK) {
                    values.add("truckdiesel");
                }
                if ((this.productTypes & PRODUCT_TYPE_LPG) == PRODUCT_TYPE_LPG) {
                    values.add("LPG");
                }
                if ((this.productTypes & PRODUCT_TYPE_METHANE) == PRODUCT_TYPE_METHANE) {
                    values.add("methane");
                }
                if ((this.productTypes & PRODUCT_TYPE_GASOLINE_REGULAR) == PRODUCT_TYPE_GASOLINE_REGULAR) {
                    values.add("Regular");
                }
                if ((this.productTypes & PRODUCT_TYPE_GASOLINE_MIDGRADE) == PRODUCT_TYPE_GASOLINE_MIDGRADE) {
                    values.add("MidGrade");
                }
                if ((this.productTypes & PRODUCT_TYPE_GASOLINE_PREMIUM) == PRODUCT_TYPE_GASOLINE_PREMIUM) {
                    values.add("Premium");
                }
                if ((this.productTypes & PRODUCT_TYPE_GASOLINE_E85) == PRODUCT_TYPE_GASOLINE_E85) {
                    values.add("E85");
                }
                if ((this.productTypes & PRODUCT_TYPE_GASOLINE_NORMAL) == PRODUCT_TYPE_GASOLINE_NORMAL) {
                    values.add("normal");
                }
                if ((this.productTypes & PRODUCT_TYPE_GASOLINE_SP92) == PRODUCT_TYPE_GASOLINE_SP92) {
                    values.add("SP92");
                }
                if ((this.productTypes & PRODUCT_TYPE_GASOLINE_SP95) == PRODUCT_TYPE_GASOLINE_SP95) {
                    values.add("SP95");
                }
                if ((this.productTypes & PRODUCT_TYPE_GASOLINE_SP95_E10) == PRODUCT_TYPE_GASOLINE_SP95_E10) {
                    values.add("SP95_E10");
                }
                if ((this.productTypes & PRODUCT_TYPE_GASOLINE_SP98) == PRODUCT_TYPE_GASOLINE_SP98) {
                    values.add("SP98");
                }
                return TextUtils.join(",", values);
            }
        }

        /**
         * Sets the response locale
         *
         * @param locale The response locale.
         * @return {@link com.jalteren.sdk.GasStationManager.GasStationsOptions}
         */
        public GasStationsOptions setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        final Locale getLocale() {
            // The preferred locale is read on each call, so options without an explicit locale
            // follow changes to the user preference.
            return this.locale != null ? this.locale : UserPreferences.getPreferredLocale();
        }

        /**
         * Returns sort order.
         *
         * @return sort order.
         */
        int getSortOrder() {
            return sortOrder;
        }

        /**
         * Sets sort order. For specification use one SORT_BY.
         *
         * @param sortOrder SORT_BY.
         * @return {@link GasStationManager.GasStationsOptions}
         */
        public GasStationsOptions setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        /**
         * Sets preferred brands. Only MAX_PREFERRED_BRANDS brands allowed.
         *
         * @param brands list of brands.
         * @return {@link GasStationManager.GasStationsOptions}
         */
        public GasStationsOptions setPreferredBrands(List<GasStationBrand> brands) {
            // A null list is accepted and clears the preference. Exactly MAX_PREFERRED_BRANDS
            // entries are allowed, and one more throws.
            if (brands != null && brands.size() > MAX_PREFERRED_BRANDS) {
                throw new GasStationManagerException(GasStationManagerException.MAX_PREFERRED_BRANDS_EXCEEDED);
            }
            this.preferredBrands = brands;
            return this;
        }

        /**
         * Returns preferred brands as a String
         *
         * @return string representation of brands
         */
        String getPreferredBrandsAsString() {
            // Null and empty lists both yield an empty string, so no brand filter value is
            // produced.
            if (preferredBrands == null || preferredBrands.isEmpty()) {
                return "";
            } else {
                // Each brand is rendered with its toString() and joined with commas.
                return TextUtils.join(",", this.preferredBrands);
            }
        }
    }

    /**
     * Asynchronous request to get gas stations in rectangular area.
     *
     * @param options Criteria for search.
     * @param listener The listener that will be called when the response is returned.
     * @return {@link com.jalteren.sdk.ICancellable}
     */
    public final ICancellable getGasStationsInBox(
            final GasStationsBoxOptions options,
            final IGasStationsResponseListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException()
                    .as(GasStationManagerException.class);
        } else if (listener == null) {
            throw JalterenException.getCallbackRequiredException()
                    .as(GasStationManagerException.class);
        } else if (!this.isQueryAreaWithinLimits(options.getCorner1(), options.getCorner2())) {
            throw new GasStationManagerException(GasStationManagerException.QUERY_AREA_EXCEEDED);
        }

        return this.factory.builders.newBuilder(
                GasStationsResponse.class,
                new Response.Listener<GasStationsResponse>() {
                    @Override
                    public final void onResponse(GasStationsResponse response) {
                        // The listener receives a read-only view of the result, so callers cannot
                        // modify the response's list through it.
                        listener.onResult(Collections.unmodifiableList(response.getResult()));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError volleyError) {
                        // Network and parsing failures reach the caller through onError, wrapped
                        // in the SDK Error type.
                        listener.onError(new Error(volleyError));
                    }
                }
        )
                .setApiName("GasStationInBox")
                .setEndpoint(ApiConfig.getInstance().getGasStationsEndpoint())
                .setRegion(GeoUtils.getCenter(options.getCorner1(), options.getCorner2()))
                .setParameter("outputFields", options.getOutputFieldsString())
                .setParameter("productType", options.getProductTypesString())
                .setParameter("startlatitude", options.getCorner1().getLatitude())
                .setParameter("startlongitude", options.getCorner1().getLongitude())
                .setParameter("endlatitude", options.getCorner2().getLatitude())
                .setParameter("endlongitude", options.getCorner2().getLongitude())
                .setParameter("brands", options.getPreferredBrandsAsString())
                .setParameter("sort", options.getSortOrder())
                .build()
                .execute();
    }

    /**
     * Asynchronous request to get information about the gas station.
     *
     * @param options Criteria for search.
     * @param listener The listener that will be called when the response is returned.
     * @return {@link com.jalteren.sdk.ICancellable}
     */
    public final ICancellable getGasStationInformation(
            final GasStationInformationOptions options,
            final IGasStationResponseListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException()
                    .as(GasStationManagerException.class);
        } else if (listener == null) {
            throw JalterenException.getCallbackRequiredException()
                    .as(GasStationManagerException.class);
        }

        return this.factory.builders.newBuilder(
                GasStationResponse.class,
                new Response.Listener<GasStationResponse>() {
                    @Override
                    public final void onResponse(GasStationResponse response) {
                        listener.onResult(response.getResult());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError volleyError) {
                        listener.onError(new Error(volleyError));
                    }
                }
        )
                .setApiName("GasStationInformation")
                .setEndpoint(ApiConfig.getInstance().getGasStationsEndpoint())
                .setRegion(options.getLocation())
                .setParameter("gasStationId", options.getId())
                .setParameter("outputFields", options.getOutputFieldsString())
                .setParameter("productType", options.getProductTypesString())
                .build()
                .execute();
    }

    /**
     * Asynchronous request to get gas stations in radius.
     *
     * @param options Criteria for search.
     * @param listener The listener that will be called when the response is returned.
     * @return {@link com.jalteren.sdk.ICancellable}
     */
    public final ICancellable getGasStationsInRadius(
            final GasStationsRadiusOptions options,
            final IGasStationsResponseListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException()
                    .as(GasStationManagerException.class);
        } else if (listener == null) {
            throw JalterenException.getCallbackRequiredException()
                    .as(GasStationManagerException.class);
        } else if (!this.isQueryAreaWithinLimits(options.getRadius(), options.getUnits())) {
            throw new GasStationManagerException(GasStationManagerException.QUERY_AREA_EXCEEDED);
        }

        return this.factory.builders.newBuilder(
                GasStationsResponse.class,
                new Response.Listener<GasStationsResponse>() {
                    @Override
                    public final void onResponse(GasStationsResponse response) {
                        listener.onResult(Collections.unmodifiableList(response.getResult()));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError volleyError) {
                        listener.onError(new Error(volleyError));
                    }
                }
        )
                .setApiName("GasStationInRadius")
                .setEndpoint(ApiConfig.getInstance().getGasStationsEndpoint())
                .setRegion(options.getCenter())
                .setParameter("outputFields", options.getOutputFieldsString())
                .setParameter("productType", options.getProductTypesString())
                .setParameter("latitude", options.getCenter().getLatitude())
                .setParameter("longitude", options.getCenter().getLongitude())
                .setParameter("radius", options.getRadius())
                .setParameter("units", options.getUnits().ordinal())
                .setParameter("brands", options.getPreferredBrandsAsString())
                .setParameter("sort", options.getSortOrder())
                .build()
                .execute();
    }

    /**
     * Asynchronous request to get gas on route.
     *
     * @param options Criteria for search.
     * @param listener The listener that will be called when the response is returned.
     * @return {@link com.jalteren.sdk.ICancellable}
     */
    public final ICancellable getGasStationsOnRoute(
            final GasStationsOnRouteOptions options,
            final IGasStationsResponseListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException()
                    .as(GasStationManagerException.class);
        } else if (listener == null) {
            throw JalterenException.getCallbackRequiredException()
                    .as(GasStationManagerException.class);
        }

        return this.factory.builders.newBuilder(
                GasStationsResponse.class,
                new Response.Listener<GasStationsResponse>() {
                    @Override
                    public final void onResponse(GasStationsResponse response) {
                        listener.onResult(Collections.unmodifiableList(response.getResult()));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError volleyError) {
                        listener.onError(new Error(volleyError));
                    }
                }
        )
                .setApiName("GasStationOnRoute")
                .setEndpoint(ApiConfig.getInstance().getGasStationsEndpoint())
                .setRegion(options.getRegion())
                .setHttpMethod(Request.Method.POST)
                .setParameter("RouteID", options.getRouteId())
                .setParameter("currentLocation", options.getCurrentLocation() != null
                        ? options.getCurrentLocation().toQueryParam() : null)
                        .setParameter("outputFields", options.getOutputFieldsString())
                .setParameter("productType", options.getProductTypesString())
                .setParameter("name", options.getName())
                .setParameter("distance", options.getDistance())
                .setParameter("buffer", options.getRadius())
                .setParameter("units", options.getUnits().ordinal())
                .setParameter("locale", LocaleUtils.getLanguageTag(options.getLocale()))
                .setPayload(options.getCompressedPolyline())
                .build()
                .execute();
    }

    /**
     * Listener for responses that return a list of gas stations.
     */
    public interface IGasStationsResponseListener extends IDataResponseListener<List<GasStation>> {
    }

    /**
     * Listener for responses that return a single gas station.
     */
    public interface IGasStationResponseListener extends IDataResponseListener<GasStation> {
    }

    /**
     * The GasStationManagerException class represents exceptions specific to GasStationManager operations.
     */
    public static final class GasStationManagerException extends JalterenException {
        /**
         * Invalid gas station ID exception.
         */
        public static final int INVALID_GAS_STATION_ID = 9000;
        /**
         * The area of the query exceeds the current limits.
         */
        public static final int QUERY_AREA_EXCEEDED = 9001;
        /**
         * parameter value are invalid exception.
         */
        public static final int INVALID_CORNER1 = 9002;
        /**
         * parameter value are invalid exception.
         */
        public static final int INVALID_CORNER2 = 9003;
        /**
         * parameter value is invalid exception.
         */
        public static final int INVALID_RADIUS = 9004;
        /**
         * parameter value is invalid exception.
         */
        public static final int INVALID_CENTER = 9005;
        /**
         * parameter value is invalid exception.
         */
        public static final int INVALID_ROUTE_RADIUS = 9006;
        /**
         * parameter value is invalid exception.
         */
        public static final int INVALID_DISTANCE = 9007;

        /**
         * Maximum number of preferred brands is exceeded exception.
         */
        public static final int MAX_PREFERRED_BRANDS_EXCEEDED = 9008;

        static {
            // These messages are registered when this exception class is first initialized, which
            // happens before any of its error codes are looked up through the constructor.
            JalterenException.errorMap.put(INVALID_CORNER1, "Invalid corner1 parameter value.");
            JalterenException.errorMap.put(INVALID_CORNER2, "Invalid corner2 parameter value.");
            JalterenException.errorMap.put(INVALID_RADIUS, "Invalid radius parameter value.");
            JalterenException.errorMap.put(INVALID_GAS_STATION_ID, "Gas station ID is invalid.");
            JalterenException.errorMap.put(QUERY_AREA_EXCEEDED, "The geographical area of query exceeds current limits.");
            JalterenException.errorMap.put(INVALID_CENTER, "Invalid center parameter value.");
            // Locale.US keeps the decimal separator a dot in every device locale. With %f the
            // bounds appear as 0.000000 and 10.000000.
            JalterenException.errorMap.put(INVALID_ROUTE_RADIUS, String.format(Locale.US,
                    "Radius should be bigger than %f and equal or less than %f miles.",
                    GasStationsOnRouteOptions.MIN_RADIUS_IN_MILES,
                    GasStationsOnRouteOptions.MAX_RADIUS_IN_MILES));
            JalterenException.errorMap.put(INVALID_DISTANCE, String.format(Locale.US,
                    "Distance should be bigger then %f and equal or less then %f miles.",
                    GasStationsOnRouteOptions.MIN_DISTANCE_IN_MILES,
                    GasStationsOnRouteOptions.MAX_DISTANCE_IN_MILES));
            // The limit is formatted from the constant, so changing MAX_PREFERRED_BRANDS updates
            // this message too.
            JalterenException.errorMap.put(MAX_PREFERRED_BRANDS_EXCEEDED, String.format(Locale.US,
                    "Number of preferred brands should not exceed %d", GasStationsOptions.MAX_PREFERRED_BRANDS));

        }

        /**
         * Instances are created only inside the SDK package. Callers can catch these exceptions
         * but not construct them.
         */
        GasStationManagerException(int errorCode) {
            super(errorCode);
        }

        GasStationManagerException(String errorMessage, int errorCode) {
            super(errorMessage, errorCode);
        }
    }
}
