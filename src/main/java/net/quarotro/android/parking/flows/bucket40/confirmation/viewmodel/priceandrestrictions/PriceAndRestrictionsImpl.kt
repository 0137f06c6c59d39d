/*
 * Turns the user's current vehicle, account, start time and duration choices into price and
 * restriction UI state for the parking confirmation. Whenever any of the four choice flows emits,
 * the combined flow emits null if a vehicle, account or duration is missing. Otherwise it emits a
 * Loading pair and then the result of one pre-start repository call. That pair stream is shared
 * with a replay of one, and state and restrictionState each project one half of it into their own
 * StateFlow. The parking area is read once at construction, so a later area change does not
 * trigger a new request.
 */
package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions

import kotlin.time.Clock

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.parking.flows.bucket40.viewmodel.accountchoice.AccountUserChoiceImpl
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.pricerepo.PriceAndRestrictionsResult
import net.quarotro.android.pricerepo.models.RestrictionReason

import unnamed.BucketVehicle
import kotlinx.coroutines.CoroutineScope
import unnamed.DurationState
import unnamed.ParkingAreaUserChoice
import unnamed.BucketInput
import unnamed.PriceRepoHolder
import unnamed.StartTimeUserChoice
import unnamed.TimeBucket
import unnamed.TimeSource
import unnamed.PriceRestrictionTracking
import unnamed.UiStateHolder
import unnamed.VehicleChoice
import unnamed.UiAccount
import unnamed.toEpochMillis
import unnamed.toPricing

internal class PriceAndRestrictionsImpl(
    private val input: BucketInput,
    private val tracking: PriceRestrictionTracking,
    private val repo: PriceRepoHolder,
    vehicleUserChoice: VehicleChoice,
    startTimeUserChoice: StartTimeUserChoice,
    parkingAreaUserChoice: ParkingAreaUserChoice,
    selectedDurationUserChoice: UiStateHolder,
    accountProvider: AccountUserChoiceImpl,
    private val sharedViewModelScope: CoroutineScope,
    private val clock: Clock,
) : PriceAndRestrictionsViewModel {

    /**
     * Builds the request from the selected bucket and start time, makes one getPreStart call, and
     * maps the result into a price state and a restriction state. Tracking fires before the
     * mapping, and only for a Success that carries restrictions.
     */
    private suspend fun fetchPriceAndRestrictions(
        vehicle: BucketVehicle,
        adjustedDuration: Long,
        parkingType: ParkingType,
        startTime: TimeSource,
        selectedDuration: DurationState,
        fixedDuration: Boolean,
    ): Pair<PriceAndRestrictionsState, RestrictionState> {

        // Dynamic buckets carry their own start; standard buckets start at the chosen start time
        val startTimeMs = when (val background = selectedDuration.data.parkingRequestState) {
            is TimeBucket.DynamicBucket -> {
                background.startDateMs
            }
            is TimeBucket.StandardBucket -> {
                // Now is resolved from the clock when the fetch runs, so every recomputation sends
                // the current time rather than the time Now was chosen.
                when (startTime) {
                    is TimeSource.Now -> {
                        clock.toEpochMillis()
                    }
                    is TimeSource.StartTime -> {
                        startTime.timestamp
                    }
                }
            }
        }

        // Only dynamic buckets send an end date. Standard buckets send null here and are described
        // instead by bucketUnitId and bucketLengthInMinutes.
        val endDate = when (val bucket = selectedDuration.data.parkingRequestState) {
            is TimeBucket.DynamicBucket -> bucket.endDateMs
            is TimeBucket.StandardBucket -> null
        }

        val bucketUnitId = when (val bucket = selectedDuration.data.parkingRequestState) {
            is TimeBucket.StandardBucket -> bucket.bucketUnitId
            else -> null
        }

        // The account's id goes in as parkingUserId, and its isCorporate flag goes in as
        // isCorporate.
        val priceAndRestrictionsResult = repo.parkingRepo
            .getPreStart(
                isStartStop = false,
                parkingAreaId = parkingArea.areaId,
                parkingAreaCountryCode = parkingArea.areaCountryCode,
                parkingAreaNo = parkingArea.areaNumber,
                parkingType = parkingType.toString(),
                carCountryCode = vehicle.countryCode,
                carLicenseNumber = vehicle.licensePlate,
                carStateCode = vehicle.carStateCode,
                parkingUserId = adjustedDuration,
                startDate = startTimeMs,
                endDate = endDate,
                isCorporate = fixedDuration,
                tariffBucketBasedUnitId = bucketUnitId,
                bucketLengthInMinutes = selectedDuration.data.minutes
            )

        // UnknownError carries no restrictions, so it leads to no tracking and to NoRestriction.
        val restrictions = if (priceAndRestrictionsResult is PriceAndRestrictionsResult.Success) {
            priceAndRestrictionsResult.restrictions
        } else {
            null
        }

        if (restrictions != null) {
            tracking.trackRestrictionShown(restrictions)
        }

        val priceAndRestrictionsState = when (priceAndRestrictionsResult) {
            is PriceAndRestrictionsResult.UnknownError ->
                PriceAndRestrictionsState.Error

            is PriceAndRestrictionsResult.Success -> {
                // A Success without a price still maps to Error, so a restriction can be shown
                // next to a price error.
                priceAndRestrictionsResult.price?.let {
                    PriceAndRestrictionsState.Data(
                        breakDown = it.toPricing(),
                        responseTime = clock.toEpochMillis(),
                    )
                } ?: PriceAndRestrictionsState.Error
            }
        }

        // Only restricted results yield a Restriction. For example, with restricted = true and
        // reason BUSINESS_HOUR, the texts are message and businessHourRestrictionMessage. With
        // restricted = true but a null reason, the result is NoRestriction.
        val restrictionState = restrictions?.takeIf { it.restricted }?.let {
            when (it.reason) {
                RestrictionReason.CAR, RestrictionReason.BLACKLISTED_CAR -> RestrictionState.Restriction(
                    primaryText = it.message,
                    secondaryText = it.carRestrictionMessage,
                )

                RestrictionReason.BUSINESS_HOUR -> RestrictionState.Restriction(
                    primaryText = it.message,
                    secondaryText = it.businessHourRestrictionMessage,
                )

                RestrictionReason.CONFIGURATION -> RestrictionState.Restriction(it.message, null)
                null -> RestrictionState.NoRestriction
            }
        } ?: RestrictionState.NoRestriction

        return priceAndRestrictionsState to restrictionState
    }

    /**
     * This is captured once, and it must be declared before _state because _state's fetch reads
     * it.
     */
    val parkingArea = parkingAreaUserChoice.value

    /**
     * Nothing is emitted until each of the four flows has emitted at least once.
     */
    private val _state =
        combineTransform<BucketVehicle?, UiAccount?, TimeSource, DurationState?, Pair<PriceAndRestrictionsState, RestrictionState>?>(
            vehicleUserChoice.vehicleChoiceState,
            accountProvider.selectedAccount,
            startTimeUserChoice.state,
            selectedDurationUserChoice.state,
        ) { vehicle, adjustedDuration, startTime, selectedDuration ->
            if (selectedDuration == null || adjustedDuration == null || vehicle == null) {
                // Null means the choices are incomplete. Downstream it becomes a Loading price and
                // NoRestriction.
                emit(null)
                return@combineTransform
            }

            // Loading is emitted before the suspending fetch so the UI shows loading during every
            // refetch, not only the first one.
            emit(PriceAndRestrictionsState.Loading to RestrictionState.Loading)
            emit(
                fetchPriceAndRestrictions(
                    vehicle = vehicle,
                    adjustedDuration = adjustedDuration.id,
                    parkingType = input.parkingType,
                    startTime = startTime,
                    selectedDuration = selectedDuration,
                    fixedDuration = adjustedDuration.isCorporate
                )
            )
        }
    .shareIn(
        scope = sharedViewModelScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1,
    )

    /**
     * A null pair shows as Loading, never as Error. Lazily keeps collecting _state from the first
     * subscriber until the scope ends, so the shared upstream stays active.
     */
    override val state: StateFlow<PriceAndRestrictionsState> = _state
        .map {
            it?.first ?: PriceAndRestrictionsState.Loading
        }
        .stateIn(
            sharedViewModelScope,
            SharingStarted.Lazily,
            PriceAndRestrictionsState.Loading
        )

    override val restrictionState: StateFlow<RestrictionState> = _state
        .map {
            // Unlike the price, missing choices hide restrictions rather than showing a loading
            // state. Only an actual fetch in progress shows Loading.
            it?.second ?: RestrictionState.NoRestriction
        }.stateIn(
            sharedViewModelScope,
            SharingStarted.Lazily,
            RestrictionState.NoRestriction
        )
}
