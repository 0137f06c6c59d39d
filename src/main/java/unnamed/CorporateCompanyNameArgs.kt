/*
 * Declares a shared navigation argument for a corporate company name, so routes that use it agree
 * on its key and type.
 */
package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object CorporateCompanyNameArgs {
    /**
     * The optional corporateCompanyName navigation argument (a nullable string).
     */
    val corporateCompanyNameArgument: NamedNavArgument =
        navArgument("corporateCompanyName") {
            // Nullable with a null default, so a destination opened without this argument reads
            // null.
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
}
