/*
 * Keeps a shared state of the map features on screen, refreshed by requests made on map-idle
 * events. While the loading state is true, each idle emission reads the current bounds and camera
 * state and asks the requester for an update, whose feature flow is then republished. Work runs
 * only while subscribed, starting from an empty value.
 */
package net.quarotro.android.usmap.viewmodel.features

import com.mapbox.maps.CameraState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import net.quarotro.android.usmap.viewmodel.features.requester.ScreenReducingRequester
import unnamed.FeaturesOnScreen
import unnamed.MapBoundsFlow
import unnamed.SharedFlowHolder
import unnamed.StateFlowProvider
import unnamed.StateSource

class FeaturesOnScreenImpl(
    private val scope: CoroutineScope,
    private val mapIdle: SharedFlowHolder,
    private val mapDataLoading: StateSource,
    private val cameraStateUpdates: StateFlowProvider,
    private val requester: ScreenReducingRequester,
    private val mapBounds: MapBoundsFlow,
) : FeaturesOnScreen {

    private val featuresOnScreen: StateFlow<MapFeatures> = flow {
        // Ties the launched request loop to this collector, so it is cancelled once the last
        // subscriber leaves.
        coroutineScope {
            // flatMapLatest drops the idle subscription whenever the state turns false, so idle
            // events then send no request.
            mapDataLoading.state
                .flatMapLatest { mapDataLoading ->
                    // we want to only load features once the data appears to be loaded
                    if (!mapDataLoading) emptyFlow()
                    else mapIdle.sharedFlow.map { true }
                }
                .filter { it }
                .onEach {
                    // Takes current snapshots at idle time rather than waiting for new values.
                    val bounds = mapBounds.bounds().value
                    val cameraState = cameraStateUpdates.stateFlow.value
                    requester.requestUpdate(bounds, cameraState)
                }
                .launchIn(this)

            // Suspends here for the flow's lifetime, forwarding each requester result into the
            // state.
            requester.mapFeaturesFlow.collect {
                emit(it)
            }
        }
    }
        .stateIn(scope, SharingStarted.WhileSubscribed(), MapFeatures.EMPTY)

    override fun getState(): StateFlow<MapFeatures> {
        return featuresOnScreen
    }
}
