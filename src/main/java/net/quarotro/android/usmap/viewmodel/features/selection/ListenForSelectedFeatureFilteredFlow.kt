/*
 * A cold flow that passes upstream click pairs on, except those that lack a parking-area feature.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListenForSelectedFeatureFilteredFlow(
    private val upstream: Flow<Pair<ParkingAreaMapFeature?, Point>>,
) : Flow<Pair<ParkingAreaMapFeature?, Point>> {

    override suspend fun collect(collector: FlowCollector<Pair<ParkingAreaMapFeature?, Point>>) {
        // Each collect call subscribes to upstream anew through its own filtering wrapper, so
        // nothing is shared between collectors.
        upstream.collect(ListenForSelectedFeatureFilteredCollector(collector))
    }
}
