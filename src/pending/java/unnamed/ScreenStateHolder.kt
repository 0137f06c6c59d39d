package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface ScreenStateHolder {
    /**
     * Exposes the screen state as a flow that collectors observe.
     */
    fun getUiState(): MutableStateFlow<*>

    fun onEvent(event: SelectedParkingAreaFeatureImpl?): Unit?

    fun reset(): Unit?
}
