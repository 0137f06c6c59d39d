/*
 * Builds a single popup state from a message argument in popupArgProvider's handle and exposes it
 * as a StateFlow in viewModelScope, shared while collected and for five seconds after the last
 * collector leaves.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel

class PopupViewModel(
    popupArgProvider: PopupArgProvider,
) : ViewModel() {

    val uiState = run {
        // The message argument is required to build the initial state.
        val message = popupArgProvider.handle.get(PopupArgProvider.messageError.name)
            ?: throw IllegalArgumentException("Expected Int to be non-null")
        // A missing argument already threw above; a non-Number value throws ClassCastException,
        // and the number becomes an Int in UiText.Resource.
        val initialState = CorporatePopupState(message = UiText.Resource((message as Number).toInt()))
        SingleValueFlow(initialState)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                initialState
            )
    }
}
