/*
 * Adapts a flow of selected parking areas into a flow of opacity expressions by routing each
 * upstream value through a ListenForSelectionsCollector.
 */
package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import com.mapbox.maps.extension.style.expressions.generated.Expression

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

import kotlinx.coroutines.flow.Flow
import unnamed.SelectionStyleMapper
import kotlinx.coroutines.flow.FlowCollector

class SelectionExpressionFlow(
    private val upstream: Flow<ParkingAreaMapFeature?>,
    private val mapper: SelectionStyleMapper
) : Flow<Expression> {
    override suspend fun collect(collector: FlowCollector<Expression>) {
        // Each collect call builds a new collector around the caller's collector, so the upstream
        // is collected once per subscriber.
        upstream.collect(ListenForSelectionsCollector<ParkingAreaMapFeature>(collector, mapper))
    }
}
