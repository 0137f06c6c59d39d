/*
 * Turns each map click into a pair made of the first ClusterMapFeature among the clicked features
 * (or null) and the clicked point, emitting exactly one pair per click.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.cluster.ClusterMapFeature
import unnamed.ClickedMapFeatures
import unnamed.MapFeature
import kotlinx.coroutines.flow.FlowCollector

class ClusterClickMapCollector(
    private val downstream: FlowCollector<Pair<ClusterMapFeature?, Point>>,
) : FlowCollector<ClickedMapFeatures> {
    override suspend fun emit(value: ClickedMapFeatures) {
        val clusterFeature: MapFeature? = value.features
            .asFeatureSequence(ClusterMapFeature::class)
            .firstOrNull()
        // A null value passes the cast; a non-null MapFeature that is not a ClusterMapFeature
        // would throw ClassCastException.
        downstream.emit((clusterFeature as ClusterMapFeature?) to value.pointClicked)
    }
}
