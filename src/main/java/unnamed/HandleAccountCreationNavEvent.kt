package unnamed

import androidx.navigation.NavController

/**
 * Written from its caller (AccountCreationNavGraphDestination, which calls it with each new state of the account
 * creation page): acts on the state's nav event, then clears it through the delegate's refresh so it is handled once.
 * A failed account creation leaves the page with a true result (the product package page reads it as the failure and
 * shows its error sheet). The payment method events (OnNavigateToAddPaymentMethod, OnNavigateToReuseB2BMop) carry the
 * registration's argument models, which the destination's navigateToAccountCreated and navigateToPaymentSetup
 * callbacks do not take: their mapping waits (the first commit's delegate never sends them).
 */
fun handleAccountCreationNavEvent(
    viewModel: CorporateAccountCreationViewModel,
    navigateToAccountCreated: (String, Long, Long?, String, Boolean, Boolean) -> Unit,
    navController: NavController,
    navigateToPaymentSetup: (String, Long, Long?, String, Boolean, Boolean, Boolean) -> Unit,
    onExit: (Boolean) -> Unit,
    state: AccountCreationState,
) {
    when (state.navEvent) {
        CorporateNavEvent.None -> return
        CorporateNavEvent.OnAccountCreationFailure -> onExit(true)
        is CorporateNavEvent.OnNavigateToAddPaymentMethod, is CorporateNavEvent.OnNavigateToReuseB2BMop -> Unit
    }
    viewModel.accountCreationDelegate.refresh()
}
