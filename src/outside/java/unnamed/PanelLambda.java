/*
 * Calls CorporateInfoPanel with the captured screen state, change callback and dismiss callback
 * when invoked with a Composer and a changed int, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final CorporateInfoScreenState state;

    /**
     * The trailing int is accepted but never stored.
     */
    public PanelLambda(CorporateInfoScreenState corporateInfoScreenState, Function1 function1, Function0 function0, int i) {
        this.state = corporateInfoScreenState;
        this.onChange = function1;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed value is always the force bit 1, so the panel is never skipped on account of
        // this call's flags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CorporateInfoPanelKt.CorporateInfoPanel(this.state, this.onChange, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
