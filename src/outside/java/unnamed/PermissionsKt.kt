/*
 * Provides composables that register permission-watching lifecycle observers, helpers that
 * classify a PermissionState, and a walk up the Context wrapper chain to its Activity. Each
 * observer is remembered per input and added inside a DisposableEffect. It is therefore removed
 * when the composable leaves, or when the lifecycle or the observer changes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle

@Composable
public fun ObservePermissions(
    permissions: List<String>,
    event: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
    // The observer is keyed only on permissions. A new list creates a new observer and restarts
    // the effect, but a changed event alone keeps the old observer.
    val observer = remember(permissions) {
        PermissionsLifecycleObserver(event, permissions)
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * StatusValues is the only state counted as unknown.
 */
public fun PermissionState.isUnknown() = this == PermissionState.StatusValues

/**
 * A Resolved state reports its granted flag, while StatusValues always counts as not granted.
 */
public fun PermissionState.isGranted() = when (this) {
    is PermissionState.Resolved -> granted
    PermissionState.StatusValues -> false
}

@Composable
public fun ObservePermissionState(
    permissionState: PermissionState2,
    event: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
    // The observer is keyed only on permissionState, so changing event alone does not replace it.
    val observer = remember(permissionState) { LifecycleCancelObserver(event, permissionState) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * Unwraps ContextWrapper layers recursively until it finds an Activity. Because it is tailrec,
 * deep chains do not grow the stack. It throws IllegalStateException if the chain ends in a
 * context that is neither an Activity nor a wrapper.
 */
internal tailrec fun Context.findActivity(): Activity {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> throw IllegalStateException(
            "Permissions should be called in the context of an Activity",
        )
    }
}
