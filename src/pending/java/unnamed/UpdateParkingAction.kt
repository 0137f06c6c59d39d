package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.UpdateParkingViewModel

class UpdateParkingAction(
    val onResult: (UpdateParkingRequest.EpicUpdateParkingRequest) -> Unit,
    val viewModel: UpdateParkingViewModel,
    val ongoingParking: OngoingParking,
) : () -> Unit {

    override fun invoke() {
        val parking = ongoingParking
        val modifyParkingHandler = viewModel.modifyParkingHandler
        with(modifyParkingHandler) {
            updateParkingTracker.analytics.track(
                UpdateButtonClickedEvent(
                    parking.parkingId,
                    (endTime(timeSelection.getTimeSelection().selection.value, clock.toEpochMillis()) - clock.toEpochMillis())
                        .toDuration(DurationUnit.MILLISECONDS).inWholeMinutes
                )
            )

            // Throws if the parking user has no account, before the request is sent.
            val account = findAccount(parking.parkingUserId, accountRepo)
                ?: throw IllegalStateException("Account has to be provided")
            onResult(
                UpdateParkingRequest.EpicUpdateParkingRequest(
                    parkingUserId = parking.parkingUserId,
                    billingAccountId = (account.billingAccount
                        ?: throw IllegalStateException("Billing account id has to be provided")).id,
                    paymentType = account.paymentType,
                    parkingId = parking.parkingId,
                    areaNumber = parking.areaNumber,
                    zoneId = parking.areaId,
                    endTime = endTime(timeSelection.getTimeSelection().selection.value, clock.toEpochMillis()),
                    isCharging = parking.areaType == OngoingParkingAreaType.EVC,
                    isDriverInformed = false,
                    startTime = parking.startTime,
                    oldEndTime = parking.endTime,
                    priceAreaType = parking.areaType.toString(),
                    isPrivate = account.isPrivate,
                    parkingType = parking.parkingType.toString()
                )
            )
        }
    }
}
