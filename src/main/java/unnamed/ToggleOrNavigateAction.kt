/*
 * Callable whose mode picks the action: mode 0 flips a boolean Compose state and ignores the
 * boolean passed in, while other modes apply the caller's navigation options.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.navigation.NavOptionsBuilder

class ToggleOrNavigateAction(
    val target: Any?,
    val mode: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val modeState = target as MutableState<Boolean>
                value as Boolean
                modeState.value = !modeState.value
            }
            else -> {
                val configure = target as (NavOptionsBuilder) -> Unit
                val options = value as NavOptionsBuilder
                configure(options)
                // Set after configure runs, so it overrides any launchSingleTop value the caller
                // chose.
                options.launchSingleTop = true
            }
        }
    }
}
