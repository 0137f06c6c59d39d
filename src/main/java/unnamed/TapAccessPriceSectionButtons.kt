package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.TextButton

/**
 * The tap access confirmation page's price section buttons (TapAccessParkingConfirmationContent's
 * StartButton and PlaceholderSection), written from their callers: both take the price section's
 * onClick (the page's price details sheet); no click given, the button is disabled.
 */
@Composable
fun ActionButton(onClick: (() -> Unit)?, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    androidx.compose.material3.TextButton(onClick = { onClick?.invoke() }, modifier = modifier, enabled = onClick != null) {
        content()
    }
}

/** The price section's button when the garage has a price information page: the price details. */
@Composable
fun StartButton(onClick: (() -> Unit)?, modifier: Modifier = Modifier) {
    TextButton(
        text = stringResource(R.string.parking_barrier_price_details),
        modifier = modifier,
        onClick = { onClick?.invoke() },
        state = if (onClick != null) RallyButtonState.ENABLED else RallyButtonState.DISABLED,
    )
}

/** The placeholder section's button label: the price details. */
@Composable
fun PlaceholderButtonContent() {
    Text(stringResource(R.string.parking_barrier_price_details), color = LocalColorPalette.current.primary)
}
