/*
 * Effect cleanup that unregisters the held launcher and raises an error if none was set.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class LauncherDisposable(
    private val launcher: ValueHolder3<out ActivityLauncher<*>>
) : DisposableEffectResult {
    override fun dispose() {
        launcher.value?.unregister() ?: error("Launcher has not been initialized")
    }
}
