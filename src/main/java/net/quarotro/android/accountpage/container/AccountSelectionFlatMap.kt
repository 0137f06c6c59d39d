/*
 * Turns one account partition into a stream of container states. It looks up the first business
 * parking user's account once, then builds a new state each time the navigation delegate's state
 * changes. Each state combines the navigation fields with values that stay fixed for this
 * partition. Because emitAll suspends, the caller's collector keeps emitting for this selection
 * until the navigation flow completes or collection is cancelled.
 */
package net.quarotro.android.accountpage.container

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import net.quarotro.android.configdata.models.CoreFeatureFlags
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.AccountsPartition
import unnamed.AccountPageContainerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.toImmutableList

// The business data delegate's part (combined with the navigation state: its account status banner) waits in
// AccountSelectionFlatMap.2.kt.
internal suspend fun AccountPageContainerViewModel.flatMapAccountSelection(
    accountFlow: FlowCollector<AccountPageContainerState>,
    selection: AccountsPartition,
    accountStore: AccountStore,
) {
    val businessParkingUserIdList = selection.businessParkingUserIdList
    // Only the first business id is resolved; an empty list gives null and skips the lookup.
    val id: Long? = businessParkingUserIdList.firstOrNull()
    // When no account is found, edit details stay hidden whatever the feature flag says.
    val businessAccount = id?.let { AccountLookup.findByParkingUserId(it, accountStore) }
    // The business logout button shows only with no private accounts: privateCount 0 shows it, 1
    // hides it.
    accountFlow.emitAll(
        businessDetailsNavigationDelegate.state.map { navigationState ->
            AccountPageContainerState(
                shouldNavigateToEditAccountDetails = navigationState.shouldNavigateToEditAccountDetails,
                businessPaymentNavigation = navigationState.businessPaymentNavigation,
                isEditAccountDetailsVisible = featureFlags.hasFlag(CoreFeatureFlags.BusinessAccountEditingEnabled)
                        && businessAccount?.permissions?.canManagePaymentDevice == true,
                businessParkingUserIdList = businessParkingUserIdList.toImmutableList(),
                isBusinessLogoutButtonVisible = selection.privateCount <= 0,
                logoutDepth = emailUriProvider.get(),
            )
        }
    )
}
