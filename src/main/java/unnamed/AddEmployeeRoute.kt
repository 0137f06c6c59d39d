/*
 * Singleton route named "addEmployee", built from createRouteDefaults with three mandatory
 * arguments. Every TextProvider2 member, such as label, children, render and contentDescription,
 * is passed through to that one built route.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object AddEmployeeRoute : TextProvider2 {
    val route: NavRouteImpl =
        createRouteDefaults(
            "addEmployee",
            mandatoryArgs = listOf<NamedNavArgument>(
                SavedStateKeys.parkingUserIdKey,
                NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
                SubscriptionStatusArgument.corporateCanNavigateBackArg
            )
        )

    override val label: String
        get() = route.label

    public override val children: List<NamedNavArgument>
        get() = route.children

    public override fun render(block: ArgsBinder.() -> Unit): String {
        return route.render(block)
    }

    public override val contentDescription: String
        get() = route.contentDescription

    /**
     * Equality comes down to type alone. Any AddEmployeeRoute equals this object, so the hash is a
     * fixed constant that stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AddEmployeeRoute) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return 37034488
    }

    override fun toString(): String {
        return "Entrypoint"
    }
}
