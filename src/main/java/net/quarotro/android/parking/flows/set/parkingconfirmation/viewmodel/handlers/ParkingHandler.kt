/*
 * Builds a set-parking start request from the user's current account, vehicle, time, spot, note
 * and price choices plus the router's loaded area and arguments, and publishes it once through
 * [state]. startParking reads every input at call time inside one StateFlow update, so the request
 * is a snapshot of that moment. The router must already hold the area and arguments, and a vehicle
 * and an account must be selected, or startParking throws. As a side effect it reads or clears the
 * stored EVC plug id.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.handlers

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import unnamed.AccountSelection
import unnamed.DetailsState
import unnamed.KeyValueStore2
import unnamed.ParkingNoteFlowResolver
import unnamed.ParkingRequest
import unnamed.ParkingSpotUserChoice
import unnamed.ParkingVehicleSelector
import unnamed.PhoneProvider
import unnamed.PlateInputHandler2
import unnamed.StartParkingPriceHandler
import unnamed.SingleEvent
import unnamed.TimeSelectionUserChoice
import unnamed.TimeSpec
import unnamed.VehicleUserChoice
import unnamed.endTime
import unnamed.formatPrice
import unnamed.remainingMillis
import unnamed.toEpochMillis
import unnamed.toPaymentType

/**
 * The set confirmation's one-time result: the start request the page hands to the start-parking
 * step (StartParkingNavigationImpl.onEvent), as StartStopEvent does for the start/stop flow.
 */
sealed interface ParkingHandlerResult {
    /**
     * The only result kind; it carries the fully built request for the start-parking step.
     */
    data class StartParking(val request: ParkingRequest) : ParkingHandlerResult
}

/**
 * The set confirmation's parking handler: startParking builds the start request from the current
 * choices (the set flow's router holds the run's arguments and the loaded area) and publishes it
 * once in [state], as StartStopViewModelDependencies does for the start/stop flow.
 */
class ParkingHandler(
    private val accountUserChoice: AccountSelection,
    private val vehicleUserChoice: VehicleUserChoice,
    private val timeSelectionUserChoice: TimeSelectionUserChoice,
    private val parkingSpotUserChoice: ParkingSpotUserChoice,
    private val phoneProvider: PhoneProvider,
    private val router: ParkingVehicleSelector,
    private val priceHandler: StartParkingPriceHandler,
    private val storage: KeyValueStore2,
    private val clock: Clock,
    private val parkingNoteFeature: ParkingNoteFlowResolver,
    private val parkingNoteStateHandler: PlateInputHandler2<String>,
) {
    /**
     * Null until startParking first runs; each call replaces it with a new SingleEvent, so a
     * consumer that already used an earlier event still receives the new one.
     */
    private val stateFlow = MutableStateFlow<SingleEvent<ParkingHandlerResult>?>(null)
    val state: StateFlow<SingleEvent<ParkingHandlerResult>?> = stateFlow.asStateFlow()

    /**
     * Throws IllegalStateException when the router has no area or arguments, and
     * NullPointerException when no vehicle or account is selected.
     */
    fun startParking() {
        // MutableStateFlow.update may rerun this block if the value changes concurrently, so the
        // reads and the storage removal below can run more than once per call.
        stateFlow.update {
            val parkingArea = router.parkingArea
                ?: throw IllegalStateException("ParkingArea has to be provide by this time")
            val input = router.arguments
                ?: throw IllegalStateException("Input data has to be provided by this time")
            val parkingType = input.parkingType
            val car = vehicleUserChoice.uiStateFlow.value!!
            val account = accountUserChoice.selectedAccount.value!!
            // Taken once and shared by the end time and the duration, so both are measured from
            // the same instant.
            val now = clock.toEpochMillis()
            val timeSelection = timeSelectionUserChoice.timeSelection.value
            // A set parking has a chosen end; a selection whose duration is zero counts as none.
            val endTime = if (timeSelection != TimeSpec.None && timeSelection.remainingMillis(now) != 0L) {
                // Only reached for a real selection with time left; a zero-length selection sends
                // no end time.
                timeSelection.endTime(now)
            } else {
                null
            }
            // A stored plug only applies to areas that support charging
            val selectedPlugId = if (storage.contains("selected-evc-plug") && parkingArea.isEvc) {
                // Kept only while the key exists and the area supports charging.
                storage.getLong("selected-evc-plug")
            } else {
                // A non-charging area drops any stored plug, so a later start does not pick it up.
                storage.remove("selected-evc-plug")
                null
            }
            // Whole minutes, truncated: 5,400,000 ms gives 90 and 89,999 ms gives 1; it is
            // computed even when the end time above is null.
            val durationMinutes = timeSelection.remainingMillis(now)
                .toDuration(DurationUnit.MILLISECONDS)
                .inWholeMinutes
                .toInt()
            // Null unless the price block is in its Data state; then no formatted price is sent
            // and freeness rests only on the area flag. With details present, a null total counts
            // as 0.0 and is free, while a total of 0.5 is not free unless the area itself is free.
            val price = (priceHandler.state.value.priceBlockState as? DetailsState.Data)?.details
            // Formatted from the total and currency only when details exist, with "--" as
            // formatPrice's third argument.
            val formattedPrice = price?.let { formatPrice(it.total, it.currency, "--") }
            // Free when the shown price is zero, or the area is free.
            val isFree = (price != null && (price.total ?: 0.0) <= 0.0) || parkingArea.freeParkingArea
            // Read unconditionally; the next line decides whether it is sent.
            val note = parkingNoteStateHandler.state.value
            // The note is sent only when notes are enabled for this parking user.
            val allowedNote = if (parkingNoteFeature.resolveFlowType(account.parkingUserId) in parkingNoteFeature.parkingNoteFlowTypes) note else null
            // The country codes fall back to empty strings, and device and pin locations are
            // always null here. Charging is true only for EVC_TIME. The area's min and max minutes
            // are narrowed to Int.
            val request = ParkingRequest.Set(
                phoneNumber = phoneProvider.getPhoneNumber(),
                billingAccountId = account.id,
                accountParkingUserId = account.parkingUserId,
                accountPaymentType = account.toPaymentType(),
                carLicenseNumber = car.licenseNumber,
                carCountryCode = car.countryCode ?: "",
                carStateCode = car.carStateCode,
                noCostParking = isFree,
                parkingType = parkingType,
                parkingAreaId = parkingArea.id,
                parkingAreaType = parkingArea.areaType,
                parkingAreaNumber = parkingArea.areaNumber,
                parkingSpotNumber = parkingSpotUserChoice.state.value?.spotName,
                parkingAreaCountryCode = parkingArea.areaCountryCode ?: "",
                parkingUserId = account.parkingUserId,
                endTime = endTime,
                evcPlugId = selectedPlugId,
                deviceLocation = null,
                pinLocation = null,
                isCharging = parkingType == ParkingType.EVC_TIME,
                parkingNote = allowedNote,
                isPrivateAccount = account.isPrivate(),
                parkingAreaMinimumAllowedParkingTime = parkingArea.minAllowedParkingTimeInMinutes?.toInt(),
                parkingAreaMaximumAllowedParkingTime = parkingArea.maxAllowedParkingTimeInMinutes?.toInt(),
                durationInMinutes = durationMinutes,
                formattedPrice = formattedPrice,
                accountIsActive = account.isActive(),
                parkingAreaName = parkingArea.areaName,
                parkingSignageAreaCode = parkingArea.signageAreaCode,
                areaDisplayPoint = parkingArea.areaDisplayPoint,
                parkingOperatorName = parkingArea.operatorNameSafe,
            )
            // Wrapped in a SingleEvent so the page acts on this request once.
            SingleEvent(ParkingHandlerResult.StartParking(request))
        }
    }
}
