/*
 * When invoked, this callback first tracks a modify-parking tap with the parking id and the
 * minutes left until the selected end time. It then builds an EpicUpdateParkingRequest from the
 * ongoing parking, the user's account and the selection, and passes it to onResult. The account
 * lookup must succeed and the account must have a billing account; otherwise an
 * IllegalStateException is thrown and onResult is not called.
 */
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
            // Tracking runs before the account checks, so the tap is recorded even if they throw.
            // inWholeMinutes truncates, so 89,999 ms left counts as 1 minute.
            updateParkingTracker.analyticsRecorder.track(
                ModifyParkingButtonTapped(
                    parking.parkingId,
                    (timeSelection.timeSelection.value.endTime(clock.toEpochMillis()) - clock.toEpochMillis())
                        .toDuration(DurationUnit.MILLISECONDS).inWholeMinutes
                )
            )

            val account = AccountLookup.findByParkingUserId(parking.parkingUserId, accountRepo)
                ?: throw IllegalStateException("Account has to be provided")
            // The clock is read again here, so newEndTime may differ from the end time used for
            // tracking. isCharging is true only for EVC areas.
            onResult(
                UpdateParkingRequest.EpicUpdateParkingRequest(
                    parkingUserId = parking.parkingUserId,
                    billingAccountId = (account.billingAccount
                        ?: throw IllegalStateException("Billing account id has to be provided")).id,
                    accountPaymentType = account.toPaymentType(),
                    parkingId = parking.parkingId,
                    areaNumber = parking.areaNumber,
                    areaId = parking.areaId,
                    newEndTime = timeSelection.timeSelection.value.endTime(clock.toEpochMillis()),
                    isCharging = parking.areaType == OngoingParkingAreaType.EVC,
                    isParkingCostIncluded = false,
                    startTime = parking.startTime,
                    originalEndTime = parking.endTime,
                    parkingAreType = parking.areaType.toString(),
                    isPrivateAccount = account.isPrivate(),
                    parkingType = parking.parkingType.toString()
                )
            )
        }
    }
}
