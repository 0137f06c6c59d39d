/*
 * Turns the user's charging end-time choice into a stream of price states. Each selection becomes
 * an end time in epoch milliseconds, repeats are dropped, a 500 ms debounce waits for the value to
 * settle, and each settled value gets an index. flatMapLatest starts one lookup per value and
 * cancels the one before it. A lookup fetches either an estimate or a tariff, depending on the
 * session config, and emits it as a PriceState. The emit helpers copy state.value, the last shared
 * state, so they change only the fields they set.
 */
package net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers

import java.io.IOException

import kotlin.time.Clock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.withIndex

import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfoEstimate
import net.quarotro.android.parking.flows.charging.update.viewmodel.TimeSelectionImpl

import unnamed.ChargingPriceEstimateData
import unnamed.ChargingPriceResult
import unnamed.ChargingPriceTariffData
import unnamed.ChargingRepo
import unnamed.CrashReporter
import unnamed.IncrementState
import unnamed.ChargingEndTimeEstimatePriceData
import unnamed.PriceResult
import unnamed.PriceState
import unnamed.UpdateChargingFlow
import unnamed.endTime
import unnamed.toEpochMillis

class ChargingPriceHandler(
    private val chargingRepo: ChargingRepo,
    private val errorRecorder: CrashReporter,
    private val timeSelectionUserChoice: TimeSelectionImpl,
    private val inputData: UpdateChargingFlow.UpdateChargingFlowInputData,
    private val clock: Clock,
    private val sharedViewModelScope: CoroutineScope
) {

    /**
     * Read once at construction; both loaders take the area, user, start date and car details from
     * it.
     */
    private val sessionInfo = inputData.chargingSessionInfo

    // Every settled time selection triggers a new price lookup; the first one is shown without an increment.
    val state: StateFlow<PriceState> =
        timeSelectionUserChoice.timeSelection
            .map { currentSelection -> currentSelection.endTime(clock.toEpochMillis()) }
            .distinctUntilChanged()
            .debounce(500L)
            .withIndex()
            .flatMapLatest { indexedValue ->
                flow<PriceState> {
                    // Index 0 is the first settled end time after collection starts, so it gets no
                    // increment; index 1 and later do. WhileSubscribed() stops upstream when the
                    // last subscriber leaves, and a new subscriber restarts withIndex at 0.
                    recalculatePriceIncrement(indexedValue.index > 0)
                }
            }
            .stateIn(
                scope = sharedViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = PriceState(
                    currency = "",
                    totalPrice = 0.0,
                    transactionFee = 0.0,
                    priceDetailsInfo = null,
                    incrementState = IncrementState.Idle
                )
            )

    /**
     * Steps run in this order: Loading (only with increment), fetch, increment Data, a 1500 ms
     * pause, then the full result. Example for a later selection: Loading, then Data(+3.5), then
     * 1.5 s later the new PriceState.
     */
    private suspend fun FlowCollector<PriceState>.recalculatePriceIncrement(showIncrement: Boolean) {
        // Tells a run that finished apart from one that stopped early, so the finally block resets
        // the increment only in the second case.
        var resultEmitted = false
        try {
            if (showIncrement) {
                emitLoading()
            }

            // The session config alone picks the source. Estimates carry a total price; tariffs
            // carry only fee terms.
            val result = if (inputData.sessionConfig.useEstimate) {
                loadEstimatedPrice()
            } else {
                loadTariffPrice()
            }

            if (showIncrement) {
                emitPriceIncrement(result)
                // Keep the increment on screen for a moment before the new price replaces it.
                delay(1500)
            }
            // Every PriceState from emitResult has an Idle increment, which clears the Data shown
            // during the pause.
            emitResult(result)
            resultEmitted = true
        } catch (e: IOException) {
            errorRecorder.logExceptionWithMessage("Charging PriceHandler failed to fetch estimate", e)
            emitResult(ChargingPriceResult.Error)
            resultEmitted = true
        } finally {
            // A result already carries an idle increment; on cancellation by a newer selection
            // the increment indicator is reset instead of staying on Loading or Data.
            if (!resultEmitted) emitIdle()
        }
    }

    /**
     * Sets only the increment to Idle and keeps the price fields as they are.
     */
    private suspend fun FlowCollector<PriceState>.emitIdle() {
        // Before anything has been emitted, this is the initial value: empty currency, total 0.0,
        // no details.
        val currentData = state.value
        emit(currentData.copy(incrementState = IncrementState.Idle))
    }

    private suspend fun FlowCollector<PriceState>.emitLoading() {
        val currentData = state.value
        emit(currentData.copy(incrementState = IncrementState.Loading))
    }

    /**
     * The increment is the new estimated total minus the total on screen. Example: shown 12.4, new
     * 15.9 gives Data(3.5). A null current total counts as 0, so after a tariff or error result
     * the whole new total appears as the increment.
     */
    private suspend fun FlowCollector<PriceState>.emitPriceIncrement(result: ChargingPriceResult) {
        val currentData = state.value
        val increment = if (result is ChargingPriceResult.Estimate) {
            IncrementState.Data(
                increment = (result.data.totalPriceInclVat ?: 0.0) - (currentData.totalPrice ?: 0.0),
                currency = result.data.currency ?: ""
            )
        } else {
            // Tariff and Error results have no total to compare with, so no difference is shown.
            IncrementState.Idle
        }
        emit(currentData.copy(incrementState = increment))
    }

    private suspend fun FlowCollector<PriceState>.emitResult(result: ChargingPriceResult) {
        // Builds a complete new PriceState instead of copying the current one, so fields from an
        // earlier result do not carry over.
        emit(
            when (result) {
                is ChargingPriceResult.Estimate -> PriceState(
                    currency = result.data.currency,
                    totalPrice = result.data.totalPriceInclVat,
                    transactionFee = result.data.serviceFeeInclusiveVAT,
                    priceDetailsInfo = PriceResult.EndTimeEstimateDetails(
                        data = ChargingEndTimeEstimatePriceData(
                            currency = result.data.currency,
                            amount = result.data.chargingFeeInclusiveVAT ?: 0.0,
                            amountExclVat = result.data.chargingFeeExclusiveVAT ?: 0.0,
                            amountVat = result.data.chargingFeeVat ?: 0.0,
                            amountVatPercentage = result.data.chargingFeeVatPercentage ?: 0.0,
                            serviceFeeAmount = result.data.serviceFeeInclusiveVAT ?: 0.0,
                            serviceFeeAmountExclVat = result.data.serviceFeeExclusiveVAT ?: 0.0,
                            serviceFeeAmountVat = result.data.serviceFeeVat ?: 0.0,
                            serviceFeeVatPercentage = result.data.serviceFeeVatPercentage ?: 0.0
                        )
                    ),
                    incrementState = IncrementState.Idle
                )
                is ChargingPriceResult.Tariff -> PriceState(
                    currency = result.data.currency,
                    totalPrice = null,
                    transactionFee = result.data.servicePercentageFee?.toDouble(),
                    priceDetailsInfo = PriceResult.TariffDetails(
                        data = ChargingPriceTariffData(
                            currency = result.data.currency,
                            serviceMinFee = result.data.serviceMinFee,
                            servicePercentageFee = result.data.servicePercentageFee,
                            servicePercentageMaxFee = result.data.servicePercentageMaxFee,
                            serviceHourlyFee = result.data.serviceHourlyFee,
                            maxFeeInfoText = result.data.maxFeeInfoText,
                            maxFeeActionText = result.data.maxFeeActionText,
                            maxFeeActionUrl = result.data.maxFeeActionUrl,
                            calculatedTransactionFee = result.data.calculatedTransactionFee
                        )
                    ),
                    incrementState = IncrementState.Idle
                )
                is ChargingPriceResult.Error -> PriceState(
                    currency = null,
                    totalPrice = null,
                    transactionFee = null,
                    priceDetailsInfo = PriceResult.Error,
                    incrementState = IncrementState.Idle
                )
            }
        )
    }

    /**
     * The end time is worked out again from timeSelection.value and the clock at call time, not
     * taken from the debounced value. Missing ids and start date become 0, and missing car details
     * become empty strings.
     */
    private suspend fun loadEstimatedPrice(): ChargingPriceResult {
        // The repository's parameters stand under other names: the plug, the parking user, the
        // start and end, the car's country code and its plate, in the order its API sends them.
        val result = chargingRepo.getEstimatedTimeBasedChargingPrice(
            sessionInfo.areaId ?: 0,
            inputData.sessionConfig.selectedAreaId ?: 0,
            sessionInfo.parkingUserId,
            sessionInfo.startDate ?: 0,
            timeSelectionUserChoice.timeSelection.value.endTime(clock.toEpochMillis()),
            sessionInfo.carCountryCode ?: "",
            sessionInfo.carLicensePlate ?: "",
        )

        // Anything other than a success, such as a failure result, maps to Error and does not
        // throw. A success is cast to ChargingPriceInfoEstimate.
        return when (result) {
            is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess<*> -> {
                (result.data as ChargingPriceInfoEstimate).let { data ->
                    ChargingPriceResult.Estimate(
                        data = ChargingPriceEstimateData(
                            currency = data.currency ?: "",
                            totalPriceInclVat = data.chargingFee.amount + data.transactionFee.amount,
                            chargingFeeInclusiveVAT = data.chargingFee.amount,
                            chargingFeeExclusiveVAT = data.chargingFee.amountExclVat,
                            chargingFeeVat = data.chargingFee.amountVat,
                            chargingFeeVatPercentage = data.chargingFee.vatPercentage,
                            serviceFeeInclusiveVAT = data.transactionFee.amount,
                            serviceFeeExclusiveVAT = data.transactionFee.amountExclVat,
                            serviceFeeVat = data.transactionFee.amountVat,
                            serviceFeeVatPercentage = data.transactionFee.vatPercentage,
                        )
                    )
                }
            }
            else -> ChargingPriceResult.Error
        }
    }

    /**
     * Unlike the estimate path, selectedAreaId is passed on even when null, and no start or end
     * time is sent, so the tariff does not depend on the chosen end time.
     */
    private suspend fun loadTariffPrice(): ChargingPriceResult {
        // The repository's parameters stand under other names: the plug and the parking user, in
        // the order its API sends them.
        val result = chargingRepo.getChargingPrice(
            sessionInfo.areaId ?: 0,
            inputData.sessionConfig.selectedAreaId,
            sessionInfo.parkingUserId,
            sessionInfo.carCountryCode ?: "",
            sessionInfo.carLicensePlate ?: "",
        )

        // Non-success results map to Error. Success data is cast to ChargingPriceInfo.
        return when (result) {
            is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess<*> -> {
                (result.data as ChargingPriceInfo).let { data ->
                    ChargingPriceResult.Tariff(
                        data = ChargingPriceTariffData(
                            currency = data.currency,
                            serviceMinFee = data.transactionMinFee,
                            servicePercentageFee = data.transactionPercentageFee,
                            servicePercentageMaxFee = data.transactionPercentageMaxFee,
                            serviceHourlyFee = data.transactionHourlyFee,
                            maxFeeInfoText = data.priceInfo?.info,
                            maxFeeActionText = data.priceInfo?.action?.title,
                            maxFeeActionUrl = data.priceInfo?.action?.url,
                            calculatedTransactionFee = data.calculatedTransactionFee,
                        )
                    )
                }
            }
            else -> ChargingPriceResult.Error
        }
    }
}
