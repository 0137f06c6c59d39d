/*
 * Function object that re-runs PaidInvoicesKt.InvoiceDetailsContent with the stored invoice-list
 * UI state, action callback and modifier, and the Composer passed as its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel;

public final class InvoicesListLambda implements Function2 {
    public final int $$changed;
    public final InvoicesListViewModel.UiState.InvoiceList state;
    public final Function1 onAction;
    public final Modifier modifier;

    public InvoicesListLambda(InvoicesListViewModel.UiState.InvoiceList state, Function1 onAction,
                                              Modifier modifier, int changed) {
        super();
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    public final Object invoke(Object arg0, Object arg1) {
        // The stored changed value is OR-ed with 1 before updateChangedFlags. For example, a
        // stored 6 becomes 7, and a stored value with its low bit already set passes through
        // unchanged.
        int v2 = 1;
        PaidInvoicesKt.InvoiceDetailsContent(this.state, this.onAction, this.modifier,
                (Composer) arg0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(v2 | this.$$changed));
        return Unit.INSTANCE;
    }
}
