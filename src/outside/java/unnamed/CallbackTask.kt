/*
 * Runs one of five actions on a target, chosen by caseIndex. Each case casts the target to the
 * type it expects, and any index other than 0 to 3 takes the last case.
 */
package unnamed

import android.net.Uri
import com.braze.ui.BrazeWebViewClient
import javax.net.ssl.SSLPeerUnverifiedException
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import androidx.navigation.NavBackStackEntry

class CallbackTask(
    private val target: Any,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        0 -> BrazeWebViewClient.b(target as Uri)
        // A peer verification failure yields an empty list rather than throwing.
        1 -> try { (target as () -> List<*>).invoke() } catch (e: SSLPeerUnverifiedException) { emptyList<Any>() }
        2 -> { (target as SavedStateOwner).lifecycle.a(androidx.savedstate.a(target)); Unit }
        3 -> { 
            val entry = target as NavBackStackEntry
            // Holds the optional market-country argument from the entry in Compose state.
            androidx.compose.runtime.mutableStateOf(getOptionalStringFromEntry(SubscriptionsNavigation.NavigationArgs.marketCountryArg, entry))
         }
        else -> { com.braze.triggers.actions.c.c(target as com.braze.triggers.events.b) }
    }
}
