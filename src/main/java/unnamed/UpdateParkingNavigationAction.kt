/*
 * Click handler that builds an update-parking request and passes it to the navigation callback. It
 * uses the view model's handler dependencies and the ongoing parking. It first records a
 * modify-button analytics event for non-EVC areas. It then resolves the account that owns the
 * parking user and that account's billing account id; if either is missing it throws
 * IllegalStateException, and navigation never happens. The new end time is the current time
 * selection evaluated at the clock's present time.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.UpdateStartStopParkingViewModel

class UpdateParkingNavigationAction(private val onNavigate: (UpdateParkingRequest) -> Unit, private val viewModel: UpdateStartStopParkingViewModel, private val ongoingParking: OngoingParking) : () -> Unit {
    override fun invoke() {
        val deps = viewModel.modifyParkingHandler
        val clock = deps.clock
        val timeSpecHolder = deps.timeSelection
        val areaType = ongoingParking.areaType

        // The event carries the remaining minutes, which is the selected end time minus now; 90.5
        // minutes ahead gives 90, since inWholeMinutes truncates.
        if (areaType != OngoingParkingAreaType.EVC) {
            deps.updateParkingTracker.analyticsRecorder.track(
                ModifyParkingButtonTapped(
                    ongoingParking.parkingId,
                    (timeSpecHolder.timeSelection.value.endTime(clock.toEpochMillis()) - clock.toEpochMillis()).toDuration(DurationUnit.MILLISECONDS).inWholeMinutes,
                )
            )
        }

        val accountRepo = deps.accountRepo
        // Looks up the account by parking user id; a null result throws here.
        val matchingAccount =
            AccountLookup.findByParkingUserId(ongoingParking.parkingUserId, accountRepo)
                ?: throw IllegalStateException("Account has to be provided")

        // An account without a billing account, or one without an id, also throws.
        val billingAccountId = matchingAccount.billingAccount?.id
            ?: throw IllegalStateException("Billing account id has to be provided")

        // The payment type of the account matching the parking user.
        val accountPaymentType = matchingAccount.toPaymentType()

        // isCharging follows the EVC area type, isParkingCostIncluded is always false, and the end
        // time is computed again from the clock instead of reusing the analytics value.
        val request = UpdateParkingRequest.EpicUpdateParkingRequest(
            ongoingParking.parkingUserId,
            billingAccountId,
            accountPaymentType,
            ongoingParking.parkingId,
            ongoingParking.areaNumber,
            ongoingParking.areaId,
            timeSpecHolder.timeSelection.value.endTime(
                clock.toEpochMillis()
            ),
            isCharging = areaType == OngoingParkingAreaType.EVC,
            isParkingCostIncluded = false,
            startTime = ongoingParking.startTime,
            originalEndTime = ongoingParking.endTime,
            parkingAreType = ongoingParking.areaType.toString(),
            isPrivateAccount = matchingAccount.isPrivate(),
            parkingType = ongoingParking.parkingType.toString(),
        )
        // Reached only after every lookup above succeeded.
        onNavigate.invoke(request)
    }
}
