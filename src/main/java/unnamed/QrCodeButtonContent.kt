package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.OutlinedButton
import net.quarotro.rally.components.RallyButtonState

/**
 * The QR code card's content (QrCodeButton's card): the door strings the tree's id table names
 * (StringResourceIds4.door_code_*): the "open door" title, the parking's door code [hourCost] under it when there is one,
 * the description, and the "see QR code" button that opens the QR code page with [qrCodeSessionId] (the page closes
 * itself at once on a blank code).
 */
@Composable
fun QrCodeButtonContent(
    hourCost: String?,
    qrCodeSessionId: String?,
    onLaunchQrCode: (String) -> Unit,
    state: RallyButtonState,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = stringResource(StringResourceIds4.door_code_open_door), style = LocalAppTypography.current.title)
        if (!hourCost.isNullOrBlank()) {
            Text(text = hourCost, style = LocalAppTypography.current.body)
        }
        Text(
            text = stringResource(StringResourceIds4.door_code_open_door_description),
            color = LocalColorPalette.current.secondaryText,
            style = LocalAppTypography.current.body,
        )
        OutlinedButton(
            text = stringResource(StringResourceIds4.door_code_see_qr_code),
            onClick = { onLaunchQrCode(qrCodeSessionId.orEmpty()) },
            state = state,
        )
    }
}
