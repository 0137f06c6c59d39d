package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the map has loaded its data (MapViewConnector's state; FeaturesUnderCenterImpl requests
 * features only while it is true).
 */
interface StateSource {

    val state: StateFlow<Boolean>
}
