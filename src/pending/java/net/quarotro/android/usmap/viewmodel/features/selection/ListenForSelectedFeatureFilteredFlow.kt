package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.CollectableFlow
import unnamed.ValueCollector

/**
 * Passes on only clicks that hit a parking area; each collect call wraps its collector in a fresh
 * filtering collector around the upstream.
 */
internal class ListenForSelectedFeatureFilteredFlow(
    private val upstream: CollectableFlow<Pair<ParkingAreaMapFeature?, Point>>,
) : CollectableFlow<Pair<ParkingAreaMapFeature?, Point>> {

    override suspend fun collect(collector: ValueCollector<Pair<ParkingAreaMapFeature?, Point>>) {
        upstream.collect(ListenForSelectedFeatureFilteredCollector(collector))
    }
}
