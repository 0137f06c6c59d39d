package unnamed

import net.quarotro.android.camerapark.confirmation.ActivatedAccountDestination
import net.quarotro.android.camerapark.confirmation.DeactivatedAccountDestination
import net.quarotro.android.camerapark.entrypoint.EntryPointComposable
import net.quarotro.android.camerapark.selectaccount.SelectAccountScreen
import net.quarotro.android.camerapark.termsandconditions.navigation.TermsAndConditionsComposable
import net.quarotro.android.camerapark.vehicledetails.VehicleDetailsScreen
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

/**
 * Navigation graph for the camera parking flow. Every destination receives the same
 * LegacyCameraParkNavigation instance, so screens navigate through one shared object.
 * The destinations after the vehicle list wait in CameraParkNavGraphBuilder.2.kt.
 */
internal class CameraParkNavGraphBuilder(
    private val navigation: LegacyCameraParkNavigation,
    // Under the offstreet ANPR redesign's flag the redesigned flow's pages stand on the route strings the two flows
    // share (the entry's deep link, the how-it-works page's route, the vehicle list's route): this graph leaves them out.
    private val isRedesignEnabled: Boolean,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            // Only the entry route has a deep link, so outside links can only enter the flow here;
            // other routes are reached from inside the graph.
            composable(
                route = CameraParkingEntryRoute.contentDescription,
                arguments = CameraParkingEntryRoute.children,
                deepLinks = if (isRedesignEnabled) emptyList() else listOf(navDeepLink { NavDeepLinkSetter(navigation)(this) }),
            ) {
                EntryPointComposable(navigator = navigation)(this, it)
            }
            // The flow route shows the how-it-works navigation screen, while HowItWorksRoute (in the
            // piece) shows its destination directly.
            if (!isRedesignEnabled) {
                composable(
                    route = CameraParkingFlowRoute.contentDescription,
                    arguments = CameraParkingFlowRoute.children,
                ) {
                    with(HowItWorksNavComposable(navigator = navigation)) { Content(it) }
                }
            }
            // Under the redesign flag the redesigned graph's vehicle list stands on this route string.
            if (!isRedesignEnabled) {
                composable(
                    route = CameraParkingVehicleListRoute.contentDescription,
                    arguments = CameraParkingVehicleListRoute.children,
                ) {
                    VehicleListComposable(vehicleListNavigator = navigation)(this, it)
                }
            }
            composable(
                route = CameraParkingTermsRoute.contentDescription,
                arguments = CameraParkingTermsRoute.children,
            ) {
                with(TermsAndConditionsComposable(navigator = navigation)) { TermsAndConditions(it) }
            }
            composable(
                route = CameraParkingVehicleDetailsRoute.contentDescription,
                arguments = CameraParkingVehicleDetailsRoute.children,
            ) {
                VehicleDetailsScreen(
                    navigation = navigation,
                    carRegNum = VehicleDetailsNavigation.vehicleDetailsArgKey.requireStringFromEntry(it),
                )
            }
            composable(
                route = CameraParkingSelectAccountRoute.contentDescription,
                arguments = CameraParkingSelectAccountRoute.children,
            ) {
                SelectAccountScreen(
                    navigation = navigation,
                    regNum = PreferenceKeysHolder.Keys.carRegNum.requireStringFromEntry(it),
                    showTerms = PreferenceKeysHolder.Keys.showTermsIfNeeded.requireBoolean(it),
                )
            }
            composableRoute(CameraParkingFlowAccountActivatedRoute, ActivatedAccountDestination(navigation))
            composableRoute(AccountDeactivatedCameraRoute, DeactivatedAccountDestination(navigation))
        }
    }
}
