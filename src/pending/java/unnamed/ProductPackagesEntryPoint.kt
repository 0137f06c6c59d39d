package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * Listed saved args are kept with the route. The parent nav type defines where this route nests.
 */
object ProductPackagesEntryPoint : NavRoute by createRouteDefaults(
    "productPackages",
    mandatoryArgs = listOf(
        CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE,
    ),
    optionalArgs = listOf(
        NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
        ParkingUserArgs.parkingUserIdKey,
        InvoiceDeliverySavedArgs.invoiceDeliveryArg,
    )
) {
    /**
     * Equality is by type alone, so every reference to this object compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductPackagesEntryPoint) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = -679931948

    override fun toString(): String = "Entrypoint"
}
