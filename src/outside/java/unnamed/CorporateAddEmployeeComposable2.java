/*
 * Function2 that, given a Composer and an int, calls
 * CorporateAddEmployeeScreenKt.SubmitButtonContent again with the seven captured arguments and
 * captured flags, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import net.quarotro.android.corporate.feature.addemployee.ui.screen.CorporateAddEmployeeScreenKt;
import net.quarotro.rally.components.RallyButtonState;

public final class CorporateAddEmployeeComposable2 implements Function2 {
    /**
     * Field names don't follow their types: onClick is the AnnotatedString, buttonState a
     * Function0, onTermsAcceptedChanged the RallyButtonState and label the checkbox state; invoke
     * passes them in constructor order.
     */
    public final AnnotatedString onClick;
    public final Function1 onValueChange;
    public final Function0 buttonState;
    public final RallyButtonState onTermsAcceptedChanged;
    public final CorporateAddEmployeeScreenState.TermsAndConditions.Checkbox label;
    public final Function1 state;
    public final Modifier modifier;
    public final int $changed;

    public CorporateAddEmployeeComposable2(AnnotatedString bVar, Function1 function1, Function0 function0, RallyButtonState rallyButtonState, CorporateAddEmployeeScreenState.TermsAndConditions.Checkbox checkbox, Function1 function12, Modifier modifier2, int i) {
        this.onClick = bVar;
        this.onValueChange = function1;
        this.buttonState = function0;
        this.onTermsAcceptedChanged = rallyButtonState;
        this.label = checkbox;
        this.state = function12;
        this.modifier = modifier2;
        // Changed flags from the original call, kept for the re-invocation.
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object state2, Object composer) {
        Composer composer2 = (Composer) state2;
        ((Integer) composer).intValue();
        // The invoke int is only unboxed; the flags sent on are $changed with bit 0 set, so 6
        // becomes 7 before updateChangedFlags.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        CorporateAddEmployeeScreenKt.SubmitButtonContent(this.onClick, this.onValueChange, this.buttonState, this.onTermsAcceptedChanged, this.label, this.state, this.modifier, composer2, b);
        return Unit.INSTANCE;
    }
}
