package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

/**
 * A callback for binding route parameters to the [ArgsBinder].
 */
class VehicleRouteInitializer(
    val vehicleId: String,
    val parkingId: String?,
) : (ArgsBinder) -> Unit {
    /**
     * The vehicle id is bound under the country code parameter and the parking id under the region
     * code parameter.
     */
    override fun invoke(builder: ArgsBinder) {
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
