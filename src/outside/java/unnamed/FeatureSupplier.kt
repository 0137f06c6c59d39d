/*
 * Builds one of two values from an untyped source, chosen by kind. Kind 0 reads a vehicle view
 * state. Any other kind reads a screen state owner. If the source is not the expected type, the
 * cast throws.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel
import net.quarotro.android.vehicle.management.screens.extractCar

/**
 * Supplies a value built from [source]; [kind] selects which one.
 */
class FeatureSupplier(
    val source: Any,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // The result is true only when a car is extracted and its parkingUserFeature exists and is
        // enabled. Otherwise it is false, for example when the car is null.
        0 -> {
            val car = extractCar((source as AddEditVehicleScreenViewModel.ViewState).vehicleState)
            var hasFeature = false
            if (car != null) {
                val feature = car.parkingUserFeature
                if (feature != null && feature.enabled) {
                    hasFeature = true
                }
            }
            mutableStateOf(hasFeature)
        }
        else -> {
            // Returns a read-only StateFlow view of the owner's state.
            val owner = source as ScreenStateOwner
            owner.state.asStateFlow()
        }
    }
}
