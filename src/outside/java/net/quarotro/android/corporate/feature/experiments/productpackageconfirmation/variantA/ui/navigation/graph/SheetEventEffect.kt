/*
 * Consumes one pending account creation event from the screen state and routes it to the matching
 * callback: VariantAEvent to the primary action, DismissFlowEvent to the sheet action, and
 * CreateAccountRequestEvent to form navigation with its six fields. After every branch, including
 * NoneEvent, the view model's screenEvent is reset to NoneEvent so the same event is not handled
 * twice.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph

import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel
import unnamed.AccountCreationEvent
import unnamed.AccountCreationEvent.CreateAccountRequestEvent
import unnamed.AccountCreationEvent.DismissFlowEvent
import unnamed.AccountCreationEvent.NoneEvent
import unnamed.AccountCreationEvent.VariantAEvent
import unnamed.FormNavigation
import androidx.compose.runtime.MutableState
import unnamed.PrimaryAction
import unnamed.ProductPackageScreenState
import unnamed.SheetAction

suspend fun sheetEventEffect(
    onPrimaryAction: PrimaryAction,
    onSheetAction: SheetAction,
    onFormNavigation: FormNavigation,
    model: CorporateProductPackageVariantAViewModel,
    productPackageState: MutableState<ProductPackageScreenState>
) {
    var summary: AccountCreationEvent = productPackageState.value.accountEvent
    when (summary) {
        is VariantAEvent -> onPrimaryAction()
        is DismissFlowEvent -> onSheetAction()
        is CreateAccountRequestEvent -> onFormNavigation(
            summary.navigationSource,
            summary.registrationFormArg,
            summary.invoiceDeliveryArg,
            summary.productPackageId,
            summary.productPackageName,
            summary.privateBillingAccountId
        )
        is NoneEvent -> {}
    }
    // If a callback above throws, this reset is skipped and the event stays pending.
    model.screenEvent.update { NoneEvent }
}
