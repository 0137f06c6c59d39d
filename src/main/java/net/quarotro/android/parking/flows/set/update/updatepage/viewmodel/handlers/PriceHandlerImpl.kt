/*
 * Turns the user's time selection into a stream of price states for updating a parking session.
 * Each distinct end time that holds for 500 ms triggers a repository estimate, and a newer end
 * time cancels the estimate still in progress. For user changes, the handler shows Loading, then
 * the difference from the shown price for 1.5 s, then the estimate. The first selection goes
 * straight to the fetch. The result is a StateFlow seeded from the parking input, and the emit
 * helpers read state.value so each step builds on what is currently shown.
 */
package net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers

import java.io.IOException
import kotlin.time.Clock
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
import net.quarotro.android.parking.flows.set.update.viewmodel.TimeSelectionImpl
import net.quarotro.android.pricerepo.PriceRepoImpl
import net.quarotro.android.pricerepo.PriceResult
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.LoadState2 as LoadState
import unnamed.PriceDetailsState
import unnamed.PriceUiState
import unnamed.UpdateSetParkingFlowContract
import unnamed.endTime
import unnamed.toEpochMillis
import unnamed.toPricing

@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
class PriceHandlerImpl(
    private val priceRepo: PriceRepoImpl,
    private val errorRecorder: CrashlyticsLogger,
    private val timeSelectionUserChoice: TimeSelectionImpl,
    inputData: UpdateSetParkingFlowContract.InputData,
    private val sharedViewModelScope: CoroutineScope,
    internal val clock: Clock
) {
    /**
     * Shadows the constructor parameter with just its parking part. Every later inputData
     * reference reads this field.
     */
    private val inputData = inputData.parking
    internal val state: StateFlow<PriceUiState>

    init {
        // The end time is computed against the clock when each selection arrives. withIndex
        // numbers values only after the debounce, so index 0 is the first settled selection, which
        // is also held back by 500 ms.
        val endTime = timeSelectionUserChoice.timeSelection
            .map { it.endTime(clock.toEpochMillis()) }
            .distinctUntilChanged()
            .debounce(timeoutMillis = 500L)
            .withIndex()
            .flatMapLatest { (index, _) ->
                flow {
                    // the first value is the initial selection, later ones are user changes
                    recalculatePriceIncrement(this, index > 0)
                }
            }

        // With WhileSubscribed, upstream restarts on each new subscription, so withIndex counts
        // from 0 again and that first value is treated as the initial selection. Absent totals or
        // fees start at 0.0.
        state = endTime.stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(),
            PriceUiState(
                currencyNoPunctuation = this.inputData.currency,
                startingPrice = this.inputData.totalPrice ?: 0.0,
                priceIncrement = this.inputData.transactionFee ?: 0.0,
                loadState = LoadState.Idle,
                priceDiffs = PriceDetailsState.ByEndTime(
                    this.inputData.parkingId,
                    this.inputData.endTime
                ),
            )
        )
    }

    /**
     * userChoiceChanged adds the Loading and increment steps. The initial selection only fetches
     * and publishes the estimate.
     */
    private suspend fun recalculatePriceIncrement(
        collector: FlowCollector<PriceUiState>,
        userChoiceChanged: Boolean
    ) {
        var estimateEmitted = false
        try {
            if (userChoiceChanged) emitCurrentState(collector)
            when (val result = fetchEstimate()) {
                is PriceResult.Success -> {
                    if (userChoiceChanged) {
                        emitPriceDifference(collector, result)
                        // Keeps the increment visible for 1.5 s. A newer end time arriving during
                        // this wait cancels the estimate emission.
                        delay(1500)
                    }
                    emitEstimate(collector, result)
                    estimateEmitted = true
                }
                else -> {}
            }
        } catch (e: IOException) {
            // Only IOException is caught here. Other exceptions pass through after the finally
            // block runs.
            errorRecorder.logExceptionWithMessage("PriceHandler failed to fetch estimate", e)
        } finally {
            // An emitted estimate already carries Idle; after a non-success result, an IOException
            // or a cancellation the load state returns to Idle here.
            if (!estimateEmitted) emitCleared(collector)
        }
    }

    private suspend fun emitEstimate(collector: FlowCollector<PriceUiState>, result: PriceResult.Success) {
        // A missing fee becomes 0.0. The price details switch from the end-time form to data built
        // by toPricing.
        with(result.price) {
            collector.emit(
                PriceUiState(
                    currencyNoPunctuation = currency,
                    startingPrice = priceInclVat,
                    priceIncrement = transactionFeeInclusiveVAT ?: 0.0,
                    loadState = LoadState.Idle,
                    priceDiffs = PriceDetailsState.ByData(toPricing()),
                )
            )
        }
    }

    private suspend fun emitCurrentState(collector: FlowCollector<PriceUiState>) {
        // state.value is the last shared emission, so the Loading state keeps the previous prices.
        collector.emit(state.value.copy(loadState = LoadState.Loading))
    }

    private suspend fun emitPriceDifference(
        collector: FlowCollector<PriceUiState>,
        result: PriceResult.Success
    ) {
        val currentPrice = state.value
        // The increment is new price minus shown price; for example, shown 10.0 and estimate 12.5
        // give 2.5.
        collector.emit(
            currentPrice.copy(
                loadState = LoadState.IncrementData(
                    increment = result.price.priceInclVat - currentPrice.startingPrice,
                    currency = result.price.currency,
                )
            )
        )
    }

    private suspend fun emitCleared(collector: FlowCollector<PriceUiState>) {
        collector.emit(state.value.copy(loadState = LoadState.Idle))
    }

    private suspend fun fetchEstimate(): PriceResult {
        // Reads the selection's current value and the clock again, so the requested end time can
        // be later than the one that triggered this fetch.
        val endTime =
            timeSelectionUserChoice.timeSelection.value.endTime(clock.toEpochMillis())

        // Null country codes are sent as empty strings.
        return priceRepo.estimatePrice(
            inputData.parkingId,
            inputData.parkingType.name,
            inputData.areaId,
            inputData.areaCountryCode.orEmpty(),
            inputData.areaNumber,
            inputData.carCountryCode.orEmpty(),
            inputData.carLicensePlate,
            inputData.carStateCode,
            inputData.parkingUserId,
            endTime,
            inputData.startTime
        )
    }
}
