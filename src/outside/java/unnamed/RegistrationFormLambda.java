/*
 * A recomposition lambda that redraws the corporate registration form screen. It passes the screen
 * state, five text field states, the bottom sheet state and the navigation callbacks captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph.CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9;
import net.quarotro.android.corporate.feature.registrationform.ui.screen.registrationform.CorporateRegistrationFormScreenKt;

public final class RegistrationFormLambda implements Function2 {
    public final CorporateRegistrationFormScreenState screenState;
    public final TextFieldState3 firstNameState;
    public final TextFieldState3 lastNameState;
    public final TextFieldState3 organizationNameState;
    public final TextFieldState3 organizationNumberState;
    public final TextFieldState3 emailState;
    public final CorporateBottomSheetState sheetState;
    public final CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 registrationFormCallbacks;

    public RegistrationFormLambda(CorporateRegistrationFormScreenState screenState, TextFieldState3 firstNameState,
            TextFieldState3 lastNameState, TextFieldState3 organizationNameState,
            TextFieldState3 organizationNumberState, TextFieldState3 emailState, CorporateBottomSheetState sheetState,
            CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 registrationFormCallbacks, int changed) {
        this.screenState = screenState;
        this.firstNameState = firstNameState;
        this.lastNameState = lastNameState;
        this.organizationNameState = organizationNameState;
        this.organizationNumberState = organizationNumberState;
        this.emailState = emailState;
        this.sheetState = sheetState;
        this.registrationFormCallbacks = registrationFormCallbacks;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags come from the constant 2097161, not from the integer passed to invoke. That
        // integer is only unboxed, which throws NullPointerException if it is null.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(2097161);
        // Arguments must follow the screen function's parameter order. The five TextFieldState3
        // values share one type, so swapping two would still compile but would wire the wrong
        // input fields.
        CorporateRegistrationFormScreenKt.CorporateRegistrationFormScreen(screenState, firstNameState, lastNameState,
                organizationNameState, organizationNumberState, emailState, sheetState, registrationFormCallbacks,
                composer, changedFlags);
        return Unit.INSTANCE;
    }
}
