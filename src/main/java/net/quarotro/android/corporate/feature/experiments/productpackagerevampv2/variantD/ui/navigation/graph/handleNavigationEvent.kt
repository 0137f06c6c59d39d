/*
 * Dispatches the navigation event held in the UI state to exactly one caller-supplied callback,
 * passing on the fields that event carries. Afterward it resets the view model's screenEventState
 * to None.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.navigation.graph

import androidx.compose.runtime.State
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.CorporateProductPackageRevampV2VariantDViewModel
import unnamed.CorporateAccountAction
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.state.CorporateProductPackageRevampV2VariantDState

internal suspend fun handleNavigationEvent(
    onNoRequest: () -> Unit,
    onAlreadyHandled: () -> Unit,
    onNavigateToRegistration: (String, CorporateRegistrationFormArgProvider.Companion.ArgModel, CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?, Long, String, Long?) -> Unit,
    onAddItem: (String, Long, String?, Boolean) -> Unit,
    onOpenUrl: (String) -> Unit,
    onOtherAction: () -> Unit,
    viewModel: CorporateProductPackageRevampV2VariantDViewModel,
    uiStateFlow: State<CorporateProductPackageRevampV2VariantDState>
) {
    // Each action type maps to its own callback. OnNavigateToSubscriptionOverview passes a fixed
    // false as the fourth argument to onAddItem, and OnNavigateToAccountSelector sends its
    // navigationSource to onOpenUrl. None does nothing here, but still reaches the reset below.
    when (val event = uiStateFlow.value.navigationEvent) {
        is CorporateAccountAction.OnDismissPage -> onNoRequest()
        is CorporateAccountAction.OnDismissFlow -> onAlreadyHandled()
        is CorporateAccountAction.OnCreateAccountRequest -> onNavigateToRegistration(
            event.navigationSource,
            event.registrationFormArg,
            event.invoiceDeliveryArg,
            event.productPackageId,
            event.productPackageName,
            event.privateBillingAccountId
        )
        is CorporateAccountAction.OnNavigateToSubscriptionOverview -> onAddItem(
            event.navigationSource,
            event.parkingUserId,
            event.companyName,
            false
        )
        is CorporateAccountAction.OnNavigateToAccountSelector -> onOpenUrl(event.navigationSource)
        is CorporateAccountAction.OnNavigateToCorporateAccount -> onOtherAction()
        is CorporateAccountAction.None -> Unit
    }
    
    // Runs after every branch, including None. It writes to screenEventState, not to the
    // uiStateFlow that was read above.
    viewModel.screenEventState.value = CorporateAccountAction.None
}
