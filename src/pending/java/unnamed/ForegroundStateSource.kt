package unnamed

import kotlinx.coroutines.flow.StateFlowImpl

public interface ForegroundStateSource {
    /**
     * Current foreground flag; collectors get the latest value, then later changes.
     */
    public val isInForeground: StateFlowImpl<Boolean>
}
