package unnamed

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.camerapark.redesigned.entrypoint.EntryPointComposable
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import net.quarotro.parking.offstreet.payment.navigation.DiscountsService

/**
 * Registers the camera parking screens, payment routes and vehicle management graph; it is also
 * usable as a plain function value.
 */
class ParkingNavGraphBuilder(
    private val navigation: SessionStore,
    private val callbacks: ParkingCallbacks,
    private val paymentConfig: TypedNavigator
) : Function1<NavGraphBuilder, Unit> {
    override operator fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Of the routes added here, only this one is reachable by deep link.
        navGraphBuilder.composable(
            CameraParkFlowRoute,
            deepLinks = listOf(buildNavDeepLink(NavDeepLinkConfigurer(navigation)))
        ) {
            EntryPointComposable(navigation)
        }
        navGraphBuilder.composable(CameraParkingHowItWorksRoute) {
            HowItWorksComposable(navigation)
        }
        // HowItWorksComposable also backs this second route, so both routes show the same screen.
        navGraphBuilder.composable(CameraParkingFlowHowItWorksRoute) {
            HowItWorksComposable(navigation = navigation)
        }
        navGraphBuilder.composable(ToggledPlateRoute) {
            ToggledPlateScreen(navigation)
        }
        navGraphBuilder.composable(CameraParkingSelectAccountRoute) {
            SelectAccountScreen(navigation)
        }
        navGraphBuilder.composable(CameraParkingVehicleDetailsRoute) {
            VehicleDetailsComposable(navigation)
        }
        navGraphBuilder.composable(CameraParkingVehicleDetailsRoute2) {
            VehicleDetailsWithCallbacks(callbacks, navigation)
        }
        val history = navigation.history
        // Payment routes receive paymentConfig and the history from navigation.
        DiscountsService.addPaymentRoutes(navGraphBuilder, paymentConfig, history)
        val settings = navigation.settings
        vehicleManagementNavGraph(
            navGraphBuilder = navGraphBuilder,
            settings = settings,
            onFinish = { result ->
                navigation.onVehicleUpdated(result)
            }
        )
    }
}
