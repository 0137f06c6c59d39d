package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.TextButton
import androidx.compose.material3.Text

/**
 * Shows the ticket takeover reminder in a modal sheet. The sheet state survives recreation because
 * it is held with rememberSaved.
 */
@Composable
fun showRallyBottomSheet(
    modifier: Modifier = Modifier,
    onFilterClick: (() -> Unit)?
) {
    // Starts at None, meaning no sheet event is pending.
    val sheetState = rememberSaved { MutableValue2(RallyBottomSheetEvent.HIDDEN).adapt() }
    val sheetEvent = sheetState.value
    // Dismissal and the action button both reset the state to None and then call onFilterClick;
    // dismiss first returns early when the sheet is not visible.
    ModalBottomSheet(
        sheetEvent = sheetEvent,
        isRally = true,
        onDismiss = {
            if (sheetState.isVisible().not()) return@ModalBottomSheet
            sheetState.toValue(RallyBottomSheetEvent.HIDDEN)
            onFilterClick?.invoke()
        },
        content = {
            ticketTakeoverReminder(
                modifier = Modifier,
                onActionClick = {
                    sheetState.toValue(RallyBottomSheetEvent.HIDDEN)
                    onFilterClick?.invoke()
                },
            )
        },
    )
}

/**
 * Reminder content: icon, title, message and action button, centred, with 16dp spacing and
 * padding.
 */
@Composable
fun ticketTakeoverReminder(
    modifier: Modifier,
    onActionClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .paddingAll(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // contentDescription is null, so accessibility services skip the icon; the title text
        // carries the meaning.
        Image(
            modifier = Modifier.size(56.dp),
            painter = IconResourcesHolder.provider.current.reminderIcon.ButtonIconProvider(),
            contentDescription = null,
            tint = ColorProviderHolder.provider.current.iconPrimary
        )
        Text(
            text = stringRes(TicketTakeoverStrings.ticket_takeover_ongoing_ticket_reminder_title),
            style = ProviderHolder2.provider.current
                .headline,
            color = ColorProviderHolder.provider.current
                .textPrimary
        )
        Text(
            text = stringRes(TicketTakeoverStrings.ticket_takeover_ongoing_ticket_reminder_message),
            style = ProviderHolder2.provider.current
                .bodyMedium,
            color = ColorProviderHolder.provider.current
                .textSecondary
        )
        // The action does not close the sheet itself; the caller's callback must do that.
        TextButton(
            text = stringRes(TicketTakeoverStrings.ticket_takeover_ongoing_ticket_reminder_cta),
            onClick = onActionClick
        )
    }
}
