/*
 * Zero-argument callback that, when invoked, reads the account item's unique id at that moment and
 * passes it to the stored one-argument callback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel.AccountItem;

public final class CallbackInvoker implements Function0 {
    public final Function1 callback;
    public final AccountItem item;

    public CallbackInvoker(Function1 function1, AccountItem accountItem) {
        this.callback = function1;
        this.item = accountItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.callback;
        String uniqueId = this.item.getUniqueId();
        function1.invoke(uniqueId);
        return Unit.INSTANCE;
    }
}
