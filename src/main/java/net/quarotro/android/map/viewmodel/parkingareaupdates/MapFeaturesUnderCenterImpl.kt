/*
 * Publishes the map features under the camera center as a StateFlow, withholding them while the
 * camera animates. Camera animation and feature updates are combined, enabled features are then
 * dropped, and the result is shared in the given scope while subscribed, starting at null.
 */
package net.quarotro.android.map.viewmodel.parkingareaupdates

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import kotlinx.coroutines.CoroutineScope
import unnamed.FeaturesUnderCenter
import unnamed.MapFeaturesUnderCenter
import unnamed.MoveCameraCenter
import kotlinx.coroutines.flow.StateFlow

/**
 * Map features under the center of the map, but only if the centre isn't actively being moved.
 */
internal class MapFeaturesUnderCenterImpl(
    featuresUnderCenter: FeaturesUnderCenter,
    private val scope: CoroutineScope,
    private val moveCameraCenter: MoveCameraCenter,
) : MapFeaturesUnderCenter {

    /**
     * The animation side passes only true values, seeded with false so combine can emit before any
     * animation; when animation stops, output refreshes on the next features emission.
     */
    override val mapFeaturesUnderCenterUpdates: StateFlow<MapFeatures?> =
        combine(
            moveCameraCenter.animationFlow.filter { it }.onStart { emit(false) },
            featuresUnderCenter.features(),
        ) { _, features ->
            if (moveCameraCenter.animationFlow.value) // no features while the center is moving
                null
            else
                features
        }.map { features ->
            if (features == null) {
                null
            } else if (features.enabled) {
                // enabled features are dropped
                null
            } else {
                // Only features that are not enabled reach subscribers.
                features
            }
        }.stateIn(scope, SharingStarted.WhileSubscribed(), null)
}
