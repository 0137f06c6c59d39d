package unnamed

import net.quarotro.android.camerapark.confirmation.ActivatedAccountDestination
import net.quarotro.android.camerapark.confirmation.DeactivatedAccountDestination
import net.quarotro.android.camerapark.entrypoint.EntryPointComposable
import net.quarotro.android.camerapark.termsandconditions.navigation.TermsAndConditionsComposable
import androidx.navigation.NavGraphBuilder

/**
 * Navigation graph for the camera parking flow. Every destination receives the same
 * LegacyCameraParkNavigation instance, so screens navigate through one shared object.
 */
internal class CameraParkNavGraphBuilder(
    private val navigation: LegacyCameraParkNavigation,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            // Only the entry route has a deep link, so outside links can only enter the flow here;
            // other routes are reached from inside the graph.
            composable(
                route = CameraParkingEntryRoute,
                deepLinks = listOf(buildNavDeepLink(NavDeepLinkSetter(navigation))),
            ) {
                EntryPointComposable(navigation = navigation)
            }
            // The flow route shows the how-it-works navigation screen, while HowItWorksRoute below
            // shows its destination directly.
            composable(
                route = CameraParkingFlowRoute,
            ) {
                HowItWorksNavComposable(navigation = navigation)
            }
            composable(
                route = HowItWorksRoute,
            ) {
                HowItWorksDestination(navigation = navigation)
            }
            composable(route = VehicleListRoute) {
                VehicleListComposable(navigation = navigation)
            }
            composable(
                route = TermsAndConditionsRoute,
            ) {
                TermsAndConditionsComposable(navigation = navigation)
            }
            // Each route string must be unique in the graph; registering a route twice would make
            // the later entry ambiguous.
            composable(
                route = CameraParkingSelectAccountRoute2,
            ) {
                SelectAccountScreen(navigation = navigation)
            }
            composable(
                route = CameraParkingFlowVehicleDetailsRoute,
            ) {
                VehicleDetailsComposable(navigation = navigation)
            }
            composable(
                route = CameraParkingFlowAccountActivatedRoute,
            ) {
                ActivatedAccountDestination(navigation = navigation)
            }
            composable(
                route = AccountDeactivatedCameraRoute,
            ) {
                DeactivatedAccountDestination(navigation = navigation)
            }
        }
    }
}
