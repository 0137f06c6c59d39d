/*
 * Kind 0 passes the target as a Class to Braze.m; kind 1 keeps only back-stack entries whose
 * destination uses the "composable" navigator; other kinds invoke an optional callback and skip a
 * null one.
 */
package unnamed

import com.braze.Braze
import kotlin.Unit
import androidx.navigation.NavBackStackEntry

class DelegatingThunk(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> Braze.m(target as Class<*>)
            1 -> {
                val entries = (target as ValueState<*>).value as List<NavBackStackEntry>
                entries.filter { it.destination.navigatorName == "composable" }
            }
            else -> {
                (target as (() -> Unit)?)?.invoke()
                Unit
            }
        }
}
