/*
 * Turns summary actions into RallyList rows. NOTE and NEED_HELP actions become standard items with
 * an icon, a title and a click callback; every other action type is dropped. A note row's title
 * and subtitle depend on showNote and on isDefaultNote. Clicking a row passes its action back
 * through onActionClick.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.R
import net.quarotro.android.summary.repository.declaration.model.ActionType
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

object ParkingSummaryActions {

    @Composable
    fun ParkingActionsContent(
        actions: ImmutableList<ChargingSummaryAction>,
        showNote: Boolean,
        defaultParkingNoteValue: String,
        onActionClick: (ChargingSummaryAction) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val listItems = actions.mapNotNull { item ->
            when (item.type) {
                ActionType.NOTE -> {
                    // remember is keyed on the callback and the item, so the same lambda is kept
                    // across recompositions until either changes.
                    val onClick = remember(onActionClick, item) { { onActionClick(item) } }
                    val icon = LocalIcons.current.parkingNotesIcon
                    // Example: with showNote true and note "Gate B", the title is "Gate B". With
                    // an empty note, or one equal to defaultParkingNoteValue, it is the generic
                    // note title. With showNote false it is the add-note prompt.
                    val title = if (showNote) {
                        if (item.isDefaultNote(defaultParkingNoteValue)) {
                            stringResource(R.string.parking_note_action_title)
                        } else {
                            item.note ?: ""
                        }
                    } else {
                        stringResource(R.string.parking_summary_add_note_cta)
                    }
                    // The note text is shown below the title only while the note itself is not the title.
                    val supporting = if (!showNote || item.isDefaultNote(defaultParkingNoteValue)) {
                        // A subtitle appears only when showNote is false and the note is not
                        // default. With showNote true and a default note, takeUnless yields null,
                        // so there is no subtitle.
                        item.takeUnless { it.isDefaultNote(defaultParkingNoteValue) }
                            ?.note
                            ?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) }
                    } else {
                        null
                    }
                    // The title text doubles as the content description read by accessibility
                    // services.
                    RallyListItem.Standard(
                        icon = icon,
                        title = RallyListItem.Title.Text(title, null),
                        subtitle = supporting,
                        onClick = onClick,
                        contentDescription = title,
                    )
                }
                // The help row has a fixed title and no subtitle or content description.
                ActionType.NEED_HELP -> {
                    val onClick = remember(onActionClick, item) { { onActionClick(item) } }
                    val icon = LocalIcons.current.helpIcon
                    RallyListItem.Standard(
                        icon = icon,
                        title = RallyListItem.Title.Text(stringResource(R.string.parking_summary_help_cta), null),
                        onClick = onClick,
                    )
                }
                else -> null
            }
        }

        // The 16 dp horizontal padding is chained after the caller's modifier.
        RallyList(
            items = listItems.toImmutableList(),
            modifier = modifier.padding(horizontal = 16.dp),
        )
    }

    /**
     * A null note, an empty note or an exact match counts as default. The match is case-sensitive,
     * so "note" and "Note" differ.
     */
    fun ChargingSummaryAction.isDefaultNote(defaultParkingNoteValue: String): Boolean =
        note.isNullOrEmpty() || note == defaultParkingNoteValue
}
