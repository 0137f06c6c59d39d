package unnamed

import kotlinx.coroutines.flow.StateFlow

public interface ForegroundStateSource {
    /**
     * The user's latest location; collectors get the latest value, then later changes.
     */
    public val locations: StateFlow<UserLocationModel>
}
