package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
        // The no-note layout uses noteItemIcon and a status title marked PRIMARY, with no
        // supporting text.
        RallyListItem.Item(
            leadingContent = LocalDimens.current.noteItemIcon,
            statusHeadingContent = RallyListItem.StatusTitle(
                stringResource(Res.string.parking_note_action_title),
                RallyListItem.Status.PRIMARY
            ),
            trailingContent = onNoteClick,
        )
    } else {
        // The with-note layout uses noteIconSize and a plain title, with the note as body text. It
        // also adds noteIconPadding to the trailing border.
        RallyListItem.Item(
            leadingContent = LocalDimens.current.noteIconSize,
            headingContent = RallyListItem.Title.Text(stringResource(Res.string.parking_note_action_title), null),
            supportingContents = RallyListItem.Body.Text(immutableListOf(text)),
            trailingContent = onNoteClick,
            trailingContentBorderPadding = LocalDimens.current.noteIconPadding,
        )
    }

    // The single item is wrapped in a one-element list because RallyList takes a list. It fills
    // the width, and springScroll is applied after the caller's modifier.
    RallyList(
        items = immutableListOf(
            noteResourceItem
        ),
        modifier = modifier.fillMaxWidth().springScroll()
    )
}
