package unnamed

import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel

class HamburgSeenHandler(
    private val viewModel: ParkingConfirmationViewModel,
    private val callback: (request: ParkingRequest) -> Unit,
) : (ParkingRequest) -> Unit {
    /**
     * Marks the Hamburg message as seen when the area's city matches ignoring case, then always
     * forwards the request.
     */
    override fun invoke(request: ParkingRequest) {
        with(viewModel.hamburgHandler) {
            if (parkingAreaInput.getParkingArea().city.equals("Hamburg", true)) {
                preferences.putBoolean("HamburgMessageSeen", true)
            }
        }
        callback.invoke(request)
    }
}
