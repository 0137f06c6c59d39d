/*
 * Chains the tap-only FilterIsInstanceFlow into MapCollector, turning each upstream tap into the
 * MapFeatures the mapper returns for it, emitted in the same order.
 */
package net.quarotro.android.map.viewmodel

import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow(
    private val upstream: FilterIsInstanceFlow,
    private val mapper: ClickedFeaturesImpl,
) : Flow<MapFeatures> {

    override suspend fun collect(collector: FlowCollector<MapFeatures>) {
        upstream.collect(MapCollector<Any>(collector, mapper))
    }
}
