/*
 * Replays the first-name text field of the corporate existing-account second step when the
 * composer restarts this scope. It passes the captured focus state, text field state and three
 * callbacks in the same order they were captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.existingaccount.ui.screen.CorporateExistingAccountSecondStepScreenKt;

public final class ExistingAccountSecondStepLambda implements Function2 {
    public final CorporateExistingAccountSecondStepScreenState.FormFocusState focusState;
    public final FormTextFieldState textFieldState;
    public final Function1 onValueChange;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    /**
     * Changed mask from the original call. No default mask is kept, because FirstNameTextField
     * receives none here.
     */
    public final int changed;

    public ExistingAccountSecondStepLambda(CorporateExistingAccountSecondStepScreenState.FormFocusState formFocusState, FormTextFieldState formTextFieldState, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.focusState = formFocusState;
        this.textFieldState = formTextFieldState;
        this.onValueChange = function1;
        this.onSubmit = function0;
        this.onCancel = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed int is discarded. ORing in 1 sets the force bit, so 4 becomes 5,
        // before updateChangedFlags prepares the flags for the replay.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CorporateExistingAccountSecondStepScreenKt.FirstNameTextField(this.focusState, this.textFieldState, this.onValueChange, this.onSubmit, this.onCancel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
