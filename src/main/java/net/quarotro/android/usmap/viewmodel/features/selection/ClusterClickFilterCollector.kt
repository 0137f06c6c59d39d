/*
 * Passes on only those click pairs whose cluster is not null, dropping clicks that hit no cluster;
 * ClusterClickFilterFlow places it between ClusterClickMapFlow and the final collector.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.cluster.ClusterMapFeature
import kotlinx.coroutines.flow.FlowCollector

class ClusterClickFilterCollector(
    private val downstream: FlowCollector<Pair<ClusterMapFeature?, Point>>,
) : FlowCollector<Pair<ClusterMapFeature?, Point>> {
    override suspend fun emit(value: Pair<ClusterMapFeature?, Point>) {
        // Only clicks that hit a cluster are passed on
        if (value.first != null) {
            // The pair goes on unchanged, so its cluster keeps the nullable type even though it is
            // known to be non-null here.
            downstream.emit(value)
        }
    }
}
