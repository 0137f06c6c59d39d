package net.quarotro.android.corporate.feature.invoicedelivery.ui.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.invoicedelivery.ui.screen.InvoiceDeliverySheet
import net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.CorporateInvoiceDeliveryViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.CorporateInvoiceDeliveryNavEvent

/**
 * Navigation destination body for the invoice delivery step, written as Kotlin from its compiled form
 * InvoiceDeliveryNavGraphEntry (src/outside, whose event handler CorporateInvoiceDeliveryNavGraphKt's
 * invoiceDeliveryNavGraph$1$1$1 is declared nowhere), which the first commit registers at InvoiceDeliveryEntrypoint
 * in CorporateRegistrationFlowNavGraphBuilder.2.kt as InvoiceDeliveryScreenContent(onBackClick, onDismissClick,
 * navigator::navigateToProductPackagesScreen): it resolves the view model, hands each navigation event on once (the
 * continue with the form's invoice delivery arg to [onContinue], the flow's dismissal to [onDismiss], the page's to
 * [onBack]) and draws the sheet with the view model's five text fields and its handlers.
 */
class InvoiceDeliveryScreenContent(
    private val onBack: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onContinue: (
        navigationSource: String,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) -> Unit,
) {
    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val viewModel: CorporateInvoiceDeliveryViewModel = hiltViewModel()
        val screenState = viewModel.state.collectAsStateWithLifecycle()
        screenState.value.event.handleSingleEvent { event ->
            when (event) {
                is CorporateInvoiceDeliveryNavEvent.OnContinueClick ->
                    onContinue(event.navigationSource, event.invoiceDeliveryArg, event.registrationFormArg)
                CorporateInvoiceDeliveryNavEvent.OnDismissFlow -> onDismiss()
                CorporateInvoiceDeliveryNavEvent.OnDismissPage -> onBack()
                CorporateInvoiceDeliveryNavEvent.None -> Unit
            }
        }
        InvoiceDeliverySheet(
            screenState.value,
            viewModel.sdiCodeTextField,
            viewModel.pecEmailTextField,
            viewModel.streetTextField,
            viewModel.postalCodeTextField,
            viewModel.cityTextField,
            InvoiceDeliveryCallbacks(viewModel, screenState.value),
            screenState.value.sheetState,
        )
    }
}
