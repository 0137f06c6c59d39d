// Stand-in for the location component plugin of the Mapbox Maps SDK for Android
// (com.mapbox.maps.plugin.locationcomponent), which Maven Central does not serve. It keeps the puck and ring
// settings, takes locations from the LocationProvider the app sets, and passes the puck's position, bearing
// and accuracy radius on to the app's indicator listeners while it is enabled.
package com.mapbox.maps.plugin.locationcomponent

import android.animation.ValueAnimator
import com.mapbox.common.location.LocationError
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings
import java.util.concurrent.CopyOnWriteArrayList

/** Receives locations from a LocationProvider. */
interface LocationConsumer {
    fun onLocationUpdated(location: Array<Point>, options: (ValueAnimator.() -> Unit)? = null)
    fun onBearingUpdated(bearing: DoubleArray, options: (ValueAnimator.() -> Unit)? = null)
    fun onHorizontalAccuracyRadiusUpdated(radius: DoubleArray, options: (ValueAnimator.() -> Unit)? = null)
    fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)
    fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)
    fun onPuckAccuracyRadiusAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)
    fun onError(error: LocationError)
}

/** A source of device locations for the location component. */
interface LocationProvider {
    fun registerLocationConsumer(locationConsumer: LocationConsumer)
    fun unRegisterLocationConsumer(locationConsumer: LocationConsumer)
}

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

fun interface OnIndicatorBearingChangedListener {
    fun onIndicatorBearingChanged(bearing: Double)
}

fun interface OnIndicatorAccuracyRadiusChangedListener {
    fun onIndicatorAccuracyRadiusChanged(radius: Double)
}

/**
 * Nothing is drawn on the map in this stub; the settings only decide which updates reach the
 * listeners, whereas the SDK's plugin renders the puck and accuracy ring on the map.
 */
class LocationComponentPlugin internal constructor() {
    private var settings = LocationComponentSettings()
    private var provider: LocationProvider? = null
    private val positionListeners = CopyOnWriteArrayList<OnIndicatorPositionChangedListener>()
    private val bearingListeners = CopyOnWriteArrayList<OnIndicatorBearingChangedListener>()
    private val accuracyListeners = CopyOnWriteArrayList<OnIndicatorAccuracyRadiusChangedListener>()

    /** Where the puck stands now, or null before the first location. */
    var indicatorPosition: Point? = null
        private set
    var indicatorBearing: Double? = null
        private set
    var indicatorAccuracyRadius: Double? = null
        private set
    var lastError: LocationError? = null
        private set

    private val consumer = object : LocationConsumer {
        // Only the last point of the array is used and the animator options are ignored, so
        // listeners get one call per update, unlike the SDK's plugin, which animates the puck
        // through the points.
        override fun onLocationUpdated(location: Array<Point>, options: (ValueAnimator.() -> Unit)?) {
            val point = location.lastOrNull() ?: return
            indicatorPosition = point
            positionListeners.forEach { it.onIndicatorPositionChanged(point) }
        }

        override fun onBearingUpdated(bearing: DoubleArray, options: (ValueAnimator.() -> Unit)?) {
            if (!settings.puckBearingEnabled) return
            val value = bearing.lastOrNull() ?: return
            indicatorBearing = value
            bearingListeners.forEach { it.onIndicatorBearingChanged(value) }
        }

        override fun onHorizontalAccuracyRadiusUpdated(radius: DoubleArray, options: (ValueAnimator.() -> Unit)?) {
            val value = radius.lastOrNull() ?: return
            indicatorAccuracyRadius = value
            accuracyListeners.forEach { it.onIndicatorAccuracyRadiusChanged(value) }
        }

        // The default animator options are dropped in this stub, unlike the SDK, which applies
        // them to the puck's animators.
        override fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {}
        override fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {}
        override fun onPuckAccuracyRadiusAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {}
        override fun onError(error: LocationError) { lastError = error }
    }

    var enabled: Boolean
        get() = settings.enabled
        set(value) = applySettings(settings.copy(enabled = value))

    var locationPuck: LocationPuck
        get() = settings.locationPuck
        set(value) = applySettings(settings.copy(locationPuck = value))

    var showAccuracyRing: Boolean
        get() = settings.showAccuracyRing
        set(value) = applySettings(settings.copy(showAccuracyRing = value))

    var accuracyRingColor: Int
        get() = settings.accuracyRingColor
        set(value) = applySettings(settings.copy(accuracyRingColor = value))

    var accuracyRingBorderColor: Int
        get() = settings.accuracyRingBorderColor
        set(value) = applySettings(settings.copy(accuracyRingBorderColor = value))

    var pulsingEnabled: Boolean
        get() = settings.pulsingEnabled
        set(value) = applySettings(settings.copy(pulsingEnabled = value))

    var puckBearingEnabled: Boolean
        get() = settings.puckBearingEnabled
        set(value) = applySettings(settings.copy(puckBearingEnabled = value))

    var puckBearing: PuckBearing
        get() = settings.puckBearing
        set(value) = applySettings(settings.copy(puckBearing = value))

    fun getSettings(): LocationComponentSettings = settings

    fun updateSettings(block: LocationComponentSettings.Builder.() -> Unit) {
        applySettings(settings.toBuilder().apply(block).build())
    }

    private fun applySettings(new: LocationComponentSettings) {
        val wasEnabled = settings.enabled
        settings = new
        if (wasEnabled != new.enabled) {
            if (new.enabled) provider?.registerLocationConsumer(consumer) else provider?.unRegisterLocationConsumer(consumer)
        }
    }

    fun getLocationProvider(): LocationProvider? = provider

    fun setLocationProvider(locationProvider: LocationProvider) {
        if (settings.enabled) provider?.unRegisterLocationConsumer(consumer)
        provider = locationProvider
        if (settings.enabled) locationProvider.registerLocationConsumer(consumer)
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) { positionListeners.add(listener) }
    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) { positionListeners.remove(listener) }
    fun addOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) { bearingListeners.add(listener) }
    fun removeOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) { bearingListeners.remove(listener) }
    fun addOnIndicatorAccuracyRadiusChangedListener(listener: OnIndicatorAccuracyRadiusChangedListener) { accuracyListeners.add(listener) }
    fun removeOnIndicatorAccuracyRadiusChangedListener(listener: OnIndicatorAccuracyRadiusChangedListener) { accuracyListeners.remove(listener) }

    internal fun release() {
        if (settings.enabled) provider?.unRegisterLocationConsumer(consumer)
        positionListeners.clear()
        bearingListeners.clear()
        accuracyListeners.clear()
    }
}

val MapView.location: LocationComponentPlugin get() = locationComponentPlugin()

val MapView.locationComponent: LocationComponentPlugin get() = locationComponentPlugin()

/** For callers that use the static form of the extension properties. */
object LocationComponentUtils {
    @JvmStatic fun getLocationComponent(mapView: MapView): LocationComponentPlugin = mapView.locationComponentPlugin()
    @JvmStatic fun getLocation(mapView: MapView): LocationComponentPlugin = mapView.locationComponentPlugin()
}
