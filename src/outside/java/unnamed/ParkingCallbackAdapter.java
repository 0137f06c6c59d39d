/*
 * Adapts one wrapped function, which must be a MultiActionFunction4, to a consumer and an Rx
 * Func1. accept invokes the function with the value. call ignores its Boolean input and returns
 * the function's target as a Parking.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.common.network.models.Parking;

import rx.functions.Func1;

public final class ParkingCallbackAdapter implements ThrowingConsumer, Func1 {
    public final Function1 function;

    public ParkingCallbackAdapter(Function1 function) {
        this.function = function;
    }

    @Override // unnamed.ThrowingConsumer
    public void accept(Object obj) {
        ((MultiActionFunction4) this.function).invoke(obj);
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        Parking parking = (Parking) ((MultiActionFunction4) this.function).target;
        Boolean ignored = (Boolean) obj;
        return parking;
    }
}
