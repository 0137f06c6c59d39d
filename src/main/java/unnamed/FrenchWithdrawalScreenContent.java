/*
 * Composable body that wraps content built from the stored activity in ComposeFlavorTheme. The
 * inner FrenchWithdrawalLambda comes from rememberComposableLambda with a fixed key, so
 * recompositions at this position reuse one lambda instance instead of allocating a new one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.termsandconditions.mvi.ui.frenchwithdrawal.FrenchWithdrawalActivity;

public final class FrenchWithdrawalScreenContent implements Function2 {
    public final FrenchWithdrawalActivity activity;

    public FrenchWithdrawalScreenContent(FrenchWithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int changedFlags = ((Integer) arg2).intValue();
        int defaultRes = FrenchWithdrawalActivity.$stable;

        // Mask bits 0-1 equal to 2 mean inputs unchanged and no force; only then may shouldExecute
        // return false and send control to the skip branch.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ComposeFlavorThemeKt.ComposeFlavorTheme(
                    null,
                    null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1065930915, true, new FrenchWithdrawalLambda(activity, 0), composer, 54),
                    composer,
                    384,
                    3);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
