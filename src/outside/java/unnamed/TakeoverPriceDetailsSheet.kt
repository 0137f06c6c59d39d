package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.TextButton

/**
 * Explains the takeover price and the service fee, followed by an action that uses the
 * current context and a button that closes the content.
 *
 * @param modifier Modifier to apply to the content
 * @param onDismiss Callback when the close button is clicked
 */
@Composable
fun TakeoverPriceDetailsSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // The context is read here so the action below can be keyed on it and rebuilt when the context
    // changes.
    val context = LocalContext.current

    Column(
        modifier = modifier.padding(all = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(id = ParkingStrings.parking_ticket_takeover_price_details),
            style = LocalAppTypography.current.titleSmall,
        )
        Text(
            text = stringResource(id = ParkingStrings.parking_ticket_takeover_price_description),
            style = LocalAppTypography.current.bodyMedium,
        )
        Text(
            text = stringResource(id = ParkingStrings.parking_ticket_takeover_service_fee_details),
            style = LocalAppTypography.current.bodyMedium,
        )
        // Remembered per context, so recomposition reuses the same click action instead of
        // allocating a new one.
        val onInfoClick = remember(context) { ContextAction(context, 1) }
        // The trailing integers are the composer's changed and default masks; they must stay in
        // step with the argument list passed before them.
        androidx.compose.material3.c.d(
            onInfoClick, null, false, null, null, null,
            PriceDetailsButtonContent.content, currentComposer, 805306368, 510
        )
        // Closing is left to the caller through onDismiss; this content holds no visibility state
        // of its own.
        TextButton(
            text = stringResource(id = ParkingStrings.parking_ticket_takeover_close),
            onClick = onDismiss,
        )
    }
}
