/*
 * Supplies the Compose content for the French withdrawal activity as a function of the composer
 * and its changed flags. When the body runs, it builds three tap callbacks, each sending one fixed
 * action to the activity's view model, and passes them to the withdrawal screen. Otherwise the
 * group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsAction;
import net.quarotro.android.termsandconditions.mvi.ui.frenchwithdrawal.FrenchWithdrawalActivity;

/**
 * Themed content of the French withdrawal activity: the withdrawal screen, whose back, disagree
 * and agree taps go to the activity's view model as the matching withdrawal actions.
 */
public final class FrenchWithdrawalLambda implements Function2 {
    public final FrenchWithdrawalActivity activity;
    public final int variant;

    public FrenchWithdrawalLambda(FrenchWithdrawalActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changedFlags = ((Integer) arg2).intValue();
        // Low bits equal to 2 mean no input changed, and shouldExecute may then let the composer
        // skip the group.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            FrenchWithdrawalActivity activity = this.activity;
            // Each lambda captures the activity, so the view model is looked up only when the tap
            // happens.
            Function0<Unit> onBackClicked = () -> submit(activity, TermsAndConditionsAction.FrenchWithdrawalScreenBackTapped.INSTANCE);
            Function0<Unit> onNotAgreeClicked = () -> submit(activity, TermsAndConditionsAction.FrenchWithdrawalDisagreeTapped.INSTANCE);
            Function0<Unit> onAgreeClicked = () -> submit(activity, TermsAndConditionsAction.FrenchWithdrawalAgreeTapped.INSTANCE);
            // Default bit 8 leaves the modifier at its default.
            FrenchWithdrawalScreenKt.WithdrawalContent(onBackClicked, onNotAgreeClicked, onAgreeClicked, null, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit so it can be the body of a Function0<Unit> lambda.
     */
    private static Unit submit(FrenchWithdrawalActivity activity, TermsAndConditionsAction action) {
        activity.getViewModel().submitAction(action);
        return Unit.INSTANCE;
    }
}
