/*
 * A cold flow that turns click events into feature-and-point pairs, null features included. Its
 * output type matches the filtering flow's input.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import kotlinx.coroutines.flow.Flow
import unnamed.ClickedMapFeatures
import kotlinx.coroutines.flow.FlowCollector

internal class ListenForSelectedFeatureMappedFlow(
    private val upstream: Flow<ClickedMapFeatures>,
) : Flow<Pair<ParkingAreaMapFeature?, Point>> {

    override suspend fun collect(collector: FlowCollector<Pair<ParkingAreaMapFeature?, Point>>) {
        // Each collect subscribes to upstream anew with its own mapping wrapper.
        upstream.collect(ListenForSelectedFeatureMappedCollector(collector))
    }
}
