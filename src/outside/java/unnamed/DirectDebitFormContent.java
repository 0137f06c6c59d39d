/*
 * Composable lambda that renders the terms-and-conditions checkbox of the direct debit onboarding
 * form. It draws the checkbox only when the captured form data has terms text. The checked flag
 * comes from the current value of the mutable form state, and the error text from the UI state's
 * tosErrorText resolved to a string. The change callback is built from the view model and kept in
 * the composition's remembered slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DirectDebitFormContent implements Function2 {
    public final AfterPayDirectDebitData formState;
    public final MutableState formStateFlow;
    public final AfterPayDirectDebitOnboardingViewModel viewModel;
    public final State uiStateFlow;

    public DirectDebitFormContent(AfterPayDirectDebitData afterPayDirectDebitData, AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel, MutableState mutableValue, State composeState) {
        this.formState = afterPayDirectDebitData;
        this.viewModel = afterPayDirectDebitOnboardingViewModel;
        this.formStateFlow = mutableValue;
        this.uiStateFlow = composeState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The body runs unless the low two bits of the flags equal 2 and the composer agrees to
        // skip; for example, flags 6 give 6 & 3 = 2, so the body may be skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String str = this.formState.termsAndConditions;
            // The terms text comes from the captured formState, not from formStateFlow, so it
            // stays fixed for this lambda instance.
            if (str == null) {
                // The two branches open replace groups with different keys so the composer can
                // tell the empty branch from the checkbox branch; the single endReplaceGroup below
                // closes either one.
                composer.startReplaceGroup(-1803576951);
            } else {
                composer.startReplaceGroup(-1803576950);
                // Reading the MutableState value during composition subscribes this scope, so a
                // change to acceptance recomposes it.
                boolean accepted = ((AfterPayDirectDebitData) this.formStateFlow.getValue()).isTermsAndConditionsAccepted;
                String errorText = StringResource.stringRes(((AfterPayDirectDebitState) this.uiStateFlow.getValue()).tosErrorText, composer, 0);
                AfterPayDirectDebitOnboardingViewModel viewModel = this.viewModel;
                boolean changed = composer.changedInstance(viewModel);
                // Reuse the remembered callback unless the view model changed.
                Object onCheckedChange = composer.rememberedValue();
                if (changed || onCheckedChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onCheckedChange = new TaggedCollectionOrFlowFunction1(viewModel, 1);
                    composer.updateRememberedValue(onCheckedChange);
                }
                DirectDebitComposables.DirectDebitTermsCheckbox(str, null, accepted, errorText, (Function1) onCheckedChange, composer, 0, 2);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
