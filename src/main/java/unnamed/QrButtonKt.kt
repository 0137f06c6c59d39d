package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyButtonState

@Composable
fun QrCodeButton(
    qrCodeSessionId: String?,
    hourCost: String?,
    onQrCode: (String) -> Unit,
    modifier: Modifier = Modifier,
    state: RallyButtonState = RallyButtonState.ENABLED
) {
    // Card fills the width minus 16 horizontal padding on each side, with rounded corners and no
    // elevation.
    // (material3's Card stands in for ContentSurface, its copy; the palette has no cardBackground: its surface
    // container, as OngoingParkingButtons' card.)
    Card(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = LocalColorPalette.current.surfaceContainer),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        // Called with a null session id or cost as well, since both are nullable.
        QrCodeButtonContent(
            hourCost = hourCost,
            qrCodeSessionId = qrCodeSessionId,
            onLaunchQrCode = onQrCode,
            state = state
        )
    }
}
