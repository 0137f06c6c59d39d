package unnamed

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers.estimatePrice
import net.quarotro.android.parking.flows.startstop.update.viewmodel.TimeSelectionImpl
import net.quarotro.android.pricerepo.PriceRepoImpl
import net.quarotro.android.pricerepo.PriceResult

/**
 * Price of the start/stop parking being updated: each new end time on the update page (the time
 * selection resolved against [clock]) fetches an estimate for the parking from its start to that
 * end time (see estimatePrice, which emits Loading first and the price when the fetch succeeds).
 */
@Suppress("OPT_IN_USAGE")
class PriceHandler(
    private val priceRepo: PriceRepoImpl,
    internal val logger: CrashlyticsLogger,
    private val timeSelection: TimeSelectionImpl,
    inputData: UpdateStartStopFlowScope.OngoingParkingArg,
    sharedViewModelScope: CoroutineScope,
    internal val clock: Clock,
) {
    private val parking = inputData.ongoingParking

    /**
     * Until the first estimate the parking's own price stands, loading.
     */
    val state: StateFlow<PriceState3> = timeSelection.timeSelection
        .map { it.endTime(clock.toEpochMillis()) }
        .distinctUntilChanged()
        .flatMapLatest { flow { estimatePrice(this@PriceHandler) } }
        .stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(),
            PriceState3(
                parking.currency,
                parking.totalPrice ?: 0.0,
                parking.transactionFee ?: 0.0,
                PriceDetailsState2.Loading,
            ),
        )

    suspend fun emitLoading(collector: FlowCollector<PriceState3>) {
        collector.emit(state.value.copy(priceDetailsState = PriceDetailsState2.Loading))
    }

    /**
     * The end time is the selection's at the moment of the fetch.
     */
    suspend fun fetchPrice(): PriceResult {
        val endTime = timeSelection.timeSelection.value.endTime(clock.toEpochMillis())
        return priceRepo.estimatePrice(
            parking.parkingId,
            parking.parkingType.name,
            parking.areaId,
            parking.areaCountryCode.orEmpty(),
            parking.areaNumber,
            parking.carCountryCode.orEmpty(),
            parking.carLicensePlate,
            parking.carStateCode,
            parking.parkingUserId,
            endTime,
            parking.startTime,
        )
    }
}
