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
import net.quarotro.android.parking.flows.set.update.viewmodel.TimeSelectionViewModel
import net.quarotro.android.pricerepo.PriceRepoImpl
import net.quarotro.android.pricerepo.PriceResult
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.LoadState
import unnamed.PriceDetails
import unnamed.PriceUiState
import unnamed.UpdatePageInput
import unnamed.currentEpochMillis
import unnamed.endTime
import unnamed.toPricing

@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
class PriceHandlerImpl(
    private val priceRepo: PriceRepoImpl,
    private val errorRecorder: CrashlyticsLogger,
    private val timeSelectionUserChoice: TimeSelectionViewModel,
    inputData: UpdatePageInput.Data,
    private val sharedViewModelScope: CoroutineScope,
    internal val clock: Clock
) {
    private val inputData = inputData.parking
    internal val state: StateFlow<PriceUiState>

    init {
        // distinctUntilChanged drops repeats of the same selection and parking pair, and the 500
        // ms debounce collapses rapid changes into one fetch.
        val endTime = timeSelectionUserChoice.timeSelection
            .map { it to this.inputData }
            .distinctUntilChanged()
            .debounce(timeoutMillis = 500L)
            .withIndex()
            .flatMapLatest { (index, _) ->
                flow {
                    // the first value is the initial selection, later ones are user changes
                    recalculatePriceIncrement(this, index > 0)
                }
            }

        // With WhileSubscribed, fetching runs only while the state is collected. Until the first
        // emission, the state comes from the input data, with null prices shown as 0.0.
        state = endTime.stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(),
            PriceUiState(
                currencyNoPunctuation = this.inputData.currency,
                startingPrice = this.inputData.startingPrice ?: 0.0,
                priceIncrement = this.inputData.priceIncrement ?: 0.0,
                loadState = LoadState.Idle,
                priceDiffs = PriceDetails.Current(
                    this.inputData.parkingId,
                    this.inputData.priceModifications
                ),
            )
        )
    }

    private suspend fun recalculatePriceIncrement(
        collector: FlowCollector<PriceUiState>,
        userChoiceChanged: Boolean
    ) {
        try {
            // The initial selection skips the Loading state and the difference step. It only swaps
            // the input-data prices for the fetched estimate.
            if (userChoiceChanged) emitCurrentState(collector)
            when (val result = fetchEstimate()) {
                is PriceResult.Success -> {
                    if (userChoiceChanged) {
                        emitPriceDifference(collector, result)
                        // The price difference stays visible for 1.5 s before the full estimate
                        // replaces it.
                        delay(1500)
                    }
                    emitEstimate(collector, result)
                }
                else -> {}
            }
        } catch (e: IOException) {
            // Only IOException is caught. Other exceptions still reach the flow after the finally
            // block runs.
            errorRecorder.logExceptionWithMessage("PriceHandler failed to fetch estimate", e)
        } finally {
            // This runs after success, a non-success result or an IOException, so the load state
            // always returns to Idle.
            emitCleared(collector)
        }
    }

    private suspend fun emitEstimate(collector: FlowCollector<PriceUiState>, result: PriceResult.Success) {
        with(result.price) {
            collector.emit(
                PriceUiState(
                    currencyNoPunctuation = currency,
                    startingPrice = startingPrice,
                    priceIncrement = priceIncrement ?: 0.0,
                    loadState = LoadState.Idle,
                    priceDiffs = PriceDetails.Estimated(toPricing()),
                )
            )
        }
    }

    private suspend fun emitCurrentState(collector: FlowCollector<PriceUiState>) {
        collector.emit(state.value.copy(loadState = LoadState.Loading))
    }

    private suspend fun emitPriceDifference(
        collector: FlowCollector<PriceUiState>,
        result: PriceResult.Success
    ) {
        // state.value still holds the previous estimate here, because the new one is emitted only
        // afterwards. The difference is new minus old, e.g. 3.0 - 2.0 = 1.0.
        val currentPrice = state.value
        collector.emit(
            currentPrice.copy(
                loadState = LoadState.IncrementData(
                    differenceBetweenPrices = result.price.startingPrice - currentPrice.startingPrice,
                    currencyNoPunctuation = result.price.currency,
                )
            )
        )
    }

    private suspend fun emitCleared(collector: FlowCollector<PriceUiState>) {
        collector.emit(state.value.copy(loadState = LoadState.Idle))
    }

    private suspend fun fetchEstimate(): PriceResult {
        // The end time is resolved against the clock when the fetch runs, not when the selection
        // was made.
        val endTime =
            timeSelectionUserChoice.timeSelection.value.endTime(currentEpochMillis(clock = clock))

        return priceRepo.estimatePrice(
            parkingId = inputData.parkingId,
            parkingType = inputData.parkingType.name,
            zoneId = inputData.areaId,
            zoneNumberCountryCode = inputData.areaCountryCode.orEmpty(),
            zoneNumber = inputData.areaNumber,
            vehicleCountryCode = inputData.carCountryCode.orEmpty(),
            registrationNumber = inputData.carLicensePlate,
            regionCode = inputData.carStateCode,
            userId = inputData.parkingUserId,
            toMillis = endTime,
            fromMillis = inputData.startTime
        )
    }
}
