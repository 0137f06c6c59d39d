package net.quarotro.android.parking.flows.charging.update.updatepage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingViewModel
import net.quarotro.android.parking.flows.charging.update.viewmodel.UpdateChargingFlowViewModel
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import androidx.compose.ui.res.stringResource
import net.quarotro.android.parking.flows.charging.common.ui.PriceDetailsBottomSheet
import unnamed.ChargingPriceDetailsListener
import unnamed.ChargingUpdateLambda
import unnamed.PriceDetailsModel
import unnamed.PriceFeeDetails
import unnamed.PriceResult
import unnamed.R
import androidx.compose.animation.AnimatedContentScope
import unnamed.EndTimePickerState
import androidx.navigation.NavBackStackEntry
import unnamed.UpdateConfirmationContent
import unnamed.ViewModelActionLambda
import unnamed.ViewModelListenerLambda
import kotlin.time.ExperimentalTime
import unnamed.ClockUtils.rememberClock
import unnamed.rememberInputStorage

/**
 * Composable navigation destination for the charging update page. Needs the session stored in
 * input storage; without it the page renders nothing and ends the flow.
 */
class UpdatePageContent(private val onFinished: () -> Unit,
    private val viewModelFactory: @Composable () -> UpdateChargingFlowViewModel,
    private val onClose: () -> Unit,
    private val onUpdateStateChanged: (EndTimePickerState) -> Unit,
    private val onNavigate: (UpdateParkingRequest) -> Unit
)
    : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @OptIn(ExperimentalTime::class)
    @Composable
    override fun invoke(host: AnimatedContentScope, entry: NavBackStackEntry) {
        val storage = rememberInputStorage()
        val initialArguments = storage.get()?.chargingSessionInfo
        val sessionConfig = storage.get()?.sessionConfig
        // A missing session means there is nothing to update, so onFinished runs once from an
        // effect instead of during composition, where it could fire on every recomposition.
        if (initialArguments == null) {
            LaunchedEffect(Unit) { onFinished() }
        } else {
            // The flow view model comes from the injected factory, and the page view model is
            // taken from its provider, so both follow the flow's scope rather than this entry's.
            val flowViewModel = viewModelFactory()
            val viewModel: UpdateChargingViewModel = flowViewModel.updateChargingViewModelProvider.get()

            val state = viewModel.state.collectAsStateWithLifecycle()

            // Keyed on the view model, so the screen-seen event is reported once per view model
            // instance and not on each recomposition.
            LaunchedEffect(viewModel) {
                viewModel.updateWheelTrackingHandler.reportUpdateChargingScreenSeen()
            }

            // Kept in remember, so the sheet's open flag lasts across recompositions but resets
            // when this destination leaves composition.
            val showPriceDetails = remember { mutableStateOf(false) }

            UpdateConfirmationContent(
                state = state.value,
                clock = rememberClock(),
                callbacks = object : UpdateConfirmationCallbacks {
                    // The close, state-change and update callbacks are wrapped together with the
                    // view model, so the host callbacks run through it.
                    override val onClose = ViewModelActionLambda(1, viewModel, this@UpdatePageContent.onClose)
                    override val onRotate = viewModel::onWheelSpin
                    override val onRotateEnd = viewModel::onWheelSpinEnd
                    override val onPriceDetails = ChargingPriceDetailsListener(viewModel, showPriceDetails)
                    override val onUpdateStateChanged =
                        ViewModelListenerLambda(1, viewModel, this@UpdatePageContent.onUpdateStateChanged)
                    // The update action gets the initial session and config read at entry, not
                    // values re-read from storage later.
                    override val onUpdate = ChargingUpdateLambda(
                        onNavigate,
                        viewModel,
                        initialArguments,
                        sessionConfig
                    )
                },
                // (The first commit's last argument, timePicker = null, is the content's defaulted last
                // parameter, its modifier, as the compiled call passes a default: left out.)
            )

            // The price sheet is composed only while the flag is set and a price result can be
            // mapped; otherwise the flag stays set and nothing shows.
            // (The first commit's price result kinds, None, Calculated and Fee, stand as the page's price
            // details: no details and an error are None; an end time's estimate is the Fee kind, its fee the charging
            // fee and its service fee the transaction fee; a tariff, whose fields are none of the Calculated kind's
            // (name, minimum, maximum, fees, unit, VAT text), shows no sheet.)
            if (showPriceDetails.value) {
                val priceModel = state.value.priceState.priceDetailsInfo
                var uiModel: PriceDetailsModel? = null
                val evaluator = priceModel
                // A null result and PriceResult.None both leave uiModel null, so no sheet is shown
                // for them.
                when (evaluator) {
                    null -> {
                    }

                    is PriceResult.Error -> {
                    }

                    is PriceResult.TariffDetails -> {
                    }

                    is PriceResult.EndTimeEstimateDetails -> {
                        // A fee result fills only the fee and service fee breakdowns, each with
                        // amount, amount without VAT, VAT amount and VAT percentage. The fee title
                        // is used both as the title and as the fee description.
                        val feeTitle = stringResource(R.string.charging_flow_price_details_partial_cost_charging_heading)
                        uiModel = PriceDetailsModel(
                            header = null,
                            title = feeTitle,
                            description = null,
                            minPrice = null,
                            maxPrice = null,
                            cost = null,
                            endTimeSummary = null,
                            // (The estimate's currency, which the fee amounts are in.)
                            currency = evaluator.data.currency,
                            unit = null,
                            vatInfo = null,

                            feeDescription = feeTitle,
                            feeData = PriceFeeDetails(
                                amount = evaluator.data.amount,
                                amountExclVat = evaluator.data.amountExclVat,
                                vatAmount = evaluator.data.amountVat,
                                vatPercentage = evaluator.data.amountVatPercentage
                            ),
                            serviceFeeData = PriceFeeDetails(
                                amount = evaluator.data.serviceFeeAmount,
                                amountExclVat = evaluator.data.serviceFeeAmountExclVat,
                                vatAmount = evaluator.data.serviceFeeAmountVat,
                                vatPercentage = evaluator.data.serviceFeeVatPercentage
                            )
                        )
                    }
                }
                // Closing the sheet clears the local flag, and dismissing it tells the view model;
                // the two are separate callbacks.
                // (The view model's onPriceDetailsClosed, declared nowhere, stands in src/outside's
                // UpdatePageContent.2.kt; the dismiss tells nothing.)
                if (uiModel != null) {
                    PriceDetailsBottomSheet(
                        onClosed = { showPriceDetails.value = false },
                        onDismiss = {
                        },
                        uiModel = uiModel
                    )
                }
            }
        }
    }
}
