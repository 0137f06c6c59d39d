package unnamed

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import net.quarotro.android.mapcommoncomponents.common.extensions.minus
import net.quarotro.android.mapcommoncomponents.common.extensions.plus

/**
 * The query box around a tapped point: radius pixels on every side of the tap's screen position.
 */
class PointFeatureFilter(
    private val radius: Int,
    private val owner: Any?,
    private val tap: CameraEvent.Tap,
) : (MapboxMap) -> ScreenBox {
    override fun invoke(mapboxMap: MapboxMap): ScreenBox {
        val px = mapboxMap.pixelForCoordinate(tap.point)
        val offset = ScreenCoordinate(radius.toDouble(), radius.toDouble())
        return ScreenBox(px - offset, px + offset)
    }
}
