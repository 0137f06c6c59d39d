/*
 * Keeps the device's latest fix and a separate request location, saving the request location as
 * two floats in SharedPreferences. A (0,0) pair means "no location" throughout. The constructor
 * restores a stored non-zero pair as a HISTORICAL request location. After that, updateLocation and
 * saveQueryLocation move coordinateType between SPOOLING, GPS_FETCH, GPS_QUERY and QUERY.
 * requestLocation changes only through saveRequestLocation, which writes prefs too.
 */
package io.mitavik.map.utils

import android.content.SharedPreferences
import com.google.android.gms.maps.model.LatLng
import io.mitavik.utils.extensions.isSameLocation

class LocationPositioningStateManager(sharedPreferences: SharedPreferences) {
    private val prefs: SharedPreferences
    var coordinateType: CoordinateType = CoordinateType.SPOOLING
        private set
    var currentLocation: LatLng = LatLng(0.0, 0.0)
        private set
    var requestLocation: LatLng = LatLng(0.0, 0.0)
        private set
    var active: Boolean = false

    enum class CoordinateType {
        HISTORICAL,
        GPS_FETCH,
        GPS_QUERY,
        QUERY,
        SPOOLING
    }

    val hasCurrentLocation: Boolean
        get() = !currentLocation.isSameLocation(LatLng(0.0, 0.0))

    init {
        this.prefs = sharedPreferences
        val lat = sharedPreferences.getFloat("RequestLocationLat", 0.0F)
        val lon = sharedPreferences.getFloat("RequestLocationLon", 0.0F)
        // A previously stored request location is restored as historical data
        if (lat != 0.0F || lon != 0.0F) {
            this.coordinateType = CoordinateType.HISTORICAL
            // The restored pair is written back to prefs unchanged, and requestLocation takes its
            // float-rounded value.
            saveRequestLocation(LatLng(lat.toDouble(), lon.toDouble()))
        }
    }

    fun updateCoordinateType() {
        if (this.currentLocation.isSameLocation(LatLng(0.0, 0.0))) {
            this.coordinateType = CoordinateType.SPOOLING
        } else {
            this.coordinateType = CoordinateType.GPS_FETCH
        }
    }

    fun updateLocation(location: LatLng) {
        if (location == LatLng(0.0, 0.0)) {
            return
        }
        // Only SPOOLING turns into GPS_FETCH here. From HISTORICAL or QUERY, a fix updates
        // currentLocation but leaves requestLocation alone.
        if (this.coordinateType == CoordinateType.SPOOLING) {
            this.coordinateType = CoordinateType.GPS_FETCH
        }
        if (this.coordinateType == CoordinateType.GPS_FETCH || this.coordinateType == CoordinateType.GPS_QUERY) {
            saveRequestLocation(location)
        }
        this.currentLocation = location
    }

    fun saveQueryLocation(location: LatLng) {
        if (location.isSameLocation(LatLng(0.0, 0.0))) {
            return
        }
        // GPS_FETCH becomes GPS_QUERY, so later fixes still overwrite the query point; every other
        // type becomes QUERY, where fixes no longer do.
        if (this.coordinateType == CoordinateType.GPS_FETCH) {
            this.coordinateType = CoordinateType.GPS_QUERY
        } else {
            this.coordinateType = CoordinateType.QUERY
        }
        saveRequestLocation(location)
    }

    private fun saveRequestLocation(location: LatLng) {
        val editor = this.prefs.edit()
        // Coordinates are stored as Float, so after a restart they come back with lower precision
        // than the in-memory Double values.
        editor.putFloat("RequestLocationLat", location.latitude.toFloat())
        editor.putFloat("RequestLocationLon", location.longitude.toFloat())
        editor.apply()
        this.requestLocation = location
    }
}
