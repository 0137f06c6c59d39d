package unnamed

import com.mapbox.maps.ScreenBox
import net.quarotro.android.mapcommoncomponents.viewmodel.connector.MapViewConnector
import androidx.compose.runtime.MutableState

/** Stores the received value: kind 0 a map screen box, anything else a text. */
class MapConnectorCallback(
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 expects a ScreenBox. Any other kind expects a String, and a mismatched value
            // throws ClassCastException.
            0 -> (callback as MapViewConnector).lifecycleState.value = p1 as ScreenBox
            else -> {
                ((callback as MutableState<String>)).value = p1 as String
            }
        }

    }

}
