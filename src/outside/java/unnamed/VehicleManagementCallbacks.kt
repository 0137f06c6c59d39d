package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

/**
 * Both values are curried: they take their targets first and return the listener. The Unit signal
 * argument is ignored.
 */
object VehicleManagementCallbacks {

    /**
     * Hands [PendingEvent] to its [EventTarget] when the signal arrives.
     */
    val onSignalCallback: (EventTarget, PendingEvent) -> (Unit) -> Unit = { target, event ->
        { target.deliver(event) }
    }

    /**
     * On a successfully selected vehicle, stores it in the provider's state and passes the navigator
     * to the provider.
     */
    val onVehicleManagementSuccessNavigatorCallback: (
        StateProvider, TypedNavigator,
    ) -> (VehicleManagementResult) -> Unit = { provider, navigator ->
        { result ->
            when (result) {
                is VehicleManagementResult.SuccessfullySelected -> {
                    // State is written before the navigator is handed over. Any other result
                    // changes neither.
                    provider.state.value = VehicleMapper.toVehicle(result.car)
                    provider.setNavigator(navigator)
                }

                else -> Unit
            }
        }
    }
}
