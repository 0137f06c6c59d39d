package net.quarotro.android.vehicle.management.screens.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction
import unnamed.ComposeFlavorTheme
import unnamed.InjectedFragment
import unnamed.OpenB2cRegistration
import unnamed.ParkingFlowKey
import unnamed.PaymentRepository
import unnamed.rememberRoute
import unnamed.rememberVehicleManagementNavigation

/**
 * The legacy registration's add-car page: the vehicle management flow's add screen in the sign-up
 * form (RegistrationFlowUi.Legacy), hosted in its own nav host. Written from its compiled lambdas
 * (ContentLambda9 kind 0, AddVehicleInRegistrationContent, VehicleRegistrationScreenLambda kind 0,
 * OpenB2cRegistration); the first commit's body of another version stands in src/outside as
 * AddVehicleInRegistrationFragment.2.kt.
 */
class AddVehicleInRegistrationFragment : InjectedFragment() {
	/**
	 * Must be set before onCreateView composes content; OpenB2cRegistration reads both.
	 */
	lateinit var appNavigationManager: AppNavigationManager
	lateinit var paymentMethodService: PaymentRepository

	/**
	 * The nav host of the flow: an empty start destination under the route, and the vehicle
	 * management graph, whose add/edit screen's close (added, or skipped: no result) opens the
	 * B2C registration's payment methods page.
	 */
	@Composable
	fun RegistrationContent(
		navController: NavHostController,
		route: NavRoute,
		navigation: VehicleManagementNavigation,
		modifier: Modifier,
	) {
		NavHost(navController, startDestination = route.contentDescription, modifier = modifier) {
			composable(route.contentDescription) {}
			vehicleManagementNavGraph(navigation, onReturnFromAddEdit = OpenB2cRegistration(this@AddVehicleInRegistrationFragment))
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return ComposeView(requireContext()).apply {
			setContent {
				ComposeFlavorTheme {
					// This fixed key keeps the remembered route apart from other vehicle-management hosts.
					val route = rememberRoute("AddVehicleInRegistrationFragment_vehicleManagement")
					val navController = rememberNavController()
					val navigation = rememberVehicleManagementNavigation(navController, route)

					RegistrationContent(navController, route, navigation, Modifier.fillMaxSize())

					// Keyed on Unit, so the add screen is opened once when this content first
					// enters composition, not on each recomposition.
					LaunchedEffect(Unit) {
						navigation.openVehicleScreen(
							ParkingFlowKey.Registration,
							isRegistrationFlow = true,
							flowUi = VehicleManagementAction.RegistrationFlowUi.Legacy,
						)
					}
				}
			}
		}
	}
}
