package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.CollectableFlow
import unnamed.ClickedMapFeatures
import unnamed.ValueCollector

/**
 * Turns each map click into a pair of the first parking area hit, or null, and the clicked point.
 */
internal class ListenForSelectedFeatureMappedFlow(
    private val upstream: CollectableFlow<ClickedMapFeatures>,
) : CollectableFlow<Pair<ParkingAreaMapFeature?, Point>> {

    override suspend fun collect(collector: ValueCollector<Pair<ParkingAreaMapFeature?, Point>>) {
        upstream.collect(ListenForSelectedFeatureMappedCollector(collector))
    }
}
