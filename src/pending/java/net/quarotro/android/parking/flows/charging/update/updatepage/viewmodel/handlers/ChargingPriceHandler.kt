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
import net.quarotro.android.parking.flows.charging.update.viewmodel.TimeSelectionHolder

import unnamed.ChargingPriceEstimateData
import unnamed.ChargingPriceResult
import unnamed.ChargingPriceTariffData
import unnamed.ChargingRepo
import unnamed.CrashlyticsLogger
import unnamed.IncrementState
import unnamed.PriceEstimateDetails
import unnamed.PriceResult
import unnamed.PriceState
import unnamed.PriceTariffDetails
import unnamed.UpdateChargingFlow
import unnamed.endTime
import unnamed.toEpochMillis

/**
 * Turns the user's time selection into a price state for the charging update page, shared through
 * the view model scope.
 */
class ChargingPriceHandler(
    private val chargingRepo: ChargingRepo,
    private val errorRecorder: CrashlyticsLogger,
    private val timeSelectionUserChoice: TimeSelectionHolder,
    private val inputData: UpdateChargingFlow.UpdateChargingFlowInputData,
    private val clock: Clock,
    private val sharedViewModelScope: CoroutineScope
) {

    private val sessionInfo = inputData.sessionInfo

    // Every settled time selection triggers a new price lookup; the first one is shown without an increment.
    val state: StateFlow<PriceState> =
        timeSelectionUserChoice.timeSelection
            .map { currentSelection -> currentSelection.endTime(clock.toEpochMillis()) }
            .distinctUntilChanged()
            .debounce(500L)
            .withIndex()
            .flatMapLatest { indexedValue ->
                flow<PriceState> {
                    // The index counts settled end times, so only the very first one (index 0)
                    // skips the loading and increment steps; every later change animates the
                    // difference.
                    recalculatePriceIncrement(indexedValue.index > 0)
                }
            }
            .stateIn(
                scope = sharedViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = PriceState(
                    currency = "",
                    totalPrice = 0.0,
                    parkingAppServiceFee = 0.0,
                    result = null,
                    increment = IncrementState.Idle
                )
            )

    private suspend fun FlowCollector<PriceState>.recalculatePriceIncrement(showIncrement: Boolean) {
        try {
            if (showIncrement) {
                emitLoading()
            }

            // The area selection decides which lookup runs: an estimate for the chosen end time,
            // or a tariff that does not depend on the end time.
            val result = if (inputData.areaSelection.useEstimate) {
                loadEstimatedPrice()
            } else {
                loadTariffPrice()
            }

            if (showIncrement) {
                emitPriceIncrement(result)
                // Keep the increment on screen for a moment before the new price replaces it.
                delay(1500)
            }
            emitResult(result)
        } catch (e: IOException) {
            errorRecorder.logExceptionWithMessage("Charging PriceHandler failed to fetch estimate", e)
        } finally {
            // Runs after success, after a logged IOException and on cancellation by a newer
            // selection, so the increment indicator is reset instead of staying on Loading or
            // Data.
            emitIdle()
        }
    }

    /**
     * Sets only the increment to Idle and keeps the price fields as they are, including after a
     * failed lookup.
     */
    private suspend fun FlowCollector<PriceState>.emitIdle() {
        // Reads the shared state rather than the last value this flow emitted, so the copy carries
        // over the price currently shown while only the increment changes.
        val currentData = state.value
        emit(currentData.copy(increment = IncrementState.Idle))
    }

    private suspend fun FlowCollector<PriceState>.emitLoading() {
        val currentData = state.value
        emit(currentData.copy(increment = IncrementState.Loading))
    }

    private suspend fun FlowCollector<PriceState>.emitPriceIncrement(result: ChargingPriceResult) {
        val currentData = state.value
        val increment = if (result is ChargingPriceResult.Estimate) {
            IncrementState.Data(
                increment = (result.data.totalPriceInclVat ?: 0.0) - (currentData.totalPrice ?: 0.0),
                currency = result.data.currency
            )
        } else {
            // Tariff and error results carry no total, so no difference can be shown and the
            // increment stays idle.
            IncrementState.Idle
        }
        emit(currentData.copy(increment = increment))
    }

    private suspend fun FlowCollector<PriceState>.emitResult(result: ChargingPriceResult) {
        emit(
            when (result) {
                is ChargingPriceResult.Estimate -> PriceState(
                    currency = result.data.currency,
                    totalPrice = result.data.totalPriceInclVat,
                    parkingAppServiceFee = result.data.serviceFeeInclusiveVAT,
                    result = PriceResult.Estimate(
                        data = PriceEstimateDetails(
                            currency = result.data.currency,
                            chargingFeeInclusiveVAT = result.data.chargingFeeInclusiveVAT ?: 0.0,
                            chargingFeeExclusiveVAT = result.data.chargingFeeExclusiveVAT ?: 0.0,
                            chargingFeeVat = result.data.chargingFeeVat ?: 0.0,
                            chargingFeeVatPercentage = result.data.chargingFeeVatPercentage ?: 0.0,
                            serviceFeeInclusiveVAT = result.data.serviceFeeInclusiveVAT ?: 0.0,
                            serviceFeeExclusiveVAT = result.data.serviceFeeExclusiveVAT ?: 0.0,
                            serviceFeeVat = result.data.serviceFeeVat ?: 0.0,
                            serviceFeeVatPercentage = result.data.serviceFeeVatPercentage ?: 0.0
                        )
                    ),
                    increment = IncrementState.Idle
                )
                is ChargingPriceResult.Tariff -> PriceState(
                    currency = result.data.currency,
                    totalPrice = null,
                    parkingAppServiceFee = result.data.feePercentage?.toDouble(),
                    result = PriceResult.Tariff(
                        data = PriceTariffDetails(
                            currency = result.data.currency,
                            servicePercentageFee = result.data.feePercentage,
                            servicePercentageMaxFee = result.data.servicePercentageMaxFee,
                            feeInfoText = result.data.maxFeeInfoText,
                            feeInfoActionText = result.data.maxFeeActionText,
                            feeInfoUrl = result.data.maxFeeActionUrl,
                            estimatedFee = result.data.calculatedTransactionFees
                        )
                    ),
                    increment = IncrementState.Idle
                )
                is ChargingPriceResult.Error -> PriceState(
                    currency = null,
                    totalPrice = null,
                    parkingAppServiceFee = null,
                    result = PriceResult.Empty,
                    increment = IncrementState.Idle
                )
            }
        )
    }

    private suspend fun loadEstimatedPrice(): ChargingPriceResult {
        val result = chargingRepo.estimatePrice(
            areaId = sessionInfo.areaId ?: 0,
            areaSelectionOption = inputData.areaSelection.selectedAreaId,
            parkingUserId = sessionInfo.parkingUserId,
            startTime = sessionInfo.startDate ?: 0,
            endTime = timeSelectionUserChoice.timeSelection.value.endTime(clock.toEpochMillis()),
            carCountryCode = sessionInfo.carCountryCode ?: "",
            carLicencePlate = sessionInfo.carLicensePlate ?: "",
        )

        return when (result) {
            is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess -> {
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

    private suspend fun loadTariffPrice(): ChargingPriceResult {
        val result = chargingRepo.tariffPrice(
            areaId = sessionInfo.areaId ?: 0,
            areaSelectionOption = inputData.areaSelection.selectedAreaId,
            parkingUserId = sessionInfo.parkingUserId,
            carCountryCode = sessionInfo.carCountryCode ?: "",
            carLicencePlate = sessionInfo.carLicensePlate ?: "",
        )

        return when (result) {
            is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess -> {
                (result.data as ChargingPriceInfo).let { data ->
                    ChargingPriceResult.Tariff(
                        data = ChargingPriceTariffData(
                            currency = data.currency,
                            servicePercentageFee = data.transactionMinFee,
                            feePercentage = data.transactionPercentageFee,
                            servicePercentageMaxFee = data.transactionPercentageMaxFee,
                            serviceHourFee = data.transactionHourlyFee,
                            maxFeeInfoText = data.priceInfo?.info,
                            maxFeeActionText = data.priceInfo?.action?.title,
                            maxFeeActionUrl = data.priceInfo?.action?.url,
                            calculatedTransactionFees = data.calculatedTransactionFee,
                        )
                    )
                }
            }
            else -> ChargingPriceResult.Error
        }
    }
}
