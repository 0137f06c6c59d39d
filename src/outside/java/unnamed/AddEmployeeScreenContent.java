/*
 * Restart lambda for AddEmployeeScreen: when Compose recomposes this scope, it calls the screen
 * again with the five arguments captured at first composition. It uses the changed mask stored at
 * capture time, not the Int that the composer passes in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.addemployee.ui.screen.CorporateAddEmployeeScreenKt;

public final class AddEmployeeScreenContent implements Function2 {
    public final AddEmployeeContract.AddEmployeeUiState uiState;
    public final TextFieldState3 textFieldState;
    public final Function1 onValueChange;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    /**
     * changed is the $changed bitmask from the original call and is kept so that recomposition
     * sees the same parameter-stability bits.
     */
    public AddEmployeeScreenContent(AddEmployeeContract.AddEmployeeUiState addEmployeeUiState, TextFieldState3 textFieldState3, Function1 function1, Function0 function0, Function0 function02, int changed) {
        this.uiState = addEmployeeUiState;
        this.textFieldState = textFieldState3;
        this.onValueChange = function1;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the force bit (for example, 0 becomes 1, and 6 becomes 7) before the
        // runtime adjusts the mask, so AddEmployeeScreen runs and does not skip itself.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CorporateAddEmployeeScreenKt.AddEmployeeScreen(this.uiState, this.textFieldState, this.onValueChange, this.primaryAction, this.secondaryAction, composer, flags);
        return Unit.INSTANCE;
    }
}
