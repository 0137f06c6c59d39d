/*
 * Shows an overlay with 8 dp padding, and attaches a launcher only when an action is supplied.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.map.find.ui.FindContentLauncher

@Composable
private fun PermissionRequestContent(
    mapState: AppConfig,
    onAction: (() -> Unit)?,
    requestPermissions: SuspendCallback
) {
    Overlay(
        onAction?.let {
            // The launcher is keyed on all three inputs, so it is rebuilt only when one of them
            // changes. A null onAction passes null instead.
            remember(mapState, requestPermissions, it) {
                FindContentLauncher(mapState, requestPermissions, it)
            }
        },
        Modifier.padding(8.dp),
        0.dp
    )
}
