package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ScreenStateHolder {
    /**
     * Exposes the screen state as a flow that collectors observe.
     */
    val uiState: StateFlow<SelectedParkingAreaFeatureImpl?>

    suspend fun onEvent(event: SelectedParkingAreaFeatureImpl?)

    suspend fun reset()
}
