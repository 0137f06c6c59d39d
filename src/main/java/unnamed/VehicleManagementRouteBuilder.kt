package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

/**
 * Copy vehicle selection to the vehicle management feature's route arguments
 */
fun VehicleManagementRouteBuilder(
    key: ParkingFlowKey,
    isReadOnly: Boolean,
    isActive: Boolean,
    vehicle: VehicleIdentifierImpl?,
): ArgsBinder.() -> Unit = {
    bindBoolean(VehicleManagementNavigation.NavRoutes.isSelectingParam, isActive)
    bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, key.name)
    bindBoolean(VehicleManagementNavigation.NavRoutes.isRegistrationFlowParam, isReadOnly)
    vehicle?.licenseNumber?.let { bindString(VehicleManagementNavigation.NavRoutes.licensePlateParam, it) }
    vehicle?.countryCode?.let { bindString(VehicleManagementNavigation.NavRoutes.countryCodeParam, it) }
    vehicle?.regionCode?.let { bindString(VehicleManagementNavigation.NavRoutes.regionCodeParam, it) }
}
