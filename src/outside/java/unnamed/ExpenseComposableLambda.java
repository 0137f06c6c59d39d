/*
 * Serves two composable calls through one Function2 class, chosen by kind. Kind 0 renders
 * ExpenseManagementComposables.SuccessContent, and any other value renders HistoryKt.SectionTitle.
 * The type expected in content depends on kind, so a mismatch surfaces as a ClassCastException
 * only when the lambda is invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.activity.history.HistoryKt;
import net.quarotro.android.corporate.feature.expensemanagement.ui.screen.ExpenseManagementComposables;

public final class ExpenseComposableLambda implements Function2 {
    /**
     * 0 selects SuccessContent; every other value, negatives included, selects SectionTitle.
     */
    public final int kind;
    public final String title;
    public final Object content;

    public ExpenseComposableLambda(String title, int unusedFlag, int kind, Object content) {
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch(kind) {
            case 0: {
                // For kind 0, content must be a Modifier.
                Modifier modifier = (Modifier) content;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changedFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ExpenseManagementComposables.SuccessContent(title, modifier, composer, changedFlag);
                return Unit.INSTANCE;
            }
            default: {
                // Here content must be a ComposableLambdaImpl, and it is passed as the section's
                // second argument, after the title.
                ComposableLambdaImpl contentTitle = (ComposableLambdaImpl) content;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // This branch derives its changed mask from 49, not from the 1 used for kind 0.
                int changedFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                HistoryKt.SectionTitle(title, contentTitle, composer, changedFlag);
                return Unit.INSTANCE;
            }
        }
    }
}
