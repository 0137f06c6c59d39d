package net.quarotro.android.accountpage.business

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.ActionListener2
import unnamed.ScreenStateProvider2

/**
 * Navigation and account-data actions are delegated by interface, so their calls go straight to
 * the injected delegates.
 * (The navigation delegate, validations, tracking, expense management, feature flag and arguments wait in
 * BusinessDetailsViewModel.2.kt; the state is the business account's details.)
 */
class BusinessDetailsViewModel internal constructor(
    private val businessAccountDataDelegate: ScreenStateProvider2,
) : ViewModel(),
    ActionListener2 by businessAccountDataDelegate {

    /**
     * Null until the account has loaded and a subscriber is active. Sharing stops 5 s after
     * the last subscriber leaves.
     */
    val state =
        businessAccountDataDelegate.state.map { accountState ->
            AccountDetailsStateCombiner(this).combine(accountState)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
