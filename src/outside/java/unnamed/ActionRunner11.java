/*
 * A no-argument function that holds two actions, picked by variant. Variant 0 passes the sheet
 * state in second to the onStopPressed of the callbacks in first and returns Unit. Any other value
 * returns com.braze.storage.h0.b called with first, cast to String, and second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner11 implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ActionRunner11(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((StopChargingSheetCallbacks) this.first).onStopPressed.invoke((StopChargingConfirmationSheetState) this.second);
                return Unit.INSTANCE;
            default:
                return com.braze.storage.h0.b((String) this.first, this.second);
        }
    }
}
