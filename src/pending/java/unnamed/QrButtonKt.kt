package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
    ContentSurface(
        modifier = modifier
            .padding(horizontal = 16f)
            .fillMaxWidth(1f),
        shape = ShapeFactory.rounded(8),
        color = CardsSpacingFactory.cardColors(LocalColorPalette.current.cardBackground),
        contentPaddingParams = CardsSpacingFactory.cardElevation(0)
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
