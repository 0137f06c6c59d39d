/*
 * Turns the user's time selection into a price state. Each change of the adjusting flag or of the
 * selection starts a fresh inner flow that first emits a placeholder and then the estimate, and
 * flatMapLatest cancels any estimate still running for an older selection. The combined result is
 * held in state, and uiState maps its DetailsState half into the handler's PriceState.
 */
package net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.price

import kotlin.time.Clock

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.timeselection.TimeSelectionUserChoiceImpl
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.PriceHandler

import unnamed.AccountProvider
import kotlinx.coroutines.CoroutineScope
import unnamed.DetailsState
import unnamed.RestrictionData
import kotlinx.coroutines.flow.StateFlow
import unnamed.VehicleProvider
import unnamed.endTime
import unnamed.remainingMillis
import unnamed.toEpochMillis
import unnamed.toHandlerAction

class PriceHandlerImpl(
    timeSelectionUserChoice: TimeSelectionUserChoiceImpl,
    private val accountProvider: AccountProvider,
    private val vehicleProvider: VehicleProvider,
    private val priceStateGenerator: PriceStateGeneratorImpl,
    private val clock: Clock,
    private val viewModelScope: CoroutineScope,
) : PriceHandler {
    /**
     * Sharing stays active for 2 seconds after the last subscriber leaves, so a brief
     * resubscription does not restart the estimate.
     */
    val state: StateFlow<Pair<DetailsState, RestrictionData?>> =
        combine(
            timeSelectionUserChoice.isAdjustingFlow,
            timeSelectionUserChoice.timeSelection
        ) { skipUpdate, timeSelection ->
            flow {
                // Vehicle and account are fetched before the adjusting check, so they are looked
                // up even for updates that end up emitting nothing.
                val vehicle = vehicleProvider.vehicle()
                val account = accountProvider.getAccount()
                // While the user is still adjusting, the inner flow completes without emitting, so
                // state keeps its last value.
                if (skipUpdate) {
                    return@flow
                }
                // The placeholder lets the UI react at once: with 0 ms left it is None, so an
                // expired selection yields None twice, while any time left yields Loading and then
                // the estimate.
                emit(
                    if (timeSelection.remainingMillis(clock.toEpochMillis()) == 0L) {
                        DetailsState.None to null
                    } else {
                        DetailsState.Loading to null
                    }
                )
                emit(
                    // Only ask for a price while some time is still left.
                    if (timeSelection.remainingMillis(clock.toEpochMillis()) > 0L) {
                        priceStateGenerator.estimatePrice(
                            measuredRequestTimeMillis = timeSelection.endTime(
                                clock.toEpochMillis()
                            ),
                            vehicle = vehicle,
                            user = account,
                        )
                    } else {
                        DetailsState.None to null
                    }
                )
            }
        }
            .flatMapLatest { it }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(2_000L),
                initialValue = DetailsState.None to null
            )

    override fun getPriceStateFlow(): StateFlow<PriceHandler.PriceState> = uiState
    override fun isPriceUnavailable(): Boolean = false
    /**
     * The account is read once when the handler is built, so later account changes do not alter
     * visibility.
     */
    private val isPriceVisible: Boolean = accountProvider.getAccount().isDkUser
    override fun isPriceVisible(): Boolean = isPriceVisible

    /**
     * Seeded from state's current value so uiState has a value before sharing starts;
     * WhileSubscribed() with no argument stops mapping as soon as the last subscriber leaves.
     */
    private val uiState = state.map { it.first.toHandlerAction() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            state.value.first.toHandlerAction()
        )
}
