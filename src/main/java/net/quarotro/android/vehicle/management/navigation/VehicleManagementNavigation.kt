/*
 * Declares the navigation calls the vehicle management screens make and, in its companion, the
 * typed route arguments and route builders they share. Plate, country and region are nullable
 * strings. The selecting, registration and persist flags are booleans that default to false. The
 * progress counters are ints that default to 0. createRoute attaches the optional arguments to a
 * suffixed route, and buildRouteString renders a concrete route from a flow's inputs.
 */
package net.quarotro.android.vehicle.management.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction
import unnamed.ParkingFlowKey
import unnamed.NavigationSourceSavedState
import unnamed.VehicleIdentifierImpl
import unnamed.VehicleManagementRouteBuilder
import unnamed.createSuffixedRouteDefaults

interface VehicleManagementNavigation {

    fun openVehicleScreen(
        navigationSource: ParkingFlowKey,
        isRegistrationFlow: Boolean,
        flowUi: VehicleManagementAction.RegistrationFlowUi?,
    )

    fun openChangeLicensePlate(navigationSource: ParkingFlowKey, plate: String?)

    fun navigateToStart(navigationSource: ParkingFlowKey)

    fun navigateToEditVehicle(id: VehicleIdentifierImpl, navigationSource: ParkingFlowKey)

    fun navigateToRegionPicker(countryCode: String, selectedRegion: String?)

    fun navigateAndPopUpTo(navigationSource: ParkingFlowKey, popUpToNode: NavRouteImpl)

    fun navigateToChangeLicensePlate(navigationSource: ParkingFlowKey, changeEvent: VehicleIdentifierImpl?)

    fun setAccountId(accountId: String?)

    /**
     * Holds the same pair navigateToRegionPicker takes: the vehicle's country and an optional
     * region, where null means no region is preselected.
     */
    data class VehicleRegionParams(
        val vehicleCountry: String,
        val preselectedRegion: String?
    )

    companion object NavRoutes {
        // Nullable, so this argument and the two below may be left out or carry null.
        val licensePlateParam = navArgument("licensePlate") { type = NavType.StringType; nullable = true }
        val countryCodeParam = navArgument("countryCode") { type = NavType.StringType; nullable = true }
        val regionCodeParam = navArgument("regionCode") { type = NavType.StringType; nullable = true }
        // The default value lets a route leave this flag out, and reading it then yields false.
        val isSelectingParam = navArgument("isSelecting") { type = NavType.BoolType; defaultValue = false }
        val isRegistrationFlowParam = navArgument("isRegistrationFlow") { type = NavType.BoolType; defaultValue = false }
        val persistSelectedVehicleArg = navArgument("persistSelectedVehicle") { type = NavType.BoolType; defaultValue = false }

        // Both counters read 0 when unset, so a progress display gets 0 of 0 rather than a missing
        // value.
        val progressCurrentStepParam = navArgument("progressCurrentStep") { type = NavType.IntType; defaultValue = 0 }
        val progressTotalStepsParam = navArgument("progressTotalSteps") { type = NavType.IntType; defaultValue = 0 }

        /**
         * The selecting and persist flags and the navigation source (the list's view model reads
         * it) go into the route itself; plate, country and region travel as saved-state arguments.
         */
        fun NavRoute.createRoute(suffix: String) = createSuffixedRouteDefaults(
            suffix = suffix,
            optionalArgs = listOf(isSelectingParam, persistSelectedVehicleArg, NavigationSourceSavedState.NAVIGATION_SOURCE_KEY),
        )

        fun buildRouteString(
            route: NavRouteImpl,
            isSelecting: Boolean = false,
            navigationSource: ParkingFlowKey,
            isExternalPlateChange: Boolean,
            addEditVehicleLaunchType: VehicleIdentifierImpl?,
        ): String {
            // The parameter names change on the way in: navigationSource becomes key,
            // isExternalPlateChange becomes isReadOnly, isSelecting becomes isActive and
            // addEditVehicleLaunchType becomes vehicle, which may be null.
            return route.render(
                VehicleManagementRouteBuilder(
                    key = navigationSource,
                    isReadOnly = isExternalPlateChange,
                    isActive = isSelecting,
                    vehicle = addEditVehicleLaunchType,
                )
            )
        }
    }
}
