/*
 * Moshi model of a city lookup response: a status, a message and a list of cities. Each city has a
 * name, a centre point, a radius and a points string. City is immutable, and its fields are set
 * only through its constructors.
 */
package net.quarotro.android.epclient.web.data;

import java.util.List;

import com.squareup.moshi.Json;
import unnamed.NoOpReleaseCallback;

public class FindCities {

    @Json(name = "cities")
    public List<City> cities;
    @Json(name = "status")
    public String status;
    @Json(name = "message")
    public String message;

    public static class City {

        /**
         * Shared placeholder with zero coordinates, zero radius, and an empty name and points
         * string.
         */
        public static final City EMPTY = new City(0.0, 0.0, 0.0, "");

        @Json(name = "name")
        public final String name;
        @Json(name = "lat")
        public final double lat;
        @Json(name = "lon")
        public final double lon;
        /**
         * The JSON key r maps to radius.
         */
        @Json(name = "r")
        public final double radius;
        @Json(name = "points")
        public final String points;

        /**
         * Convenience form that leaves the name empty.
         */
        public City(double lat, double lon, double r, String points) {
            this("", lat, lon, r, points);
        }

        public City(String name, double lat, double lon, double r, String points) {
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            this.radius = r;
            this.points = points;
        }

        /**
         * Produces text of the form City{name='...', lat=..., lon=..., radius=..., points=...}.
         */
        @Override
        public String toString() {
            // Appends the points and the closing brace, then builds the string
            return NoOpReleaseCallback.appendAndBuild(new StringBuilder("City{name='").append(name).append("', lat=")
                    .append(lat).append(", lon=").append(lon).append(", radius=").append(radius)
                    .append(", points="), points, '}');
        }
    }
}
