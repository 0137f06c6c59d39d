package net.quarotro.android.map.viewmodel

import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import unnamed.CollectableFlow
import unnamed.ValueCollector

/**
 * Turns tap events into MapFeatures through the mapper.
 */
internal class MapFlow(
    private val upstream: FilterIsInstanceFlow,
    private val mapper: ClickedFeaturesImpl,
) : CollectableFlow<MapFeatures> {

    override suspend fun collect(collector: ValueCollector<MapFeatures>) {
        upstream.collect(MapCollector<Any>(collector, mapper))
    }
}
