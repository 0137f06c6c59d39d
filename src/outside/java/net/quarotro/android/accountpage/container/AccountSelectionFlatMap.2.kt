// Piece of net/quarotro/android/accountpage/container/AccountSelectionFlatMap.kt (src/main/java); not compiled.
// src/main's flatMapAccountSelection (the view model's viewState runs it for each
// partition) emits the navigation delegate's state alone. These lines wait for the view model's business account data
// delegate (businessAccountDataDelegate, no such member; BusinessAccountDataDelegateImpl takes a parking user id
// argument the container has none of) and BusinessAccountDataState's accountStatusBanner (BusinessAccountDataState.2.kt).
// The emitted flow (in the build: businessDetailsNavigationDelegate.state.map { navigationState -> ... }):
        combine(
            businessDetailsNavigationDelegate.state,
            businessAccountDataDelegate.state
        ) { navigationState, dataState ->
// In AccountPageContainerState(...), after logoutDepth:
                accountStatusBanner = dataState.accountStatusBanner,
// The feature flag (in the build: featureFlags.hasFlag):
                isEditAccountDetailsVisible = configRepository.featureFlags.isEnabled(CoreFeatureFlags.BusinessAccountEditingEnabled)
// The lookup (in the build: AccountLookup.findByParkingUserId):
import unnamed.findAccountByParkingUserId
    val businessAccount = id?.let { findAccountByParkingUserId(it, accountStore) }
