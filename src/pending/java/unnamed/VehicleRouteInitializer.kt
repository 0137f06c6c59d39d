package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

/**
 * A callback for binding route parameters to the [RouteBuilder].
 */
class VehicleRouteInitializer(
    val vehicleId: String,
    val parkingId: String?,
) : (RouteBuilder) -> Unit {
    /**
     * The vehicle id is bound under the country code parameter and the parking id under the region
     * code parameter.
     */
    override fun invoke(builder: RouteBuilder) {
        builder.bindString(
            VehicleManagementNavigation.NavRoutes.countryCodeParam,
            vehicleId
        )

        // The second parameter is only bound when present.
        parkingId?.run {
            builder.bindString(
                VehicleManagementNavigation.NavRoutes.regionCodeParam, this
            )
        }
    }
}
