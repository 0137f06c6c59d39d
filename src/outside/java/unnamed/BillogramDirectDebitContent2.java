/*
 * Holds the action, modifier and view model for the direct-debit screen. When invoked with a
 * composer, it draws BillogramDirectDebitScreenKt.BillogramDirectDebitScreen with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;

public final class BillogramDirectDebitContent2 implements Function2 {
    /**
     * Passed unchanged as the screen's first argument.
     */
    public final SwitchedAction3 action;
    public final androidx.compose.ui.Modifier modifier;
    public final BillogramDirectDebitViewModel viewModel;

    public BillogramDirectDebitContent2(SwitchedAction3 action, androidx.compose.ui.Modifier modifier,
                                        BillogramDirectDebitViewModel viewModel, int i) {
        this.action = action;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are built from the constant 1. changedArg must be a non-null Integer to pass
        // the cast above, and its value is otherwise ignored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BillogramDirectDebitScreenKt.BillogramDirectDebitScreen(this.action, this.modifier, this.viewModel, composer, updatedChanged);
        // Returns Unit so the object matches the Kotlin Function2 shape.
        return Unit.INSTANCE;
    }
}
