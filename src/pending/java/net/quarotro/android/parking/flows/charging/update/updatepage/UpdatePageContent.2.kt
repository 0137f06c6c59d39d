// Piece of net/quarotro/android/parking/flows/charging/update/updatepage/UpdatePageContent.kt (src/main/java); not
// compiled. chargeupdate1: lines cut from the file because what they call is declared nowhere or waits in
// src/pending/java. They go back when they compile.
// WAITS FOR: the tracker's reportUpdateChargingScreenSeen (ChargingSessionTracker declares none); the compiled lambdas
// ViewModelActionLambda (the close with the view model) and ViewModelListenerLambda (the end time: unnamed/
// DeferredAction28.java's second kind, in src/outside, builds the end time picker's state from the view model's
// endTimePickerHandler and tracks the wheel: WheelTrackingHandler, WheelTracker, WheelTrackingEvent, CooldownIntervalKt
// declared nowhere); ChargingPriceDetailsListener (unnamed, pending: PriceFetchingResult, the view model's params,
// PriceDetailsDestination declared nowhere; the file sets the price sheet's flag, the listener's first line); the
// price result's Calculated kind (the page's price state holds unnamed.PriceResult: EndTimeEstimateDetails, the Fee
// kind, which the file maps onto the sheet, TariffDetails, whose fields are none of Calculated's, and Error), and the
// view model's onPriceDetailsClosed. The file passes the host's close and a no-op for the end time; the price sheet
// (charging: PriceDetailsModel, PriceFeeDetails and PriceDetailsBottomSheet written) stands in the file.

// --- after `val state = viewModel.state.collectAsStateWithLifecycle()`:
            // Keyed on the view model, so the screen-seen event is reported once per view model
            // instance and not on each recomposition.
            LaunchedEffect(viewModel) {
                viewModel.updateWheelTrackingHandler.reportUpdateChargingScreenSeen()
            }

// --- the callbacks' close, price details and end time:
                    override val onClose = ViewModelActionLambda(1, viewModel, this@UpdatePageContent.onClose)
                    override val onPriceDetails = ChargingPriceDetailsListener(viewModel, showPriceDetails)
                    override val onUpdateStateChanged =
                        ViewModelListenerLambda(1, viewModel, this@UpdatePageContent.onUpdateStateChanged)

// --- the call's last argument (the content has no time picker parameter):
                timePicker = null

// --- the sheet's calculated kind (the file's `is PriceResult.TariffDetails` branch shows no sheet):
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

// --- the fee kind's title and currency (the file's estimate branch names the charging fee heading and the estimate's
// currency):
                            title = evaluator.fee.title,
                            currency = null,
                            feeDescription = evaluator.fee.title,

// --- the sheet's dismiss (the file's tells nothing):
                        onDismiss = {
                            viewModel.onPriceDetailsClosed()
                        },
