/*
 * Click handler for the vehicle form's country field. It throws when region codes aren't supported
 * and notifies the optional callbacks with the form's vehicle and current country ISO. It then
 * opens a region selector if that country has region codes, or a free region input if not.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.screens.VehicleFormState
import net.quarotro.android.vehicle.management.screens.VehicleScreens
import androidx.compose.runtime.MutableState

class CountryFieldClickHandler(
    val regionCodeSupported: Boolean,
    val callbacks: VehicleManagementCallbacks2?,
    val formState: VehicleFormState.Content,
    val actions: ViewModelScope,
    val car: Car,
    val countryIso: MutableState<String>,
) : Function0<Unit> {

    override fun invoke() {
        if (!regionCodeSupported) {
            throw IllegalStateException("onRegionCodeFieldClick triggered for unsupported country")
        }
        // When callbacks is null only the notification is skipped; the navigation below still
        // runs.
        if (callbacks != null) {
            val vehicle = formState.vehicle
            val screenVersion = VehicleScreens.screenVersion
            callbacks.onVehicleRenamed(vehicle, countryIso.value)
        }
        val screenVersion = VehicleScreens.screenVersion
        val value = countryIso.value
        // countryIso is read at click time, so the choice follows the most recently selected
        // country.
        val hasRegionCodes = VehicleFormLabelFactory.hasRegionCodes(value)
        if (hasRegionCodes) {
            actions.openRegionSelector(car.id, countryIso.value)
        } else {
            actions.openRegionInput(countryIso.value, car.vehicleCategory)
        }
    }
}
