/*
 * Composable lambda that serves two screens by kind. Kind 0 renders NoteOptionalScreen from a
 * NoteTextFieldModel and an action callback. Any other kind renders SelectZoneContent from a
 * callback and a Modifier. The first and second fields carry different types for each kind, and
 * the changedFlags captured at construction replace the flags given to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.note.ui.optional.screen.NoteOptionalScreenKt;
import net.quarotro.android.zoneselection.ui.SelectZoneContentKt;

public final class ScreenComposable2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * Argument order is flags, kind, then the two payloads. Their runtime types must match the
     * kind, or invoke throws ClassCastException.
     */
    public ScreenComposable2(int changedFlags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object target, Object changedArg) {
        switch (kind) {
            case 0:
                NoteTextFieldModel noteTextFieldModel = (NoteTextFieldModel) this.first;
                Function1 onAction = (Function1) this.second;
                Composer composer = (Composer) target;
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets the lowest flag bit before updateChangedFlags; for example,
                // changedFlags 6 becomes 7.
                NoteOptionalScreenKt.NoteOptionalScreen(
                    noteTextFieldModel,
                    onAction,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(
                        changedFlags | 1
                    )
                );
                return Unit.INSTANCE;

            default:
                Function0 function0 = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer2 = (Composer) target;
                ((Integer) changedArg).intValue();
                // SelectZoneContent takes flags and composer first, then modifier and callback,
                // the reverse of the order in which they are stored.
                SelectZoneContentKt.SelectZoneContent(
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    composer2,
                    modifier,
                    function0
                );
                return Unit.INSTANCE;
        }
    }
}
