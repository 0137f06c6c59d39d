/*
 * One-argument function that dispatches on type. Type 0 passes the payload collection and the
 * argument to the sequences minus helper's a and returns its result. Type 1 writes the payload
 * State's current number, as a float, into the argument sink. Any other type forwards the argument
 * as a Long to the payload's onChange.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$3;
import androidx.compose.runtime.State;

public final class MultiActionFunction12 implements Function1 {
    public final Object payload;

    public final int type;

    public MultiActionFunction12(Object addWalletViewModel, int type) {
        this.type = type;
        this.payload = addWalletViewModel;
    }

    @Override
    public final Object invoke(Object parkingTimestamp) {
        switch (this.type) {
            case 0:
                return SequencesKt___SequencesKt$minus$3
                        .a((Collection) this.payload, parkingTimestamp);
            case 1:
                // The state's value is read at call time and narrowed to float; a value that is
                // not a Number fails the cast.
                State parkingActions = (State) payload;
                ((AnimatedValueSink) parkingTimestamp).setValue(((Number) parkingActions.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                ParkingActions parkingActions2 = (ParkingActions) payload;
                Long timestamp = (Long) parkingTimestamp;
                // Unboxing here throws a NullPointerException on a null argument before onChange
                // is reached.
                timestamp.longValue();
                parkingActions2.onChange.invoke(timestamp);
                return Unit.INSTANCE;
        }

    }

}
