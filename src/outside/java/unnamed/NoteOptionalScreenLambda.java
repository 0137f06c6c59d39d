/*
 * Compose restart lambda that calls NoteTitleAndSubtitle again with the captured id and text when
 * its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.note.ui.optional.screen.NoteOptionalScreenKt;

public final class NoteOptionalScreenLambda implements Function2 {
    public final String noteId;
    public final String noteText;
    public final int changedFlags;

    public NoteOptionalScreenLambda(int changedFlags, String noteId, String noteText) {
        this.noteId = noteId;
        this.noteText = noteText;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 sets the lowest bit of the captured flags before updateChangedFlags adjusts
        // them; the Integer argument is unboxed and its value is not used.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NoteOptionalScreenKt.NoteTitleAndSubtitle(this.noteId, this.noteText, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
