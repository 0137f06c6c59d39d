/*
 * Permission group state for Compose. It derives whether every permission is granted, and request
 * asks the launcher for all permissions at once. The launcher must be assigned after construction
 * and before request is called.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class PermissionsState(mutablePermissions: List<PermissionState2>) : PlatformPermissionState {

    var launcher: ActivityResultLauncher<Array<String>>? = null

    val mutablePermissions: List<PermissionState2>

    override val permissions: List<StatusItem>

    val allPermissionsGranted: State<Boolean>

    init {
        this.mutablePermissions = mutablePermissions
        this.permissions = mutablePermissions
        // An empty list counts as all granted.
        allPermissionsGranted = derivedStateOf { permissions.all { it.isGranted() } }
        derivedStateOf { permissions.fold(false) { boolean, permissionState -> boolean || permissionState.shouldShowRationale() } }
        derivedStateOf { permissions.fold(false) { boolean, permissionState -> boolean || permissionState.hasPermissionRequestedAtLeastOnce() } }
    }

    /**
     * Throws IllegalStateException while launcher is null. Otherwise it launches with each
     * permission's getTitle value as the requested array.
     */
    override fun request() {
        val launcher = this.launcher
            ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
        launcher.launch(permissions.map { permissionState -> permissionState.getTitle() }.toTypedArray())
    }
}
