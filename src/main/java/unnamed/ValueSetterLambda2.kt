/*
 * One-argument setter chosen by variant: 0 writes a String into a MutableState, and any other
 * value writes a CameraState into the MapViewConnector's stateFlow; both return Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.mapbox.maps.CameraState
import net.quarotro.android.mapcommoncomponents.viewmodel.connector.MapViewConnector

class ValueSetterLambda2(
    val target: Any?,
    val variant: Int
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        // A mismatched target or argument type throws ClassCastException.
        return when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<String>
                val value = p0 as String
                state.value = value
                Unit
            }
            else -> {
                val connector = target as MapViewConnector
                val cameraState = p0 as CameraState
                connector.stateFlow.value = cameraState
                Unit
            }
        }
    }
}
