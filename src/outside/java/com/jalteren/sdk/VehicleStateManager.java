package com.jalteren.sdk;

import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.jalteren.sdk.geolocation.GeolocationController;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.VehicleState;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Vehicle state manager allows to register vehicles and report vehicle state measurements
 * to the backend services.
 */
public class VehicleStateManager {
    private static final Logger logger = LoggerFactory.getLogger(VehicleStateManager.class);

    private RequestFactory requestFactory;

    /**
     * Production path; tests or callers can supply their own factory.
     */
    VehicleStateManager() { this(new RequestFactory()); }

    VehicleStateManager(final RequestFactory factory) {
        this.requestFactory = factory;
    }

    /**
     * Registers a vehicle for the current user.
     *
     * @param options  the vehicle to register
     * @param listener Registration listener
     * @return Cancellable operation
     */
    public ICancellable registerVehicle(final RegisterVehicleOptions options, final IRegisterVehicleListener listener) {
        // Codes 1001 and 1002 are used directly here, where the other managers use the shared
        // options and callback exceptions.
        if (options == null)
            throw new VehicleStateManagerException(1001);

        if (listener == null)
            throw new VehicleStateManagerException(1002);

        // The vehicle id is sent as the raw request body rather than as JSON.
        final String vehicleId = options.getVehicleId();
        return requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class,
                new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        listener.onResult(true);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new Error(error));
                    }
                })
                .setApiName(String.format("Users/%s/Vehicles", requestFactory.userSession.getUserId()))
                .setEndpoint(ApiConfig.getInstance().getVehiclesEndpoint())
                .setPayload(1, "application/json", vehicleId.getBytes(TextEncoding.CHARSET))
                .build()
                .execute();
    }

    /**
     * Unregisters a vehicle of the current user.
     *
     * @param options  the vehicle to unregister
     * @param listener UnRegistration listener
     * @return Cancellable operation
     */
    public ICancellable unregisterVehicle(final UnregisterVehicleOptions options, final IUnregisterVehicleListener listener) {
        if (options == null)
            throw new VehicleStateManagerException(1001);

        if (listener == null)
            throw new VehicleStateManagerException(1002);

        // Already non-blank, since VehicleOptions rejects empty or whitespace-only ids.
        final String vehicleId = options.getVehicleId();
        return this.requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class,
                new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        listener.onResult(true);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new Error(error));
                    }
                })
                .setApiName(String.format("Users/%s/Vehicles/%s",
                        this.requestFactory.userSession.getUserId(), Uri.encode(vehicleId)))
                .setEndpoint(ApiConfig.getInstance().getVehiclesEndpoint())
                .setHttpMethod(3)
                .build()
                .execute();
    }

    /**
     * Reports state measurements of a vehicle.
     *
     * @param options  {@link ReportVehicleStateOptions} collection of state items
     * @param listener Result report listener
     * @return Cancellable operation
     */
    public ICancellable reportVehicleState(final ReportVehicleStateOptions options, final IReportVehicleStateListener listener) {
        if (options == null)
            throw new VehicleStateManagerException(1001);

        if (listener == null)
            throw new VehicleStateManagerException(1002);

        VehicleState vehicleState = options.getState();
        // An invalid state is rejected synchronously, before a request is built.
        if (!vehicleState.isValid()) {
            throw new VehicleStateManagerException(VehicleStateManagerException.INVALID_VEHICLE_STATE);
        }
        // No api name is set, so the request goes to the vehicle-state endpoint as given, and a
        // separate parser factory reads the reply.
        return this.requestFactory.builderFactory.newBuilder(JsonRestEntityBase.class,
                new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        listener.onResult(true);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new Error(error));
                    }
                })
                .setEndpoint(ApiConfig.getInstance().getVehicleStateEndpoint())
                .setPayload(vehicleState)
                .setCompressResponse(false)
                .setResponseParserFactory(new RequestFactory.VehicleStateParserFactory(this.requestFactory))
                .build()
                .execute();
    }

    public static final class VehicleStateManagerException extends JalterenException {

        public static final int INVALID_VEHICLE_ID = 23000;
        public static final int INVALID_VEHICLE_STATE = 23001;

        static {
            // errorMap.append is used here and put in UserPropertyManager; both register the
            // message under its error code.
            errorMap.append(INVALID_VEHICLE_ID, "Invalid vehicle ID.");
            errorMap.append(INVALID_VEHICLE_STATE, "Vehicle state is not valid.");
        }

        VehicleStateManagerException(int errorCode) {
            super(errorCode);
        }
    }

    /**
     * A callback interface that is invoked asynchronously with the result of the {@link VehicleStateManager#reportVehicleState(ReportVehicleStateOptions, IReportVehicleStateListener)}
     */
    public interface IReportVehicleStateListener extends IDataResponseListener<Boolean> {
    }

    /**
     * A callback interface that is invoked asynchronously with the result of the {@link VehicleStateManager#unregisterVehicle(UnregisterVehicleOptions, IUnregisterVehicleListener)}
     */
    public interface IUnregisterVehicleListener extends IDataResponseListener<Boolean> {
    }

    /**
     * A callback interface that is invoked asynchronously with the result of the {@link VehicleStateManager#registerVehicle(RegisterVehicleOptions, IRegisterVehicleListener)}
     */
    public interface IRegisterVehicleListener extends IDataResponseListener<Boolean> {
    }

    /**
     * Common options class for register vehicle and unregister vehicle.
     */
    abstract static class VehicleOptions {
        protected String vehicleId;

        VehicleOptions(String vehicleId) {
            // A null, empty or whitespace-only id is rejected; a non-blank id is stored untrimmed,
            // so its spaces are kept.
            if (TextUtils.isEmpty(vehicleId) || TextUtils.isEmpty(vehicleId.trim())) {
                throw new VehicleStateManagerException(VehicleStateManagerException.INVALID_VEHICLE_ID);
            }
            this.vehicleId = vehicleId;
        }

        final String getVehicleId() {
            return this.vehicleId;
        }

        @Override
        public String toString() {
            return this.getClass().getSimpleName() + " = {vehicleId='" + vehicleId + '\'' + '}';
        }
    }

    /**
     * Options for {@link VehicleStateManager#registerVehicle(RegisterVehicleOptions, IRegisterVehicleListener)} operation.
     */
    public static final class RegisterVehicleOptions extends VehicleOptions {

        /**
         * Constructor for the {@link VehicleStateManager.RegisterVehicleOptions}
         *
         * @param vehicleID the Id of Vehicle to register
         */
        public RegisterVehicleOptions(final String vehicleID) {
            super(vehicleID);
        }
    }

    /**
     * Options for {@link VehicleStateManager#unregisterVehicle(UnregisterVehicleOptions, IUnregisterVehicleListener)} operation.
     */
    public static final class UnregisterVehicleOptions extends VehicleOptions {
        /**
         * Constructor for the {@link VehicleStateManager.UnregisterVehicleOptions}
         *
         * @param vehicleID the Id of Vehicle to unregister
         */
        public UnregisterVehicleOptions(final String vehicleID) {
            super(vehicleID);
        }
    }

    /**
     * Options for {@link VehicleStateManager#reportVehicleState(ReportVehicleStateOptions, IReportVehicleStateListener)} operation.
     */
    public static final class ReportVehicleStateOptions {
        private VehicleState.Report report;
        private GeolocationController geolocationController;

        /**
         * Constructor for the {@link VehicleStateManager.ReportVehicleStateOptions}
         *
         * @param vehicleID the Id of Vehicle to send the state of
         */
        public ReportVehicleStateOptions(final String vehicleID) {
            // The public constructor uses the shared geolocation controller; the package-level one
            // lets a controller be supplied.
            this(vehicleID, GeolocationControllerHolder.get());
        }

        /**
         * The id is not checked here the way VehicleOptions checks it; an invalid report is caught
         * only later, when reportVehicleState calls isValid.
         */
        ReportVehicleStateOptions(final String vehicleID, final GeolocationController controller) {
            this.geolocationController = controller;
            this.report = new VehicleState.Report(vehicleID);
        }

        /**
         * Adds a measurement to the report
         *
         * @param location    {@link android.location.Location}
         * @param timeStamp   {@link java.util.Date}
         * @param attributes  an array of one or more {@link VehicleState.MeasurementAttribute}
         * @return The options instance
         */
        public final ReportVehicleStateOptions withMeasurements(final Location location,
                                                                final Date timeStamp,
                                                                final VehicleState.MeasurementAttribute... attributes) {
            VehicleState.Measurement measurement = new VehicleState.Measurement(location, timeStamp, attributes);
            this.report.getMeasurements().add(measurement);
            return this;
        }

        /**
         * Adds a set of measurements to the report
         *
         * @param measurements list of {@link VehicleState.Measurement}
         * @return The options instance
         */
        public final ReportVehicleStateOptions withMeasurements(final List<VehicleState.Measurement> measurements) {
            // The measurements are added to the report's list directly, so the list passed in is
            // not held, but its Measurement objects are.
            this.report.getMeasurements().addAll(measurements);
            return this;
        }

        /**
         * Adds a measurement to the report. Uses the current location of the geolocation
         * controller as the vehicle's location
         *
         * @param timeStamp {@link java.util.Date}
         * @param attributes an array of one or more {@link VehicleState.MeasurementAttribute}
         *
         * @return The options instance
         */
        public final ReportVehicleStateOptions withMeasurements(final Date timeStamp,
                                                                final VehicleState.MeasurementAttribute... attributes) {
            // The location is read when this method is called, not when the report is sent, and it
            // may be null if the controller has no fix yet.
            Location location = this.geolocationController.getLocation();
            VehicleState.Measurement measurement = new VehicleState.Measurement(location, timeStamp, attributes);
            this.report.getMeasurements().add(measurement);
            return this;
        }

        /**
         * Builds a new single-report state on each call, so toString and reportVehicleState see
         * every measurement added up to that point.
         */
        final VehicleState getState() {
            List<VehicleState.Report> reports = new ArrayList<VehicleState.Report>();
            reports.add(this.report);
            return new VehicleState(reports);
        }

        @Override
        public final String toString() {
            return new GsonBuilder()
                    .create()
                    .toJson(this.getState());
        }
    }
}
