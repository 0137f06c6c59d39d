package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

object ManualAnprStateHolder {
    /**
     * The offstreet flags of the current view model store owner. Fails fast when composed without
     * a view model store owner.
     */
    @Composable
    fun composeViewModel(): ManualAnprState {
        // Returns only the flag of the FlagHolder4 view model, scoped to the current owner.
        return hiltViewModel<FlagHolder4>().flag
    }
    const val DEFAULT_FLAGS = 0
}
