/*
 * Compose restart lambda that calls CorporateOrganizationDetailsScreenKt.organizationNameTextField
 * again with the captured state and its change, done and clear callbacks when the scope
 * recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.organizationdetails.ui.CorporateOrganizationDetailsScreenKt;

public final class CorporateOrganizationDetailsLambda implements Function2 {

    public final TextFieldState3 state;

    public final Function1 onValueChange;

    public final Function0 onDone;

    public final Function0 onClear;

    public CorporateOrganizationDetailsLambda(TextFieldState3 state, Function1 onValueChange, Function0 onDone, Function0 onClear, int i) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.onClear = onClear;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Flags are rebuilt from 1, the force bit, instead of from the incoming changed value,
        // which is only checked for null; this makes the text field call run rather than skip.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 onValueChange = this.onValueChange;
        // Argument order is state, onValueChange, onDone, onClear, composer, flags; swapping the
        // two Function0 callbacks would still compile but wire done to clear.
        CorporateOrganizationDetailsScreenKt.organizationNameTextField(this.state, onValueChange, this.onDone, this.onClear, composer, flags);
        return Unit.INSTANCE;
    }
}
