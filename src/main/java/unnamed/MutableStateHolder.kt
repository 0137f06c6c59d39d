/*
 * Keeps the selected parking area feature in a state flow that starts at null; onEvent publishes a
 * selection, reset clears it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class MutableStateHolder : ScreenStateHolder {
    private val _state = MutableStateFlow<SelectedParkingAreaFeature?>(null)
    override val uiState = _state

    override suspend fun onEvent(state: SelectedParkingAreaFeature?) = _state.emit(state)
    override suspend fun reset() = _state.emit(null)
}
