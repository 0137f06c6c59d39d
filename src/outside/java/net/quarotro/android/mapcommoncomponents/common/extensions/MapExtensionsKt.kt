/*
 * Provides location and accuracy flows that read from the LocationProvider itself rather than from
 * indicator listeners. Each flow first waits for the provider via pollLocationProvider, checking
 * every 100 ms. It then registers a LocationListenerAdapter as a location consumer that forwards
 * either radius or location values into a conflated channel. The consumer is unregistered when
 * collection ends. flowOn(Dispatchers.Main) runs registration, callbacks and unregistration on the
 * main thread.
 */
package net.quarotro.android.mapcommoncomponents.common.extensions

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.locationcomponent.location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.LocationListenerAdapter
import unnamed.PositionChangedListener

fun MapView.deviceLocationAccuracyEvents(): Flow<Double> {
    return flow {
        // The plugin is read at collection time, not when the flow is built.
        val locationComponentPlugin = this@deviceLocationAccuracyEvents.location
        // Waits for the location provider, checking every 100 ms
        emit(pollLocationProvider(locationComponentPlugin, 100L))
    }.flatMapLatest { locationProvider ->
        callbackFlow {
            // Only the radius callback is supplied, so this flow carries accuracy values alone.
            val listener = LocationListenerAdapter(onRadiusListener = { trySend(it) })
            locationProvider.registerLocationConsumer(listener)
            awaitClose {
                locationProvider.unregisterLocationConsumer(listener)
            }
        }
        .buffer(capacity = Channel.CONFLATED)
        .flowOn(Dispatchers.Main)
    }
}

fun MapView.deviceLocationEvents(): Flow<Point> {
    return flow {
        val locationComponentPlugin = this@deviceLocationEvents.location
        // Waits for the location provider, checking every 100 ms
        emit(pollLocationProvider(locationComponentPlugin, 100L))
    }.flatMapLatest { locationProvider ->
        callbackFlow {
            // Only the location callback is supplied, so this flow carries points alone.
            val listener = LocationListenerAdapter(onLocationListener = { trySend(it) })
            locationProvider.registerLocationConsumer(listener)
            awaitClose {
                locationProvider.unregisterLocationConsumer(listener)
            }
        }
        .buffer(capacity = Channel.CONFLATED)
        .flowOn(Dispatchers.Main)
    }
}

private fun LocationComponentPlugin.indicatorPositionEventsImpl(): Flow<Point> {
    return callbackFlow {
        // The listener receives the producer channel itself instead of a lambda, and there is no
        // conflated buffer here.
        val listener = PositionChangedListener(channel = this)
        addOnIndicatorPositionChangedListener(listener)
        awaitClose {
            removeOnIndicatorPositionChangedListener(listener)
        }
    }
}
