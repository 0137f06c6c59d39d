/*
 * Function2 holding the fourteen arguments for CorporateRegistrationFormScreenKt.c together with a
 * changed-flags int. Each invoke, given a Composer and an Integer, repeats that call with the same
 * captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph.CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9;
import net.quarotro.android.corporate.feature.registrationform.ui.screen.registrationform.CorporateRegistrationFormScreenKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class RegistrationFormScreenLambda implements Function2 {
    public final PaddingValues state;
    public final CorporateRegistrationFormScreenState.FormFocusState actions;
    public final UiText firstField;
    public final UiText secondField;
    public final TextFieldState3 nameField;
    public final TextFieldState3 surnameField;
    public final TextFieldState3 companyField;
    public final TextFieldState3 phoneField;
    public final TextFieldState3 addressField;
    public final boolean isLoading;
    public final CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 navigator;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final Function1 onValueChange;
    /**
     * Compose changed-flags bits captured at construction; invoke reads this field but never
     * modifies it.
     */
    public final int changedFlags;

    public RegistrationFormScreenLambda(PaddingValues state, CorporateRegistrationFormScreenState.FormFocusState actions,
                                        UiText firstField, UiText secondField, TextFieldState3 nameField, TextFieldState3 surnameField,
                                        TextFieldState3 companyField, TextFieldState3 phoneField, TextFieldState3 addressField,
                                        boolean isLoading, CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 navigator,
                                        Function0 onBack, Function0 onSubmit, Function1 onValueChange, int changedFlags) {
        this.state = state;
        this.actions = actions;
        this.firstField = firstField;
        this.secondField = secondField;
        this.nameField = nameField;
        this.surnameField = surnameField;
        this.companyField = companyField;
        this.phoneField = phoneField;
        this.addressField = addressField;
        this.isLoading = isLoading;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer, or the cast throws ClassCastException; the
        // Integer second argument is only type-checked.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Sets bit 0 before updateChangedFlags adjusts the bits, working on a local so the field
        // keeps its value; e.g. stored flags 6 become 7 before the update on every invoke.
        int updatedChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in the constructor's order, which must match the parameter order of c,
        // followed by the composer and the updated flags.
        CorporateRegistrationFormScreenKt.c(this.state, this.actions, this.firstField, this.secondField,
                this.nameField, this.surnameField, this.companyField, this.phoneField,
                this.addressField, this.isLoading, this.navigator, this.onBack,
                this.onSubmit, this.onValueChange, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
