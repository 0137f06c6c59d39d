/*
 * Single-argument callback with three uses picked by kind. It can replace a route entry's saved
 * arguments from a map, push a login response's status into a presenter's model, or write text
 * into a Compose string state. The target and argument are cast to the types each branch expects,
 * so a mismatch throws ClassCastException.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import androidx.compose.runtime.MutableState

// Runs the callback selected by kind on the captured target.
internal class DispatchingLambda6(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Every existing key is removed before the map is copied in. When there is no current
            // entry or it has no arguments, only onArgumentsChanged runs.
            0 -> {
                val controller = target as RouteController
                val routerMap = arg as Map<String, Any?>
                val currentEntry = controller.currentEntry()
                if (currentEntry != null) {
                    val handle = currentEntry.arguments()
                    if (handle != null) {
                        handle.keys().forEach { handle.remove(it) }
                        routerMap.forEach { (key, value) -> handle.put(value, key) }
                    }
                }
                controller.onArgumentsChanged()
            }
            1 -> {
                val presenter = target as LoginPresenter
                val response = arg as LoginResponse
                presenter.model.profileStatusHolder.update(response.status)
            }
            else -> {
                val holder = target as MutableState<String>
                val text = arg as String
                holder.value = text
            }
        }
    }
}
