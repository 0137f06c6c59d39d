package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Starts as null until a PlugState is set.
 */
public class ObservableStateHolder {
    public val mutableState: MutableStateFlow<PlugState?> = MutableStateFlow(
        value = null,
    )

    /**
     * Read-only view for observers; writes go through mutableState.
     */
    public val state: StateFlow<PlugState?> = mutableState.asStateFlow()
}
