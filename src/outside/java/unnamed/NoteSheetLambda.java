/*
 * Compose restart lambda that reruns ShowOngoingSnackbar with the event and modifier it captured,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.note.ui.common.component.ParkingNoteSnackBarKt;

public final class NoteSheetLambda implements Function2 {
    public final SingleEvent event;
    public final androidx.compose.ui.Modifier modifier;

    public NoteSheetLambda(SingleEvent singleEvent, androidx.compose.ui.Modifier modifier, int i) {
        this.event = singleEvent;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 9 alone; the int argument is unboxed but never reaches
        // the call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        ParkingNoteSnackBarKt.ShowOngoingSnackbar(this.event, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
