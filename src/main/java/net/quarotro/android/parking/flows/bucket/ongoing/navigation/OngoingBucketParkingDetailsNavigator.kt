/*
 * Implements the flow's navigation contract by handing each action to the callbacks and handlers
 * passed in. Route changes go through navigateTo with an empty options block, and back actions go
 * through the two pop callbacks. Note and vehicle actions are forwarded to their own handlers. The
 * routes come from nodes, which is also exposed as state. The view model getter and the vehicle
 * navigation are exposed unchanged as content and events.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.OngoingBucketParkingViewModel
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.ChangeListener
import unnamed.NavRoutes2
import unnamed.OngoingBucketRouteArgs
import unnamed.OngoingBucketViewModelApi
import unnamed.ParkingFlowKey
import unnamed.QrCodeRoute

/**
 * Navigation actions of the ongoing bucket parking flow, built on the given navigation callbacks.
 */
class OngoingBucketParkingDetailsNavigator(
	private val nodes: NavRoutes2,
	private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
	private val popBackStack: () -> Unit,
	private val popBackStackTo: (NavRoute, Boolean) -> Unit,
	private val getCommonViewModel: @Composable () -> OngoingBucketParkingViewModel,
	private val vehicleManagementNavigation: VehicleManagementNavigation,
	private val noteNavigation: NoteNavigationHandler,
) : ChangeListener, OngoingBucketViewModelApi {

	override val state: NavRoutes2
		get() = nodes

	// Pops everything up to and including the start of the flow.
	override fun dismissEntireFlow() {
		popBackStackTo(nodes.start, true)
	}

	override fun dismissPage() {
		popBackStack()
	}

	/**
	 * The getter is composable, so callers can only invoke it from inside a composition.
	 */
	override val content: @Composable () -> OngoingBucketParkingViewModel
		get() = getCommonViewModel

	override val events: VehicleManagementNavigation
		get() = vehicleManagementNavigation

	/**
	 * The route is built from the QR page node and the given code. The empty builder sets no
	 * navigation options.
	 */
	override fun navigateToQRCodeView(qrCode: String) {
		navigateTo(
			QrCodeRoute.buildRoute(nodes.qrPage, qrCode),
		) { }
	}

	override fun navigateToNote(
		sessionId: Long,
		parkingDurationInMin: Long,
		sessionZoneName: String?,
		resultKey: String,
	) {
		noteNavigation.navigateByFlowType(sessionId, parkingDurationInMin, sessionZoneName, resultKey)
	}

	/**
	 * Navigates to the flow's start route, rendered with the new session id and snackbar flag,
	 * with no pop or launch options set.
	 */
	override fun onStateChanged(sessionId: Long, showSuccessSnackBar: Boolean) {
		navigateTo(
			nodes.start.render(
				OngoingBucketRouteArgs(sessionId, showSuccessSnackBar),
			),
		) { }
	}

	/**
	 * A null vehicleId is passed through as is to the plate selection.
	 */
	override fun navigateToVehicleSelection(vehicleId: String?) {
		// The change of license plate is always opened under ParkingFlowKey.Parking.
		vehicleManagementNavigation.openChangeLicensePlate(ParkingFlowKey.Parking, vehicleId)
	}
}
