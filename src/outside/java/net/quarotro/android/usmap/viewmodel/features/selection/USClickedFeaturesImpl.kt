/*
 * Maps tap events from the given camera event flow to clicked-feature results by querying the
 * configured layers at the tapped point. The flow is cold, so each collector of clicks runs its
 * own query for every tap.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import unnamed.CameraEvent
import unnamed.ClickedMapFeatures

/**
 * Handle point clicks on the map:
 * - Simple extraction of clicked features, filtering by pre-configured layers
 */
class USClickedFeaturesImpl(
    private val queryFactory: USQueryFactory,
    private val clickedFeatures: Flow<CameraEvent>,
    private val layerIds: List<UsEPLayer>,
) : USClickedFeatures {

    private suspend fun onPointClicked(event: CameraEvent.Tap): ClickedMapFeatures {

        val searchKeys = queryFactory.queryByIds(
            pointEPFeatures = layerIds,
            points = listOf(event.point),
        )

        // Handle just the first feature clicked.
        val feature = searchKeys.values.asSequence()
            .firstOrNull()
            ?.firstOrNull()

        // clicked is null when the result map is empty or its first list is empty, because both
        // firstOrNull calls then give null.
        return ClickedMapFeatures(
            clicked = feature?.let {
                // The coordinate comes from the tap point as a latitude to longitude pair, not
                // from the matched feature.
                ClickedFeature(
                    coordinate = event.point.run { latitude to longitude },
                    key = it.key,
                    sourceLayer = it.layerId,
                )
            },
        )
    }

    override val clicks: Flow<ClickedMapFeatures> = clickedFeatures
        .filterIsInstance<CameraEvent.Tap>()
        .map { event -> onPointClicked(event) }
}
