package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.navigation.NavRouteImpl
import unnamed.ChangeLicensePlateEvent
import unnamed.CountryCodeArgConfig
import unnamed.IsRegistrationFlowArgConfig
import unnamed.IsSelectingArgConfig
import unnamed.LicensePlateArgConfig
import net.quarotro.android.navigation.NavRoute
import unnamed.NavigationSource
import unnamed.VehicleIdentifierImpl
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction
import unnamed.ParkingFlowKey
import unnamed.PersistSelectedVehicleArgConfig
import unnamed.ProgressCurrentStepArgConfig
import unnamed.ProgressTotalStepsArgConfig
import unnamed.RegionCodeArgConfig
import unnamed.VehicleManagementRouteBuilder
import unnamed.createSuffixedRouteDefaults
import unnamed.namedArgument

internal interface VehicleManagementNavigation {

    fun openVehicleScreen(
        navigationSource: NavigationSource,
        isRegistrationFlow: Boolean,
        flowUi: VehicleManagementAction.RegistrationFlowUi?,
    )

    fun openChangeLicensePlate(navigationSource: NavigationSource, plate: String?)

    fun navigateToStart(navigationSource: NavigationSource)

    fun navigateToEditVehicle(id: VehicleIdentifierImpl, navigationSource: NavigationSource)

    fun navigateToRegionPicker(countryCode: String, selectedRegion: String?)

    fun navigateAndPopUpTo(navigationSource: NavigationSource, popUpToNode: NavRouteImpl)

    fun navigateToChangeLicensePlate(navigationSource: NavigationSource, changeEvent: ChangeLicensePlateEvent?)

    fun setAccountId(accountId: String?)

    data class VehicleRegionParams(
        val vehicleCountry: String,
        val preselectedRegion: String?
    )

    companion object NavRoutes {
        /**
         * Each argument pairs a route key with its config; renaming a key changes the route
         * string, so both ends must keep the same name.
         */
        val licensePlateParam = namedArgument("licensePlate", LicensePlateArgConfig(1))
        val countryCodeParam = namedArgument("countryCode", CountryCodeArgConfig(1))
        val regionCodeParam = namedArgument("regionCode", RegionCodeArgConfig(2))
        val isSelectingParam = namedArgument("isSelecting", IsSelectingArgConfig(1))
        val isRegistrationFlowParam = namedArgument("isRegistrationFlow", IsRegistrationFlowArgConfig(1))
        val persistSelectedVehicleArg = namedArgument("persistSelectedVehicle", PersistSelectedVehicleArgConfig(1))

        val progressCurrentStepParam = namedArgument("progressCurrentStep", ProgressCurrentStepArgConfig(1))
        val progressTotalStepsParam = namedArgument("progressTotalSteps", ProgressTotalStepsArgConfig(1))

        /**
         * Only the selecting and persist flags go into the route itself; plate, country, region
         * and navigation source travel as saved-state arguments.
         */
        fun NavRoute.createRoute(suffix: String) = createSuffixedRouteDefaults(
            suffix = suffix,
            optionalArgs = listOf(isSelectingParam, persistSelectedVehicleArg),
        )

        /**
         * Selecting defaults to false, so callers that only want to add or edit a vehicle can
         * leave it out.
         */
        fun buildRouteString(
            route: NavRouteImpl,
            isSelecting: Boolean = false,
            navigationSource: ParkingFlowKey,
            isExternalPlateChange: Boolean,
            addEditVehicleLaunchType: ChangeLicensePlateEvent?,
        ): String {
            // The builder carries all four flags, so every route string renders from one set of
            // inputs.
            return route.render(VehicleManagementRouteBuilder(isSelecting, navigationSource, isExternalPlateChange, addEditVehicleLaunchType))
        }
    }
}
