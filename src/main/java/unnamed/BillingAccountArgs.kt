/*
 * Wraps a SavedStateHandle and declares the billingAccountId navigation argument, typed as Long,
 * for reading from it.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

class BillingAccountArgs(val savedStateHandle: SavedStateHandle) {

    companion object {
        val billingAccountIdKey: NamedNavArgument =
            navArgument("billingAccountId") { type = NavType.LongType }
    }
}
