package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The bucket flow's vehicle choice: the chosen vehicle (null while none is chosen) and whether a
 * choice is still pending.
 */
interface VehicleChoice {
    val vehicleChoiceState: StateFlow<BucketVehicle?>
    val userChoiceFlag: StateFlow<Boolean>
}
