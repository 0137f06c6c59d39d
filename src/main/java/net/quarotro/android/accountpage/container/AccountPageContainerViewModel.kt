package net.quarotro.android.accountpage.container

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.AccountPageContainerState
import unnamed.AccountStore
import unnamed.BusinessDetailsNavigationActions
import unnamed.BusinessDetailsNavigationDelegate
import unnamed.KeyValueStore

/**
 * The account page container's view model (written from its callers: the container reads [viewState] and hands the
 * logout click to [onLastKnownDeeplinkUpdate]; flatMapAccountSelection reads [accountStore] and
 * [emailUriProvider]). The state follows the account store's partition into private and business accounts: the
 * business parking user ids, the business logout button shown only without a private account, and the logout deep
 * link; the business details page's edit details and payment method events (onEditAccountDetailsClick, submit: its
 * navigation delegate's); the edit details row shows under the business account editing flag ([featureFlags]) for
 * a first business account whose payment device the user may manage (as flatMapAccountSelection decides it). The
 * business data delegate's part of the state (the banner) waits in AccountSelectionFlatMap.2.kt; until then it keeps
 * AccountPageContainerState's default.
 */
class AccountPageContainerViewModel(
    internal val accountStore: AccountStore,
    internal val emailUriProvider: Provider<Uri>,
    // The business details page's navigation events (BusinessAccountCallbacks' edit details and payment method
    // clicks), which the container hands to its navigation callbacks.
    internal val businessDetailsNavigationDelegate: BusinessDetailsNavigationDelegate,
    internal val featureFlags: KeyValueStore,
) : ViewModel(),
    BusinessDetailsNavigationActions by businessDetailsNavigationDelegate {

    // For each partition of the accounts, flatMapAccountSelection's state (the latest partition only).
    @OptIn(ExperimentalCoroutinesApi::class)
    val viewState: StateFlow<AccountPageContainerState> =
        AccountsPartitionFlow(accountStore.accountsFlow())
            .transformLatest { selection -> flatMapAccountSelection(this, selection, accountStore) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AccountPageContainerState())

    /**
     * The page's logout click: opens the state's logout deep link through the page's deep link callback (the
     * activity's deep link dispatcher signs the user out on it).
     */
    fun onLastKnownDeeplinkUpdate(
        sheetEvent: RallyBottomSheetEvent?,
        state: AccountPageContainerState,
        onNavigateToDeeplink: (Uri) -> Unit,
    ) {
        onNavigateToDeeplink(state.logoutDepth)
    }
}
