/*
 * Composable body for the direct-debit onboarding screen. It lays out a padded slot column whose
 * content is a remembered lambda that renders the form from the theme data, the view model, the
 * sheet state and the error state. When the change flags show nothing to run, it skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AfterPayDirectDebitOnboardingContent implements Function2 {
    public final AfterPayDirectDebitData theme;
    public final AfterPayDirectDebitOnboardingViewModel viewModel;
    public final MutableState sheetState;
    public final State errorState;

    public AfterPayDirectDebitOnboardingContent(final AfterPayDirectDebitData theme, final AfterPayDirectDebitOnboardingViewModel viewModel, final MutableState sheetState, final MutableState errorState) {
        this.theme = theme;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int intValue = (int)(Integer)o2;
        final Composer composer = (Composer)o;
        // A flags value whose low two bits are 2 means unchanged inputs, so the composer may skip;
        // for example, 2 can skip and 3 always runs.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final PaddingValues2 padding = PaddingDefaults.defaultPadding;
            // The fixed key lets the composer keep one lambda holder across recompositions,
            // refreshed with the current captured states; 54 is passed through as the change-flag
            // argument.
            AfterPayDirectDebitOnboardingScreens.SlotColumn(padding, ComposableLambdas2.rememberComposableLambda(-816062520, new DirectDebitFormContent(this.theme, this.viewModel, this.sheetState, this.errorState), composer), composer, 54);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
