/*
 * Turns purchase confirmation button callbacks into analytics events for the bucket flow. Each
 * callback reads the current user choices (parking area, account, duration, vehicle) at the moment
 * it runs, builds one event and sends it through the shared tracker. Close sends a fixed
 * back-tapped event, and retry sends nothing. No state is kept between calls, so every event
 * reflects what the choice holders contain when the callback fires.
 */
package unnamed

import net.quarotro.android.parking.flows.bucket40.viewmodel.accountchoice.AccountUserChoiceImpl
import net.quarotro.android.parking.flows.common.network.models.PaymentType

class ParkingAnalyticsReporter(
    val analyticsRecorder: DelegatingTracker,
    val accountUserChoice: AccountUserChoiceImpl,
    val durationUserChoice: UiStateHolder,
    val parkingAreaUserChoice: ParkingAreaUserChoice,
    val vehicleUserChoice: VehicleChoice,
    val input: BucketInput,
) : ButtonCallbacks {

    override fun onClose() {
        analyticsRecorder.track(event = PurchaseConfirmationBackTapped())
    }

    override fun onResult(request: ParkingRequest.Bucket) {
        // The area is read as non-null, while the account and duration may be null. A null account
        // gives a null payment method and the Corporate customer type, and a null duration gives a
        // null durationBucket.
        val parkingArea = parkingAreaUserChoice.value
        val account: UiAccount? = accountUserChoice.selectedAccount.value
        val duration: DurationState? = durationUserChoice.state.value
        // For example, an account with isPrivate true reports Private, while isPrivate false or no
        // account reports Corporate. Both end time flags are fixed to false, and parkingType is
        // the enum name of the request's type.
        val event = ParkingStartEvent(
            durationBucket = duration?.data?.minutes,
            scheduledOffsetBucket = request.scheduledOffsetInMinutes,
            paymentMethod = account?.paymentType?.let(PaymentType::toLabel),
            customerType = if (account?.isPrivate == true) {
                ParkingStartEvent.CustomerType.Private
            } else {
                ParkingStartEvent.CustomerType.Corporate
            },
            parkingType = request.parkingType.name,
            setEndTimeOptional = false,
            isEndTimeSet = false,
            areaId = parkingArea.areaId,
            areaType = parkingArea.areaType,
        )
        analyticsRecorder.track(event = event)
    }

    /**
     * importantInfo only decides the area info item. Any non-empty text, even whitespace, reports
     * ImportantInfo, and an empty string reports NoItem.
     */
    override fun onMessage(importantInfo: String) {
        val parkingArea = parkingAreaUserChoice.value
        val account: UiAccount? = accountUserChoice.selectedAccount.value
        // A missing vehicle counts as not a car pool car through the false default. Unlike
        // onResult, the parking type here comes from the bucket input via toString.
        val vehicle: BucketVehicle? = vehicleUserChoice.vehicleChoiceState.value

        val event = PurchaseConfirmationScreenSeenEvent(
            areaId = parkingArea.areaId,
            areaType = parkingArea.areaType,
            selectedAccountIsActive = account?.isActive,
            parkingType = input.parkingType.toString(),
            selectedPaymentMethod = account?.paymentType?.let(PaymentType::toLabel),
            setEndTimeOptional = false,
            carPoolCar = vehicle?.isBlacklisted?:false,
            spotsItem = PurchaseConfirmationScreenSeenEvent.SpotsItem.NoItem,
            stockholmTextShown = false,
            areaSpecificInfoItem = if (importantInfo.isNotEmpty()) {
                PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.ImportantInfo
            } else {
                PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.NoItem
            },
        )
        analyticsRecorder.track(event = event)
    }

    /**
     * The tree declares no retry event for the bucket confirmation, so a retry records nothing.
     */
    override fun onRetry() {
    }
}
