/*
 * Compose content lambda that, on invoke, draws the expense screen's ContinueButton with the
 * stored action and enabled flag and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.expensemanagement.ui.screen.ExpenseManagementComposables;

public final class ExpenseScreenLambda implements Function2 {
    public final boolean enabled;
    public final Function0 action;

    public ExpenseScreenLambda(int flags, Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are always updateChangedFlags(1); the incoming changed Integer is only unboxed
        // and does not affect them.
        ExpenseManagementComposables.ContinueButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.enabled);
        return Unit.INSTANCE;
    }
}
