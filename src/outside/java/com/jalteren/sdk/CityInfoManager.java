package com.jalteren.sdk;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.LocationMatchJalteren;
import com.jalteren.sdk.model.response.SearchJalterenResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.LocaleUtils;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class CityInfoManager handles city related functionality of the SDK, such
 * as searching for cities.
 * 
 */
public class CityInfoManager {

    protected static final Logger logger = LoggerFactory.getLogger(CityInfoManager.class);

    private final RequestFactory factory;

    CityInfoManager() {

        this(new RequestFactory());
    }

    CityInfoManager(final RequestFactory api) {

        this.factory = api;
    }

    /**
     * Gets the list of cities based on the city search query parameters.
     * 
     * @param options
     *            city search options
     * @param listener
     *            response listener
     * @return ICancellable object
     */
    public ICancellable citySearch(final CitySearchOptions options, final CitySearchResponseListener listener) {

        // Options and listener are checked before any request is built, so nothing is sent without
        // a callback.
        if (null == options) {

            throw JalterenException.getOptionsRequiredException().as(CityInfoManagerException.class);
        }

        if (null == listener) {

            throw JalterenException.getCallbackRequiredException().as(CityInfoManagerException.class);
        }

        return factory.builderFactory.newBuilder(SearchJalterenResponse.class,
                                  new Response.Listener<SearchJalterenResponse>() {

                                      @Override
                                      public final void onResponse(final SearchJalterenResponse response) {

                                          listener.onResult(response.getResult());
                                      }
                                  }, new Response.ErrorListener() {

                                      @Override
                                      public final void onErrorResponse(final VolleyError error) {

                                          listener.onError(new Error(error));
                                      }
                                  })
                .setEndpoint(ApiConfig.getInstance().getSearchEndpoint())
                .setApiName("CitySearch")
                .setParameter("Query", options.getQuery())
                .setParameter("center", options.getCenter())
                .setParameter("radius", options.getRadius())
                .setParameter("locale", LocaleUtils.getLanguageTag(options.getResultsLocale()))
                .tokenRequired(true)
                .build()
                .execute();
    }

    /**
     * A listener interface to receive city search result.
     */
    public interface CitySearchResponseListener extends IDataResponseListener<List<LocationMatchJalteren>> {
    }

    /**
     * City Info Manager Exception Indicates the error which has occurred in
     * City Info Manager.
     */
    public static final class CityInfoManagerException extends JalterenException {

        public static final int INVALID_SEARCH_QUERY = 26000;
        public static final int INVALID_CENTER = 26001;
        public static final int INVALID_RADIUS = 26002;

        static {
            errorMap.put(INVALID_SEARCH_QUERY, "The search query must not be null or an empty string.");
            errorMap.put(INVALID_CENTER, "The center is invalid.");
            errorMap.put(INVALID_RADIUS, "The radius must be greater than 0.");
        }

        CityInfoManagerException(final int errorCode) {

            super(errorCode);
        }

        CityInfoManagerException(final String exMessage, final int errorCode) {

            super(exMessage, errorCode);
        }
    }

    /**
     * Class is containing the City Search options.
     */
    public static class CitySearchOptions {

        /**
         * Both values are in meters. The default radius is 150 m and the maximum is 20,000,000 m.
         */
        public static final int DEFAULT_RADIUS = 150;
        public static final int MAXIMUM_RADIUS = 20000000;

        private String searchQuery;
        private GeoPoint center;
        private int radiusMeters = DEFAULT_RADIUS;
        private Locale locale;

        /**
         * Constructs the city search options object based on the search
         * query parameter
         * 
         * @param query
         *            City search query
         */
        public CitySearchOptions(final String query) {

            setQuery(query);
        }

        /**
         * Sets the search query.
         * 
         * @param value
         *            search query value
         * @return the object.
         */
        public CitySearchOptions setQuery(final String value) {

            // Null and empty queries are both rejected.
            if (TextUtils.isEmpty(value)) {

                throw new CityInfoManagerException(CityInfoManagerException.INVALID_SEARCH_QUERY);
            }

            this.searchQuery = value;

            return this;
        }

        /**
         * Gets the search query.
         * 
         * @return query string
         */
        String getQuery() {

            return searchQuery;
        }

        /**
         * Sets the results locale preference.
         * 
         * @param value
         *            Locale object
         * @return this object
         */
        public CitySearchOptions setResultsLocale(final Locale value) {

            this.locale = value;

            return this;
        }

        /**
         * Gets the results locale.
         * 
         * @return the locale object
         */
        Locale getResultsLocale() {

            // An explicit locale wins. Otherwise the user's preferred locale is looked up at the
            // time this is called.
            Locale reslocale;

            if (null != this.locale) {

                reslocale = this.locale;
            } else {

                reslocale = UserPreferences.getPreferredLocale();
            }

            return reslocale;
        }

        /**
         * Sets the center.
         * 
         * @param value
         *            {@link GeoPoint}.
         * @return the Object.
         */
        public CitySearchOptions setCenter(final GeoPoint value) {

            if (!GeoPoint.isValid(value)) {

                throw new CityInfoManagerException(CityInfoManagerException.INVALID_CENTER);
            }

            this.center = value;

            return this;
        }

        /**
         * Gets the center.
         * 
         * @return the {@link GeoPoint}
         */
        GeoPoint getCenter() {

            return center;
        }

        /**
         * Sets the radius.
         * 
         * @param value
         *            the radius in meters (0 < radius <= 20000000)
         * @return the Object
         */
        public CitySearchOptions setRadius(final int value) {

            // The valid range is 1 to MAXIMUM_RADIUS, inclusive.
            if ((0 >= value) || (MAXIMUM_RADIUS < value)) {

                throw new CityInfoManagerException(CityInfoManagerException.INVALID_RADIUS);
            }

            this.radiusMeters = value;

            return this;
        }

        /**
         * Gets the radius.
         * 
         * @return the radius in meters
         */
        Integer getRadius() {

            // The int radius is autoboxed to an Integer.
            return radiusMeters;
        }
    }
}
