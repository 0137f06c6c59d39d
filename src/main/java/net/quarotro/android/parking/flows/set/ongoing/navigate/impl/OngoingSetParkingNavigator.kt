package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.components.notificationprimer.remote.navigation.RemoteNotificationPrimerNavigator
import net.quarotro.android.parking.flows.set.ongoing.viewmodel.SetOngoingDetailsViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.HourlyRatePresenter
import unnamed.NotificationPrimerProvider
import unnamed.OngoingParkingStatusUseCase
import unnamed.ParkingFlowKey
import unnamed.PrimerInput
import unnamed.QrCodeRoute
import unnamed.StateChangeListener
import unnamed.VehicleIdentifierImpl

/**
 * Navigation of the set / start-stop ongoing details flow, built on the given navigation
 * callbacks. Its state is the flow's routes; the start/stop and set cards open it through
 * [StateChangeListener.onStateChanged] (the parking, the note-added message flag and the
 * time-adjusted warning flag), the home through [startFlow]. The page's hourly price row opens the
 * hourly rate sheet through [hourlyRateNavigation]; the parking reminder's notification primer opens
 * through [notificationPrimerNavigation] before the details when [notificationPrimerProvider] shows it (its close
 * continues to the details: [continueToDetails]).
 */
class OngoingSetParkingNavigator(
    private val nodes: OngoingSetParkingRoutes,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val getCommonViewModel: @Composable () -> SetOngoingDetailsViewModel,
    private val vehicleManagementNavigation: VehicleManagementNavigation,
    val hourlyRateNavigation: HourlyRatePresenter,
    val notificationPrimerNavigation: RemoteNotificationPrimerNavigator,
    private val notificationPrimerProvider: OngoingParkingStatusUseCase,
) : StateChangeListener {

    val state: OngoingSetParkingRoutes
        get() = nodes

    val viewModelFactory: @Composable () -> SetOngoingDetailsViewModel
        get() = getCommonViewModel

    val navigator: VehicleManagementNavigation
        get() = vehicleManagementNavigation

    /**
     * Opens the details of the parking, with neither the note-added message nor the time-adjusted
     * warning.
     */
    fun startFlow(parkingId: Long) {
        onStateChanged(parkingId, false, false)
    }

    override fun onStateChanged(respAction: Long, newEmptyState: Boolean, freshEmptyState: Boolean) {
        // The primer decision keeps the input, so the primer's close opens these details (continueToDetails).
        val primer = notificationPrimerProvider.resolvePrimer(PrimerInput(respAction, newEmptyState, freshEmptyState))
        if (primer is NotificationPrimerProvider.PrimerResult.ShowPrimer) {
            notificationPrimerNavigation.navigateToNotificationPrimer(primer.parkingUserId, primer.isEndTimeSet)
            return
        }
        navigateToDetails(respAction, newEmptyState, freshEmptyState)
    }

    /**
     * Opens the details of the input the primer decision kept (the primer's close).
     */
    fun continueToDetails() {
        notificationPrimerProvider.dataStorage.value?.let {
            navigateToDetails(it.parkingId, it.isPrimer, it.isModal)
        }
    }

    private fun navigateToDetails(respAction: Long, newEmptyState: Boolean, freshEmptyState: Boolean) {
        navigateTo(
            nodes.graphRoute.render(
                OngoingSetParkingRoutes.args(respAction, newEmptyState, freshEmptyState),
            ),
        ) { }
    }

    // Pops everything up to and including the flow's graph entry.
    fun dismissEntireFlow() {
        popBackStackTo(nodes.graphRoute, true)
    }

    // Pops only the top page.
    fun dismissPage() {
        popBackStack()
    }

    fun navigateToQRCodeView(qrCode: String) {
        navigateTo(QrCodeRoute.buildRoute(nodes.qrPage, qrCode)) { }
    }

    /**
     * A null vehicle is passed through as is to the plate change.
     */
    fun navigateToVehicleSelection(vehicle: VehicleIdentifierImpl?) {
        vehicleManagementNavigation.navigateToChangeLicensePlate(ParkingFlowKey.Parking, vehicle)
    }
}
