/*
 * Forwards launch to the launcher held in contract, throwing IllegalStateException if that
 * launcher is still null when launch is called.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

class DeferredActivityLauncher<I, O>(
    val contract: LauncherHolder<I>,
    val state: MutableState<*>
) : ActivityResultLauncher<I>() {
    override fun launch(input: I) {
        val launcher = contract.launcher ?: error("Launcher has not been initialized")
        launcher.launch(input)
    }
}
