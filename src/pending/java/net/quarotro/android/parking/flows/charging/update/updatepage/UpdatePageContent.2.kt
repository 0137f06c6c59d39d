// Piece of net/quarotro/android/parking/flows/charging/update/updatepage/UpdatePageContent.kt (src/main/java); not
// compiled. chargeupdate1: lines cut from the file because what they call is declared nowhere or waits in
// src/pending/java. They go back when they compile.
// WAITS FOR: the tracker's reportUpdateChargingScreenSeen (ChargingSessionTracker declares none); the compiled lambdas
// ViewModelActionLambda (the close with the view model) and ViewModelListenerLambda (the end time: unnamed/
// DeferredAction28.java's second kind, in src/outside, builds the end time picker's state from the view model's
// endTimePickerHandler and tracks the wheel: WheelTrackingHandler, WheelTracker, WheelTrackingEvent, CooldownIntervalKt
// declared nowhere); ChargingPriceDetailsListener (unnamed, pending: PriceFetchingResult, the view model's params,
// PriceDetailsDestination declared nowhere); the price sheet's PriceDetailsModel, PriceFeeDetails, the charging
// PriceDetailsBottomSheet (net/quarotro/android/parking/flows/charging/common/ui, declared nowhere) and a price result
// with None, Calculated and Fee kinds (the page's price state holds unnamed.PriceResult: EndTimeEstimateDetails,
// TariffDetails, Error), and the view model's onPriceDetailsClosed. The file passes the host's close and no-ops for the
// price details and the end time.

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

// --- at the end of the else branch:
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
