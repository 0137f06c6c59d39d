// Piece of unnamed/ChargingUpdateButtonSection.kt (src/main/java); not compiled. chargeupdate1: lines cut from the file
// because what they call waits in src/pending/java. They go back when they compile.
// WAITS FOR: OngoingChargingCost (unnamed/OngoingChargingCostKt.kt, pending: its typography names), chargingCostAction
// (declared nowhere: the cost row's click, the page's price details) and the cost's fields under the page state's
// names (the first commit read them from a state named LocationSource: state.state.currency, totalCost, serviceFee,
// priceResult, ChargingPriceDetailsInfo.TariffDetails.tariffInfo.serviceFeePercent, ChargingPriceDetailsInfo.Estimate;
// the page's state holds them as priceState.currency, totalPrice, transactionFee, priceDetailsInfo,
// PriceResult.TariffDetails.data.servicePercentageFee, PriceResult.EndTimeEstimateDetails).

// --- first in the Column:
        OngoingChargingCost(
            state = EndTimePriceDisplayState(
                currency = state.state.currency,
                total = state.state.totalCost,
                serviceFee = state.state.serviceFee,
                serviceFeePercent = (state.state.priceResult as? ChargingPriceDetailsInfo.TariffDetails)
                    ?.tariffInfo
                    ?.serviceFeePercent
                    ?.toDouble(),
                priceResultIsEstimate = state.state.priceResult is ChargingPriceDetailsInfo.Estimate,
            ),
            onOpenPriceImportantInfo =
                remember(callbacks, state) {
                    chargingCostAction(
                        location = state,
                        callbacks = callbacks,
                    )
                },
            modifier = null,
        )
