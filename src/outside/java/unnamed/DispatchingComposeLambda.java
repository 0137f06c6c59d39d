/*
 * One Function2 class serves two composables, chosen by kind. A kind of 0 calls NoteHeader with
 * two strings, and any other value calls UpdatePaymentMethodContent with a Modifier and a
 * Function0. The two Object fields carry the arguments for whichever branch runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.parking.note.ui.mandatory.screen.NoteMandatoryScreenKt;

public final class DispatchingComposeLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int kind;

    public final Object first;

    public final Object second;

    public final int changed;

    /**
     * The first int is stored as the changed flags and the second as kind, the reverse of the
     * field order.
     */
    public DispatchingComposeLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here first and second must both be Strings, or the casts throw
                // ClassCastException.
                NoteMandatoryScreenKt.NoteHeader((String) this.first, (String) this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch reads first as a Modifier and second as a Function0, and passes the
                // flags before the Composer.
                CameraParkingUpdatePaymentKt.UpdatePaymentMethodContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, (Modifier) this.first, (Function0) this.second);
                return Unit.INSTANCE;
        }
    }
}
