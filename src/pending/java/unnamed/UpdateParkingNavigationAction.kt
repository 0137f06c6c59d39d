package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.UpdatePageViewModel

class UpdateParkingNavigationAction(private val onNavigate: (UpdateParkingRequest) -> Unit, private val viewModel: UpdatePageViewModel, private val ongoingParking: OngoingParking) : () -> Unit {
    override fun invoke() {
        val deps = viewModel.dependencies
        val clock = deps.clock
        val timeSpecHolder = deps.timeSelection
        val areaType = ongoingParking.areaType

        // EVC areas skip analytics; the recorded value is whole minutes from now until the
        // selected end time.
        if (areaType != OngoingParkingAreaType.EVC) {
            deps.parkingTracker.analyticsRecorder.track(
                ModifyParkingButtonTapped(
                    ongoingParking.parkingId,
                    (endTime(timeSpecHolder.timeSelection.state.value, clock.toEpochMillis()) - clock.toEpochMillis()).toDuration(DurationUnit.MILLISECONDS).inWholeMinutes,
                )
            )
        }

        val accountRepo = deps.accountRepo
        // Throws if no account matches the parking user, or if that account lacks a billing
        // account.
        val matchingAccount =
            findByParkingUserId(ongoingParking.parkingUserId, accountRepo)
                ?: throw IllegalStateException("Account has to be provided")

        val billingAccountId = matchingAccount.billingAccount?.id
            ?: throw IllegalStateException("Billing account id has to be provided")

        val preferredAccountState = accountRepo.getPreferredAccountState()
        // Throws a NullPointerException when no preferred account state has been loaded yet.
        val accountPaymentType = toPaymentType(preferredAccountState.value!!)

        val request = UpdateParkingRequest.EpicUpdateParkingRequest(
            ongoingParking.parkingUserId,
            billingAccountId,
            accountPaymentType,
            ongoingParking.parkingId,
            ongoingParking.areaNumber,
            ongoingParking.areaId,
            endTime(
                timeSpecHolder.timeSelection.state.value,
                clock.toEpochMillis()
            ),
            incrementAllowed = areaType == OngoingParkingAreaType.EVC,
            isPrivateArea = false,
            originalStartTime = ongoingParking.startTime,
            originalEndTime = ongoingParking.endTime,
            areaType = ongoingParking.areaType.toString(),
            areaIsPrivate = matchingAccount.isPrivate(),
            parkingType = ongoingParking.parkingType.toString(),
        )
        onNavigate.invoke(request)
    }
}
