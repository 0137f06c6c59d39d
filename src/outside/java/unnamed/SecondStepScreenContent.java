/*
 * Restart lambda for the second step of the corporate existing-account form. It captures the focus
 * state, padding, header text, the first name, last name and email fields, the actions, and the
 * primary-click and form-change handlers. When invoked, it calls SecondStepBody again with them,
 * the composer and the caller's change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.ExistingAccountActions;
import net.quarotro.android.corporate.feature.existingaccount.ui.screen.CorporateExistingAccountSecondStepScreenKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class SecondStepScreenContent implements Function2 {
    public final CorporateExistingAccountSecondStepScreenState.FormFocusState focusState;
    public final PaddingValues paddingValues;
    public final String headerText;
    public final TextFieldState3 firstName;
    public final TextFieldState3 lastName;
    public final TextFieldState3 email;
    public final ExistingAccountActions actions;
    public final Function0 onPrimaryClick;
    public final Function1 onFormChange;
    /**
     * The caller's change flags, saved so the restarted call can pass them on.
     */
    public final int changedFlags;

    public SecondStepScreenContent(CorporateExistingAccountSecondStepScreenState.FormFocusState formFocusState, PaddingValues paddingValues, String headerText, TextFieldState3 firstName, TextFieldState3 lastName, TextFieldState3 email, ExistingAccountActions actions, Function0 onPrimaryClick, Function1 onFormChange, int changedFlags) {
        this.focusState = formFocusState;
        this.paddingValues = paddingValues;
        this.headerText = headerText;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.actions = actions;
        this.onPrimaryClick = onPrimaryClick;
        this.onFormChange = onFormChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // OR-ing in 1 sets the force bit, so the body runs even if its inputs look unchanged;
        // saved flags 6 become 7 before updateChangedFlags adjusts them.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments follow SecondStepBody's parameter order, with the composer and flags last; the
        // second lambda argument is not used.
        CorporateExistingAccountSecondStepScreenKt.SecondStepBody(this.focusState, this.paddingValues, this.headerText, this.firstName, this.lastName, this.email, this.actions, this.onPrimaryClick, this.onFormChange, composer, changed);
        return Unit.INSTANCE;
    }
}
