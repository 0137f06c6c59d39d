package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A disclaimer line (the ticket takeover's hourly cost and fee notes): secondary text.
 */
@Composable
fun DisclaimerText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 4.dp),
        color = LocalColorPalette.current.onSurfaceVariant,
    )
}

/**
 * The ticket takeover's brand strings; [hourlyCostDisclaimerResId] is a brand's own hourly cost
 * disclaimer, null where the brand has none (the page then uses the generic tokenized one).
 */
class TicketTakeoverBrandStrings(val hourlyCostDisclaimerResId: Int?)

/**
 * The app's ticket takeover strings: its resources hold only the generic hourly cost disclaimer,
 * so no brand disclaimer is given.
 */
@Composable
fun rememberTicketTakeoverStrings(): TicketTakeoverBrandStrings = remember { TicketTakeoverBrandStrings(null) }
