/*
 * Adapts a flow of ClickedMapFeatures into a flow of pairs of a cluster (or null) and the clicked
 * point. Each source item goes through ClusterClickMapCollector and yields one pair.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.cluster.ClusterMapFeature
import unnamed.ClickedMapFeatures
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClusterClickMapFlow(
    private val source: Flow<ClickedMapFeatures>,
) : Flow<Pair<ClusterMapFeature?, Point>> {
    override suspend fun collect(collector: FlowCollector<Pair<ClusterMapFeature?, Point>>) {
        // Nothing is read from source until a collector arrives, and each collect call starts a
        // separate collection of source.
        source.collect(ClusterClickMapCollector(collector))
    }
}
