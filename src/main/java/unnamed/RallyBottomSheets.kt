/*
 * Shows a dismissible modal sheet that holds a ticket-takeover reminder and tells the caller when
 * the user leaves it. Its visibility is kept in rememberSaveable state, so it survives
 * recomposition and saved-state restore. The sheet is closed in two ways: a dismiss request or a
 * tap on the reminder's button. Each way first sets the state to HIDDEN and then calls the
 * optional onFilterClick. ticketTakeoverReminder is the stateless body and leaves hiding the sheet
 * to its caller.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.TextButton
import androidx.compose.material3.Text

@Composable
fun showRallyBottomSheet(
    modifier: Modifier = Modifier,
    onFilterClick: (() -> Unit)?
) {
    // Starts visible: the page composes this only while the parking's reminder is still due (starting HIDDEN,
    // the sheet would never show, as nothing else makes it visible).
    val sheetState = rememberSaveable { mutableStateOf(RallyBottomSheetEvent.VISIBLE) }
    // Reading the state here ties this composable to it, so setting it to HIDDEN recomposes with
    // the new event.
    val sheetEvent = sheetState.value
    // A dismiss request that arrives after the state is already HIDDEN returns early, so that path
    // does not call onFilterClick a second time.
    ModalBottomSheet(
        event = sheetEvent,
        isDismissible = true,
        onDismissRequest = {
            if ((sheetState.value == RallyBottomSheetEvent.VISIBLE).not()) return@ModalBottomSheet
            sheetState.value = RallyBottomSheetEvent.HIDDEN
            onFilterClick?.invoke()
        },
        content = {
            ticketTakeoverReminder(
                modifier = modifier,
                onActionClick = {
                    sheetState.value = RallyBottomSheetEvent.HIDDEN
                    onFilterClick?.invoke()
                },
            )
        },
    )
}

/**
 * The caller's modifier gets 16dp padding and full width. The children are spaced 16dp apart and
 * aligned to the start edge.
 */
@Composable
fun ticketTakeoverReminder(
    modifier: Modifier,
    onActionClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            modifier = Modifier.size(56.dp),
            painter = painterResource(LocalIcons.current.reminderIcon),
            contentDescription = null,
            tint = LocalColorPalette.current.iconPrimary
        )
        Text(
            text = stringRes(TicketTakeoverStrings.ticket_takeover_ongoing_ticket_reminder_title),
            style = LocalAppTypography.current
                .title,
            color = LocalColorPalette.current
                .textPrimary
        )
        Text(
            text = stringRes(TicketTakeoverStrings.ticket_takeover_ongoing_ticket_reminder_message),
            style = LocalAppTypography.current
                .bodyMedium,
            color = LocalColorPalette.current
                .textSecondary
        )
        // The click goes straight to the caller, which has to hide the sheet itself.
        TextButton(
            text = stringRes(TicketTakeoverStrings.ticket_takeover_ongoing_ticket_reminder_cta),
            onClick = onActionClick
        )
    }
}
