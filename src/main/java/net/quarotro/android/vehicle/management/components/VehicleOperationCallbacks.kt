package net.quarotro.android.vehicle.management.components

import net.quarotro.android.carrepo.models.Car
import unnamed.ConfigSection

/**
 * What the vehicle list host opens from the vehicle operation sheets: the add flow (plain, or for
 * a plate of the given country that had an incorrect format), the edit flow for a car and the
 * registration plate info screen. The add/edit screen has no such host and passes null.
 */
interface VehicleOperationCallbacks {
    fun showVehicleAddFlow()

    fun showVehicleAddIncorrectFormatFlow(countryIso: String)

    fun showVehicleEditFlow(car: Car)

    fun showRegistrationPlateInfoScreen()

    /** Tracks an event of the sheets (the region sheet's region tap and close). */
    fun onCaptureEvents(event: ConfigSection)
}
