package unnamed

import kotlinx.coroutines.flow.StateFlowImpl

interface ScreenStateHolder {
    /**
     * Exposes the screen state as a flow that collectors observe.
     */
    fun getUiState(): StateFlowImpl<*>

    fun onEvent(event: SelectedParkingAreaFeatureImpl?): Unit?

    fun reset(): Unit?
}
