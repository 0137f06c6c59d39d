package com.jalteren.sdk;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.ServiceAvailability;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.LocaleUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager for handling all aspects regarding service availability.
 *
 */
public class ServiceAvailabilityManager {

    /**
     * Internal Logger instance.
     */
    protected final Logger logger = LoggerFactory.getLogger(ServiceAvailabilityManager.class);

	/** Injection-friendly {@link RequestFactory} instance. */
	protected final RequestFactory requestFactory;

    /**
     * Default constructor for the Service Availability Manager.
     *
     */
    ServiceAvailabilityManager() {
	   // The no-argument constructor builds its own factory; the other constructor lets tests
	   // supply one.
	   this(new RequestFactory());
	}

	/**
	 * Construct service availability with provided request factory.
	 * @param requestFactory	{@link RequestFactory} instance.
	 */
	ServiceAvailabilityManager(RequestFactory requestFactory) {

		this.requestFactory = requestFactory;
	}

	/**
	 * Gets a response containing the service availability for the given options.
	 *
	 * @param options
	 * options for asking the availability
	 * @param listener
	 * listener for callbacks
	 * @return a cancellable
	 */
	public final ICancellable getServiceAvailability(
		final ServiceAvailabilityOptions options,
		final IServiceAvailabilityResponseListener listener) {

		// Checked before any request is built, so a bad call fails at once instead of in a
		// callback.
		if (options == null) {
			throw JalterenException.getOptionsRequiredException().as(ServiceAvailabilityManagerException.class);
		}

		if (listener == null) {
			throw JalterenException.getCallbackRequiredException().as(ServiceAvailabilityManagerException.class);
		}

		String countryCode = options.getCountryCode();

		// If country code is null then get it from the device
		if(countryCode == null) {
			countryCode = LocaleUtils.getUserCountryCode(JalterenCore.getAppContext());
		}
		// If the country code is not valid and a location is set, default to US
		if(!LocaleUtils.isValidCountryCode(countryCode) && options.getLocation() != null) {
			countryCode = "US";
		}

		return requestFactory
    		.builderFactory.newBuilder(ServiceAvailability.class, new Response.Listener<ServiceAvailability>() {
				@Override
				public void onResponse(ServiceAvailability response) {
                    listener.onResult(response);
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// Volley errors are wrapped, so listeners see the SDK's own Error type.
					listener.onError(new Error(error));
				}
			})
			.setEndpoint(ApiConfig.getInstance().getServiceAvailabilityEndpoint()) //$NON-NLS-1$
			.setParameter("action", "Mobile.CountryProducts.Get") //$NON-NLS-1$ //$NON-NLS-2$
			.setParameter("CountryCode", countryCode)
			.setParameter("format", "json")
			.build()
			.execute();
	}

	/**
	 * Exception thrown by the Service Availability manager for internal validation
     * errors.
     *
	 */
	public static final class ServiceAvailabilityManagerException extends JalterenException {

		/**
		 * Must match the key added to errorMap in the static block below.
		 */
		public final static int INVALID_COUNTRYCODE = 17000;

		static {
			// Runs once when the class loads, adding the message to the shared errorMap.
			errorMap.append(17000,"Invalid country code.");
		}

		ServiceAvailabilityManagerException(String message, int error) {
			super(message, error);
		}

		ServiceAvailabilityManagerException(int error) {
			super(error);
		}
	}

	/**
	 * Specifies the parameters for a service availability request.
     *
	 */
	public final static class ServiceAvailabilityOptions {

		private String countryCode;
		private GeoPoint geoPoint;

        /**
         * Create options required to get Service Availability, using a GeoPoint. Expected to be non null.
         *
         *
         * @param geoPoint
         * A fully specified instance of {@link GeoPoint}
         */
		public ServiceAvailabilityOptions(final GeoPoint geoPoint) {
			// Only the location is set; the country code stays null and is resolved from the
			// device at request time.
			this.setLocation(geoPoint);
		}

        /**
         * Create options required to get Service Availability, using <a href="http://en.wikipedia.org/wiki/ISO_3166-1_alpha-2">ISO
         * 3166-1 aplha-2 code</a>. Expected to be non null.
         *
         *
         * @param countryCode
         * country code for the availability
         */
		public ServiceAvailabilityOptions(final String countryCode) {
			// Only the country code is set; the location stays null, so an invalid code is not
			// replaced by the US fallback.
			this.setCountryCode(countryCode);
		}

		/**
         * Optional. Sets the Location (GeoPoint) for the service availability. Either a location (GeoPoint) or the
         * country code should be set.
         *
         *
         * @param geoPoint
         * a GeoPoint for service availability
		 * @return a ServiceAvailabilityOptions object
		 */
		public final ServiceAvailabilityOptions setLocation(final GeoPoint geoPoint) {
			this.geoPoint = geoPoint;
			return this;
		}

		/**
		 *
         * @return location for service availability
		 */
		public final GeoPoint getLocation() {
			return geoPoint;
		}

        /**
         * Optional. Sets the <a href="http://en.wikipedia.org/wiki/ISO_3166-1_alpha-2">ISO 3166-1 aplha-2 code</a> for the service availability.
         *
         * @param countryCode country code for service availability
         * @return a ServiceAvailabilityOptions object
         */
		public final ServiceAvailabilityOptions setCountryCode(final String countryCode) {
			this.countryCode = countryCode;
			return this;
		}

		public final String getCountryCode() {
			return countryCode;
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append(getClass().getSimpleName());
			builder.append(" = {");

			// Prints only the fields that are set; with neither set the result is just the class
			// name and empty braces.
			if(getLocation() != null) {
				builder.append("location : \"");
				builder.append(getLocation().toQueryParam());
				builder.append("\"");
			}

			if(getCountryCode() != null) {
				builder.append("country code : \"");
				builder.append(getCountryCode());
				builder.append("\"");
			}
			builder.append("}");

			return builder.toString();
		}
	}

    /**
     * Listener for responses to getServiceAVailability.
     */
    public interface IServiceAvailabilityResponseListener extends IDataResponseListener<ServiceAvailability> {}
}
