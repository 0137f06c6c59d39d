package unnamed

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel

/*
 * The ongoing cards container's card actions (OngoingParkingsContainer builds each from the view model, the container's
 * signal and its callbacks): each tracks the card tap (trackParkingsEvent with the signal) before it opens the parking's
 * ongoing page through the callbacks, as the compiled ones that stand in the tree do (OngoingParkingCallback2 for the
 * tap access card, ParkingCardDismissAction for the several-parkings card). Which callback each opens is the card kind
 * OngoingCards hands it to (OngoingParkingCard's parameters).
 */

/** The set end time card's tap (OngoingParkingCard's onNavToSetEndParking). */
class ParkingCardUpdateSession(
    private val viewModel: OngoingParkingsContainerViewModel,
    private val signal: LoadState3,
    private val callbacks: NavigationCallbacks,
) : (Long) -> Unit {
    override fun invoke(parkingId: Long) {
        viewModel.trackParkingsEvent(signal)
        callbacks.onNavToParkingAreaDetails(parkingId)
    }
}

/** The charging card's tap (onNavToChargingDetails). */
class ParkingCardDismissSessionError(
    private val viewModel: OngoingParkingsContainerViewModel,
    private val signal: LoadState3,
    private val callbacks: NavigationCallbacks,
) : (Long) -> Unit {
    override fun invoke(parkingId: Long) {
        viewModel.trackParkingsEvent(signal)
        callbacks.onNavToChargingDetails(parkingId)
    }
}

/** The bucket card's tap (onNavToBucketParking). */
class ParkingCardDismissBeforeChargingStarted(
    private val viewModel: OngoingParkingsContainerViewModel,
    private val signal: LoadState3,
    private val callbacks: NavigationCallbacks,
) : (Long, Boolean) -> Unit {
    override fun invoke(parkingId: Long, value: Boolean) {
        viewModel.trackParkingsEvent(signal)
        callbacks.onNavToBucketParking(parkingId, value)
    }
}

/** The park-by-order card's tap (onNavToParkByOrder). */
class ParkingCardEndParkNow(
    private val viewModel: OngoingParkingsContainerViewModel,
    private val signal: LoadState3,
    private val callbacks: NavigationCallbacks,
) : (Long) -> Unit {
    override fun invoke(parkingId: Long) {
        viewModel.trackParkingsEvent(signal)
        callbacks.onNavToParkByOrder(parkingId)
    }
}

/** The ticket takeover card's tap (onNavToTicketTakeover). */
class ParkingCardCreateNewExtraSession(
    private val viewModel: OngoingParkingsContainerViewModel,
    private val signal: LoadState3,
    private val callbacks: NavigationCallbacks,
) : (Long) -> Unit {
    override fun invoke(parkingId: Long) {
        viewModel.trackParkingsEvent(signal)
        callbacks.onNavToTicketTakeover(parkingId)
    }
}

/** The ANPR card's tap (onNavToAnprParking). */
class ParkingCardCreateNewExtraSessionAfterFailure(
    private val viewModel: OngoingParkingsContainerViewModel,
    private val signal: LoadState3,
    private val callbacks: NavigationCallbacks,
) : (Long) -> Unit {
    override fun invoke(parkingId: Long) {
        viewModel.trackParkingsEvent(signal)
        callbacks.onNavToAnprParking(parkingId)
    }
}
