// Piece of net/quarotro/android/parking/flows/charging/update/updatepage/UpdatePageContent.kt (src/main/java); not
// compiled. Lines of the file whose calls are declared nowhere; each belongs at its place when they compile.
// (The screen-seen report, the compiled close and end time lambdas and the price details listener stand in the file:
// ChargingSessionTracker.reportUpdateChargingScreenSeen, ViewModelActionLambda, ViewModelListenerLambda and
// ChargingPriceDetailsListener; the call's last argument, timePicker = null, is the content's defaulted modifier, left
// out.)
// WAITS FOR: the price result's Calculated kind (the page's price state holds unnamed.PriceResult: EndTimeEstimateDetails,
// the Fee kind, which the file maps onto the sheet, TariffDetails, whose fields (the service fee's minimum, percentage,
// maximum and hourly fee, the max fee texts, the calculated transaction fees) are none of Calculated's (name, minimum,
// maximum, fees, unit, VAT text), and Error); the fee kind's title (the estimate has none: the file names the charging
// fee heading, and the estimate's currency); and the view model's onPriceDetailsClosed, declared nowhere: nothing in the
// tree says what it does (the view model holds no state of the sheet, whose flag is the page's, and no event of the
// tree tells a closed price sheet).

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
