package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.CorporateNavigationEvent2
import unnamed.CorporatePaymentsResult
import unnamed.PaymentDeviceSource
import unnamed.PaymentSheetResult
import unnamed.ResultKey
import unnamed.SelectMopScreen
import unnamed.SingleEvent
import unnamed.TypedNavigator
import unnamed.navResultsDispatcher

/**
 * Navigation destination body for the reuse B2C payment method page, written from the compiled destination
 * ReuseB2CMoPComposable (src/outside; the first commit registers it in CorporateNavGraphBuilder.2.kt at the reuse route
 * with the navigator's payments page, the navigator, its step after a payment method and the flow's dismissal): it
 * resolves the view model, records the page's first showing (reuseB2CMoPShownEffect), takes the payments page's result
 * under the page's own key (the compiled handler DispatchFunction3's kind 0: a payment method added ends the page, with
 * the sheet's result to the page that opened it when it gave a result key, else on to the next step), hands each
 * navigation event to handleNavigationEvent and draws SelectMopScreen, whose callbacks are the view model's
 * (the compiled names onPaymentMethodClick, onDismissClick, onAddPaymentMethodClick and onConfirmationDismiss are the
 * navigation package's selectPaymentDevice, confirmPaymentSheet, startAddPaymentMethod and onPaymentMethodSelected).
 */
class ReuseB2CMoPNavContent(
    private val onAddPaymentMethod: (
        TypedNavigator,
        ResultKey,
        String,
        CorporateRegistrationFormArgProvider.Companion.ArgModel,
        CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        Long,
        String?,
    ) -> Unit,
    private val navigator: TypedNavigator,
    private val onNextScreen: (
        PaymentDeviceSource,
        String,
        Long,
        CorporateRegistrationFormArgProvider.Companion.ArgModel,
        CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
    ) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val viewModel: CorporateReuseB2CMoPViewModel = hiltViewModel()
        val state = viewModel.state.collectAsStateWithLifecycle()
        // Kept across recreation, so the page's first showing is recorded once.
        val shownState = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(Unit) { reuseB2CMoPShownEffect(viewModel, shownState) }

        val resultHandler: (CorporatePaymentsResult, ResultKey) -> Unit = remember(viewModel) {
            { result, _ ->
                when (result) {
                    is CorporatePaymentsResult.MoPAdded -> {
                        val pendingKey = viewModel.resultKey
                        if (pendingKey != null) {
                            viewModel.event.update { SingleEvent(CorporateNavigationEvent2.OnDismissEvent) }
                            viewModel.navResultSetter.dispatch(pendingKey, PaymentSheetResult.Dismissed)
                        } else {
                            viewModel.navigateToNextScreen(null)
                        }
                    }
                    is CorporatePaymentsResult.Dismissed -> {}
                }
            }
        }
        val dispatcher = navResultsDispatcher()
        LaunchedEffect(dispatcher, resultHandler) { dispatcher.registerPaymentsResultHandler(resultHandler) }

        state.value.event.handleSingleEvent { event ->
            handleNavigationEvent(event, onAddPaymentMethod, navigator, onNextScreen, onDismiss)
        }
        SelectMopScreen(
            state.value,
            remember(viewModel) { { viewModel.confirmPaymentSheet() } },
            remember(viewModel) { { id: Long -> viewModel.selectPaymentDevice(id) } },
            remember(viewModel) { { viewModel.startAddPaymentMethod() } },
            remember(viewModel) { { type: String -> viewModel.onPaymentMethodSelected(type) } },
        )
    }
}
