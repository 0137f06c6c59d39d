package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.camerapark.redesigned.entrypoint.EntryPointComposable
import net.quarotro.android.camerapark.redesigned.selectaccount.SelectAccountScreen
import net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsScreenV2
import net.quarotro.android.homemap.ui.ParkingCallbacks

/**
 * Registers the camera parking screens, payment routes and vehicle management graph; it is also
 * usable as a plain function value.
 * (The entry point is registered; the other destinations, the payment routes and the vehicle management graph stand
 * in src/outside's ParkingNavGraphBuilder.2.kt. The how-it-works page is registered on its active route; its route
 * string is the first flow's how-it-works route's (CameraParkingFlowRoute): a navigation from inside either graph finds
 * its own graph's page first. The vehicle list (ToggledPlateRoute of the first commit) is registered on the vehicle
 * list's route, which onAttribute renders; the first flow's graph leaves its own list out under the redesign flag. The
 * details-v2 page (VehicleDetailsWithCallbacks of the first commit, declared nowhere: VehicleDetailsScreenV2 takes the
 * same callbacks and navigation) is registered on its route, which onNavigate renders under the details-v2 flag.
 * The redesigned select-account page is registered on its route, which updateStatus renders (the plate and
 * the show-terms flag read from the entry as the first flow's graph reads them). The static how-it-works
 * page is registered on its route (which onError renders: the redesigned vehicle list's learn more), the route
 * built as the first commit builds it, with the launched-from argument the page reads.)
 */
class ParkingNavGraphBuilder(
    private val navigation: SessionStore,
    private val callbacks: ParkingCallbacks,
    private val paymentConfig: TypedNavigator
) : Function1<NavGraphBuilder, Unit> {
    override operator fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Of the routes added here, only this one is reachable by deep link.
        navGraphBuilder.composable(
            route = CameraParkFlowRoute.contentDescription,
            arguments = CameraParkFlowRoute.children,
            deepLinks = listOf(buildNavDeepLink(NavDeepLinkConfigurer(navigation)))
        ) {
            EntryPointComposable(navigation, this, it)
        }
        navGraphBuilder.composable(
            route = CameraParkingHowItWorksRoute.contentDescription,
            arguments = CameraParkingHowItWorksRoute.children,
        ) {
            with(HowItWorksComposable(navigation)) { invoke(it) }
        }
        // HowItWorksComposable also backs this second route, so both routes show the same screen.
        navGraphBuilder.composable(
            route = CameraParkingFlowHowItWorksRoute.contentDescription,
            arguments = CameraParkingFlowHowItWorksRoute.children,
        ) {
            with(HowItWorksComposable(navigation)) { invoke(it) }
        }
        navGraphBuilder.composable(
            route = CameraParkingVehicleListRoute.contentDescription,
            arguments = CameraParkingVehicleListRoute.children,
        ) {
            with(ToggledPlateScreen(navigation)) { invoke(it) }
        }
        navGraphBuilder.composable(
            route = CameraParkingVehicleDetailsRoute2.contentDescription,
            arguments = CameraParkingVehicleDetailsRoute2.children,
        ) {
            VehicleDetailsScreenV2(callbacks, navigation, VehicleDetailsNavigation.vehicleDetailsArgKey.requireStringFromEntry(it), it)
        }
        navGraphBuilder.composable(
            route = CameraParkingSelectAccountRoute.contentDescription,
            arguments = CameraParkingSelectAccountRoute.children,
        ) {
            SelectAccountScreen(
                navigation,
                regNum = PreferenceKeysHolder.Keys.carRegNum.requireStringFromEntry(it),
                showTerms = PreferenceKeysHolder.Keys.showTermsIfNeeded.requireBoolean(it),
            )
        }
    }
}
