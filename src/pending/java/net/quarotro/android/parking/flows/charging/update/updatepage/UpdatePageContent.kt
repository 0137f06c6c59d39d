package net.quarotro.android.parking.flows.charging.update.updatepage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.charging.common.ui.PriceDetailsBottomSheet
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingViewModel
import net.quarotro.android.parking.flows.charging.update.viewmodel.UpdateChargingFlowViewModel
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import unnamed.ChargingPriceDetailsListener
import unnamed.ChargingUpdateLambda
import unnamed.EmptyMarker
import androidx.navigation.NavBackStackEntry
import unnamed.PriceDetailsModel
import unnamed.PriceFeeDetails
import unnamed.PriceResult
import unnamed.SliderActions
import unnamed.SliderSeenEvent
import unnamed.UpdateConfirmationContent
import unnamed.ViewModelActionLambda
import unnamed.ViewModelListenerLambda
import unnamed.rememberClock
import unnamed.rememberInputStorage

/**
 * Composable navigation destination for the charging update page. Needs the session stored in
 * input storage; without it the page renders nothing and ends the flow.
 */
class UpdatePageContent(private val onFinished: () -> Unit,
    private val viewModelFactory: @Composable () -> UpdateChargingFlowViewModel,
    private val onClose: () -> Unit,
    private val onUpdateStateChanged: (SliderSeenEvent) -> Unit,
    private val onNavigate: (UpdateParkingRequest) -> Unit
)
    : @Composable (EmptyMarker, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(host: EmptyMarker, entry: NavBackStackEntry) {
        val storage = rememberInputStorage()
        val initialArguments = storage.get()?.session
        val sessionConfig = storage.get()?.config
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
                sliderActions = object : SliderActions {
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
                timePicker = null
            )

            // The price sheet is composed only while the flag is set and a price result can be
            // mapped; otherwise the flag stays set and nothing shows.
            if (showPriceDetails.value) {
                val priceModel = state.value.priceState.result
                var uiModel: PriceDetailsModel? = null
                val evaluator = priceModel
                // A null result and PriceResult.None both leave uiModel null, so no sheet is shown
                // for them.
                when (evaluator) {
                    null -> {
                    }

                    is PriceResult.None -> {
                    }

                    is PriceResult.Calculated -> {
                        // A calculated price fills only the range, currency, unit and VAT fields;
                        // the fee fields stay null.
                        uiModel = PriceDetailsModel(
                            header = null,
                            title = evaluator.calculated.name,
                            description = null,
                            minPrice = evaluator.calculated.minimum,
                            maxPrice = evaluator.calculated.maximum,
                            cost = null,
                            endTimeSummary = evaluator.calculated.fees,
                            currency = evaluator.calculated.currency,
                            unit = evaluator.calculated.unit,
                            vatInfo = evaluator.calculated.vatLabel,

                            feeDescription = null,
                            feeData = null,
                            serviceFeeData = null
                        )
                    }

                    is PriceResult.Fee -> {
                        // A fee result fills only the fee and service fee breakdowns, each with
                        // amount, amount without VAT, VAT amount and VAT percentage. The fee title
                        // is used both as the title and as the fee description.
                        uiModel = PriceDetailsModel(
                            header = null,
                            title = evaluator.fee.title,
                            description = null,
                            minPrice = null,
                            maxPrice = null,
                            cost = null,
                            endTimeSummary = null,
                            currency = null,
                            unit = null,
                            vatInfo = null,

                            feeDescription = evaluator.fee.title,
                            feeData = PriceFeeDetails(
                                amount = evaluator.fee.amount,
                                amountExclVat = evaluator.fee.amountExclVat,
                                vatAmount = evaluator.fee.amountVat,
                                vatPercentage = evaluator.fee.vatPercentage
                            ),
                            serviceFeeData = PriceFeeDetails(
                                amount = evaluator.fee.serviceAmount,
                                amountExclVat = evaluator.fee.serviceAmountExclVat,
                                vatAmount = evaluator.fee.serviceAmountVat,
                                vatPercentage = evaluator.fee.serviceVatPercentage
                            )
                        )
                    }
                }
                // Closing the sheet clears the local flag, and dismissing it tells the view model;
                // the two are separate callbacks.
                if (uiModel != null) {
                    PriceDetailsBottomSheet(
                        onClosed = { showPriceDetails.value = false },
                        onDismiss = {
                            viewModel.onPriceDetailsClosed()
                        },
                        uiModel = uiModel
                    )
                }
            }
        }
    }
}
