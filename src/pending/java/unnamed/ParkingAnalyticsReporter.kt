package unnamed

import net.quarotro.android.parking.flows.bucket40.viewmodel.accountchoice.AccountUserChoiceImpl

class ParkingAnalyticsReporter(
    val analyticsRecorder: DelegatingTracker,
    val accountUserChoice: AccountUserChoiceImpl,
    val durationUserChoice: UiStateHolder,
    val parkingAreaUserChoice: CacheHolder,
    val vehicleUserChoice: VehicleChoice,
    val input: InputHolder,
) : ButtonCallbacks {

    /**
     * Only a back-tap event is recorded here; no state is read.
     */
    override fun onClose() {
        analyticsRecorder.track(event = PurchaseConfirmationBackTapped())
    }

    /**
     * Builds a start event from current selections; a missing account or duration leaves the
     * related fields null rather than failing.
     */
    override fun onResult(request: ParkingRequest.Bucket) {
        val parkingArea = parkingAreaUserChoice.value
        val account: Account? = accountUserChoice.selectedAccount.value
        val duration: Duration? = durationUserChoice.state.value
        val event = ParkingStartEvent(
            cost = duration?.data?.minutes,
            dueTime = request.scheduledOffsetInMinutes,
            paymentType = account?.paymentType?.let(MoneyAndTypeHolder::toLabel),
            customerType = if (account?.isPrivateAccount == true) {
                // Only an explicit true counts as private; a null account or null flag falls
                // through to corporate.
                ParkingStartEvent.CustomerType.Private
            } else {
                ParkingStartEvent.CustomerType.Corporate
            },
            parkingType = request.parkingType.name,
            isLicencePlateRecognition = false,
            isSearchedParking = false,
            parkingAreaId = parkingArea.areaId,
            areaType = parkingArea.areaType,
        )
        analyticsRecorder.track(event = event)
    }

    /**
     * Records the confirmation screen view; importantInfo decides which area-info item is
     * reported.
     */
    override fun onMessage(importantInfo: String) {
        val parkingArea = parkingAreaUserChoice.value
        val account: Account? = accountUserChoice.selectedAccount.value
        val vehicle: BucketVehicle? = vehicleUserChoice.vehicleChoiceState.value

        val event = PurchaseConfirmationScreenSeenEvent(
            parkingArea = parkingArea.areaId,
            areaType = parkingArea.areaType,
            vatIncluded = account?.isActive,
            dueTime = input.value.toString(),
            paymentMethod = account?.paymentType?.let(MoneyAndTypeHolder::toLabel),
            isSmsParking = false,
            isBlackListed = vehicle?.isBlacklisted?:false,
            spotsItemShown = PurchaseConfirmationScreenSeenEvent.SpotsItem.NoSpotItem,
            hasEventsNearby = false,
            areaSpecificInfoItem = if (importantInfo.isNotEmpty()) {
                // Any non-empty text, even whitespace, counts as important info.
                PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.ImportantInfo
            } else {
                PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.NoInfoItem
            },
        )
        analyticsRecorder.track(event = event)
    }
}
