/*
 * Zero-argument action chosen by type. Type 0 hands a Braze instance and an in-app message event
 * to Braze.C0 and returns its result. Any other type passes a parking-area search item to an
 * optional callback.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TargetedAction implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public TargetedAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Braze.C0((Braze) this.first, (InAppMessageEvent) this.second);
            default:
                Function1 function1 = (Function1) this.first;
                SearchResultItem.ParkingAreaItem parkingAreaItem = (SearchResultItem.ParkingAreaItem) this.second;
                // A null callback makes this case a no-op that still returns Unit. For either
                // case, first and second must have the types cast above.
                if (function1 != null) {
                    function1.invoke(parkingAreaItem);
                }
                return Unit.INSTANCE;
        }
    }
}
