/*
 * Exposes as a state flow the first parking area among the map features under the map center, or
 * null when none is there.
 */
package net.quarotro.android.map.viewmodel.parkingareaupdates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.MapFeaturesUnderCenter
import unnamed.ParkingAreaUnderCenter

class ParkingAreaUnderCenterImpl(
    mapFeaturesUnderCenter: MapFeaturesUnderCenter,
    private val scope: CoroutineScope,
) : ParkingAreaUnderCenter {

    /**
     * A null feature batch maps to null, and the flow starts as null. Upstream is tracked only
     * while collected, so state.value read without collectors holds the initial null or the last
     * value seen.
     */
    private val underCenterFlow: StateFlow<ParkingAreaMapFeature?> =
        mapFeaturesUnderCenter.mapFeaturesUnderCenterUpdates
            .map {
                it?.asFeatureSequence(ParkingAreaMapFeature::class)?.firstOrNull()
            }
            .stateIn(scope, SharingStarted.WhileSubscribed(), null)

    override val state: StateFlow<ParkingAreaMapFeature?> = underCenterFlow
}
