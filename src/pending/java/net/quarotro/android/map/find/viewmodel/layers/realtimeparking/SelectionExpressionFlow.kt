package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import com.mapbox.maps.extension.style.expressions.generated.Expression

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

import unnamed.CollectableFlow
import unnamed.SelectionStyleMapper
import unnamed.ValueCollector

class SelectionExpressionFlow(
    private val upstream: CollectableFlow<ParkingAreaMapFeature?>,
    private val mapper: SelectionStyleMapper
) : CollectableFlow<Expression> {
    override suspend fun collect(collector: ValueCollector<Expression>) {
        // Each upstream selection, null included, becomes exactly one opacity expression for the
        // collector.
        upstream.collect(ListenForSelectionsCollector<ParkingAreaMapFeature>(collector, mapper))
    }
}
