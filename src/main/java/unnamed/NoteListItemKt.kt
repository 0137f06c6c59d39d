package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun NoteListItem(
    text: String?,
    onNoteClick: () -> Unit,
    modifier: Modifier
) {
    // Without a note only the title is shown as a primary action;
    // with a note the note text is shown below the title.
    val noteResourceItem = if (text == null) {
        // The no-note layout uses the note icon and a status title marked PRIMARY, with no
        // supporting text.
        RallyListItem.Standard(
            icon = LocalDimens.current.parkingNotesIcon,
            title = RallyListItem.Title.Text(
                stringResource(ParkingStringIds2.parking_note_action_title),
                RallyListItem.Status.PRIMARY
            ),
            onClick = onNoteClick,
        )
    } else {
        // The with-note layout uses the note icon and a plain title, with the note as body text.
        RallyListItem.Standard(
            icon = LocalDimens.current.parkingNotesIcon,
            title = RallyListItem.Title.Text(stringResource(ParkingStringIds2.parking_note_action_title), null),
            subtitle = RallyListItem.Subtitle.Lines(persistentListOf(text)),
            onClick = onNoteClick,
        )
    }

    // The single item is wrapped in a one-element list because RallyList takes a list. It fills
    // the width after the caller's modifier.
    RallyList(
        items = persistentListOf(
            noteResourceItem
        ),
        modifier = modifier.fillMaxWidth()
    )
}
