package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

/**
 * Copy vehicle selection to the vehicle management feature's route arguments
 */
fun VehicleManagementRouteBuilder(
    key: ParkingFlowKey,
    isReadOnly: Boolean,
    isActive: Boolean,
    vehicle: ChangeLicensePlateEvent?,
): RouteBuilder.() -> Unit = {
    put(VehicleManagementNavigation.NavRoutes.isSelectingParam, isActive)
    put(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, key.navigationSource)
    put(VehicleManagementNavigation.NavRoutes.isRegistrationFlowParam, isReadOnly)
    vehicle?.licensePlate?.let { put(VehicleManagementNavigation.NavRoutes.licensePlateParam, it) }
    vehicle?.countryCode?.let { put(VehicleManagementNavigation.NavRoutes.countryCodeParam, it) }
    vehicle?.regionCode?.let { put(VehicleManagementNavigation.NavRoutes.regionCodeParam, it) }
}
