/*
 * Restart lambda for NoteMandatoryScreen: it captures every argument of one call and replays them,
 * with a composer, when the Compose runtime invokes it. The flags it passes are computed by
 * updateChangedFlags from the constant 1, which sets the force bit, regardless of the mask that
 * arrives as the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.note.ui.mandatory.screen.NoteMandatoryScreenKt;
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteButton;

public final class NoteMandatoryScreenContent implements Function2 {
    /**
     * Captured as final fields so that every replay uses the values from the original call.
     */
    public final boolean enabled;
    public final String noteText;
    public final String title;
    public final NoteListState uiState;
    public final NoteTextField noteState;
    public final Function1 onNoteChanged;
    public final Function1 onNoteSelected;
    public final NoteButton button;
    public final Function0 onSave;

    public NoteMandatoryScreenContent(boolean enabled, String noteText, String title,
                                      NoteListState uiState, NoteTextField noteState,
                                      Function1 onNoteChanged, Function1 onNoteSelected,
                                      NoteButton button, Function0 onSave, int changed) {
        this.enabled = enabled;
        this.noteText = noteText;
        this.title = title;
        this.uiState = uiState;
        this.noteState = noteState;
        this.onNoteChanged = onNoteChanged;
        this.onNoteSelected = onNoteSelected;
        this.button = button;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        int combinedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        // The order must match NoteMandatoryScreen's parameters; onNoteChanged and onNoteSelected
        // are both Function1, so swapping them raises no type error but wires the wrong handlers.
        NoteMandatoryScreenKt.NoteMandatoryScreen(
                enabled,
                noteText,
                title,
                uiState,
                noteState,
                onNoteChanged,
                onNoteSelected,
                button,
                onSave,
                composer,
                combinedFlags);

        return Unit.INSTANCE;
    }
}
