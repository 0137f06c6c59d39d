/*
 * Unchecked exception that carries an integer error code beside its message. General codes are
 * small offsets from 1000, and each feature area gets its own base. A static SparseArray maps some
 * codes to fixed text. The code-only constructor looks its message up there and falls back to a
 * formatted unknown-code message. Static factories build the common cases, and as() rebuilds the
 * same message and code as a chosen subclass through reflection.
 */
package com.jalteren.sdk;

import android.text.TextUtils;
import android.util.SparseArray;

import com.android.volley.VolleyError;

import java.lang.reflect.Constructor;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thrown when something goes wrong.
 */
public class JalterenException extends RuntimeException {

    @SuppressWarnings("UnusedDeclaration")
    private static final long serialVersionUID = 1L;
    private final static Logger logger = LoggerFactory.getLogger(JalterenException.class);
    /**
     * Filled with the code through %d, so code 1007 yields "Unknown error code: 1007."
     */
    private static final String UNKNOWN_ERROR_CODE_MESSAGE = "Unknown error code: %d.";

    /**
     * General base error code, all other errors will be offset from this one.
     */
    private static final int BASE = 1000;

    /**
     * Error thrown when the JalterenCore is not ready yet.
     */
    public static final int NOT_INITIALIZED = BASE + 0;
    /**
     * Error thrown when the options parameter is required.
     */
    public static final int OPTIONS_REQUIRED = BASE + 1;
    /**
     * Error thrown when the callback parameter is required.
     */
    public static final int CALLBACK_REQUIRED = BASE + 2;
    /**
     * Error thrown when a required parameter is null.
     */
    public static final int PARAMETER_NULL = BASE + 3;
    /**
     * Error thrown when the Geopoint contains invalid values.
     */
    public static final int INVALID_GEOPOINT = BASE + 4;
    /**
     * Error thrown when the API is currently not available/supported.
     */
    public static final int API_NOT_AVAILABLE = BASE + 5;

    /**
     * Error thrown when an invalid response is recieved.
     */
    public static final int INVALID_RESPONSE = BASE + 6;

    /**
     * Each area base is a distinct multiple of 1000, from 2000 here up to 28000, and none equals
     * the general codes 1000 to 1006. An offset below 1000 added to a base stays inside that
     * base's block.
     */
    protected static final int AUTHENTICATION_BASE_ERROR = BASE + 1000;

    protected static final int GAS_STATIONS_MANAGER_BASE_ERROR = BASE + 8000;

    protected static final int INCIDENTS_MANAGER_BASE_ERROR = BASE + 6000;

    protected static final int TILE_MANAGER_BASE_ERROR = BASE + 7000;

    protected static final int PARKING_MANAGER_BASE_ERROR = BASE + 4000;

    protected static final int SDK_CONFIG_BASE_ERROR = BASE + 14000;

    protected static final int ROUTE_MANAGER_BASE_ERROR = BASE + 3000;

    protected static final int SAVED_TRIPS_BASE_ERROR = BASE + 24000;

    protected static final int TRAFFIC_MANAGER_BASE_ERROR = BASE + 2000;

    protected static final int CALENDAR_BASE_ERROR = BASE + 20000;

    protected static final int LOCATIONS_MANAGER_BASE_ERROR = BASE + 5000;

    protected static final int JALTEREN_CONFIG_BASE_ERROR = BASE + 11000;

    protected static final int ITINERARY_MANAGER_BASE_ERROR = BASE + 21000;

    protected static final int TRIP_LIBRARY_MANAGER_BASE_ERROR = BASE + 15000;

    protected static final int VEHICLE_STATE_MANAGER_BASE_ERROR = BASE + 22000;

    protected static final int USER_PROPERTY_MANAGER_BASE_ERROR = BASE + 23000;

    protected static final int COMPOSITE_TILE_BASE_ERROR = BASE + 13000;

    protected static final int ANALYTICS_MANAGER_BASE_ERROR = BASE + 9000;

    protected static final int ALERTS_MANAGER_BASE_ERROR = BASE + 10000;

    protected static final int SEARCH_MANAGER_BASE_ERROR = BASE + 17000;

    protected static final int TRIPS_MANAGER_BASE_ERROR = BASE + 18000;

    protected static final int TRAFFIC_CAMERAS_MANAGER_BASE_ERROR = BASE + 19000;

    protected static final int CITY_INFO_MANAGER_BASE_ERROR = BASE + 25000;

    protected static final int DANGEROUS_SLOWDOWNS_MANAGER_BASE_ERROR = BASE + 26000;

    protected static final int SPEED_LIMIT_MANAGER_BASE_ERROR = BASE + 27000;

    protected static final int SERVICE_AVAILABILITY_MANAGER_BASE_ERROR = BASE + 16000;

    /**
     * Only codes put in this map get their own text; any other code, including most area bases,
     * gets the unknown-code message.
     */
    final protected static SparseArray<String> errorMap = new SparseArray<>();

    static {
        errorMap.put(NOT_INITIALIZED, "SDK is not initialized.");
        errorMap.put(CALLBACK_REQUIRED, "Callback / listener parameter is required.");
        errorMap.put(OPTIONS_REQUIRED, "Options parameter is required.");
        errorMap.put(PARAMETER_NULL, "Parameter is null or empty.");
        errorMap.put(INVALID_GEOPOINT, "Invalid geopoint value.");
        errorMap.put(API_NOT_AVAILABLE, "This API is not currently supported.");
        errorMap.put(INVALID_RESPONSE, "Received invalid response.");
        // This key is 12000, the configuration base itself.
        errorMap.put(JALTEREN_CONFIG_BASE_ERROR, "RequestExecutor is not initialised!");
    }

    private final int errorCode;

    /**
     * The message is resolved from the code before the superclass stores it, and it cannot change
     * afterwards.
     */
    public JalterenException(int errorCode) {
        super(getErrorMessageString(errorCode));
        this.errorCode = errorCode;
    }

    /**
     * Skips the map lookup entirely. as() needs this (String, int) shape to rebuild an exception.
     */
    public JalterenException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Gets the error code that represents the exception.
     * @return int, representation of exception error.
     */
    public final int getErrorCode() {
        return errorCode;
    }

    private static String getErrorMessageString(int errorCode) {
        // Passing null as the default makes a missing key and a stored empty string take the same
        // fallback path, because isEmpty is true for both.
        String message = errorMap.get(errorCode, null);
        if (!TextUtils.isEmpty(message)) {
            return message;
        }

        // Uses the default locale, so the digits in the code follow that locale's number
        // formatting.
        return String.format(Locale.getDefault(), UNKNOWN_ERROR_CODE_MESSAGE, errorCode);
    }

    /**
     * Only the message reaches the VolleyError; the numeric code is not kept.
     */
    public static VolleyError getVolleyError(int errorCode) {
        return new VolleyError(getErrorMessageString(errorCode));
    }

    public static JalterenException getOptionsRequiredException() {
        return new JalterenException(OPTIONS_REQUIRED);
    }

    public static JalterenException getCallbackRequiredException() {
        return new JalterenException(CALLBACK_REQUIRED);
    }

    public static JalterenException getParameterNullException(final String parameterName) {
        // The anonymous subclass appends the name to the base text. For "amount" the message
        // becomes "Parameter is null or empty. Parameter: 'amount'."
        return new JalterenException(PARAMETER_NULL) {
            @Override
            public final String getMessage() {
                return String.format("%s Parameter: '%s'.", super.getMessage(), parameterName);
            }
        };
    }

    /**
     * Converts this exception to given type.
     *
     * @param exceptionType to convert
     *
     * @return the converted exception object; otherwise, null if unable to covert.
     */
    public final <T extends JalterenException> T as(Class<T> exceptionType) {
        T exception = null;
        try {
            // The target type must declare a (String, int) constructor. JalterenException itself
            // does, so as(JalterenException.class) succeeds.
            Constructor<T> constructor = exceptionType.getDeclaredConstructor(String.class, int.class);
            // Lets non-public constructors in subclasses be used as well.
            constructor.setAccessible(true);
            // getMessage() here is the overriding one when present, so appended parameter text is
            // carried into the copy. The copy gets a fresh stack trace and no cause.
            exception = constructor.newInstance(getMessage(), getErrorCode());
        } catch (Exception e) {
        }

        // Stays null when any reflective step throws, for example a missing constructor, an
        // abstract type or a constructor that throws.
        return exception;
    }
}
