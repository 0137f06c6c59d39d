package net.quarotro.android.accountpage.container

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import net.quarotro.android.configdata.models.CoreFeatureFlags
import unnamed.AccountStore
import unnamed.AccountsPartition
import unnamed.AccountPageContainerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.toImmutableList
import unnamed.findAccountByParkingUserId

internal suspend fun AccountPageContainerViewModel.flatMapAccountSelection(
    accountFlow: FlowCollector,
    selection: AccountsPartition,
    accountStore: AccountStore,
) {
    val businessParkingUserIdList = selection.businessParkingUserIdList
    // Only the first business parking user id decides edit permissions; an empty list gives null
    // and hides the edit button.
    val id: Long? = businessParkingUserIdList.firstOrNull()
    // Looked up once, so later changes to the store do not update the permission check.
    val businessAccount = id?.let { findAccountByParkingUserId(it, accountStore) }
    // Emits a new state each time either delegate state changes, reusing the selection captured
    // above.
    accountFlow.emitAll(
        combine(
            businessDetailsNavigationDelegate.state,
            businessAccountDataDelegate.state
        ) { navigationState, dataState ->
            AccountPageContainerState(
                shouldNavigateToEditAccountDetails = navigationState.shouldNavigateToEditAccountDetails,
                businessPaymentNavigation = navigationState.businessPaymentNavigation,
                isEditAccountDetailsVisible = configRepository.featureFlags.isEnabled(CoreFeatureFlags.BusinessAccountEditingEnabled)
                        && businessAccount?.permissions?.canManagePaymentDevice == true,
                businessParkingUserIdList = businessParkingUserIdList.toImmutableList(),
                isBusinessLogoutButtonVisible = selection.privateCount <= 0,
                logoutDepth = emailUriProvider.get(),
                accountStatusBanner = dataState.accountStatusBanner,
            )
        }
    )
}
