/*
 * Defines the singleton route for the first step of the existing-account flow. It is built with a
 * registration form argument and a navigation source key, and every route property and render call
 * is forwarded to that built route.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

/**
 * Start step of the existing account flow
 */
object ExistingAccountFirstStepRoute : TextProvider2 {

    val navRoute: NavRouteImpl = createRouteDefaults(
        "existingAccountFirstStep",
        listOf(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE),
        listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY),
    )

    override val label: String get() = navRoute.label

    override val children: List<NamedNavArgument> get() = navRoute.children

    override fun render(block: ArgsBinder.() -> Unit): String = navRoute.render(block)

    override val contentDescription: String get() = navRoute.contentDescription

    /**
     * There is only one instance, so the type check alone decides equality, and the fixed hashCode
     * stays consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExistingAccountFirstStepRoute) return false
        return true
    }

    override fun hashCode(): Int = -536686110

    override fun toString(): String = "FirstStep"
}
