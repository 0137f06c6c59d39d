/*
 * A disposable-effect body: it installs the launcher on the permissions state and returns a handle
 * built from that state for disposal.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope

class DisposableSetupEffect(
    val permissionsState: PermissionsState,
    val launcher: DeferredActivityLauncher
) : (DisposableEffectScope) -> ClearOnDisposeHandle {
    override fun invoke(
        scope: DisposableEffectScope
    ): ClearOnDisposeHandle {
        permissionsState.launcher = launcher
        return ClearOnDisposeHandle(permissionsState)
    }
}
