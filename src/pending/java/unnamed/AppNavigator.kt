package unnamed

import net.quarotro.android.navigation.NavRoute
import androidx.navigation.NavOptionsBuilder
/**
 * Sends camera-parking navigation through the injected lambdas. Every forward navigation goes
 * through navigateToRoute with DefaultNavOptions.
 */
class AppNavigator(
    val startRoute: NavRoute,
    val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    val popBackStack: () -> Unit,
    val popBackStackTo: (NavRoute, Boolean) -> Unit
) : LegacyCameraParkNavigation {
    override fun popToVehicleList() {
        // Differs from popToStart only in the flag passed to popBackStackTo: false here, true
        // there.
        popBackStackTo(CameraParkingVehicleListRoute.instance, false)
    }

    fun navigateToRoute(route: String) {
        navigateTo(route, DefaultNavOptions())
    }

    override fun navigateToSelectAccount(regNum: String, z: Boolean) {
        navigateToRoute(CameraParkingSelectAccountRoute.instance.render(SelectAccountArgs(regNum, z)))
    }

    override fun popToStart() {
        popBackStackTo(startRoute, true)
    }

    override fun goBack() {
        popBackStack()
    }

    override fun navigateToVehicleDetails(regNum: String) {
        navigateToRoute(CameraParkingFlowVehicleDetailsRoute.instance.render(VehicleDetailsArgs(regNum)))
    }

    override fun navigateToAccountActivated() {
        navigateToRoute(NavRoute.routeOf(CameraParkingFlowAccountActivatedRoute.instance))
    }

    override fun navigateToAccountDeactivated() {
        navigateToRoute(NavRoute.routeOf(AccountDeactivatedCameraRoute.instance))
    }

    /**
     * A pattern with a placeholder named after launchedFromArg, not a filled-in route.
     */
    override val screenName: String
        get() = "sampleapp://app/cameraPark?from={${LaunchedFromRoutes.launchedFromArg.name}}"

    override fun navigateToEntry(launchedFrom: String) {
        navigateToRoute(
            LaunchedFromRoutes.routeWithLaunchedFrom(
                CameraParkingEntryRoute.instance,
                launchedFrom
            )
        )
    }

    override fun navigateToVehicleList(launchedFrom: String) {
        navigateToRoute(
            LaunchedFromRoutes.routeWithLaunchedFrom(
                CameraParkingVehicleListRoute.instance,
                launchedFrom
            )
        )
    }

    override fun navigateToCameraParkingFlow(launchedFrom: String) {
        navigateToRoute(LaunchedFromRoutes.routeWithLaunchedFrom(CameraParkingFlowRoute.instance, launchedFrom))
    }

    override fun navigateToTerms(time: Long, regNum: String) {
        // TermsArgs takes regNum before time, the reverse of this method's parameter order.
        navigateToRoute(CameraParkingTermsRoute.instance.render(TermsArgs(regNum, time)))
    }
}
