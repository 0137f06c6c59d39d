package net.quarotro.android.vehicle.management.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import net.quarotro.android.carrepo.models.Car

/**
 * The region code field of the add/edit vehicle form: whether it shows, whether it can be used,
 * its hint and the country's kind of region. A click looks up the regions that match the typed
 * plate; with no plate yet it opens the country's region picker.
 */
internal class RegionCodeState(
    val showRegionCode: Boolean,
    val isRegionCodeEnabled: Boolean,
    val hint: RegionCodeHint,
    private val keyboardController: SoftwareKeyboardController?,
    private val state: AddEditVehicleScreenViewModel.State,
    private val vehicleCallBacks: VehicleManagementCallbacks,
    private val car: Car,
    private val country: MutableState<String>,
    val regionType: RegionType,
) {
    fun onRegionCodeClick() {
        keyboardController?.hide()
        if (car.licenseNumber.isNotBlank()) {
            vehicleCallBacks.onRegionInfoClick(car.licenseNumber, country.value)
        } else {
            vehicleCallBacks.onRegionCodeClick(country.value, car.vehicleCategory.orEmpty())
        }
    }
}
