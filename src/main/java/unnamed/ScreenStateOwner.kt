package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes screen state and a way to reload it.
 */
// (The first commit's state type, ObservableState<ScreenState>, is its only implementer's: AccountCreationDelegateImpl's
// StateFlow<AccountCreationState>, which CorporateProductPackageViewModel2 hands on by delegation.)
public interface ScreenStateOwner {
    public fun refresh()

    public val state: StateFlow<AccountCreationState>
}
