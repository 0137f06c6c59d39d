/*
 * Replays InvoicesListScreenKt.ErrorView with a stored modifier, click callback and flags whenever
 * it is invoked as a (Composer, Integer) function.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.invoices.ui.InvoicesListScreenKt;

public final class InvoiceContentLambda implements Function2
{
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * The flags come first here, which differs from the order of the fields.
     */
    public InvoiceContentLambda(int i, androidx.compose.ui.Modifier modifier, Function0 function0) {
        this.modifier = modifier;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer1 = (Composer) composer;
        ((Integer)integer).getClass();
        // Setting the low bit turns stored flags of 6 into 7 before updateChangedFlags.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // ErrorView takes the flags first, then the composer, modifier and onClick; keep this
        // order if either side changes.
        InvoicesListScreenKt.ErrorView(i, composer1, modifier, onClick);
        return Unit.INSTANCE;
    }

}
