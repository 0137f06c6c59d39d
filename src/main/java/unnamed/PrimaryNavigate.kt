/*
 * Navigation event carrying a source string and a registration form argument, with value equality
 * over both fields.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel

class PrimaryNavigate(
    val navigationSource: String,
    val registrationFormArg: ArgModel
) : SelectionState2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimaryNavigate) return false

        if (registrationFormArg != other.registrationFormArg) return false
        if (navigationSource != other.navigationSource) return false

        return true
    }

    /**
     * Combines the two hashes as 31 times the argument hash plus the source hash, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        return 31 * registrationFormArg.hashCode() + navigationSource.hashCode()
    }

    override fun toString(): String {
        return "OnNavigateToProductPackagesScreen(registrationFormArg=$registrationFormArg, navigationSource=$navigationSource)"
    }
}
