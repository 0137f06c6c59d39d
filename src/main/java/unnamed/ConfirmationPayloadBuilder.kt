/*
 * Builds a bucket parking request from the choices made earlier in the flow. route() reads the
 * vehicle, account, duration and start-time choices, throwing IllegalArgumentException if any of
 * the first three is unset. It then derives the free flag, start and end times, price text and
 * scheduled offset, and passes them all to ParkingRequest.Bucket. The parking area is read once at
 * construction; every other choice is read again on each call.
 */
package unnamed

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.PriceAndRestrictionsState
import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.PriceAndRestrictionsViewModel
import net.quarotro.android.parking.flows.bucket40.viewmodel.accountchoice.AccountUserChoiceImpl

class ConfirmationPayloadBuilder(
    parkingAreaUserChoice: ParkingAreaUserChoice,
    val priceHandler: PriceAndRestrictionsViewModel,
    val accountUserChoice: AccountUserChoiceImpl,
    val vehicleUserChoice: VehicleChoice,
    val durationUserChoice: UiStateHolder,
    val startTimeUserChoice: StartTimeUserChoice,
    val phoneProvider: PhoneProvider,
    val inputData: BucketInput,
    val clock: Clock,
    val parkingNoteFeature: ParkingNoteFlowResolver,
    val parkingNoteStateHandler: PlateInputHandler2<String>,
) : RouteProvider {
    /**
     * Fixed when the builder is created, so later changes to the area choice are not seen by
     * route().
     */
    val parkingArea = parkingAreaUserChoice.value

    override fun route(): ParkingRequest.Bucket {
        val priceState = priceHandler.state
        val selectedVehicle = vehicleUserChoice.vehicleChoiceState.value
            ?: throw IllegalArgumentException("Car has to be selected by this point")
        val selectedAccount = accountUserChoice.selectedAccount.value
            ?: throw IllegalArgumentException("Account has to be selected by this point")
        val selectedDuration = durationUserChoice.state.value
            ?: throw IllegalArgumentException("Duration has to be selected by this point")
        val timeSource = startTimeUserChoice.state.value

        // Free when the duration is no-cost, the vehicle is blacklisted or the area shows its own
        // info first. Otherwise only a loaded Data price totalling exactly 0.0 counts as free.
        val isFreeParking = if (
            selectedDuration.data.noCost
            || selectedVehicle.isBlacklisted
            || parkingArea.showAreaSpecificInfoBeforeParkingFlow
        ) {
            true
        } else {
            val currentPrice = priceState.value
            currentPrice is PriceAndRestrictionsState.Data && currentPrice.breakDown.total == 0.0
        }

        // A dynamic bucket brings its own start time; a standard one uses the chosen timestamp, or
        // null when starting now.
        val parkingStartTime = when (val timeBucket = selectedDuration.data.parkingRequestState) {
            is TimeBucket.DynamicBucket -> timeBucket.startDateMs

            is TimeBucket.StandardBucket -> when (timeSource) {
                is TimeSource.Now -> null
                is TimeSource.StartTime -> timeSource.timestamp
            }
        }
        // Only a dynamic bucket has a fixed end; a standard one sends null here and passes its
        // bucketUnitId below.
        val parkingEndTime = when (val timeBucket = selectedDuration.data.parkingRequestState) {
            is TimeBucket.DynamicBucket -> timeBucket.endDateMs
            is TimeBucket.StandardBucket -> null
        }

        // Arguments are positional up to scheduledOffsetInMinutes, so their order must match the
        // constructor. The note is sent only when the account's resolved flow type is one of the
        // note flow types. The price text is null unless the price state is Data. The offset is
        // start minus now, truncated to whole minutes: a start 150000 ms ahead gives 2.
        return ParkingRequest.Bucket(
            isFreeParking,
            phoneProvider.getPhoneNumber(),
            inputData.areaId,
            parkingArea.areaNumber,
            parkingArea.areaCountryCode,
            inputData.parkingType,
            parkingStartTime,
            parkingEndTime,
            selectedDuration.data.minutes,
            (selectedDuration.data.parkingRequestState as? TimeBucket.StandardBucket)?.bucketUnitId,
            selectedVehicle.countryCode,
            selectedVehicle.licensePlate,
            selectedVehicle.carStateCode,
            inputData.devicePosition,
            inputData.centralPinPosition,
            selectedAccount.paymentType,
            selectedAccount.accountId,
            selectedAccount.id,
            parkingNoteStateHandler.state.value
                .takeIf { parkingNoteFeature.resolveFlowType(selectedAccount.id) in parkingNoteFeature.parkingNoteFlowTypes },
            selectedAccount.isPrivate,
            parkingArea.areaType,
            (priceState.value as? PriceAndRestrictionsState.Data)?.breakDown
                ?.let { formatPrice(it.total, it.currency, "--") },
            selectedAccount.isActive,
            scheduledOffsetInMinutes = parkingStartTime
                ?.minus(clock.toEpochMillis())
                ?.toDuration(DurationUnit.MILLISECONDS)
                ?.inWholeMinutes,
            parkingAreaName = parkingArea.areaName,
            areaDisplayPoint = parkingArea.areaDisplayPoint,
            parkingOperatorName = parkingArea.operatorName,
        )
    }
}
