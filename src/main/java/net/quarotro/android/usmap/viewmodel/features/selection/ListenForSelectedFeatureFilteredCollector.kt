/*
 * Guards a downstream collector so that it receives only click pairs that carry a parking-area
 * feature.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import kotlinx.coroutines.flow.FlowCollector

internal class ListenForSelectedFeatureFilteredCollector(
    private val collector: FlowCollector<Pair<ParkingAreaMapFeature?, Point>>,
) : FlowCollector<Pair<ParkingAreaMapFeature?, Point>> {

    override suspend fun emit(value: Pair<ParkingAreaMapFeature?, Point>) {
        // Pairs with a null feature are dropped silently, and the rest pass through unchanged.
        if (value.first != null) collector.emit(value)
    }
}
