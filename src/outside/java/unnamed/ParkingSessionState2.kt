/*
 * Parking session state: setters, reset and clear change it, while items, enabled and visible are
 * read as StateFlows.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ParkingSessionState {
    fun reset()

    fun setEnabled(enabled: Boolean)

    fun clear()

    fun setDuration(duration: Long)

    fun getItems(): StateFlow<ParkingSessionItemsUiState>

    fun getEnabled(): StateFlow<Boolean>

    fun getVisible(): StateFlow<Boolean>
}
