/*
 * A Function2 restart body for two composables, picked by kind. Kind 0 calls NoteActionButton with
 * the button and onClick. Any other kind calls PlaceholderSection, using the Modifier stored in
 * button. Both branches add bit 0 to the captured changedFlags through updateChangedFlags and
 * ignore the int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.note.ui.mandatory.screen.NoteMandatoryScreenKt;
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteButton;

public final class NoteScreenLambda implements Function2 {
    public final int changedFlags;
    public final Object button;
    public final Function0 onClick;
    public final int kind;

    public NoteScreenLambda(Object button, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.button = button;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object value2) {
        switch (this.kind) {
            case 0:
                // Callers must pass a NoteButton when kind is 0 and a Modifier otherwise; a
                // mismatch fails with ClassCastException only when invoke runs.
                NoteButton noteButton = (NoteButton) this.button;
                Composer composer = (Composer) value;
                ((Integer) value2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoteMandatoryScreenKt.NoteActionButton(noteButton, this.onClick, composer, changed);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.button;
                Composer composer2 = (Composer) value;
                ((Integer) value2).intValue();
                // PlaceholderSection takes the flags and composer before the modifier and
                // callback, which is a different argument order from NoteActionButton.
                TapAccessParkingConfirmationContent.PlaceholderSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer2, modifier, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
