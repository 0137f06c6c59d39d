/*
 * Exposes the account the flow should use as a StateFlow. The store's preferred account is used
 * when set; otherwise the first account whose hasValidMop is true is used; the result is converted
 * to UiAccount, or is null when neither exists. Sharing runs in the shared scope and collects
 * upstream only while there are subscribers.
 */
package net.quarotro.android.parking.flows.bucket40.viewmodel.accountchoice

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.AccountStore
import kotlinx.coroutines.CoroutineScope
import unnamed.UiAccount
import unnamed.toUiAccount

class AccountUserChoiceImpl(
    private val accountRepository: AccountStore,
    private val sharedViewModelScope: CoroutineScope
) {

    private val _selectedAccount: StateFlow<UiAccount?> =
        accountRepository.preferredAccountFlow()
            .map { preferredOrAutoSelectableAccount ->
                (preferredOrAutoSelectableAccount ?: findValidAccount())?.toUiAccount()
            }
            .stateIn(
                scope = sharedViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = (accountRepository.preferredAccountFlow().value ?: findValidAccount())?.toUiAccount()
            )

    val selectedAccount: StateFlow<UiAccount?>
        get() = _selectedAccount

    /**
     * Returns null when the list is empty or when no account has hasValidMop set.
     */
    private fun findValidAccount() = accountRepository
        .accountsFlow()
        .value.firstOrNull { it.hasValidMop }
}
