/*
 * Builds the parking note list row. A null note gives no row, an empty note gives a row prompting
 * for a mandatory note, and a filled note gives a row showing its text.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import net.quarotro.rally.components.list.RallyListItem

object ParkingNoteListItems {

    @Composable
    fun createParkingNoteItem(
        parkingNote: PaymentNote?,
        onClick: (String?) -> Unit,
    ): RallyListItem.Row? {
        if (parkingNote == null) return null
        // Context is a remember key, so the row's strings are read again when the context changes.
        val context = LocalContext.current
        val currentAccountIcon = RallyTheme.accountIcons.current.icon
        // Rebuilt when context, the note or onClick changes, so the row always calls the
        // current onClick lambda.
        return remember(context, parkingNote, onClick) {
            RallyListItem.Row(
                leadingIcon = currentAccountIcon,
                title = ListItemMapper.titleOf(context.getString(ParkingStringIds.parking_note_action_title)),
                subtitle = when (parkingNote) {
                    is PaymentNote.Empty ->
                        ListItemMapper.subtitleOf(context.getString(ParkingStringIds.ongoing_parking_details_add_mandatory_note))

                    is PaymentNote.Filled ->
                        null
                },
                trailing = when (parkingNote) {
                    is PaymentNote.Empty -> null
                    is PaymentNote.Filled -> ListItemMapper.trailingOf(parkingNote.note)
                },
                onClick = when (parkingNote) {
                    is PaymentNote.Empty -> ({
                        // An empty note reports null and a filled note reports its text, so
                        // onClick receives the current note or null.
                        onClick(null)
                    })

                    is PaymentNote.Filled -> ({
                        onClick(parkingNote.note)
                    })
                },
            )
        }
    }
}
