package com.jalteren.sdk;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.authentication.AuthenticationProvider;
import com.jalteren.sdk.config.CamerasConfig;
import com.jalteren.sdk.model.Camera;
import com.jalteren.sdk.model.CompressedPolyline;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.Route;
import com.jalteren.sdk.model.response.CamerasResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.GeoUtils;
import com.jalteren.sdk.utils.RouteCodec;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class CameraManager handles all camera related functionality of the SDK,
 * such as getting list of traffic cameras or their individual images
 * 
 */
public class CameraManager extends AreaLimitedManager {

    protected static final Logger logger = LoggerFactory.getLogger(CameraManager.class);

    /** Default compression mode */
    public static final int GEO_POINTS_DEFAULT_COMPRESSION_MODE = 1;

    /**
     * The limit is the area of a circle with a radius of 25 miles, roughly 1963.5 square miles.
     */
    static final double CAMERAS_ALLOWED_AREA_SQUARE_MILES = GeoUtils.getAreaOfCircle(25);

    /**
     * This converts square miles to square meters with 1.609344 km per mile, squared, and 1000 m
     * per km, squared. That is about 2.59e6 square meters per square mile.
     */
    static final double CAMERAS_ALLOWED_AREA_SQUARE_METERS = CAMERAS_ALLOWED_AREA_SQUARE_MILES * 1.609344 * 1.609344
            * 1000.0 * 1000.0;

    /**
     * The default search radius around a route is one eighth of a mile.
     */
    public static final double CAMERA_RADIUS_IN_MILES_DEFAULT = 0.125;

    private final AuthenticationProvider authenticator;
    private final RequestFactory factory;
    private final CamerasConfig camerasConfig;

    CameraManager() {

        // The default wiring pulls the authenticator and the cameras config from JalterenCore, so
        // JalterenCore must already be configured before this runs.
        this(JalterenCore.getAuthenticator(), new RequestFactory(),
             JalterenCore.getConfiguration().getCamerasConfig());
    }

    CameraManager(final AuthenticationProvider authenticator, final RequestFactory factory,
            final CamerasConfig camerasConfig) {

        this.authenticator = authenticator;
        this.factory = factory;
        this.camerasConfig = camerasConfig;
    }

    /**
     * Gets the configuration.
     * 
     * @return configuration
     */
    public CamerasConfig getConfiguration() {

        return camerasConfig;
    }

    /**
     * This method checks if current map zoom level is appropriate for
     * displaying traffic cameras. The current map zoom level is returned by
     * your mapping API.
     * 
     * @param mapZoomLevel
     *            Current zoom level.
     * @return True if traffic cameras can be shown for current zoom level,
     *         otherwise - false.
     */
    public boolean showCameras(final float mapZoomLevel) {

        // Both zoom bounds are inclusive.
        return (mapZoomLevel >= camerasConfig.getDisplayMinZoomLevel()) &&
               (mapZoomLevel <= camerasConfig.getDisplayMaxZoomLevel());
    }

    /**
     * Get the area allowed for a query.
     * 
     * @param units
     *            Miles or Metric Units
     * 
     * @return allowed area in Units
     */
    @Override
    public double getAllowedArea(final UserPreferences.Unit units) {

        // A null unit is rejected before the lookup, so callers get a cameras-specific error
        // rather than a silent default.
        if (null == units) {
            throw JalterenException.getParameterNullException("units").as(CamerasManagerException.class);
        }

        // Any unit other than MILES gets the square-meter limit.
        if (UserPreferences.Unit.MILES == units) {
            return CAMERAS_ALLOWED_AREA_SQUARE_MILES;
        } else {
            return CAMERAS_ALLOWED_AREA_SQUARE_METERS;
        }
    }

    /**
     * Returns the fully-constructed URL of the camera image.
     * 
     * @param options
     *            Camera image options
     * 
     * @return The URL as a String
     */
    public String getCameraUrl(final CameraImageOptions options) {

        if (null == options) {
            throw JalterenException.getOptionsRequiredException().as(CamerasManagerException.class);
        }

        final Uri.Builder builder = new Uri.Builder();
        final String accessToken = authenticator.getAccessToken();

        // With no access token available, this returns null and does not build a URL that would
        // lack credentials.
        if (TextUtils.isEmpty(accessToken)) {

            return null;
        }

        // The endpoint is added as an already-encoded path, and the segments that follow are
        // appended without re-encoding.
        builder.encodedPath(ApiConfig.getInstance().getEndpoint());

        builder.appendEncodedPath("camerasimage");
        builder.appendQueryParameter("accessToken", accessToken);
        builder.appendQueryParameter("cameraId", String.valueOf(options.getCamera().getId()));
        builder.appendQueryParameter("region", options.getCamera().getGeoPoint().toQueryParam());
        // A width or height of 0 means "not set", so that parameter is omitted and the server
        // picks its own size.
        if (0 < options.getDesiredWidth()) {
            builder.appendQueryParameter("desiredWidth", String.valueOf(options.getDesiredWidth()));
        }
        if (0 < options.getDesiredHeight()) {
            builder.appendQueryParameter("desiredHeight", String.valueOf(options.getDesiredHeight()));
        }

        return builder.toString();
    }

    /**
     * Get camera on the route
     * 
     * @param options
     *            camera on route options. Mandatory argument.
     * 
     * @param listener
     *            get cameras response listener. Mandatory argument.
     * 
     * @return ICancellable
     */
    public ICancellable getCamerasOnRoute(final CamerasOnRouteOptions options,
            final IGetCamerasResponseListener listener) {

        // Check the input options
        if (null == options) {
            throw JalterenException.getOptionsRequiredException().as(CamerasManagerException.class);
        }

        // Check response callback listener
        if (null == listener) {
            throw JalterenException.getCallbackRequiredException().as(CamerasManagerException.class);
        }

        // The route travels as a compressed polyline payload. Unlike the radius and box queries,
        // no area limit is checked here.
        return factory.builderFactory.newBuilder(CamerasResponse.class,
                                         new Response.Listener<CamerasResponse>() {

                                             @Override
                                             public final void onResponse(final CamerasResponse response) {

                                                 // The callback receives a read-only view of the
                                                 // result list.
                                                 listener.onResult(Collections.unmodifiableList(response.getResult()));
                                             }
                                         }, new Response.ErrorListener() {

                                             @Override
                                             public final void onErrorResponse(final VolleyError error) {

                                                 // Volley errors are wrapped in the SDK Error type
                                                 // before they reach the listener.
                                                 listener.onError(new Error(error));
                                             }
                                         })
                .setApiName("CamerasOnRoute")
                .setEndpoint(ApiConfig.getInstance().getEndpoint())
                .setParameter("distanceInMiles", Double.valueOf(options.getRadiusInMiles()))
                .setParameter("filterOutOfServiceCameras", Boolean.valueOf(options.areOutOfServiceCamerasExcluded()))
                .setPayload(options.getCompressedPolyline())
                .build()
                .execute();
    }

    /**
     * Get cameras in radius
     * 
     * @param options
     *            cameras in radius options. Mandatory argument.
     * 
     * @param listener
     *            get cameras response listener. Mandatory argument.
     * 
     * @return ICancellable
     */
    public ICancellable getCamerasInRadius(final CamerasInRadiusOptions options,
            final IGetCamerasResponseListener listener) {

        if (null == options) {
            throw JalterenException.getOptionsRequiredException().as(CamerasManagerException.class);
        }

        // Check response callback listener
        if (null == listener) {
            throw JalterenException.getCallbackRequiredException().as(CamerasManagerException.class);
        }

        // The radius stored in the options is always in miles, so the check uses MILES. A 25-mile
        // radius is exactly at the limit and still passes.
        if (!isQueryAreaWithinLimits(options.getRadius(), UserPreferences.Unit.MILES)) {

            throw new CamerasManagerException(CamerasManagerException.QUERY_AREA_EXCEEDED);
        }

        final GeoPoint center = options.getCenter();

        // The radius query sends its center both as the request region and as explicit latitude
        // and longitude parameters.
        return factory.builderFactory.newBuilder(CamerasResponse.class,
                                          new Response.Listener<CamerasResponse>() {

                                              @Override
                                              public final void onResponse(final CamerasResponse response) {

                                                  listener.onResult(Collections.unmodifiableList(response.getResult()));
                                              }
                                          }, new Response.ErrorListener() {

                                              @Override
                                              public final void onErrorResponse(final VolleyError error) {

                                                  listener.onError(new Error(error));
                                              }
                                          })
                .setApiName("CamerasInRadius")
                .setEndpoint(ApiConfig.getInstance().getEndpoint())
                .setRegion(center)
                .setParameter("latitude", Double.valueOf(center.getLatitude()))
                .setParameter("longitude", Double.valueOf(center.getLongitude()))
                .setParameter("radius", Double.valueOf(options.getRadius()))
                .setParameter("filterOutOfServiceCameras", Boolean.valueOf(options.areOutOfServiceCamerasExcluded()))
                .build()
                .execute();
    }

    /**
     * Gets the cameras in box.
     * 
     * @param options
     *            cameras in box options. Mandatory argument.
     * @param listener
     *            get cameras response listener. Mandatory argument.
     * @return handle to the task.
     */
    public ICancellable getCamerasInBox(final CamerasInBoxOptions options,
            final IGetCamerasResponseListener listener) {

        // Check the input options
        if (null == options) {
            throw JalterenException.getOptionsRequiredException().as(CamerasManagerException.class);
        }

        // Check response callback listener
        if (null == listener) {
            throw JalterenException.getCallbackRequiredException().as(CamerasManagerException.class);
        }

        // The box area is checked before any request is built, so an oversized box throws at once
        // and never hits the network.
        if (!isQueryAreaWithinLimits(options.getCorner1(), options.getCorner2())) {

            throw new CamerasManagerException(CamerasManagerException.QUERY_AREA_EXCEEDED);
        }

        final GeoPoint corner1 = options.getCorner1();
        final GeoPoint corner2 = options.getCorner2();

        return factory.builderFactory.newBuilder(CamerasResponse.class,
                                       new Response.Listener<CamerasResponse>() {

                                           @Override
                                           public final void onResponse(final CamerasResponse response) {

                                               listener.onResult(Collections.unmodifiableList(response.getResult()));
                                           }
                                       }, new Response.ErrorListener() {

                                           @Override
                                           public final void onErrorResponse(final VolleyError error) {

                                               listener.onError(new Error(error));
                                           }
                                       })
                .setApiName("CamerasInBox")
                .setEndpoint(ApiConfig.getInstance().getEndpoint())
                .setRegion(GeoUtils.getCenter(corner1, corner2))
                .setParameter("startlatitude", Double.valueOf(corner1.getLatitude()))
                .setParameter("startlongitude", Double.valueOf(corner1.getLongitude()))
                .setParameter("endlatitude", Double.valueOf(corner2.getLatitude()))
                .setParameter("endlongitude", Double.valueOf(corner2.getLongitude()))
                .setParameter("filterOutOfServiceCameras", Boolean.valueOf(options.areOutOfServiceCamerasExcluded()))
                .build()
                .execute();
    }

    /**
     * A listener interface to receive result of get cameras operation.
     */
    public interface IGetCamerasResponseListener extends IDataResponseListener<List<Camera>> {
    }

    /**
     * An exception for the cameras manager.
     */
    public static final class CamerasManagerException extends JalterenException {

        /**
         * Each code in this range has a message registered in the static block, and the exception
         * resolves its text from that map.
         */
        public static final int INVALID_POINTS = 20001;
        public static final int INVALID_CAMERA_IMAGE_WIDTH = 20002;
        public static final int INVALID_CAMERA_IMAGE_HEIGHT = 20003;
        public static final int INVALID_CAMERA_RADIUS = 20004;
        public static final int INVALID_CENTER = 20005;
        public static final int INVALID_CORNER1 = 20006;
        public static final int INVALID_CORNER2 = 20007;
        public static final int QUERY_AREA_EXCEEDED = 20008;

        static {
            errorMap.put(INVALID_POINTS, "One or more route points is invalid.");
            errorMap.put(INVALID_CAMERA_IMAGE_WIDTH, "Camera image width should be positive.");
            errorMap.put(INVALID_CAMERA_IMAGE_HEIGHT, "Camera image height should be positive");
            errorMap.put(INVALID_CAMERA_RADIUS, "Camera's radius should be positive");
            errorMap.put(INVALID_CENTER, "Invalid center parameter value.");
            errorMap.put(INVALID_CORNER1, "Invalid corner1 parameter value.");
            errorMap.put(INVALID_CORNER2, "Invalid corner2 parameter value.");
            errorMap.put(QUERY_AREA_EXCEEDED, "The geographical area of query exceeds current limits.");
        }

        CamerasManagerException(final int errorCode) {

            super(errorCode);
        }

        CamerasManagerException(final String exMessage, final int errorCode) {

            super(exMessage, errorCode);
        }
    }

    /**
     * Class containing the options for retrieving camera image.
     */
    public static final class CameraImageOptions {

        /**
         * The camera is required and non-null once it is set by the constructor.
         */
        private Camera camera;

        private int desiredWidth;
        private int desiredHeight;

        /**
         * Gets the desired height.
         * 
         * @return returns the desired height value.
         */
        final int getDesiredHeight() {

            return desiredHeight;
        }

        /**
         * Gets the desired width.
         * 
         * @return returns the desired width value.
         */
        final int getDesiredWidth() {

            return desiredWidth;
        }

        /**
         * Gets the Camera.
         * 
         * @return returns the camera value.
         */
        final Camera getCamera() {

            return camera;
        }

        /**
         * Constructs the camera image request options object based on the
         * camera.
         * 
         * @param camera
         *            - Camera model object
         */
        public CameraImageOptions(final Camera camera) {

            if (null == camera) {
                throw JalterenException.getParameterNullException("camera");
            }

            this.camera = camera;
        }

        /**
         * Sets the desired width.
         * 
         * @param value
         *            width value
         * 
         * @return this CameraImageOptions object
         */
        public final CameraImageOptions setCameraImageWidth(final int value) {

            // Zero is accepted, and it means the dimension is left out of the image URL.
            if (0 > value) {
                throw new CamerasManagerException(CamerasManagerException.INVALID_CAMERA_IMAGE_WIDTH);
            }

            this.desiredWidth = value;

            return this;
        }

        /**
         * Sets the desired height.
         * 
         * @param value
         *            height value
         * 
         * @return this CameraImageOptions object
         */
        public final CameraImageOptions setCameraImageHeight(final int value) {

            // Zero is accepted, and it means the dimension is left out of the image URL.
            if (0 > value) {
                throw new CamerasManagerException(CamerasManagerException.INVALID_CAMERA_IMAGE_HEIGHT);
            }

            this.desiredHeight = value;

            return this;
        }

    }

    /**
     * Class is containing the cameras on route options.
     */
    public static final class CamerasOnRouteOptions {

        private CompressedPolyline compressedPolyline;

        // Search Radius in Miles. Default = 0.125 Miles,
        private double radius = CAMERA_RADIUS_IN_MILES_DEFAULT;

        private boolean excludeOutOfServiceCameras;

        /**
         * Gets the CompressedPolyline.
         * 
         * @return returns the compressed polyline of the route.
         */
        final CompressedPolyline getCompressedPolyline() {

            return compressedPolyline;
        }

        /**
         * Constructs the get cameras on the route options based on a route.
         * 
         * @param route
         *            - Route model object
         */
        public CamerasOnRouteOptions(final Route route) {

            // The route is checked for null, and its points are checked for validity, before any
            // encoding, so the options never hold a partial polyline.
            if (null == route) {
                throw JalterenException.getParameterNullException("route").as(CamerasManagerException.class);
            }

            if (!areWayPointsValid(route.getPoints())) {
                throw new CamerasManagerException(CamerasManagerException.INVALID_POINTS);
            }

            final RouteCodec routeEncoder = new RouteCodec();

            // The points are encoded at a precision of 100000.0, about five decimal places of a
            // coordinate, with verbose output turned off.
            compressedPolyline = new CompressedPolyline(GEO_POINTS_DEFAULT_COMPRESSION_MODE,
                                                        routeEncoder.encode(GeoUtils.pointsToLocations(route.getPoints()),
                                                                            100000.0, // precision
                                                                            false)); // verbose
        }

        /**
         * Gets the Camera Radius on the Route in Miles.
         * 
         * @return the cameras radius in miles.
         */
        final double getRadiusInMiles() {

            return radius;
        }

        /**
         * Sets the Camera Radius on the Route..
         * 
         * @param value
         *            the cameras radius value.
         * 
         * @return this CamerasOnRouteOptions object
         */
        public final CamerasOnRouteOptions setCameraRadiusOnRoute(final double value) {

            // The radius must be strictly positive. When the user setting is METERS, the value is
            // treated as meters and stored in miles.
            if (0 >= value) {
                throw new CamerasManagerException(CamerasManagerException.INVALID_CAMERA_RADIUS);
            }
            this.radius = value;
            if (UserPreferences.getSettingUnits() == UserPreferences.Unit.METERS) {
                this.radius = GeoUtils.metersToMI(this.radius);
            }
            return this;
        }

        /**
         * An empty or null point list is invalid, and so is a list with even one invalid point.
         */
        private boolean areWayPointsValid(final List<GeoPoint> points) {

            if (points != null && points.size() != 0) {
                for (final GeoPoint point : points) {
                    if (!GeoPoint.isValid(point)) {

                        return false;
                    }
                }
            } else {
                return false;
            }

            return true;
        }

        /**
         * Sets the flag to exclude out of service cameras.
         * 
         * @param value
         *            exclude out of service flag value.
         * @return this CamerasOnRouteOptions object
         */
        public final CamerasOnRouteOptions setOutOfServiceCamerasExcluded(final boolean value) {

            this.excludeOutOfServiceCameras = value;

            return this;
        }

        /**
         * Are out of service cameras excluded?
         * 
         * @return the boolean representing if out of service cameras are
         *         excluded.
         */
        final boolean areOutOfServiceCamerasExcluded() {

            return excludeOutOfServiceCameras;
        }
    }

    /**
     * Class contains all the information necessary to get cameras in radius.
     */
    public static final class CamerasInRadiusOptions {

        private GeoPoint center;

        // Search radius in Miles.
        private double radius;

        /**
         * Are out of service cameras excluded?
         */
        private boolean excludeOutOfServiceCameras;

        /**
         * Constructs a CamerasInRadiusOptions object from a geographical center
         * point and a radius.
         * 
         * @param center
         *            - Center point for cameras search.
         * @param radius
         *            - Radius of the cameras search area.
         */
        public CamerasInRadiusOptions(final GeoPoint center, final double radius) {

            // Both arguments go through their setters, so an invalid center or a non-positive
            // radius fails when the object is constructed.
            setCenter(center);
            setRadius(radius);
        }

        /**
         * Sets the camera in radius center.
         * 
         * @param value
         *            center as in {@link GeoPoint}.
         * 
         * @return Object
         */
        public final CamerasInRadiusOptions setCenter(final GeoPoint value) {

            if (!GeoPoint.isValid(value)) {
                throw new CamerasManagerException(CamerasManagerException.INVALID_CENTER);
            }
            this.center = value;

            return this;
        }

        /**
         * Gets the camera in radius center.
         * 
         * @return the {@link GeoPoint}
         */
        final GeoPoint getCenter() {

            return center;
        }

        /**
         * Sets the radius of the camera search.
         * 
         * @param value
         *            double value of radius in distance units.
         * 
         * @return Object
         */
        public final CamerasInRadiusOptions setRadius(final double value) {

            if (0 >= value) {
                throw new CamerasManagerException(CamerasManagerException.INVALID_CAMERA_RADIUS);
            }
            this.radius = value;

            // The value is read as meters only if the user setting is METERS. For example,
            // 1609.344 is stored as 1 mile. The unit setting is read at call time, so changing it
            // later does not convert stored values.
            if (UserPreferences.getSettingUnits() == UserPreferences.Unit.METERS) {
                this.radius = GeoUtils.metersToMI(this.radius);
            }

            return this;
        }

        /**
         * Gets the camera in radius radius.
         * 
         * @return the double radius value, always in Miles.
         */
        final double getRadius() {

            return radius;
        }

        /**
         * Sets the flag to exclude out of service cameras.
         * 
         * @param value
         *            exclude out of service flag value.
         * 
         * @return Object
         */
        public final CamerasInRadiusOptions setOutOfServiceCamerasExcluded(final boolean value) {

            this.excludeOutOfServiceCameras = value;

            return this;
        }

        /**
         * Are out of service cameras excluded?
         * 
         * @return the boolean representing if out of service cameras are
         *         excluded.
         */
        final boolean areOutOfServiceCamerasExcluded() {

            return excludeOutOfServiceCameras;
        }
    }

    /**
     * Class is containing the Camera in Box Options.
     */
    public static final class CamerasInBoxOptions {

        private GeoPoint corner1;
        private GeoPoint corner2;

        // Are out of service cameras excluded?
        private boolean excludeOutOfServiceCameras;

        /**
         * Constructs a CamerasInBox object from box corners.
         * 
         * @param corner1
         *            - Either NW or SE corner of a bounding box.
         * @param corner2
         *            - Either NW or SE corner of a bounding box.
         */

        public CamerasInBoxOptions(final GeoPoint corner1, final GeoPoint corner2) {

            // Each corner is validated through its setter, so the box never holds an invalid
            // corner.
            setCorner1(corner1);
            setCorner2(corner2);
        }

        /**
         * Sets the camera in box corner 1.
         * 
         * @param value
         *            the {@link GeoPoint} of corner 1
         * 
         * @return the Object
         */
        public final CamerasInBoxOptions setCorner1(final GeoPoint value) {

            if (!GeoPoint.isValid(value)) {
                throw new CamerasManagerException(CamerasManagerException.INVALID_CORNER1);
            }
            this.corner1 = value;

            return this;
        }

        /**
         * Gets the camera in box corner 1.
         * 
         * @return the {@link GeoPoint}
         */
        final GeoPoint getCorner1() {

            return corner1;
        }

        /**
         * Sets the camera in box corner 2.
         * 
         * @param value
         *            the {@link GeoPoint} of corner 2
         * 
         * @return the Object
         */
        public final CamerasInBoxOptions setCorner2(final GeoPoint value) {

            if (!GeoPoint.isValid(value)) {
                throw new CamerasManagerException(CamerasManagerException.INVALID_CORNER2);
            }
            this.corner2 = value;

            return this;
        }

        /**
         * Gets the camera in box corner 2.
         * 
         * @return the {@link GeoPoint}
         */
        final GeoPoint getCorner2() {

            return corner2;
        }

        /**
         * Sets the flag to exclude out of service cameras.
         * 
         * @param value
         *            exclude out of service flag value.
         * @return the Object
         */
        public final CamerasInBoxOptions setOutOfServiceCamerasExcluded(final boolean value) {

            this.excludeOutOfServiceCameras = value;

            return this;
        }

        /**
         * Are out of service cameras excluded?
         * 
         * @return the boolean representing if out of service cameras are
         *         excluded.
         */
        final boolean areOutOfServiceCamerasExcluded() {

            return excludeOutOfServiceCameras;
        }

        /**
         * This method returns a string representation of the object.
         * 
         * @return the class name with both corners.
         */
        @Override
        public final String toString() {

            // Both corners are non-null here, because the constructor validates them.
            return this.getClass().getSimpleName() + " = " +
                   "{corner1: \"" + getCorner1().toString() + "\", corner2: \"" + getCorner2().toString() + "\"}";
        }
    }
}
