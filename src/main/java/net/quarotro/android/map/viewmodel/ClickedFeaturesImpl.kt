/*
 * Turns each tap in the user-action stream into a query for rendered features inside a screen box
 * around that tap, and publishes the results on a shared flow. Non-tap events are dropped. Taps
 * are handled one at a time by the suspending onPointClicked, so a slow query delays the handling
 * of later taps. The flow runs only while it has subscribers and replays nothing, so a collector
 * that subscribes after a tap misses that tap's result.
 */
package net.quarotro.android.map.viewmodel

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import net.quarotro.android.map.viewmodel.features.requester.QueryRenderedFeaturesImpl
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import unnamed.CameraEvent
import kotlinx.coroutines.CoroutineScope
import unnamed.ClickedFeaturesProvider
import unnamed.QueryFactory
import unnamed.OnUserActionsHook
import kotlinx.coroutines.flow.SharedFlow
import unnamed.PositionOnMapImpl
import unnamed.MapScreenBoxFactory
import com.mapbox.maps.ScreenBox

/**
 * The functionality for capturing the features that the user clicked on.
 */
class ClickedFeaturesImpl(
    onUserActions: OnUserActionsHook,
    scope: CoroutineScope,
    private val queryFactory: QueryFactory,
) : ClickedFeaturesProvider {

    private val features = onUserActions()
        .filterIsInstance<CameraEvent.Tap>()
        .map { onPointClicked(it) }
        .shareIn(scope, SharingStarted.WhileSubscribed(), 0)

    override operator fun invoke(): SharedFlow<MapFeatures> = features

    private suspend fun onPointClicked(event: CameraEvent.Tap): MapFeatures {
        // The box is built lazily by the lambda, using whatever receiver the box query passes in.
        // The result is cast to ScreenBox, so a factory that returns another type fails with
        // ClassCastException.
        val requester = queryFactory.boxQuery.create(
            layers,
            { MapScreenBoxFactory(0, this@ClickedFeaturesImpl, event)(this) as ScreenBox }
        )

        val features = QueryRenderedFeaturesImpl(
            requester,
            queryFactory.errorRecorder,
            queryFactory.responseParser
        ).run()

        // A tap with no features yields MapFeatures.EMPTY, so every tap still emits a value. The
        // position is the camera center at the time of the tap, not the tapped point, and fromUser
        // is false.
        return if (features.isNotEmpty()) MapFeatures(
            PositionOnMapImpl(event.cameraState.center.latitude(), event.cameraState.center.longitude(), event.cameraState.zoom, event.cameraState.bearing),
            false, features
        ) else MapFeatures.EMPTY
    }

    companion object {
        private val layers = listOf(
            "ep_world_area_NOT_ON_STREET_POINT",
            "ep_world_area_NOT_ON_STREET_POLYGON",
            "ep_world_area_NOT_ON_STREET_DISPLAY_POINT",
        )
    }

}
