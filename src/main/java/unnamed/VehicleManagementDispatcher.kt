package unnamed

import net.quarotro.android.carrepo.models.Car

/**
 * Opens the add/edit screen from the vehicle list: a null car adds a vehicle, a car opens it for
 * editing; the navigation source is the one the list was opened with.
 */
internal class VehicleManagementDispatcher(
    private val navigator: AccountSelectionHost,
) : (Car?, ParkingFlowKey) -> Unit {
    override fun invoke(car: Car?, navigationSource: ParkingFlowKey) {
        if (car == null) {
            navigator.openVehicleScreen(navigationSource, false, null)
        } else {
            navigator.navigateToEditVehicle(
                VehicleIdentifierImpl(car.licenseNumber, car.vehicleType, car.vehicleCategory),
                navigationSource,
            )
        }
    }
}
