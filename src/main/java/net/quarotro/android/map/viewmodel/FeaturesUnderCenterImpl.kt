/*
 * Publishes the map features found under the camera center as a StateFlow. While mapDataLoading's
 * state is true, combined idle events, Boolean fromUser values and non-null camera states become
 * (fromUser, cameraState) pairs, each passed to requester.updatePoint with a copy of
 * requester.jobs, and the returned job is added to that list. The requester's sharedFeatures are
 * re-emitted in the given scope, starting from MapFeatures.EMPTY.
 */
package net.quarotro.android.map.viewmodel

import com.mapbox.maps.CameraState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures

import unnamed.FeaturesUnderCenter
import unnamed.MoveCameraCenter
import unnamed.SharedFlowHolder
import unnamed.StateFlowProvider
import unnamed.StateSource

internal class FeaturesUnderCenterImpl(
    scope: CoroutineScope,
    private val mapIdle: SharedFlowHolder,
    private val mapDataLoading: StateSource,
    private val moveCameraCenter: MoveCameraCenter,
    private val cameraStateUpdates: StateFlowProvider,
    private val requester: ReducingRequester,
) : FeaturesUnderCenter {

    // Feeds camera states to the requester while the map is loaded and re-emits the features it finds
    override fun features(): StateFlow<MapFeatures?> = state

    /**
     * WhileSubscribed() cancels this block when the last collector leaves and reruns it when a new
     * one arrives.
     */
    private val state: StateFlow<MapFeatures?> = flow {
        // launchIn(this) makes the request pipeline a child here, so it is cancelled together with
        // the collection below.
        coroutineScope {

            (
                mapDataLoading.state.flatMapLatest { mapLoadingState ->
                    if (!mapLoadingState) {
                        // When loading turns false, flatMapLatest cancels the running combine and
                        // no requests are sent.
                        return@flatMapLatest emptyFlow<Pair<Boolean, CameraState>>()
                    }

                    // combine waits for every source to emit once, so this initial Unit avoids
                    // waiting for the first idle event.
                    val idleEvents: Flow<Unit> = mapIdle.sharedFlow.onStart { emit(Unit) }
                    val moveCameraFlow = moveCameraCenter.animationFlow
                    val cameraStateFlow: Flow<CameraState> =
                        cameraStateUpdates.stateFlow.filterNotNull()

                    combine(
                        idleEvents,
                        moveCameraFlow,
                        cameraStateFlow
                    ) { _, fromUser, cameraState ->
                        Pair(fromUser, cameraState)
                    }
                }
            )
                .onEach { (fromUser, cameraState) -> requester.jobs.add(requester.updatePoint(cameraState, requester.jobs.toList(), fromUser)) }
                .launchIn(this)

            // collect suspends until cancelled, so the pipeline has to be launched before this
            // line.
            requester.sharedFeatures.collect(this@flow::emit)
        }
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(),
        MapFeatures.EMPTY
    )
}
