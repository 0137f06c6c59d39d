package net.quarotro.android.parking.flows.set.parkingconfirmation

import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel
import unnamed.AreaInfoState
import androidx.compose.runtime.State
import unnamed.PurchaseConfirmationScreenSeenEvent
import unnamed.SpotsItemState

private suspend fun recordConfirmationPageSeen(
    viewModel: ParkingConfirmationViewModel,
    stateHolder: State<ParkingConfirmationState>,
) {
    val purchaseState = stateHolder.value.content
    val tracker = viewModel.screenSeenTracker
    // parkingAreaInput is a function, so the area is read at the moment of tracking rather than
    // captured earlier.
    val parkingArea = tracker.parkingAreaInput.invoke()
    val vehicle = tracker.vehicleUserChoice.selectedVehicle.value
    val trackingParkingType = tracker.parkingTypeInput.parkingType.value
    // continuePurchaseShown is always reported as false from this call.
    tracker.analytics.track(
        PurchaseConfirmationScreenSeenEvent(
            parkingType = trackingParkingType.toString(),
            continuePurchaseShown = false,
            parkingZoneId = parkingArea.areaId,
            parkingZoneType = parkingArea.areaType,
            active = purchaseState.isActiveAccount,
            paymentMethod = purchaseState.trackingMopDescription,
            spotsItemShown = when (purchaseState.spotsState) {
                // The when has no else, so a new SpotsItemState variant must be mapped here before
                // this compiles.
                SpotsItemState.AddSpot -> PurchaseConfirmationScreenSeenEvent.SpotsItem.AddSpot
                SpotsItemState.Invisible -> PurchaseConfirmationScreenSeenEvent.SpotsItem.NoSpotItem
                is SpotsItemState.SpotName -> PurchaseConfirmationScreenSeenEvent.SpotsItem.ChangeSpot
            },
            sweden = purchaseState.showStockholmMessage,
            carPool = vehicle?.isDefault == true,
            areaSpecificInfoItem = when (purchaseState.areaSpecificItemViewState) {
                is AreaInfoState.ImportantInfo -> PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.ImportantInfo
                is AreaInfoState.NoInfo -> PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.NoInfoItem
                is AreaInfoState.StickerRequirement -> PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.StickerRequirementItem
            }
        )
    )
}
