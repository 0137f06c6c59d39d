package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.navigation.graph

import androidx.compose.runtime.MutableState
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.ProductPackageRevampV2VariantDViewModel
import unnamed.CorporateAccountAction
import unnamed.ProductPackageRevampV2VariantDUiState

suspend fun handleNavigationEvent(
    onNoRequest: () -> Unit,
    onAlreadyHandled: () -> Unit,
    onNavigateToRegistration: (String, CorporateRegistrationFormArgProvider.Companion.ArgModel, CorporateInvoiceDeliveryArgProvider.Companion.ArgModel, Long, String, Long?) -> Unit,
    onAddItem: (String, Long, String, Boolean) -> Unit,
    onOpenUrl: (String) -> Unit,
    onOtherAction: () -> Unit,
    viewModel: ProductPackageRevampV2VariantDViewModel,
    uiStateFlow: MutableState<ProductPackageRevampV2VariantDUiState>
) {
    // Each action maps to exactly one callback; NoneAction does nothing so a reset event is not
    // handled twice.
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
            event.productPackageId,
            event.productPackageName,
            false
        )
        is CorporateAccountAction.OnNavigateToAccountSelector -> onOpenUrl(event.url)
        is CorporateAccountAction.OnNavigateToCorporateAccount -> onOtherAction()
        is CorporateAccountAction.NoneAction -> Unit
    }
    
    // Resetting to NoneAction after dispatch marks the event consumed, so a recomposition or
    // repeated call does not navigate again.
    viewModel.screenEventState.value = CorporateAccountAction.NoneAction
}
