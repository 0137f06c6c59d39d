/*
 * One function object performs one of three actions picked by kind, casting target and argument to
 * the types that action needs, so a mismatch throws ClassCastException. Kind 0 stores a
 * declined-update record with the update's version and the current time. Kind 1 replaces the saved
 * state of the controller's target entry with the given map and then goes back. Every other kind
 * navigates to the string argument.
 */
package unnamed

import kotlin.time.Clock

import net.quarotro.android.inappupdate.lib.UpdateController
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigationImpl
import androidx.navigation.NavController

class MultiActionLambda2(
    val target: Any,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val controller = target as UpdateController
                val updateInfo = argument as UpdateInfo
                controller.settings.store(DeclinedInfo(updateInfo.version, Clock.System.now()))
            }
            1 -> {
                val navController = target as NavController
                val map = argument as Map<*, *>
                val backStackEntry = navController.targetEntry()
                if (backStackEntry != null) {
                    val savedState = backStackEntry.savedState()
                    if (savedState != null) {
                        for (s in savedState.keys()) {
                            savedState.remove(s)
                        }
                        // Each value is stored under its key, and every key must be a String.
                        for (entry in map) {
                            val key = entry.key as String
                            savedState.put(entry.value, key)
                        }
                    }
                }
                // Runs even when there is no entry or saved state, in which case the map is
                // dropped.
                navController.goBack()
            }
            else -> {
                // Reached for any kind besides 0 and 1, for example 2 or -1.
                val navigation = target as SubscriptionsNavigation
                val s = argument as String
                (navigation as SubscriptionsNavigationImpl).navigateTo(s)
            }
        }
    }
}
