/*
 * Navigation entry point for the corporate payments flow that delegates label, arguments,
 * rendering and content description to a single NavRouteImpl, created once with the object.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

public object CorporatePaymentsEntrypoint : NavRoute {
    /**
     * Registration form and parking user id are passed as mandatory arguments; navigation source,
     * invoice delivery and result key are passed as optional ones.
     */
    public val route: NavRouteImpl = createRouteDefaults(
        route = "corporatePayments",
        mandatoryArgs = listOf(
            CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE,
            ParkingUserArgs.parkingUserIdKey,
        ),
        optionalArgs = listOf(
            NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
            InvoiceDeliverySavedArgs.invoiceDeliveryArg,
            NavResultKeys.ResultKeyIdKeys.resultKeyIdArg,
        ),
    )

    override val label: String
        get() = this.route.label

    override val children: List<NamedNavArgument>
        get() = this.route.children

    override fun render(builder: ArgsBinder.() -> Unit): String = this.route.render(builder)

    override val contentDescription: String
        get() = this.route.contentDescription

    /**
     * Any instance of this object type counts as equal, and hashCode returns a constant, so equals
     * and hashCode stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CorporatePaymentsEntrypoint) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = -30554272

    override fun toString(): String = "Entrypoint"
}
