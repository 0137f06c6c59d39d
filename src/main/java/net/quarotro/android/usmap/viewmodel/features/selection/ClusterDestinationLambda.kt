/*
 * Handles a cluster click by asking the owner's moveCameraCenter to zoom incrementally toward the
 * clicked point, with destination type LOCATION.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.location.DestinationType
import net.quarotro.android.mapcommoncomponents.viewmodel.features.cluster.ClusterMapFeature

internal class ClusterDestinationLambda(
    private val owner: MoveCameraOnClusterClick,
) : suspend (Pair<ClusterMapFeature?, Point>) -> Unit {
    override suspend fun invoke(value: Pair<ClusterMapFeature?, Point>) {
        // Only the clicked point drives the move; value.first is never read, so the cluster's own
        // data plays no part.
        owner.moveCameraCenter.incrementalZoomToPoint(
            destination = value.second,
            destinationType = DestinationType.LOCATION,
        )
    }
}
