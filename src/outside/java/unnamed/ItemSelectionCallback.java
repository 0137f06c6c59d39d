/*
 * A Function0 that forwards a captured item to a Function1 callback, chosen by the class id. Id 0
 * casts the item to PaymentMethodState.Set2 and passes its id. Any other id passes the item as a
 * Car. The callback's result is discarded and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.carrepo.models.Car;

public final class ItemSelectionCallback implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ Object $item;

    public ItemSelectionCallback(int i, Object obj, Function1 function1) {
        this.$r8$classId = i;
        this.$callback = function1;
        this.$item = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                PaymentMethodState.Set2 set2 = (PaymentMethodState.Set2) ((PaymentMethodState) this.$item);
                this.$callback.invoke(set2.id);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke((Car) this.$item);
                return Unit.INSTANCE;
        }
    }
}
