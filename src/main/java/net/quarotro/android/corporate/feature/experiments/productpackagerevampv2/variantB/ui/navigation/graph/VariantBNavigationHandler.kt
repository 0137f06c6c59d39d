/*
 * Turns the pending navigation action in the screen state into a call to the matching callback,
 * passing the action's fields through. It then writes None back to the view model's
 * screenStateFlow. Because None is also the value the reset writes, calling this again without a
 * new action only repeats the reset.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.navigation.graph

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel

import unnamed.CorporateNavigationAction
import unnamed.CorporateProductScreenState

/**
 * Each of the six callbacks serves one non-None action; onCreateAccount takes the event's fields
 * in the order the event lists them, and invoiceDeliveryArg and privateBillingAccountId may be
 * null.
 */
internal fun handleVariantBNavigation(
    onCreateAccount: (
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        productPackageId: Long,
        productPackageName: String,
        privateBillingAccountId: Long?,
    ) -> Unit,
    onDismissPage: () -> Unit,
    onDismissFlow: () -> Unit,
    onNavigateToCorporateAccount: () -> Unit,
    onNavigateToAccountSelector: (address: String) -> Unit,
    onNavigateToSubscriptionOverview: (
        navigationSource: String,
        parkingUserId: Long,
        companyName: String?,
        reverseAnimation: Boolean,
    ) -> Unit,
    viewModel: CorporateProductPackageRevampV2VariantBViewModel,
    productPackageRepository: State<CorporateProductScreenState>,
) {
    // The action is read into a local once so each branch can smart-cast it. The account selector
    // receives navigationSource as its address, and the subscription overview is always opened
    // with reverseAnimation set to false.
    when (val navigationEvent = productPackageRepository.value.navigationEvent) {
        is CorporateNavigationAction.OnCreateAccountRequest ->
            onCreateAccount(
                navigationEvent.navigationSource,
                navigationEvent.registrationFormArg,
                navigationEvent.invoiceDeliveryArg,
                navigationEvent.productPackageId,
                navigationEvent.productPackageName,
                navigationEvent.privateBillingAccountId,
            )

        is CorporateNavigationAction.OnDismissPage -> onDismissPage()

        is CorporateNavigationAction.OnDismissFlow -> onDismissFlow()

        is CorporateNavigationAction.OnNavigateToCorporateAccount -> onNavigateToCorporateAccount()

        is CorporateNavigationAction.OnNavigateToAccountSelector -> onNavigateToAccountSelector(navigationEvent.navigationSource)

        is CorporateNavigationAction.OnNavigateToSubscriptionOverview -> onNavigateToSubscriptionOverview(
            navigationEvent.navigationSource,
            navigationEvent.parkingUserId,
            navigationEvent.companyName,
            false,
        )

        is CorporateNavigationAction.None -> Unit
    }
    // Runs after every branch, including None, so a handled event is replaced with None rather
    // than left pending.
    viewModel.screenStateFlow.update { CorporateNavigationAction.None }
}
