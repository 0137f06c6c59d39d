package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

/**
 * A singleton route whose members all delegate to one shared route value.
 */
object SecondStepRoute : TextProvider2 {
    /**
     * Takes the registration form argument in the first list and the navigation source argument in
     * the second.
     */
    val route: NavRouteImpl = createRouteDefaults(
        "existingAccountSecondStep",
        listOf(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE),
        listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY),
    )

    override val label: String
        get() = route.label

    override val children: List<NamedNavArgument>
        get() = route.children

    override fun render(block: ArgsBinder.() -> Unit): String {
        return route.render(block)
    }

    override val contentDescription: String
        get() = route.contentDescription

    /**
     * Every SecondStepRoute is equal, because there is only one instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SecondStepRoute) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A fixed hash is consistent with equals, since all instances are equal.
        return 1138332122
    }

    override fun toString(): String {
        // Returns a short name, not the route string that label exposes.
        return "SecondStep"
    }
}
