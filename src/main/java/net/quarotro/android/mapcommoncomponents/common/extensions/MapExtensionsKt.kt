/*
 * Turns Mapbox location-component callbacks into coroutine flows, waits for a location provider by
 * polling, runs a one-second camera flight as either a cancelable call or a suspending call, and
 * adds small screen-geometry helpers. Each callback flow adds its listener when collection starts
 * and removes it in awaitClose when collection ends. The suspending flight is built on the
 * cancelable one. It passes its continuation to AnimationStoppedResumer as the stop callback and
 * registers the returned Cancelable for coroutine cancellation.
 */
package net.quarotro.android.mapcommoncomponents.common.extensions

import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationProvider
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorAccuracyRadiusChangedListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

import net.quarotro.android.mapcommoncomponents.common.AnimationStoppedState
import unnamed.AnimationStoppedResumer
import unnamed.AnimatorCallbacks
import unnamed.CancelOnErrorAction
import androidx.compose.ui.geometry.Rect
import unnamed.cameraOptions

@OptIn(ExperimentalCoroutinesApi::class)
fun MapView.deviceLocationEvents(): Flow<Point> = flow {
    // Wrapping the read of location in flow delays it until collection. Only one plugin is ever
    // emitted, so flatMapLatest simply chains onto that plugin's position flow.
    emit(location)
}.flatMapLatest { locationComponent ->
    indicatorPositionEventsImpl(locationComponent)
}

@OptIn(ExperimentalCoroutinesApi::class)
fun MapView.deviceLocationAccuracyEvents(): Flow<Double> = flow {
    emit(location)
}.flatMapLatest { locationComponent ->
    callbackFlow {
        // trySend does not suspend inside the listener. With the default callbackFlow buffer, a
        // radius is dropped when the buffer is full.
        val listener = OnIndicatorAccuracyRadiusChangedListener { radius -> trySend(radius) }
        locationComponent.addOnIndicatorAccuracyRadiusChangedListener(listener)
        // awaitClose holds the flow open until the collector cancels, then detaches the listener
        // so the plugin keeps no reference to a finished flow.
        awaitClose { locationComponent.removeOnIndicatorAccuracyRadiusChangedListener(listener) }
    }
}

fun MapView.indicatorPositionEvents(): Flow<Point> = indicatorPositionEventsImpl(location)

/**
 * Shared by the plugin-level and MapView-level position flows.
 */
internal fun indicatorPositionEventsImpl(locationPlugin: LocationComponentPlugin): Flow<Point> = callbackFlow {
    // The channel is conflated (see the buffer below), so a slow collector sees only the newest
    // point and older ones are replaced.
    val listener = OnIndicatorPositionChangedListener { point -> trySend(point) }
    locationPlugin.addOnIndicatorPositionChangedListener(listener)
    awaitClose { locationPlugin.removeOnIndicatorPositionChangedListener(listener) }
}.buffer(Channel.CONFLATED)

suspend fun pollLocationProvider(
    locationComponent: LocationComponentPlugin,
    pollingIntervalMillis: Long
): LocationProvider {
    // The loop has no upper bound and exits only when a provider appears or the caller is
    // cancelled at delay. With an interval of 100 and a provider set after 250 ms, checks run at
    // about 0, 100, 200 and 300 ms, and the fourth check returns.
    while (true) {
        val locationProvider = locationComponent.getLocationProvider()
        if (locationProvider != null) {
            return locationProvider
        }
        delay(pollingIntervalMillis)
    }
}

/**
 * onCancel receives FINISHED when the one-second flight ends and CANCELLED when it is cancelled.
 */
fun MapView.flyCamera(
    cameraOptions: CameraOptions,
    onCancel: ((AnimationStoppedState) -> Unit)?
): Cancelable = mapboxMap.flyTo(
    cameraOptions,
    MapAnimationOptions.mapAnimationOptions { duration(1_000) },
    AnimatorCallbacks(
        endAction = { onCancel?.invoke(AnimationStoppedState.FINISHED) },
        cancelAction = { onCancel?.invoke(AnimationStoppedState.CANCELLED) }
    )
)

/**
 * @return how the animation stopped, when it finishes.
 */
suspend fun MapView.flyToAndWait(point: Point, zoom: Double): AnimationStoppedState {
    // Suspends until the flight reports how it stopped through the callback given to flyCamera.
    return suspendCancellableCoroutine { continuation ->
        val cancelable = flyCamera(
            cameraOptions = point.cameraOptions(zoom = zoom, bearing = 0.0),
            onCancel = AnimationStoppedResumer(continuation)
        )

        // Registered after the flight starts, so coroutine cancellation is handed the live
        // Cancelable.
        continuation.invokeOnCancellation(CancelOnErrorAction(cancelable))
    }
}

/**
 * Adds component by component, e.g. (10, 20) + (3, 4) = (13, 24).
 */
operator fun ScreenCoordinate.plus(point: ScreenCoordinate): ScreenCoordinate {
    return ScreenCoordinate(x + point.x, y + point.y)
}

/**
 * Subtracts component by component, e.g. (10, 20) − (3, 4) = (7, 16).
 */
operator fun ScreenCoordinate.minus(point: ScreenCoordinate): ScreenCoordinate {
    return ScreenCoordinate(x - point.x, y - point.y)
}

/**
 * The Float edges of the Compose Rect become Double coordinates for the top-left and bottom-right
 * corners.
 */
fun Rect.toScreenBox(): ScreenBox {
    return ScreenBox(
        ScreenCoordinate(left.toDouble(), top.toDouble()),
        ScreenCoordinate(right.toDouble(), bottom.toDouble())
    )
}
