/*
 * Exposes a nullable selected-feature state flow, suspending event handling and reset.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ScreenStateHolder {
    val uiState: StateFlow<SelectedParkingAreaFeature?>

    suspend fun onEvent(event: SelectedParkingAreaFeature?)

    suspend fun reset()
}
