/*
 * Replays an EditAccountDetailsField call with the stored field state, save callback and loading
 * flag when the composer restarts this scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.editaccountdetails.EditAccountDetailsComposables;

public final class EditAccountDetailsLambda implements Function2 {
    public final FieldValidation state;
    public final Function1 onSave;
    public final boolean $isLoading;
    public final int $$changed;
    public final int $$default;

    public EditAccountDetailsLambda(FieldValidation fieldValidation, Function1 function1, boolean z, int i, int i2) {
        this.state = fieldValidation;
        this.onSave = function1;
        this.$isLoading = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored changed mask, so a mask of 0 becomes 1. The default mask
        // passes through unchanged, so omitted parameters keep their defaults on replay.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        EditAccountDetailsComposables.EditAccountDetailsField(this.state, this.onSave, this.$isLoading, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
