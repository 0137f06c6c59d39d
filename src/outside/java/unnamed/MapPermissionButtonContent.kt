/*
 * Returns a composable that renders an inactive LocationButton padded 16 dp at the bottom. When
 * onPermissionGranted is given, the button gets an ActionButtonsLauncher built from the view
 * model, the requestPermissions callback and that callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.map.main.ui.ActionButtonsLauncher

fun MapPermissionButtonContent(
    viewModel: AppConfig,
    onPermissionGranted: (() -> Unit)?,
): @Composable (SuspendCallback) -> Unit = { requestPermissions ->
    val modifier = Modifier.padding(end = 0.dp, bottom = 16.dp)
    // Without a grant callback the button gets no click action
    val dependencies = if (onPermissionGranted == null) {
        null
    } else {
        // Keyed on all three inputs, so the launcher is rebuilt only when one of them changes.
        remember(viewModel, requestPermissions, onPermissionGranted) {
            ActionButtonsLauncher(viewModel, requestPermissions, onPermissionGranted)
        }
    }
    LocationButton(
        dependencies = dependencies,
        modifier = modifier,
        isActive = false,
    )
}
