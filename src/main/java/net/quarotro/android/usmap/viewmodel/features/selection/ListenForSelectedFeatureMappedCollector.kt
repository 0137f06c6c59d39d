/*
 * Maps each click event to a pair of its first parking-area feature, or null if there is none, and
 * the clicked point.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.ClickedMapFeatures
import kotlinx.coroutines.flow.FlowCollector

internal class ListenForSelectedFeatureMappedCollector(
    private val collector: FlowCollector<Pair<ParkingAreaMapFeature?, Point>>,
) : FlowCollector<ClickedMapFeatures> {

    override suspend fun emit(value: ClickedMapFeatures) {
        // When several matches are found, only the first is kept. No match yields null, so every
        // click still emits.
        val feature = value.features.asFeatureSequence(ParkingAreaMapFeature::class).firstOrNull()
        val pair = feature to value.pointClicked
        collector.emit(pair)
    }
}
