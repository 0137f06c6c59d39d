/*
 * Contract a host supplies to the set-ongoing-details flow: its state, a composable view model
 * factory, snackbar and navigation dependencies, and callbacks for start, back, route navigation,
 * dialog changes and string events.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.components.notificationprimer.remote.navigation.RemoteNotificationPrimerNavigator
import net.quarotro.android.parking.flows.set.ongoing.viewmodel.SetOngoingDetailsViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

/**
 * Interface contract for the set flow host.
 */
interface SetOngoingDetailsHost {
    val state: SetOngoingDetailsState
    /**
     * A composable lambda, so it can only be invoked from within composition.
     */
    val viewModelFactory: @Composable () -> SetOngoingDetailsViewModel
    val snackbar: HourlyRatePresenter
    val navigator: VehicleManagementNavigation
    val notificationPrimerNavigation: RemoteNotificationPrimerNavigator

    fun onStart()
    fun onBack()
    fun onNavigate(route: ParkingRouteDetails2)
    fun setDialog(dialog: VehicleIdentifierImpl?)
    fun onEvent(event: String)
}
