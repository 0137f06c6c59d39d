package unnamed

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.common.AnimationStoppedState

/**
 * Map view camera animation contract.
 */
interface MapCameraAnimator {

    /**
     * Animate map view camera center to the specified [point].
     * @param point represents position of map view camera center in world.
     * @return result of camera animation process running.
     */
    suspend fun animateToPoint(point: Point): AnimationStoppedState

    /**
     * Update map view camera to view the specified [point], [zoom] level and [bearing] rotation.
     * @param point represents position of map view camera center in world.
     * @param zoom represents zoom level of camera.
     * @param bearing represents bearing rotate of map camera.
     */
    suspend fun updateCamera(
        point: Point,
        zoom: Double?,
        bearing: Double?
    )

    /**
     * Moves the camera to the given zoom level around point. Unlike updateCamera, zoom here is
     * non-null, so a zoom level must always be given.
     * @return result of camera animation process running.
     */
    suspend fun zoomTo(point: Point, zoom: Double): AnimationStoppedState

    /**
     * Animate map view camera rotation accordingly to [bearing], centered on [point].
     * @param point represents position of map view camera center in world.
     * @param bearing represents bearing rotate of map camera.
     * @return result of camera animation process running.
     */
    suspend fun rotateTo(point: Point, bearing: Double): AnimationStoppedState

    /**
     * Set map view camera center to be specified [point] instantly.
     * @param point represents position of map view camera center in world.
     * @return result of camera animation process running.
     */
    suspend fun animateToPointInstant(point: Point): AnimationStoppedState

    /**
     * Center given point on screen and animate camera to show it.
     */
    suspend fun centerOn(point: Point): AnimationStoppedState
}
