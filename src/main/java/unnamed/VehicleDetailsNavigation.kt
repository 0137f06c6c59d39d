/*
 * Shares one navigation argument definition: the key vehicleDetailsArg as a required, non-null
 * string type.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

interface VehicleDetailsNavigation {
    companion object {
        val vehicleDetailsArgKey = navArgument("vehicleDetailsArg") {
            type = NavType.StringType
            nullable = false
        }
    }
}
