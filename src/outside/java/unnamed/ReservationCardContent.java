/*
 * Compose restart lambda that re-invokes ReservationsContent each time it is called with a
 * Composer. It passes the captured UI state, the cancel and confirm callbacks and the modifier,
 * and derives its changed flags from the flags stored at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.reservations.ui.ReservationsScreenKt;
import net.quarotro.android.reservations.ui.ReservationsUiState;

public final class ReservationCardContent implements Function2 {
    public final /* synthetic */ ReservationsUiState uiState;
    public final /* synthetic */ Function0 onCancel;
    public final /* synthetic */ Function0 onConfirm;
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;
    public final /* synthetic */ int flags;

    public /* synthetic */ ReservationCardContent(ReservationsUiState uiState, Function0 onCancel, Function0 onConfirm, androidx.compose.ui.Modifier modifier, int flags) {
        this.uiState  = uiState;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.flags     = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and null-checked; the flags actually passed come from
        // the stored field.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is OR-ed in before updateChangedFlags, e.g. stored flags 6 become 7, while an odd
        // value stays unchanged.
        ReservationsScreenKt.ReservationsContent(this.uiState, this.onCancel, this.onConfirm, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
