/*
 * Queries rendered map features inside a screen box and publishes them on mapFeaturesFlow. Each
 * requestUpdate launches a job; when that job's query ends, it cancels the jobs that were pending
 * when it began and then emits its features, so a later request's result cuts off queries started
 * before it.
 */
package net.quarotro.android.usmap.viewmodel.features.requester

import com.mapbox.maps.CameraState
import com.mapbox.maps.ScreenBox
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.RequesterFactory
import unnamed.toCameraPosition

class ScreenReducingRequester(
    private val scope: CoroutineScope,
    private val errorRecorder: CrashlyticsLogger,
    private val queryFactory: RequesterFactory,
) {

    /**
     * With no replay and one drop-oldest buffer slot, emit never suspends; a value emitted while
     * nothing collects is lost.
     */
    private val mapFeaturesMutableFlow: MutableSharedFlow<MapFeatures> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    internal val mapFeaturesFlow: SharedFlow<MapFeatures> = mapFeaturesMutableFlow

    private val pendingUpdates: MutableList<Job> = mutableListOf()


    companion object {
        private val SUPPORTED_LAYERS = listOf(
            "ep_us_area_pins",
            "ep_us_polylines",
            "ep_us_super_zone_pins",
            "ep_us_polygon",
            "ep_us_country",
        )

        private suspend fun ScreenReducingRequester.onQueryRequest(
            box: ScreenBox,
        ) = try {
            // Gives up after 3000 ms; only the timeout is caught and yields an empty map, while
            // other failures propagate.
            withTimeout(3000) {
                queryFactory.createRequester(SUPPORTED_LAYERS) { box }.run()
            }
        } catch (exp: TimeoutCancellationException) {
            errorRecorder.logExceptionWithMessage("OnFeaturesUnderCenterUpdatedImpl failed", exp)
            mapOf()
        }
    }


    internal fun requestUpdate(
        screenBox: ScreenBox,
        state: CameraState?,
    ) {
        // The snapshot is taken before the new job is added, so a job never cancels itself. For
        // requests A then B: if B finishes first it cancels A; if A finishes first it emits, then
        // B emits later.
        val updates = pendingUpdates.toList()
        pendingUpdates.add(
            scope.launch {
                val renderedFeatures = onQueryRequest(screenBox)
                // Requests started before this one are superseded by its result.
                updates.forEach {
                    it.cancel(null)
                }
                pendingUpdates.removeAll(updates)

                // enabled is false on every emission from here; config is null when no camera
                // state was passed.
                mapFeaturesMutableFlow.emit(
                    MapFeatures(
                        config = state?.toCameraPosition(),
                        enabled = false,
                        featuresByType = renderedFeatures,
                    ),
                )
            },
        )
    }
}
