/*
 * Composable body lambda for the terms and conditions screen: each run reads the current
 * TermsAndConditionsUiState, remembers two callbacks, a bound reference to the view model's
 * clearError and an AcceptCameraParkTerms built from the view model and onAccept, and passes them
 * with modifier and onBack to TermsAndConditionsScaffold. When the composer allows skipping, it
 * skips the group instead.
 */
package net.quarotro.android.camerapark.termsandconditions;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import unnamed.TermsAndConditionsUiState;
import unnamed.TermsAndConditionsViewModel;

public final class TermsAndConditionsContent implements Function2 {
    public final TermsAndConditionsViewModel $viewModel;
    public final Modifier modifier;
    public final Function0<Unit> onAccept;
    public final Function0<Unit> onBack;
    public final State $uiState;

    public TermsAndConditionsContent(TermsAndConditionsViewModel termsAndConditionsViewModel, Modifier modifier, Function0<Unit> function0, Function0<Unit> function02, MutableState uiState) {
        this.$viewModel = termsAndConditionsViewModel;
        this.modifier = modifier;
        this.onAccept = function0;
        this.onBack = function02;
        this.$uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // intValue carries Compose change flags: low two bits equal to 2, as in intValue 2, pass
        // false as the first argument, while 0, 1 or 3 pass true; shouldExecute decides from these
        // whether to run the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TermsAndConditionsUiState uiState = (TermsAndConditionsUiState) this.$uiState.getValue();
            TermsAndConditionsViewModel termsAndConditionsViewModel = this.$viewModel;
            boolean viewModelChanged = composer.changedInstance(termsAndConditionsViewModel);
            // rememberedValue reads slots in call order, so the two remembered callbacks must
            // always be read in this order; Composer.Empty marks a first composition with nothing
            // stored yet.
            Object clearErrorRef = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Remembered callbacks are rebuilt only when their captured values change
            if (viewModelChanged || clearErrorRef == empty) {
                TermsAndConditionsScreenKt$TermsAndConditionsScreen$2$1$1 clearError = new TermsAndConditionsScreenKt$TermsAndConditionsScreen$2$1$1(0, termsAndConditionsViewModel, TermsAndConditionsViewModel.class, "clearError", "clearError()V", 0);
                composer.updateRememberedValue(clearError);
                clearErrorRef = clearError;
            }
            KFunction function = (KFunction) clearErrorRef;
            // Each changedInstance or changed call checks against its own slot, so the view model
            // is compared again for the second remembered callback.
            boolean viewModelChanged2 = composer.changedInstance(termsAndConditionsViewModel);
            Function0<Unit> function0 = this.onAccept;
            // The non-short-circuit | makes composer.changed run even when the view model changed,
            // keeping the slot sequence the same on every pass.
            boolean acceptChanged = viewModelChanged2 | composer.changed(function0);
            Object acceptCallback = composer.rememberedValue();
            if (acceptChanged || acceptCallback == empty) {
                acceptCallback = new AcceptCameraParkTerms(termsAndConditionsViewModel, function0);
                composer.updateRememberedValue(acceptCallback);
            }
            Function0 onAcceptClick = (Function0) acceptCallback;
            Function0 onClearError = (Function0) function;
            TermsAndConditionsScreenKt.TermsAndConditionsScaffold(uiState, this.modifier, onAcceptClick, this.onBack, onClearError, composer, 0);
        } else {
            // Keeps the output of the previous composition for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
