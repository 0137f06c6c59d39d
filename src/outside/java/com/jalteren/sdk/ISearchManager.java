package com.jalteren.sdk;

import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.LocationMatch;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.List;
import java.util.Locale;

public interface ISearchManager {

    ICancellable reverseGeocode(ReverseGeocodeOptions options, ISearchResponseListener listener);

    interface ISearchResponseListener<T extends LocationMatch>
            extends IDataResponseListener<List<T>> {
    }

    class ReverseGeocodeOptions extends BaseOptions<ReverseGeocodeOptions> {

        private GeoPoint point;

        /**
         * Constructs Reverse Geocode Options for determining location information (an address)
         * given a latitude and longitude.
         *
         * @param point geographical location's latitude and longitude
         */
        public ReverseGeocodeOptions(GeoPoint point) {
            setPoint(point);
        }

        /**
         * Sets the {@link GeoPoint point} used for retrieving an address from a geographical location.
         *
         * @param point the {@link GeoPoint geographical location}
         *
         * @return this options object for chaining calls
         */
        public ReverseGeocodeOptions setPoint(GeoPoint point) {

            if (!GeoPoint.isValid(point)) {
                throw new SearchManagerException(SearchManagerException.INVALID_POINT);
            }

            this.point = point;

            return this;
        }

        public GeoPoint getPoint() {
            return point;
        }

        @Override
        public String toString() {

            return getClass().getSimpleName() +
                    "{" +
                    "point=" + point.toQueryParam() +
                    ", locale=" + locale +
                    '}';
        }
    }

    /**
     * Generic base for search options; T is the subclass type so the setters can be chained.
     */
    abstract class BaseOptions<T extends BaseOptions<T>> {

        protected Locale locale;

        /**
         * Sets the locale for the results. Defaults to {@link UserPreferences#getPreferredLocale()}.
         *
         * @return this option object for chaining calls
         */
        public T setResultsLocale(Locale locale) {
            this.locale = locale;

            @SuppressWarnings("unchecked")
            T result = (T) this;
            return result;
        }

        public Locale getResultsLocale() {
            // A null locale means the results use the user's preferred locale, resolved on each
            // call.
            return locale != null ? locale : UserPreferences.getPreferredLocale();
        }

    }

    /**
     * Thrown when error occurs in the {@link ISearchManager}
     */
    final class SearchManagerException extends JalterenException {

        protected static final int BASE_ERROR_CODE = 18000;

        /**
         * Codes are offsets from 18000. INVALID_ADDRESS (offset 1) and INVALID_SEARCH_QUERY_LENGTH
         * (offset 4) get no message from this static block.
         */
        public static final int INVALID_POINT = BASE_ERROR_CODE;

        public static final int INVALID_SEARCH_QUERY = BASE_ERROR_CODE + 2;

        public static final int INVALID_RADIUS = BASE_ERROR_CODE + 3;

        /**
         * Error code for an invalid address value.
         */
        public static final int INVALID_ADDRESS = BASE_ERROR_CODE + 1;
        public static final int INVALID_SEARCH_QUERY_LENGTH = BASE_ERROR_CODE + 4;
        protected static final long serialVersionUID = 1L;

        static {
            errorMap.put(INVALID_POINT, "The point supplied is invalid.");
            errorMap.put(INVALID_SEARCH_QUERY, "The search query must not be null or an empty string.");
            errorMap.put(INVALID_RADIUS, "The provided radius must be greater than 0.");
        }

        public SearchManagerException(final int errorCode) {
            super(errorCode);
        }

        public SearchManagerException(final String msg, final int errorCode) {
            super(msg, errorCode);
        }

    }
}
