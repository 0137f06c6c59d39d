/*
 * Queries the rendered features under a camera center, with a three-second limit, and publishes
 * them together with the camera position on a shared flow. Each updatePoint call launches its own
 * query in the scope. When its query finishes, it cancels the jobs passed in and removes them from
 * the public jobs list. As a result, older queries that are still running are stopped before they
 * can emit.
 */
package net.quarotro.android.map.viewmodel

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraState
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import net.quarotro.android.map.viewmodel.features.requester.QueryRenderedFeaturesImpl
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.QueryFactory
import unnamed.PositionOnMapImpl
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Requests the features under the camera center.
 *
 * It cancels the jobs it supersedes and emits the CameraPosition together
 * with the extracted features upon completion.
 */
class ReducingRequester(
    private val scope: CoroutineScope,
    private val errorRecorder: CrashlyticsLogger,
    private val queryFactory: QueryFactory,
) {

    /**
     * The flow has no replay and an extra buffer of one value that drops the oldest on overflow.
     * This means emit never suspends, and a slow collector sees only the latest pending value.
     */
    private val featureFlow = MutableSharedFlow<MapFeatures>(0, 1, BufferOverflow.DROP_OLDEST)
    val sharedFeatures = featureFlow
    val jobs: ArrayList<Job> = ArrayList()

    fun updatePoint(
        cameraState: CameraState,
        jobs: List<Job>,
        fromUser: Boolean,
    ): Job = scope.launch {
        val features = onCenterMoved(cameraState.center)
        jobs.forEach {
            it.cancel()
        }
        // The parameter shadows the field, which is why the field needs the qualified name.
        // Removing the cancelled jobs keeps the shared list from holding stale entries.
        this@ReducingRequester.jobs.removeAll(jobs)
        featureFlow.emit(
            MapFeatures(
                PositionOnMapImpl(cameraState.center.latitude(), cameraState.center.longitude(), cameraState.zoom, cameraState.bearing), fromUser,
                features
            )
        )
    }

    private suspend fun onCenterMoved(
        point: Point
    ) = try {
        // A query that takes longer than 3000 ms is cancelled and treated as returning an empty
        // map, so the update still emits. Only a timeout is caught here; any other exception
        // propagates out of the launched job.
        withTimeout(3000) {
            QueryRenderedFeaturesImpl(
                queryFactory.pointQuery.create(layers, point),
                queryFactory.errorRecorder,
                queryFactory.responseParser
            ).run()
        }
    } catch (ex: TimeoutCancellationException) {
        // TODO: gå igenom vilka fel som kan tänkas ske här.
        errorRecorder.logExceptionWithMessage("OnFeaturesUnderCenterUpdatedImpl failed", ex)
        emptyMap()
    }

    companion object {
        private val layers = listOf(
            "ep_world_area_NOT_ON_STREET_POINT",
            "ep_world_area_NOT_ON_STREET_POLYGON",
            "ep_world_area_ON_STREET_POINT",
            "ep_world_area_ON_STREET_POLYGON",
            "ep_world_COUNTRY",
            "ep_world_kml_IN_REGION_AREA",
            "ep_world_kml_FIND_BUTTON_DISPLAYING_AREA",
            "ep_world_PARKING_DIFFICULTY",
            "ep_world_area_ON_STREET_NPAL",
            "ep_world_area_NOT_ON_STREET_NPAL",
            "ep_world_area_TARIFF_POLYGON",
        )
    }
}
