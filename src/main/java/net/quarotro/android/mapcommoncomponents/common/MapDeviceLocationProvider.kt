/*
 * Bridges a device location flow to the Mapbox LocationProvider interface. Each registered
 * consumer gets its own coroutine in the injected scope. That coroutine drops nulls and repeated
 * locations, then pushes point, bearing and accuracy to the consumer. The job is stored per
 * consumer, so unregistering cancels only that consumer's collection.
 */
package net.quarotro.android.mapcommoncomponents.common

import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.mapbox.maps.plugin.locationcomponent.LocationProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import unnamed.DeviceLocationProvider
import unnamed.toPoint

class MapDeviceLocationProvider @AssistedInject constructor(
    private val locationProvider: DeviceLocationProvider,
    @Assisted private val scope: CoroutineScope
) : LocationProvider {

    /**
     * One active collection job per consumer; a consumer not in the map receives no updates.
     */
    private val consumerJobs = mutableMapOf<LocationConsumer, Job>()

    /**
     * Registering the same consumer twice replaces its job and cancels the previous one, so it
     * never gets duplicate updates.
     */
    override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        locationProvider.locations
            .filterNotNull()
            .distinctUntilChanged { old, new -> old == new }
            .onEach { location ->
                // Runs on the main dispatcher (see flowOn below)
                locationConsumer.onLocationUpdated(arrayOf(location.toPoint()))
                // Each value is wrapped in a one-element array, because the consumer callbacks
                // take arrays.
                locationConsumer.onBearingUpdated(doubleArrayOf(location.bearing.toDouble()))
                locationConsumer.onHorizontalAccuracyRadiusUpdated(doubleArrayOf(location.accuracy.toDouble()))
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
            .let { job ->
                consumerJobs.put(locationConsumer, job)?.cancel()
            }
    }

    override fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) {
        consumerJobs.remove(locationConsumer)?.cancel()
    }

    @AssistedFactory
    fun interface Factory {
        fun create(scope: CoroutineScope): MapDeviceLocationProvider
    }
}
