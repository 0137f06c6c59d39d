/*
 * Renders the charging error dialog inside ComposeFlavorTheme, passing the defaulted title, body
 * and button text and the dismiss callback to ChargingErrorContent.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ChargingErrorDialog(
    title: String = stringRes(ChargingStrings.charging_error_title),
    body: String = stringRes(ChargingStrings.charging_error_body),
    okButton: String = stringRes(ChargingStrings.charging_error_ok_button),
    onDismiss: () -> Unit,
) = ComposeFlavorTheme {
    ChargingErrorContent(onDismiss, okButton, title, body)
}
