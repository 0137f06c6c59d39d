/*
 * Turns each batch of clicked map features into the first parking area among them, or null when
 * the batch has none, and shares that result with all collectors.
 */
package net.quarotro.android.map.viewmodel.parkingareaupdates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.ClickedFeaturesProvider
import unnamed.ParkingAreaClicked

class ParkingAreaClickedImpl(
    clickedFeatures: ClickedFeaturesProvider,
    private val scope: CoroutineScope,
) : ParkingAreaClicked {

    private val parkingAreaFlow: SharedFlow<ParkingAreaMapFeature?> =
        clickedFeatures()
            .map {
                it.asFeatureSequence(ParkingAreaMapFeature::class).firstOrNull()
            }
            .shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    override operator fun invoke(): SharedFlow<ParkingAreaMapFeature?> = parkingAreaFlow
}
