package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Written from its implementer (AccountCreationDelegateImpl) and its reader (the account creation destination, which
 * collects state): the account creation screen's state and the clearing of its handled nav event.
 */
interface AccountCreationDelegate {
    val state: StateFlow<AccountCreationState>

    fun refresh()
}
