/*
 * Draws a full-width header bar in the palette's primary blue, with a centered one-line title and
 * a close button that calls onClose. Colors, typography and icons come from composition locals, so
 * the header follows whichever theme provides them. The caller's modifier is applied before the
 * width and background.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ChargingWheelHeader(modifier: Modifier, onClose: () -> Unit) {
    // A Box stacks its children, so the close button is drawn over the title area rather than
    // beside it.
    Box(
        modifier = modifier.fillMaxWidth(1f).background(LocalColorPalette.current.primaryBlue, RectangleShape),
    ) {
        // maxLines = 1 cuts off a long translated title instead of letting it wrap and make the
        // bar taller.
        Text(
            text = stringResource(R.string.charging_wheel_update_charging_header_title),
            style = LocalAppTypography.current.headlineMedium,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // The content description is a fixed English string, not a string resource.
        CloseButton(LocalAppIcons.current.close, onClick = onClose, contentDescription = "Close")
    }
}
