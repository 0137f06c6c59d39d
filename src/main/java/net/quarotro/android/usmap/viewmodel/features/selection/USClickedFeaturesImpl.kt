/*
 * Turns each tap among the user actions into a clicked-features result for the map. Every tap runs
 * one requester over the layers in the companion object, with a point filter built from the radius
 * constant, this provider and the tap. Results go out through one shared flow, which
 * observeClickedFeatures returns.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import unnamed.CameraEvent
import unnamed.ClickedMapFeatures
import unnamed.NavigationStateProvider
import unnamed.PointFeatureFilter
import unnamed.RequesterFactory
import unnamed.OnUserActionsHook
import unnamed.toCameraPosition

public class USClickedFeaturesImpl(
    onUserActions: OnUserActionsHook,
    scope: CoroutineScope,
    private val queryFactory: RequesterFactory,
) : NavigationStateProvider {

    private val clickedFeatures: SharedFlow<ClickedMapFeatures>

    init {
        // Upstream is collected only while at least one subscriber is active. With no replay, a
        // subscriber that joins late never sees earlier clicks.
        clickedFeatures = onUserActions()
            .filterIsInstance<CameraEvent.Tap>()
            .map { onPointClicked(it) }
            .shareIn(scope, SharingStarted.WhileSubscribed(), 0)
    }

    public override fun observeClickedFeatures(): SharedFlow<ClickedMapFeatures> {
        return clickedFeatures
    }

    private suspend fun onPointClicked(tap: CameraEvent.Tap): ClickedMapFeatures {
        val map = queryFactory.createRequester(layerIds, PointFeatureFilter(floatingPointInRadius, this, tap)).run()
        // An empty result still emits, as MapFeatures.EMPTY with the tap point, so a tap on
        // nothing is reported rather than dropped.
        return if (map.isNotEmpty()) {
            ClickedMapFeatures(
                MapFeatures(
                    tap.cameraState.toCameraPosition(),
                    false,
                    map,
                ),
                tap.point
            )
        } else {
            ClickedMapFeatures(MapFeatures.EMPTY, tap.point)
        }
    }

    public companion object {
        private const val floatingPointInRadius: Int = 1

        // Map layers that are queried at the tapped point
        private val layerIds: List<String> = listOf(
            "ep_us_area_pins",
            "ep_us_polylines",
            "ep_us_super_zone_pins",
            "ep_us_polygon",
            "ep_us_cluster_pins"
        )
    }
}
