/*
 * Records an analytics event when the set parking confirmation page is seen. It builds the event
 * from one snapshot of the page's payment section and from the tracker's current parking area and
 * vehicle choice. The tracker's recorder then sends that event.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation

import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingSpotSelection
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.StickerNote
import androidx.compose.runtime.State
import unnamed.PurchaseConfirmationScreenSeenEvent

internal suspend fun recordConfirmationPageSeen(
    viewModel: ParkingConfirmationViewModel,
    stateHolder: State<ParkingConfirmationState>,
) {
    // This one read supplies the account, payment type, spot selection, Stockholm flag and sticker
    // note.
    val purchaseState = stateHolder.value.paymentSection
    val tracker = viewModel.tracker
    // The parking type is the first listed type's name, or null when the list is null or empty.
    val parkingArea = tracker.parkingAreaInput.getParkingArea()
    // The vehicle choice may be null, and carPoolCar then reports false.
    val vehicle = tracker.vehicleUserChoice.uiStateFlow.value
    // A set parking's end time is always chosen, so it is never reported as optional.
    tracker.analyticsRecorder.track(
        PurchaseConfirmationScreenSeenEvent(
            parkingType = parkingArea.parkingTypes?.firstOrNull()?.name,
            setEndTimeOptional = false,
            areaId = parkingArea.id,
            areaType = parkingArea.areaType,
            selectedAccountIsActive = purchaseState.isActiveAccount,
            selectedPaymentMethod = purchaseState.paymentTypeName,
            spotsItem = when (purchaseState.spotSelection) {
                // The when has no else, so a new ParkingSpotSelection variant must be mapped here
                // before this compiles.
                ParkingSpotSelection.Missing -> PurchaseConfirmationScreenSeenEvent.SpotsItem.AddSpot
                // An area needing no spot gets no spots item. A missing spot asks the user to add
                // one, and a chosen spot offers to change it.
                ParkingSpotSelection.NotRequired -> PurchaseConfirmationScreenSeenEvent.SpotsItem.NoItem
                is ParkingSpotSelection.Selected -> PurchaseConfirmationScreenSeenEvent.SpotsItem.ChangeSpot
            },
            stockholmTextShown = purchaseState.hasStockholmMessage,
            carPoolCar = vehicle?.isCarpoolRentEnabled == true,
            areaSpecificInfoItem = when (purchaseState.stickerNote) {
                is StickerNote.AreaInfo -> PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.ImportantInfo
                // No sticker note gives no item. Area info maps to important info, and a required
                // sticker maps to the sticker requirement item.
                StickerNote.None -> PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.NoItem
                is StickerNote.Required -> PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.StickerRequirement
            }
        )
    )
}
