/*
 * Wraps the note bottom bar as an object that can be used anywhere a composable taking
 * PaddingValues is expected. The object stores one screen state and the handlers, then turns them
 * into NoteBottomBar arguments when invoked.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.note.ui.optional.screen.NoteBottomBar
import net.quarotro.android.parking.note.ui.optional.screen.state.NoteButton
import net.quarotro.android.parking.note.ui.optional.screen.state.NoteOptionalScreenState

/**
 * The state is fixed when the object is built, so showing a newer state needs a new instance.
 */
class NoteOptionalScreenContent(
    val state: NoteOptionalScreenState,
    val noteActions: NoteTextFieldModel,
    val onTextChanged: (String) -> Unit,
    val onOptionSelected: (NoteButton) -> Unit,
    val onSave: () -> Unit,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The Box applies the padding it receives, so the bar is laid out inside those insets.
        Box(modifier = Modifier.padding(paddingValues)) {
            // The loading, title, description, list and button texts come from state. The text
            // field model and every callback are passed through unchanged.
            NoteBottomBar(
                isNoteBottomBarLoading = state.isLoading,
                title = state.title,
                description = state.description,
                noteList = state.noteList,
                noteActions = noteActions,
                onTextChanged = onTextChanged,
                onOptionSelected = onOptionSelected,
                addNoteCta = state.addNoteCta,
                removeNoteCta = state.removeNoteCta,
                closeCta = state.closeCta,
                onSave = onSave,
                onCancel = onCancel,
                onDismiss = onDismiss
            )
        }
    }
}
