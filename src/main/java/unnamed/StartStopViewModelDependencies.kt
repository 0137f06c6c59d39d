/*
 * Bundles the start-stop screen's collaborators and turns their current values into a parking
 * start request. requestPriceState waits for a settled price, so a later startParking call reads a
 * loaded price and can mark the parking as free. If startParking runs while the price is still
 * Loading, the formatted price is null and the parking counts as free only when the area is.
 * startParking reads the router, vehicle, account, time, storage, duration limits, price and note
 * state, and publishes the result through sharedStateFlow as a one-shot event.
 */
package unnamed

import kotlin.time.Clock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.startstop.allowedtime.StartStopFlowAllowedDurationHandlerImpl
import net.quarotro.android.parking.flows.startstop.price.PriceState
import net.quarotro.android.parking.flows.startstop.viewmodels.handlers.StartStopParkingPriceHandlerImpl

internal class StartStopViewModelDependencies(
    val accountUserChoice: AccountSelection,
    val vehicleUserChoice: VehicleUserChoice,
    val timeSelectionUserChoice: TimeSelectionUserChoice,
    val phoneProvider: PhoneProvider,
    val router: NavigationController,
    val allowedDurationHandler: StartStopFlowAllowedDurationHandlerImpl,
    val priceHandler: StartStopParkingPriceHandlerImpl,
    val storage: KeyValueStore2,
    val clock: Clock,
    val parkingNoteFeature: ParkingNoteFlowResolver,
    val parkingNoteStateHandler: PlateInputHandler2<String>
) {
    /**
     * The flow starts as null; startParking puts the start request in it once.
     */
    private val stateFlow = MutableStateFlow<SingleEvent<StartStopEvent>?>(value = null)
    /**
     * This is the read-only view for the screen; it holds null until startParking succeeds, and
     * each later call replaces the event.
     */
    val sharedStateFlow = stateFlow.asStateFlow()

    /**
     * Asks for the price of the current choices: collecting the price handler's state starts its
     * request, and this returns once the price block is no longer Loading.
     */
    suspend fun requestPriceState() {
        // Suspends until a state whose price block is not Loading arrives, including the current
        // one; any other block state ends the wait, and the call never returns while the state
        // stays Loading.
        priceHandler.state.first { it.first.priceBlockBasicState != PriceBlockBasicState.Loading }
    }

    /**
     * The confirmation's start: builds the start request from the current choices and publishes
     * it once, as a StartStopEventSuccess, for the screen to hand to the start-parking step.
     */
    fun startParking() {
        // The request is built inside update, so it reads the choices at the moment the event is
        // replaced.
        stateFlow.update {
            // A missing area or missing arguments throw out of update, so the flow keeps its
            // previous value and no event is published.
            val parkingArea = router.parkingArea
                ?: throw IllegalStateException("ParkingArea has to be provide by this time")
            val input = router.arguments
                ?: throw IllegalStateException("Input data has to be provided by this time")
            // The argument's parking type wins; otherwise the area's first listed type is used,
            // and an area with neither throws IllegalStateException.
            val parkingType = input.parkingType
                ?: parkingArea.parkingTypes?.firstOrNull()
                ?: error("parking area with no type. area.id: ${parkingArea.id}")
            // Both lines throw NullPointerException when no vehicle or no account has been chosen.
            val car = vehicleUserChoice.uiStateFlow.value!!
            val account = accountUserChoice.selectedAccount.value!!
            // The clock is read once, so the end time and the duration are measured from the same
            // instant.
            val now = clock.toEpochMillis()
            val timeSelection = timeSelectionUserChoice.timeSelection.value
            // A selection with zero remaining time sends no end time, and it also yields a
            // duration of 0 minutes below.
            val endTime = if (timeSelection != TimeSpec.None && timeSelection.remainingMillis(now) != 0L) {
                timeSelection.endTime(now)
            } else {
                null
            }
            // A stored plug only applies to areas that support charging
            val selectedPlugId = if (storage.contains("selected-evc-plug") && parkingArea.isEvc) {
                storage.getLong("selected-evc-plug")
            } else {
                storage.remove("selected-evc-plug")
                null
            }
            val durationLimits = allowedDurationHandler.state.value as? DataLoadState.Data
            // Whole minutes truncate: 150 000 ms remaining gives 2 minutes, not 3.
            val durationMinutes = timeSelection.remainingMillis(now)
                .toDuration(DurationUnit.MILLISECONDS)
                .inWholeMinutes
                .toInt()
            val priceBlock = priceHandler.state.value.first.priceBlockBasicState
            val priceData = priceBlock as? PriceBlockBasicState.Data
            // The formatted price stays null while the price block is not Data.
            val formattedPrice = priceData?.let { formatPrice(it.totalAmount, it.currency, "--") }
            // Free when the shown price is zero or missing, or the area is free.
            val isFree = (priceData != null && (priceData.totalAmount ?: 0.0) <= 0.0) ||
                parkingArea.freeParkingArea
            val note = parkingNoteStateHandler.state.value
            // The note is sent only when the account's resolved flow type is one of the note flow
            // types; otherwise it is null.
            val allowedNote = if (parkingNoteFeature.resolveFlowType(account.parkingUserId) in parkingNoteFeature.parkingNoteFlowTypes) note else null
            // Limits stay null unless the limits are loaded.
            val minDurationMinutes = durationLimits?.let {
                // For example, a 5 400 000 ms limit becomes 90 minutes.
                it.min.toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt()
            }
            val maxDurationMinutes = durationLimits?.let {
                it.max.toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt()
            }
            // Missing car or area country codes become empty strings, the spot number is always
            // null, and charging is flagged only for EVC_TIME.
            val startRequest = ParkingRequest.Set(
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
                parkingSpotNumber = null,
                parkingAreaCountryCode = parkingArea.areaCountryCode ?: "",
                parkingUserId = account.parkingUserId,
                endTime = endTime,
                evcPlugId = selectedPlugId,
                deviceLocation = input.devicePosition,
                pinLocation = input.centralPinPosition,
                isCharging = parkingType == ParkingType.EVC_TIME,
                parkingNote = allowedNote,
                isPrivateAccount = account.isPrivate(),
                parkingAreaMinimumAllowedParkingTime = minDurationMinutes,
                parkingAreaMaximumAllowedParkingTime = maxDurationMinutes,
                durationInMinutes = durationMinutes,
                formattedPrice = formattedPrice,
                accountIsActive = account.isActive(),
                parkingAreaName = parkingArea.areaName,
                parkingSignageAreaCode = parkingArea.signageAreaCode,
                areaDisplayPoint = parkingArea.areaDisplayPoint,
                parkingOperatorName = parkingArea.operatorNameSafe,
            )
            // The lambda ignores the previous event, so this always overwrites it with the new
            // success event.
            SingleEvent(StartStopEvent.StartStopEventSuccess(startRequest))
        }
    }
}
