/*
 * Groups five callbacks, fed screen boxes, camera events, a flag and camera states, with one
 * channel delivering wrapped map tasks.
 */
package unnamed

import com.mapbox.maps.CameraState
import com.mapbox.maps.ScreenBox
import kotlinx.coroutines.channels.ReceiveChannel

interface ChargingDataSources {
    val repository: () -> Unit
    val settings: (ScreenBox) -> Unit
    val eventChannel: ReceiveChannel<SingleEvent<MapTask>>
    val requests: (CameraEvent) -> Unit
    val notifier: (Boolean) -> Unit
    val session: (CameraState) -> Unit
}
