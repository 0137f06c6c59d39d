package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the driving-mode flag the map publishes to the nearby-parkings sheet; not driving until
 * the first flag arrives.
 */
class DrivingModeStateHolder : OnEnabledChangedListener {
    val flow = MutableStateFlow(false)

    override fun onEnabledChanged(enabled: Boolean) {
        flow.value = enabled
    }
}
