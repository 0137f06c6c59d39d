/*
 * Loads bucket parking duration options for the selected account, exposes them as a state flow for
 * the screen, and records the chosen duration. Each emission of the selected account restarts the
 * load: Loading is emitted first, then the repository result mapped to NoDurationsAvailable,
 * Options or Error. The mapped list is also kept in the durations field, so selectDuration's index
 * refers to the same order as the Options items. A selection writes the chosen state into the
 * shared UI state holder and sends a selection event, and the tracking callbacks are forwarded to
 * the analytics tracker.
 */
package net.quarotro.android.parking.flows.bucket40.duration.viewmodel

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.bucket40.viewmodel.accountchoice.AccountUserChoiceImpl
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingrepo.bucket.BucketParkingRepoImpl
import unnamed.BucketInput
import unnamed.DurationState
import unnamed.DurationViewModelContract
import unnamed.ParkingBucketDurationSelectedEvent
import unnamed.ParkingOptionsState
import unnamed.RequestResult
import unnamed.UiStateHolder
import unnamed.VehicleChoice
import unnamed.formatPrice

internal class DurationViewModelImpl(
    private val accountProvider: AccountUserChoiceImpl,
    private val vehicleChoice: VehicleChoice,
    private val inputData: BucketInput,
    private val parkingRepo: BucketParkingRepoImpl,
    private val mutator: UiStateHolder,
    private val tracker: AnalyticsDurationTracker,
    viewModelScope: CoroutineScope,
) : DurationViewModelContract,
    DurationTracker {

    /**
     * map does not drop repeated ids, so every emission of selectedAccount starts a new fetch, and
     * flatMapLatest cancels any fetch still running; stateIn starts collecting eagerly in
     * viewModelScope at construction, with Loading as the initial value.
     */
    private val uiState = accountProvider.selectedAccount.map { it?.id }.flatMapLatest { userId ->
        flow {
            // Loading is emitted before each fetch so that a restarted load replaces old options
            // instead of showing them while the new request runs.
            emit(ParkingOptionsState.Loading)
            // The licence plate is read once at fetch time, and a missing vehicle choice sends an
            // empty plate; a change of vehicle alone starts no new fetch, since only the account
            // flow is watched.
            val result = fetchDurationOptions(
                areaId = inputData.areaId,
                parkingType = inputData.parkingType,
                userId = userId,
                licensePlate = vehicleChoice.vehicleChoiceState.value?.licensePlate ?: "",
            )
            emit(result)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ParkingOptionsState.Loading)

    /**
     * This is the same state flow as uiState under the contract's name; it holds the whole options
     * state, not one chosen option.
     */
    override val selectedOption = uiState

    /**
     * Written only by a successful fetch, and it keeps its previous list when a fetch fails; its
     * index order matches Options.options, which selectDuration relies on.
     */
    private var durations: PersistentList<DurationState> = persistentListOf()
        private set

    private suspend fun fetchDurationOptions(
        areaId: Long,
        parkingType: ParkingType,
        userId: Long?,
        licensePlate: String,
    ): ParkingOptionsState {
        // Every non-success RequestResult becomes the single Error state, with no detail kept.
        return when (
            val bucketOptions = parkingRepo.getBucketOptions(
                areaId,
                parkingType,
                userId,
                licensePlate,
            )
        ) {
            is RequestResult.Success -> {

                // Each repository duration becomes one DurationState: fixed-period data wins when
                // both kinds are present, schedule data comes next, and otherwise the result is
                // Normal.
                durations = bucketOptions.data.bucketParkingDurations.map { duration ->
                    val fixedData = duration.fixedPeriodBucketData
                    val scheduledData = duration.bucketScheduleData

                    // Shared data for all three kinds; the price is formatted with "--" as the
                    // no-price text, and noCost is true only when the price value equals exactly
                    // 0.0.
                    val data = DurationState.Data(
                        title = duration.title,
                        amount = duration.amount,
                        priceFormatted = formatPrice(
                            price = duration.price.value,
                            currencyCode = duration.price.currency,
                            noPriceText = "--",
                        ),
                        noCost = duration.price.value == 0.0,
                        type = duration.typeForTracking,
                        parkingRequestState = duration.parkingRequestState,
                    )

                    when {
                        fixedData != null -> {
                            val startDate = fixedData.start
                            val endDate = fixedData.end
                            DurationState.Fixed(data, DurationState.Fixed.Period(startDate, endDate))
                        }
                        scheduledData != null -> {
                            // Scheduled keeps only the schedule's maximum minutes beyond the
                            // shared data.
                            val maxTime = scheduledData.scheduleMaxTimeInMinutes
                            DurationState.Scheduled(data, maxTime)
                        }
                        else -> {
                            DurationState.Normal(data)
                        }
                    }
                }.toPersistentList()

                // An empty successful response is kept apart from an error and yields
                // NoDurationsAvailable.
                if (durations.isEmpty()) {
                    ParkingOptionsState.NoDurationsAvailable
                } else {
                    // isFixedPrice reads the account's current value at mapping time rather than
                    // the id captured for this fetch, and it falls back to false when no account
                    // is selected.
                    ParkingOptionsState.Options(
                        isFixedPrice = accountProvider.selectedAccount.value?.isFixedPrice
                            ?: false,
                        options = durations
                            .map { duration ->
                                when (duration) {
                                    is DurationState.Fixed -> {
                                        // Fixed items carry their period dates, while Normal and
                                        // Scheduled both become ItemNormal, so the schedule's
                                        // maximum time never reaches the list.
                                        ParkingOptionsState.Options.ItemFixed(
                                            startDate = duration.period.startDate,
                                            endDate = duration.period.endDate,
                                            title = duration.data.title,
                                            price = duration.data.priceFormatted,
                                        )
                                    }

                                    is DurationState.Normal, is DurationState.Scheduled -> {
                                        ParkingOptionsState.Options.ItemNormal(
                                            title = duration.data.title,
                                            price = duration.data.priceFormatted,
                                        )
                                    }
                                }
                            }
                            .toImmutableList(),
                    )
                }
            }

            is RequestResult.BackendError,
            is RequestResult.ResponseParseError,
            is RequestResult.NetworkError,
            is RequestResult.UnknownError,
            -> {
                ParkingOptionsState.Error
            }
        }
    }

    /**
     * The call is ignored unless options are shown and index is below durations.size; with 3
     * durations, for example, index 3 does nothing.
     */
    override fun selectDuration(index: Int) {
        val uiState = uiState.value
        if (uiState is ParkingOptionsState.Options && index < durations.size) {
            val duration = durations[index]
            // The chosen DurationState goes into the shared holder's mutable state before the
            // event is sent.
            mutator.mutableState.value = duration

            val trackerData = duration.data
            // The selection event is built here rather than through a tracker method: it takes the
            // area id from the tracker's input data and the minutes and type from the chosen
            // duration.
            tracker.analyticsRecorder.track(
                ParkingBucketDurationSelectedEvent(
                    areaId = tracker.inputData.areaId,
                    amount = trackerData.minutes,
                    type = trackerData.type,
                ),
            )
        }
    }

    /**
     * These three overrides delegate to the injected tracker, so the view model itself satisfies
     * DurationTracker.
     */
    override fun trackDurationInfoShown() {
        tracker.trackDurationInfoShown()
    }

    override fun trackDurationSelected() {
        tracker.trackDurationSelected()
    }

    override fun trackDurationCleared() {
        tracker.trackDurationCleared()
    }

}
