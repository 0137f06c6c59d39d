/*
 * Builds a location permission controller that requests coarse and fine location together and
 * keeps its state current. Each permission result bumps a counter, which reruns an effect that
 * refreshes the controller and invokes its callback with the new state. A second effect, keyed on
 * the lifecycle, clears both asked-once flags and refreshes on every resume. The controller comes
 * from a Hilt view model's factory.
 */
package net.quarotro.android.permissionhelper.location.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.flow.filter
import net.quarotro.android.mvvm.extensions.asStateFlow
import unnamed.LocationPermissionController
import unnamed.LocationPermissionViewModel

@OptIn(ExperimentalPermissionsApi::class)
@Composable
public fun rememberFineLocationPermissionsState(): LocationPermissionController {
    // Bumped on every permission result so that the effect below runs again.
    val permissionsResultCount = remember { mutableLongStateOf(0L) }
    val permissions = listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
    val onPermissionsResult: (Map<String, Boolean>) -> Unit = remember {
        { permissionsResultCount.longValue++ }
    }
    val permissionsState = rememberMultiplePermissionsState(permissions, onPermissionsResult)

    val controllerFactory = hiltViewModel<LocationPermissionViewModel>().controllerFactory
    // Keyed on permissionsState, so recomposition reuses the controller, and only a new state
    // object creates a new one.
    val controller = remember(permissionsState) { controllerFactory.create(permissionsState) }

    LaunchedEffect(permissionsResultCount.longValue) {
        // The effect also runs on first composition with the count at 0, so this check skips the
        // callback until a real result arrives.
        if (permissionsResultCount.longValue > 0L) {
            controller.updatePermission()
            controller.callback?.invoke(controller.state.value)
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(lifecycle) {
        // Re-evaluate the permission status every time the lifecycle is resumed.
        lifecycle.asStateFlow(this)
            .filter { it == Lifecycle.State.RESUMED }
            .collect {
                // Both flags are cleared before updatePermission runs, so the refresh after each
                // resume sees them reset.
                controller.coarseAskedOnce = false
                controller.fineAskedOnce = false
                controller.updatePermission()
            }
    }

    return controller
}
