package net.quarotro.android.camerapark.navigation

import net.quarotro.android.navigation.NavRoute
import androidx.navigation.NavOptionsBuilder
import unnamed.AccountDeactivatedCameraRoute
import unnamed.CameraParkingEntryRoute
import unnamed.CameraParkingFlowAccountActivatedRoute
import unnamed.CameraParkingFlowRoute
import unnamed.CameraParkingTermsRoute
import unnamed.CameraParkingSelectAccountRoute
import unnamed.CameraParkingVehicleDetailsRoute
import unnamed.CameraParkingVehicleListRoute
import unnamed.VehicleDetailsNavigation
import unnamed.DefaultNavOptions
import unnamed.Keys2
import unnamed.LegacyCameraParkNavigation
import unnamed.ParkingRoutes
import unnamed.RouteBuilderAction5
import unnamed.renderDefault
/**
 * Sends camera-parking navigation through the injected lambdas. Every forward navigation goes
 * through navigateToRoute with DefaultNavOptions.
 */
class CameraParkNavigation(
    val startRoute: NavRoute,
    val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    val popBackStack: () -> Unit,
    val popBackStackTo: (NavRoute, Boolean) -> Unit
) : LegacyCameraParkNavigation {
    override fun popToVehicleList() {
        // Differs from popToStart only in the flag passed to popBackStackTo: false here, true
        // there.
        popBackStackTo(CameraParkingVehicleListRoute, false)
    }

    fun navigateToRoute(route: String) {
        navigateTo(route, DefaultNavOptions())
    }

    override fun popToStart() {
        popBackStackTo(startRoute, true)
    }

    override fun goBack() {
        popBackStack()
    }

    override fun navigateToAccountActivated() {
        navigateToRoute(CameraParkingFlowAccountActivatedRoute.renderDefault())
    }

    override fun navigateToAccountDeactivated() {
        navigateToRoute(AccountDeactivatedCameraRoute.renderDefault())
    }

    /**
     * A pattern with a placeholder named after launchedFromArg, not a filled-in route.
     */
    override val screenName: String
        get() = "quarotro://app/cameraPark?from={${ParkingRoutes.launchedFromArgKey.name}}"

    override fun navigateToEntry(launchedFrom: String) {
        navigateToRoute(
            CameraParkingEntryRoute.render { bindString(ParkingRoutes.launchedFromArgKey, launchedFrom) }
        )
    }

    override fun navigateToVehicleList(launchedFrom: String) {
        navigateToRoute(
            CameraParkingVehicleListRoute.render { bindString(ParkingRoutes.launchedFromArgKey, launchedFrom) }
        )
    }

    override fun navigateToCameraParkingFlow(launchedFrom: String) {
        navigateToRoute(CameraParkingFlowRoute.render { bindString(ParkingRoutes.launchedFromArgKey, launchedFrom) })
    }

    override fun navigateToTerms(time: Long, regNum: String) {
        // TermsArgs takes regNum before time, the reverse of this method's parameter order.
        navigateToRoute(
            CameraParkingTermsRoute.render {
                bindString(Keys2.carRegKey, regNum)
                bindLong(Keys2.accountIdKey, time)
            }
        )
    }

    // The vehicle list's navigation (VehicleListNavigator).
    override fun navigateUp() {
        goBack()
    }

    override fun dismiss() {
        goBack()
    }

    override fun dismissEntireFlow() {
        popToStart()
    }

    // (The first commit's CameraParkingFlowVehicleDetailsRoute.instance.render(VehicleDetailsArgs(regNum)): the same route
    // string and argument as CameraParkingVehicleDetailsRoute with the vehicle details key.)
    override fun navigateToVehicleDetails(licensePlate: String) {
        navigateToRoute(
            CameraParkingVehicleDetailsRoute.render { bindString(VehicleDetailsNavigation.vehicleDetailsArgKey, licensePlate) }
        )
    }

    /** The select-account page for the car; embedded (from the vehicle list): the terms come first if not accepted. */
    override fun navigateToCarSettings(licensePlate: String, embedded: Boolean) {
        navigateToRoute(CameraParkingSelectAccountRoute.render(RouteBuilderAction5(licensePlate, embedded)))
    }

    /** The vehicle details page's change of account: the select-account page, without the terms. */
    override fun changeAccount(carRegNum: String) {
        navigateToCarSettings(carRegNum, false)
    }

    /** The terms page takes the car's plate and the account's parking user id. */
    override fun navigateToAccountSelection(parkingUserId: Long, licensePlate: String) {
        navigateToTerms(parkingUserId, licensePlate)
    }

    // The terms page's navigation (TermsAndConditionsNavigator).
    override fun dismissPage() {
        goBack()
    }

    override fun navigateToActivated() {
        navigateToAccountActivated()
    }

    /** The activated/deactivated page's timeout: back to the vehicle list (kept). */
    override fun onFinished() {
        popToVehicleList()
    }

    /**
     * The flow is launched from the menu or the ANPR opt-in (CameraParkFrom names), which name no
     * destination of this graph: dismiss() that follows returns there.
     */
    override fun navigateToScreen(from: String) {
    }
}
