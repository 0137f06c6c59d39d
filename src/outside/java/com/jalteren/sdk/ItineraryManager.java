package com.jalteren.sdk;

import android.location.Location;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.config.ItineraryConfig;
import com.jalteren.sdk.geolocation.GeolocationController;
import com.jalteren.sdk.model.Itinerary;
import com.jalteren.sdk.model.response.GetItineraryResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.JalterenDateUtils;
import com.jalteren.sdk.utils.LocaleUtils;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Use the ItineraryManager class to obtain itinerary data for the current user.
 *
 * @see com.jalteren.sdk.model.Itinerary
 */
public class ItineraryManager {

    protected static final Logger logger = LoggerFactory.getLogger(ItineraryManager.class);

    private final RequestFactory requestFactory;

    private final GeolocationController geolocationController;

    private final ItineraryConfig itineraryConfig;

    /**
     * The default wiring pulls the shared geolocation controller and the itinerary config from
     * JalterenCore. The second constructor lets callers inject their own collaborators.
     */
    ItineraryManager() {
        this(new RequestFactory(),
            GeolocationController.getInstance(),
            JalterenCore.getConfiguration().getItineraryConfig());
    }

    ItineraryManager(final RequestFactory requestFactory,
                     final GeolocationController geolocationController,
                     final ItineraryConfig itineraryConfig) {
        this.requestFactory = requestFactory;
        this.geolocationController = geolocationController;
        this.itineraryConfig = itineraryConfig;
    }

    /**
     * Get {@link com.jalteren.sdk.config.ItineraryConfig}.
     *
     * @return the {@link com.jalteren.sdk.config.ItineraryConfig} configuration object
     */
    public ItineraryConfig getConfiguration() {
        return this.itineraryConfig;
    }

    /**
     * Returns an {@link com.jalteren.sdk.model.Itinerary} object for the current user.
     * <p/>
     * This method is asynchronous and the results are passed through the listener thread.
     *
     * @param options  the {@link ItineraryManager.GetItineraryOptions} used to specify configuration parameters
     * @param listener the required {@link IGetItineraryResponseListener} to listen for the results
     * @return {@link ICancellable}
     */
    public ICancellable getItinerary(final GetItineraryOptions options, final IGetItineraryResponseListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(ItineraryManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(ItineraryManagerException.class);
        }

        // The last known location is optional. When it is null, both coordinate parameters are
        // passed as null and no position goes out with the request.
        final Location location = geolocationController.getLastLocation();
        // Inputs are read once here, before the request is built. A later change to the options
        // object does not alter a request that has already been sent.
        final RequestFactory requestFactory = this.requestFactory;
        final Date startDate = options.getStartDate();
        final Date endDate = options.getEndDate();
        final boolean includeHiddenTrips = options.shouldIncludeHiddenTrips();
        final Locale locale = options.getLocale();

        // The request runs asynchronously. The listener receives either onResult with the
        // itinerary or onError wrapping the Volley error, and the returned handle can cancel the
        // call.
        return requestFactory.builderFactory.newBuilder(
            GetItineraryResponse.class,
            new Response.Listener<GetItineraryResponse>() {
                @Override
                public void onResponse(final GetItineraryResponse result) {
                    listener.onResult(result.getResult());
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError error) {
                    listener.onError(new Error(error));
                }
            })
            .setEndpoint(ApiConfig.getInstance().getScheduleEndpoint())
            .setApiName("Schedule")
            .setHttpMethod(Request.Method.GET)
            .setParameter("startDate", String.format("\"%s\"", JalterenDateUtils.getStringFromDateUtc(startDate, true)))
            .setParameter("endDate", String.format("\"%s\"", JalterenDateUtils.getStringFromDateUtc(endDate, true)))
            .setParameter("includeHidden", includeHiddenTrips)
            .setParameter("locale", LocaleUtils.getLanguageTag(locale))
            .setParameter("currentLatitude", location == null ? null : location.getLatitude())
            .setParameter("currentLongitude", location == null ? null : location.getLongitude())
            .build().execute();
    }

    /**
     * The listener interface for receiving getItinerary response events.
     */
    public interface IGetItineraryResponseListener extends IDataResponseListener<Itinerary> {
    }

    /**
     * Options that are passed to {@link #getItinerary(ItineraryManager.GetItineraryOptions, com.jalteren.sdk.ItineraryManager.IGetItineraryResponseListener)}.
     */
    public static final class GetItineraryOptions {
        public static final int MAX_RANGE_DAYS = 31;
        private Date startDateTime;
        private Date endDateTime;
        private boolean includeHiddenTrips;
        private Locale locale;

        /**
         * Instantiates a new get itinerary options.
         *
         * @param startDateTime the start date time
         * @param endDateTime   the end date time
         */
        public GetItineraryOptions(final Date startDateTime, final Date endDateTime) {
            // The date checks run in the constructor, so an instance can never hold a null or
            // invalid range.
            this.setDateRange(startDateTime, endDateTime);
            this.setIncludeHiddenTrips(false);
        }

        /**
         * Gets the start date time.
         *
         * @return start date time
         */
        final Date getStartDate() {
            return startDateTime;
        }

        /**
         * Gets the end date time.
         *
         * @return end date time
         */
        final Date getEndDate() {
            return endDateTime;
        }

        /**
         * Set the start and end datetimes to include trips.
         * <p/>
         * The start must be before the end and the range must not exceed 31 days.
         *
         * @param startDate the start date
         * @param endDate   the end date
         */
        public final void setDateRange(final Date startDate, final Date endDate) {
            if (startDate == null) {
                throw JalterenException.getParameterNullException("startDate")
                    .as(ItineraryManagerException.class);
            }
            if (endDate == null) {
                throw JalterenException.getParameterNullException("endDate")
                    .as(ItineraryManagerException.class);
            }

            // Equal dates are rejected as well as reversed ones, so a zero-length range fails with
            // INVALID_DATE_RANGE.
            final int comparison = startDate.compareTo(endDate);
            if (comparison >= 0) {
                throw new ItineraryManagerException(ItineraryManagerException.INVALID_DATE_RANGE);
            }

            // TimeUnit.DAYS.convert truncates toward zero. A span of 31 days plus 23 hours counts
            // as 31 and passes, while 32 days fails. Daylight-saving shifts count as raw
            // milliseconds.
            final long allowedRange = TimeUnit.DAYS.convert(
                (endDate.getTime() - startDate.getTime()),
                TimeUnit.MILLISECONDS);
            if (allowedRange > GetItineraryOptions.MAX_RANGE_DAYS) {
                throw new ItineraryManagerException(ItineraryManagerException.DATE_RANGE_TOO_LONG);
            }

            // Both fields are assigned only after every check passes, so a rejected call leaves
            // the previous range untouched.
            this.startDateTime = startDate;
            this.endDateTime = endDate;
        }

        /**
         * Sets whether to include hidden trips. The default is false.
         *
         * @param enabled Set false to exclude hidden trips. Set true to include hidden trips.
         */
        public final void setIncludeHiddenTrips(final boolean enabled) {
            this.includeHiddenTrips = enabled;
        }

        /**
         * Check if hidden trips should be included.
         *
         * @return should include hidden trips
         */
        final boolean shouldIncludeHiddenTrips() {
            return includeHiddenTrips;
        }

        /**
         * Sets the locale used by the server.
         *
         * @param locale - Language to use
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
            // A null locale falls back to the user's preferred locale each time this is read, not
            // when the options were built.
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
                .append("startDateTime: \"")
                .append(JalterenDateUtils.getStringFromDateUtc(this.getStartDate()))
                .append("\", endDateTime: \"")
                .append(JalterenDateUtils.getStringFromDateUtc(this.getEndDate()))
                .append(", includeHiddenTrips: \"")
                .append(this.includeHiddenTrips)
                .append(", locale: \"")
                .append(this.locale)
                .append("\"}");

            return stringBuilder.toString();
        }
    }

    /**
     * Thrown when {@code JALTEREN} {@code ItineraryManager} encounters an exceptional situation. The underlying error code
     * can be retrieved using {@code getErrorCode()}.
     */
    public static final class ItineraryManagerException extends JalterenException {
        public static final int INVALID_DATE_RANGE = 22000;
        public static final int DATE_RANGE_TOO_LONG = 22001;

        static {
            errorMap.append(INVALID_DATE_RANGE, "Invalid date range.");
            errorMap.append(DATE_RANGE_TOO_LONG, "Date range too long.");
        }

        /**
         * Constructor with error code parameter
         *
         * @param errorCode - {@link com.jalteren.sdk.ItineraryManager.ItineraryManagerException} error code
         */
        ItineraryManagerException(final int errorCode) {
            super(errorCode);
        }

        /**
         * Constructor with error description parameter
         *
         * @param messsage  - error description
         * @param errorCode - {@link com.jalteren.sdk.ItineraryManager.ItineraryManagerException} error code
         */
        ItineraryManagerException(final String messsage, final int errorCode) {
            super(messsage, errorCode);
        }
    }
}
