// Piece of OngoingDetailsPageResults.kt (src/main, same package; not compiled). The
// class in src/main serves the vehicle management result (the plate change: flowController.post is the
// handler's dispatch, the car's licensePlate its licenseNumber, the holder EnsureParkingExists' OngoingParkingHolder2,
// as the page hands it). WAITS FOR: ParkingDetailsUi's setHasOngoingParking and showBanner (main's unnamed.ParkingDetailsUi,
// an interface of setters and user actions, has neither), the parking's parkingSession and the state's
// showParkingSpotBanner: declared nowhere; nothing calls the function.

// Imports:
import androidx.compose.runtime.MutableState
import unnamed.OngoingParkingHolder
import unnamed.ParkingDetailsUi
import unnamed.SetOngoingDetailsState

// In the class, after handleVehicleManagementResult:

    /**
     * This uses the holder passed in, not the one held by the class.
     */
    internal fun updateParkingDetailsState(
        ongoingParkingHolder: OngoingParkingHolder,
        parkingDetails: ParkingDetailsUi,
        state: MutableState<SetOngoingDetailsState>,
    ) {
        val parkingSession = ongoingParkingHolder.ongoingParking.parkingSession
        // Counts as ongoing only when a parking session exists.
        val hasOngoingParking = parkingSession != null

        parkingDetails.setHasOngoingParking(hasOngoingParking)
        // Only shows the banner; it is never hidden here when the flag is false.
        if (state.value.showParkingSpotBanner) parkingDetails.showBanner()
    }
