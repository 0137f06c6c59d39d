/*
 * Composable content that renders the zip code field of a direct debit onboarding screen. It reads
 * the zip code from the screen data and reuses or builds a remembered input handler tied to the
 * view model. It derives the field's error flag and message from the error text held in the shared
 * mutable state. The changed value captured at construction is forwarded to the field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;
import net.quarotro.android.payments.ui.common.DirectDebitTextFieldsKt;
import androidx.compose.runtime.MutableState;

public final class AfterPayDirectDebitContentLambda2 implements Function2 {

    public final MutableState mutableState;
    public final AfterPayDirectDebitData screenState;
    public final AfterPayDirectDebitOnboardingViewModel viewModel;

    public final int changed;

    public AfterPayDirectDebitContentLambda2(int i, AfterPayDirectDebitData afterPayDirectDebitData, MutableState mutableState, AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel) {
        this.screenState = afterPayDirectDebitData;
        this.viewModel = afterPayDirectDebitOnboardingViewModel;
        this.changed = i;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // The first argument is true unless the low two bits of flags are exactly 2 (6 gives
        // false, 7 gives true); when the composer declines to run, the group is skipped and
        // nothing is drawn.
        if (!(composer.shouldExecute((flags & 3) != 2, flags & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String zipCode = this.screenState.zipCode;
        // A new input handler is built only when composer.A reports the view model or composer.rememberedValue
        // returns the a_2.a value; otherwise the stored one is reused.
        boolean viewModelChanged = composer.changedInstance(this.viewModel);
        Object remembered = composer.rememberedValue();
        // The handler is built with the view model, so rebuilding it on a view model change keeps
        // it from pointing at the old one; Empty means nothing has been stored yet.
        if (viewModelChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            OnboardingInputHandler inputHandler = new OnboardingInputHandler(this.viewModel, 0);
            composer.updateRememberedValue(inputHandler);
            remembered = inputHandler;
        }
        Function1 function1 = (Function1) remembered;
        boolean z = false;
        MutableState mutableState = this.mutableState;
        // The field counts as in error only when the resolved error string is non-empty; the same
        // resource is resolved again below for the message.
        if (StringResource.stringRes(((AfterPayDirectDebitState) mutableState.getValue()).zipCodeErrorText, composer, 0).length() > 0)
            z = true;
        DirectDebitTextFieldsKt.ZipCodeField(
                zipCode,
                function1,
                null,
                false,
                z,
                StringResource.stringRes(((AfterPayDirectDebitState) mutableState.getValue()).zipCodeErrorText, composer, 0),
                this.changed, 6, composer, 12582912, 12
        );
        return Unit.INSTANCE;
    }
}
