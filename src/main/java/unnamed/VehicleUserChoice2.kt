/*
 * Exposes a nullable vehicle state and a loading flag as state flows.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface VehicleUserChoice {
    val uiStateFlow: StateFlow<Vehicle2?>
    val loadingFlow: StateFlow<Boolean>
}
