/*
 * Captures the state and three callbacks for a primary box composable, so the composable can be
 * called again with the same arguments whenever this two-argument function is invoked with a
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrimaryBoxLambda implements Function2 {
    public final PrimaryBoxState state;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Function1 onSelect;
    /**
     * Changed flags from the original call, reused on each invoke.
     */
    public final int changed;

    public PrimaryBoxLambda(PrimaryBoxState state, Function0 onDismiss, Function1 onChange, Function1 onSelect, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        Function1<PrimaryBoxState, Unit> selectCallback = this.onSelect;
        PrimaryBoxState boxState = this.state;
        Function0<Unit> dismissCallback = this.onDismiss;
        Function1<PrimaryBoxState, Unit> changeCallback = this.onChange;
        // Or-ing 1 sets the low bit before updateChangedFlags processes the value; for example, a
        // stored changed of 6 becomes 7.
        PrimaryBoxKt.PrimaryBox(boxState, dismissCallback, changeCallback, selectCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
