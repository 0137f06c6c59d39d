/*
 * Navigation state for moving to the invoice details screen, carrying the navigation source and
 * the registration form argument; equality and hashing cover both fields.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel

class OnNavigateToInvoiceDetailsScreen(
        val navigationSource: String,
        val registrationFormArg: ArgModel
) : SelectionState2 {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        if (obj !is OnNavigateToInvoiceDetailsScreen) {
            return false
        }

        if (registrationFormArg != obj.registrationFormArg) {
            return false
        }

        if (navigationSource != obj.navigationSource) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash is the source hash plus 31 times the argument hash: with 5 and 2 it is 5 + 62 =
        // 67.
        return navigationSource.hashCode() + (registrationFormArg.hashCode() * 31)
    }

    override fun toString(): String {
        return "OnNavigateToInvoiceDetailsScreen(registrationFormArg=" + registrationFormArg + ", navigationSource=" + navigationSource + ")"
    }
}
