package net.quarotro.android.accountpage.container

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.AccountLookup
import unnamed.AccountPageContainerState
import unnamed.AccountStore
import unnamed.BusinessDetailsNavigationActions
import unnamed.BusinessDetailsNavigationDelegate
import unnamed.KeyValueStore

/**
 * The account page container's view model (written from its callers: the container reads [viewState] and hands the
 * logout click to [onLastKnownDeeplinkUpdate]; flatMapAccountSelection, pending, reads [accountStore] and
 * [emailUriProvider]). The state follows the account store's partition into private and business accounts: the
 * business parking user ids, the business logout button shown only without a private account, and the logout deep
 * link; the business details page's edit details and payment method events (onEditAccountDetailsClick, submit: its
 * navigation delegate's); the edit details row shows under the business account editing flag ([featureFlags]) for
 * a first business account whose payment device the user may manage (as flatMapAccountSelection decides it). The
 * business data delegate's part of the state (the banner) is flatMapAccountSelection's, which waits for it; until then
 * it keeps AccountPageContainerState's default.
 */
class AccountPageContainerViewModel(
    internal val accountStore: AccountStore,
    internal val emailUriProvider: Provider<Uri>,
    // The business details page's navigation events (BusinessAccountCallbacks' edit details and payment method
    // clicks), which the container hands to its navigation callbacks.
    private val businessDetailsNavigationDelegate: BusinessDetailsNavigationDelegate,
    internal val featureFlags: KeyValueStore,
) : ViewModel(),
    BusinessDetailsNavigationActions by businessDetailsNavigationDelegate {

    val viewState: StateFlow<AccountPageContainerState> =
        combine(AccountsPartitionFlow(accountStore.accountsFlow()), businessDetailsNavigationDelegate.state) { selection, navigationState ->
                // Only the first business parking user id decides edit permissions; an empty list gives null
                // and hides the edit button.
                val businessAccount = selection.businessParkingUserIdList.firstOrNull()
                    ?.let { AccountLookup.findByParkingUserId(it, accountStore) }
                AccountPageContainerState(
                    shouldNavigateToEditAccountDetails = navigationState.shouldNavigateToEditAccountDetails,
                    businessPaymentNavigation = navigationState.businessPaymentNavigation,
                    isEditAccountDetailsVisible = featureFlags.hasFlag(CoreFeatureFlags.BusinessAccountEditingEnabled)
                            && businessAccount?.permissions?.canManagePaymentDevice == true,
                    businessParkingUserIdList = selection.businessParkingUserIdList.toImmutableList(),
                    isBusinessLogoutButtonVisible = selection.privateCount <= 0,
                    logoutDepth = emailUriProvider.get(),
                )
            }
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
