/*
 * Wraps ClusterClickMapFlow so that collectors receive only clicks that landed on a cluster.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.cluster.ClusterMapFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClusterClickFilterFlow(
    private val upstream: ClusterClickMapFlow,
) : Flow<Pair<ClusterMapFeature?, Point>> {
    override suspend fun collect(collector: FlowCollector<Pair<ClusterMapFeature?, Point>>) {
        // Each collect call starts its own collection of upstream, with a new filtering collector
        // for each collector.
        upstream.collect(ClusterClickFilterCollector(collector))
    }
}
