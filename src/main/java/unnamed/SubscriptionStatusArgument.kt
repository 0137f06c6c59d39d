/*
 * Defines the Boolean nav argument corporateCanNavigateBack, which is false when not supplied.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

object SubscriptionStatusArgument
{
    @JvmField
    val corporateCanNavigateBackArg=navArgument("corporateCanNavigateBack") { type = NavType.BoolType; defaultValue = false }
}
