package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

/**
 * Written from its caller (AccountCreationNavGraphDestination, which calls it with each new state of the account
 * creation page): acts on the state's nav event, then clears it through the delegate's refresh so it is handled once.
 * A failed account creation leaves the page with a true result (the product package page reads it as the failure and
 * shows its error sheet). The payment method events (OnNavigateToAddPaymentMethod, OnNavigateToReuseB2BMop) go to the
 * navigator's payment method steps with the navigator and their fields; both follow the account created, which the
 * view model records first (onAccountCreationSucceeded: the tracking event, the registration form's cache cleared).
 */
fun handleAccountCreationNavEvent(
    viewModel: CorporateAccountCreationViewModel,
    navigateToAccountCreated: (TypedNavigator, String, CorporateRegistrationFormArgProvider.Companion.ArgModel, CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?, Long, String?) -> Unit,
    navController: TypedNavigator,
    navigateToPaymentSetup: (TypedNavigator, String, CorporateRegistrationFormArgProvider.Companion.ArgModel, CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?, CorporateReuseB2CMoPArgProvider.Companion.ArgModel, Long, String?) -> Unit,
    onExit: (Boolean) -> Unit,
    state: AccountCreationState,
) {
    when (val event = state.navEvent) {
        CorporateNavEvent.None -> return
        CorporateNavEvent.OnAccountCreationFailure -> onExit(true)
        is CorporateNavEvent.OnNavigateToAddPaymentMethod -> {
            viewModel.onAccountCreationSucceeded()
            navigateToAccountCreated(navController, event.navigationSource, event.registrationFormArg, event.invoiceDeliveryArg, event.parkingUserId, event.paymentProfileId)
        }
        is CorporateNavEvent.OnNavigateToReuseB2BMop -> {
            viewModel.onAccountCreationSucceeded()
            navigateToPaymentSetup(navController, event.navigationSource, event.registrationFormArg, event.invoiceDeliveryArg, event.reuseB2CMoPArg, event.parkingUserId, event.paymentProfileId)
        }
    }
    viewModel.accountCreationDelegate.refresh()
}
