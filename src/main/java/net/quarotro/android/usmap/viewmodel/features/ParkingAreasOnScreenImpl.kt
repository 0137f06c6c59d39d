/*
 * Turns each on-screen feature update into a list of parking areas, ordered by distance from the
 * camera centre, with one entry per area number. The list is shared in the given scope, runs only
 * while collected, and replays the latest list to new subscribers.
 */
package net.quarotro.android.usmap.viewmodel.features

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.asFeatureSequence
import kotlinx.coroutines.CoroutineScope
import unnamed.FeaturesOnScreen
import unnamed.ParkingAreasOnScreen
import unnamed.StateFlowProvider

@Suppress("unused")
class ParkingAreasOnScreenImpl constructor(
    private val cameraStateUpdates: StateFlowProvider,
    scope: CoroutineScope,
    featuresOnScreen: FeaturesOnScreen,
) : ParkingAreasOnScreen {


    private val parkingAreasFlow: SharedFlow<List<ParkingAreaMapFeature>> = featuresOnScreen
        .getState()
        .map { features ->
            features
                .asFeatureSequence<ParkingAreaMapFeature>()
                .filter {
                    // On-street display points are left out before picking one area per area number.
                    it.customAreaType != "ON_STREET_DISPLAY_POINT"
                }
                .map {
                    // The distance uses the camera centre at the moment the features update, and
                    // that centre may be null when it is passed to calcDistanceTo.
                    Pair(
                        it,
                        it.calcDistanceTo(cameraStateUpdates.stateFlow.value?.center)
                    )
                }
                .sortedBy { (_, distance) -> distance }
                .map { (feature, _) -> feature }
                .distinctBy { feature -> feature.areaNo }
                .toList()

        }
        .shareIn(
            scope,
            SharingStarted.WhileSubscribed(),
            replay = 1
        )

    override fun flow(): SharedFlow<List<ParkingAreaMapFeature>> {
        return parkingAreasFlow
    }
}
