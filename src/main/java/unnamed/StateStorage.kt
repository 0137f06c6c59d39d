package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel

/**
 * The end-time picker's starting state: its navigation stores it before it opens the picker, and
 * the picker's page reads it when it is composed. Null until a state is stored.
 */
class StateStorage {
    var initialState: EndTimePickerState? = null
        private set

    fun setState(state: EndTimePickerState) {
        initialState = state
    }
}

/**
 * Holds the picker's storage for the view model store it is asked from.
 */
class StateStorageViewModel(val storage: StateStorage) : ViewModel()

@Composable
fun rememberStateStorage(): StateStorage = hiltViewModel<StateStorageViewModel>().storage
