// Stand-in for LocationComponentSettings of the Mapbox Maps SDK for Android (not served by Maven Central).
package com.mapbox.maps.plugin.locationcomponent.generated

import android.graphics.Color
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing

/**
 * Unlike the SDK's settings, this stub has no pulsing colour or pulsing radius fields.
 */
data class LocationComponentSettings @JvmOverloads constructor(
    val enabled: Boolean = false,
    val locationPuck: LocationPuck = LocationPuck2D(),
    val pulsingEnabled: Boolean = false,
    val showAccuracyRing: Boolean = false,
    val accuracyRingColor: Int = Color.parseColor("#4d89cff0"),
    val accuracyRingBorderColor: Int = Color.parseColor("#4d89cff0"),
    val puckBearingEnabled: Boolean = false,
    val puckBearing: PuckBearing = PuckBearing.HEADING,
    val layerAbove: String? = null,
    val layerBelow: String? = null,
) {
    fun toBuilder(): Builder = Builder(this)

    class Builder internal constructor(private var settings: LocationComponentSettings) {
        constructor() : this(LocationComponentSettings())

        fun setEnabled(value: Boolean) = apply { settings = settings.copy(enabled = value) }
        fun setLocationPuck(value: LocationPuck) = apply { settings = settings.copy(locationPuck = value) }
        fun setPulsingEnabled(value: Boolean) = apply { settings = settings.copy(pulsingEnabled = value) }
        fun setShowAccuracyRing(value: Boolean) = apply { settings = settings.copy(showAccuracyRing = value) }
        fun setAccuracyRingColor(value: Int) = apply { settings = settings.copy(accuracyRingColor = value) }
        fun setAccuracyRingBorderColor(value: Int) = apply { settings = settings.copy(accuracyRingBorderColor = value) }
        fun setPuckBearingEnabled(value: Boolean) = apply { settings = settings.copy(puckBearingEnabled = value) }
        fun setPuckBearing(value: PuckBearing) = apply { settings = settings.copy(puckBearing = value) }
        fun setLayerAbove(value: String?) = apply { settings = settings.copy(layerAbove = value) }
        fun setLayerBelow(value: String?) = apply { settings = settings.copy(layerBelow = value) }
        fun build(): LocationComponentSettings = settings
    }
}
