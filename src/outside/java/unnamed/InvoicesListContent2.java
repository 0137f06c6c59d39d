/*
 * Holds an invoices view model and a callback so that Compose can later call InvoicesListScreen
 * with them. invoke takes the Composer from its first argument, unboxes the second as an Integer
 * without reading its value, and passes updateChangedFlags(1) as the changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.invoices.ui.InvoicesListScreenKt;
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel;

public final class InvoicesListContent2 implements Function2 {
    public final InvoicesListViewModel viewModel;
    public final Function0 callback;

    public InvoicesListContent2(InvoicesListViewModel invoicesListViewModel, Function0 function0, int i) {
        this.viewModel = invoicesListViewModel;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // A null second argument throws on unboxing before the screen is called.
        InvoicesListScreenKt.InvoicesListScreen(this.viewModel, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
