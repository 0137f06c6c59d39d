package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

public interface ForegroundStateSource {
    /**
     * Current foreground flag; collectors get the latest value, then later changes.
     */
    public val isInForeground: MutableStateFlow<Boolean>
}
