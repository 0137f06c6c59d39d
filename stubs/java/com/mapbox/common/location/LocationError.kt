// Stand-in for com.mapbox.common.location.LocationError of the Mapbox Common SDK (not served by Maven Central).
package com.mapbox.common.location

class LocationError(val code: Int, val message: String) {
    override fun toString(): String = "LocationError(code=$code, message=$message)"
}
