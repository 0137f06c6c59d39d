package net.quarotro.android.corporate.feature.payments.ui.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.payments.ui.screen.CorporatePaymentsScreen
import net.quarotro.android.corporate.feature.payments.ui.viewmodel.CorporatePaymentsViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.PaymentDeviceSource

/**
 * Navigation destination body for the corporate payments page, written from the compiled destination
 * PaymentsNavGraphComposable (src/outside; its two function references AddPaymentMethodCancelReference and
 * AddPaymentMethodResultReference compile beside this file), which the first commit registers in CorporateNavGraphBuilder.2.kt at
 * PaymentsEntrypoint: it resolves the view model, hands each of its navigation events to PaymentEventCollector (forward
 * to [onResult], dismissal to [onBack]) and draws the screen, whose dismiss is an add that did not happen and whose
 * launcher result is passed on as it is.
 */
class PaymentsNavContent(
    private val onResult: (
        source: PaymentDeviceSource,
        navigationSource: String,
        parkingUserId: Long,
        registrationFormArgModel: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArgModel: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?
    ) -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val viewModel: CorporatePaymentsViewModel = hiltViewModel()
        val uiState = viewModel.state.collectAsStateWithLifecycle()
        val eventCollector = remember(onResult, onBack) { PaymentEventCollector(onResult, onBack) }
        uiState.value.event.handleSingleEvent { eventCollector(it) }
        CorporatePaymentsScreen(
            uiState.value.billingAccountId,
            uiState.value.isLoading,
            remember(viewModel) { { viewModel.onAddPaymentMethodResult(isMoPAdded = false) } },
            remember(viewModel) { { added: Boolean -> viewModel.onAddPaymentMethodResult(isMoPAdded = added) } },
            uiState.value.sheetState,
        )
    }
}
