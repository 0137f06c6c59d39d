/*
 * Callable whose mode chooses the work: mode 0 builds a screen box around a tapped map point, and
 * any other mode subtracts the argument from a shared float and reports the result.
 */
package unnamed

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import kotlin.jvm.internal.Ref
import net.quarotro.android.map.viewmodel.ClickedFeaturesImpl
import net.quarotro.android.mapcommoncomponents.common.extensions.minus
import net.quarotro.android.mapcommoncomponents.common.extensions.plus

class MapScreenBoxFactory(
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any =
        when (mode) {
            0 -> {
                val mapFeaturesImpl = first as ClickedFeaturesImpl
                val event = second as CameraEvent.Tap
                val mapboxMap = value as MapboxMap
                with(mapFeaturesImpl) {
                    val px = mapboxMap.pixelForCoordinate(event.point)
                    // The box reaches 10 px each way, so a tap at pixel (100, 200) spans (90, 190)
                    // to (110, 210).
                    val offset = ScreenCoordinate(10.0, 10.0)

                    ScreenBox(px - offset, px + offset)
                }
            }
            else -> {
                val remaining = first as Ref.FloatRef
                val onChange = second as (Float) -> Unit
                // Mutates the shared FloatRef in place, so 5.0 minus 1.5 leaves 3.5 for every
                // holder of the ref.
                remaining.element -= value as Float
                onChange(remaining.element)
                Unit
            }
        }
}
