/*
 * Renders the scan-ticket sheet content: an icon, a title, two explanation texts, a scan or retry
 * button and a cancel button, stacked in a padded column. An Error status message switches the
 * icon, tint, title and main button label. Both buttons derive their state from the same confirm
 * button state. The snackbar host is placed after the column inside the Box, so it draws on top of
 * it. The snackbar state is created and remembered inside this composable.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.tickettakeover.common.handlers.ParkingState
import net.quarotro.android.parking.flows.tickettakeover.common.handlers.toRallyButtonState
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState

/**
 * Centers the snackbar host across the full available width.
 */
@Composable
private fun SnackbarContent(state: RallySnackbarHostState) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        RallySnackbarHost(state = state)
    }
}

@Composable
internal fun ScanTicketSheetContent(
    state: ParkingState,
    onClick: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same host state survives recompositions of this content.
    val snackbarState = remember { RallySnackbarHostState() }
    val takeoverState = state.statusMessage
    val buttonState = state.confirmButtonState
    // Only an Error status counts as the special state. Any other value keeps the normal scan
    // icon, texts and labels.
    val isSpecialState = takeoverState is ParkingState.StatusMessage.Error

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // When special, the inner value is null, so the elvis picks the default icon.
            // Otherwise it picks the ticket icon, falling back to the default icon only if that is
            // null. The title below follows the same pattern.
            Icon(
                painter = EpIcons.fromResId(
                    (if (isSpecialState) null else EpTheme.icons.ticketIcon)
                        ?: EpTheme.icons.defaultIcon
                ),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = if (isSpecialState) EpTheme.colors.defaultTint else EpTheme.colors.accent,
            )
            // Title
            Text(
                text = getString(
                    if (isSpecialState) Res.string.parking_ticket_takeover_something_wrong else null
                        ?: Res.string.parking_ticket_takeover_scan_parking_ticket
                ),
                style = EpTheme.typography.headline,
                color = EpTheme.colors.textColor,
            )

            // Both explanation texts stay the same whatever the status. They are drawn at 70
            // percent alpha of the text colour.
            Text(
                text = getString(Res.string.parking_ticket_takeover_scan_part_one),
                style = EpTheme.typography.body,
                color = EpTheme.colors.textColor.copy(alpha = 0.7f),
            )

            // The column's 16dp spacing applies on both sides of this spacer, so the gap between
            // the two texts is 16 + 8 + 16 = 40dp.
            Spacer(Modifier.height(8.dp))

            Text(
                text = getString(Res.string.parking_ticket_takeover_scan_part_two_enhanced),
                style = EpTheme.typography.body,
                color = EpTheme.colors.textColor.copy(alpha = 0.7f),
            )
            // The same arithmetic gives a 40dp gap between the second text and the scan button.
            Spacer(Modifier.height(8.dp))

            // The test tag lets UI tests find this button. In the special state the label changes
            // to retry, but onClick is the same callback either way.
            SecondaryButton(
                modifier = Modifier.testTag("TicketTakeover.OpenScanTicketBottomSheet.ScanTicket"),
                text = getString(
                    if (isSpecialState) Res.string.parking_ticket_takeover_retry else null
                        ?: Res.string.parking_ticket_takeover_scan_ticket
                ),
                onClick = onClick,
                state = buttonState.toRallyButtonState(true),
            )

            // Cancel uses the same confirmButtonState as the scan button. Only the boolean passed
            // to toRallyButtonState differs between them.
            TextButton(
                text = getString(CommonRes.string.generic_cancel),
                onClick = onCancel,
                state = buttonState.toRallyButtonState(false),
            )
        }

        // Snackbar
        SnackbarContent(state = snackbarState)
    }
}
