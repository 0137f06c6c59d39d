/*
 * Holds the corporateProductPackage navigation argument, whose type is
 * CorporateProductArgumentType.
 */
package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

object CorporateProductHolder {
    val corporateProductPackage: NamedNavArgument = navArgument(name = "corporateProductPackage") { type = CorporateProductArgumentType() }
}
