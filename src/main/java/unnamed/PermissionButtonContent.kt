/*
 * Renders the camera-permission action label as body-medium text in a ModifierProvider2 receiver
 * scope, for use as button content.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.R
import androidx.compose.material3.Text

val PermissionButtonContent: @Composable ModifierProvider2.() -> Unit = {
    Text(
        text = stringRes(R.string.barcode_scanner_camera_permission_action),
        style = ProviderHolder2.provider.current.bodyMedium,
    )
}
