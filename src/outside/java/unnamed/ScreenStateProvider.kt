/*
 * Exposes the account setup zone search state as a SharedFlow for observers.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

public interface ScreenStateProvider {
    public val state: SharedFlow<AccountSetupZoneSearchState>

}
