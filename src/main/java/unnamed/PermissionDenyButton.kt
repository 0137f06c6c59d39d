/*
 * Shows the localized deny-permission label as Compose text, styled with the current bodyMedium
 * typography from ProviderHolder2.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ModifierProvider2.PermissionDenyButton() {
    val style = ProviderHolder2.provider.current.bodyMedium
    Text(
        text = stringRes(R.string.permission_button_deny),
        style = style,
    )
}
