/*
 * Dispatches the pending navigation event read from the given state. Continue runs the primary
 * action, Back runs the sheet action, CreateAccount passes its fields to onCreateAccount, and None
 * does nothing. Each call then resets screenEvents to None, so the same event does not navigate
 * twice. The event is read from state but reset through the view model, so state must reflect
 * screenEvents for later reads to see None.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph

import kotlinx.coroutines.flow.getAndUpdate
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageVariantBViewModel
import unnamed.CorporateProductPackage
import androidx.compose.runtime.MutableState
import unnamed.PrimaryAction
import unnamed.ProductPackageNavigationEvent
import unnamed.ProductPackageScreenState
import unnamed.SheetAction

class SelectionEventHandler(
    private val onContinue: PrimaryAction,
    private val onBack: SheetAction,
    private val onCreateAccount: (
        CorporateProductPackage,
        RegistrationFormArgModel,
        InvoiceDeliveryArgModel,
        String,
        Long,
    ) -> Unit,
    private val viewModel: CorporateProductPackageVariantBViewModel,
    private val state: MutableState<ProductPackageScreenState>,
) {
    /**
     * If any action or onCreateAccount throws, the reset below is skipped and the event stays
     * pending.
     */
    operator fun invoke() {
        val newEvent = state.value.navigationEvent
        when (newEvent) {
            is ProductPackageNavigationEvent.Continue -> { onContinue.invoke() }
            is ProductPackageNavigationEvent.Back -> { onBack.invoke() }
            is ProductPackageNavigationEvent.CreateAccount -> {
                // The arguments are passed in the order of the function type's parameters:
                // product, registration form, invoice delivery, navigation source, package id.
                onCreateAccount(
                    newEvent.product,
                    newEvent.registrationForm,
                    newEvent.invoiceDelivery,
                    newEvent.navigationSource,
                    newEvent.productPackageId,
                )
            }
            is ProductPackageNavigationEvent.None -> {}
        }
        // Reset the event so it is handled only once
        viewModel.screenEvents.getAndUpdate { _ -> ProductPackageNavigationEvent.None }
    }
}
