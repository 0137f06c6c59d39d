/*
 * Holds the selector's screen state. It combines the latest prompt event with the corporate
 * accounts from AccountStore into one CorporateAccountsSelectorState. The screen writes events
 * into stateFlow: account taps come from the composables, and dismissal comes through
 * onDismissClick. Each write emits a new state that carries the event.
 */
package net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import unnamed.AccountStore
import androidx.lifecycle.ViewModel
import unnamed.CorporateAccount
import unnamed.CorporateAccounts
import unnamed.CorporateAccountsSelectorCallbacks
import unnamed.CorporateAccountsSelectorState
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import unnamed.NavigationSourceSavedState
import unnamed.R
import unnamed.SingleEvent
import unnamed.StringResolver2
import unnamed.SubscriptionPromptAction
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds

class CorporateAccountsSelectorViewModel(
    navigationSourceArgProvider: NavigationSourceSavedState,
    accountRepository: AccountStore,
    stringResourcesResolver: StringResolver2,
    private val tracker: CorporateEventRecorder,
) : ViewModel(), CorporateAccountsSelectorCallbacks {

    /**
     * Read once, at construction, from saved state. The composables copy it into every navigation
     * event.
     */
    val navigationSource: String = navigationSourceArgProvider.getNavigationSource()

    val title: String = stringResourcesResolver.getString(R.string.accounts_selector_title)

    var dismissed = false

    /**
     * Holds the latest prompt event, wrapped in SingleEvent; starts as None so the first
     * combined state carries no pending action.
     */
    val stateFlow: MutableStateFlow<SingleEvent<SubscriptionPromptAction>> =
        MutableStateFlow(SingleEvent(SubscriptionPromptAction.None))

    /**
     * Until the accounts flow emits, combine produces nothing and state stays EMPTY. Sharing stops
     * 5 seconds (5000 ms) after the last collector leaves, so a short resubscription keeps the
     * upstream running.
     */
    val state: StateFlow<CorporateAccountsSelectorState> = combine(
        stateFlow,
        CorporateAccounts.corporateAccountsFlow(accountRepository),
        ::createState,
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(stopTimeoutMillis = 5.seconds.inWholeMilliseconds),
        CorporateAccountsSelectorState.EMPTY,
    )

    /**
     * title is resolved once, so every state repeats it unchanged.
     */
    private fun createState(
        event: SingleEvent<SubscriptionPromptAction>,
        accounts: List<CorporateAccount>,
    ): CorporateAccountsSelectorState = CorporateAccountsSelectorState(
        title = title,
        accounts = accounts,
        event = event,
    )

    override fun onDismissClick() {
        // Replaces any pending event, including a navigation event that has not yet been handled.
        stateFlow.update {
            SingleEvent(SubscriptionPromptAction.OnDismiss)
        }
    }
}
