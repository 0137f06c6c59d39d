/*
 * Action that passes the ongoing parking id to a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction2 implements Function0 {
    public final Function1 callback;
    public final OngoingParkingState state;

    public StringCallbackAction2(Function1 function1, OngoingParkingState ongoingParkingState) {
        this.callback = function1;
        this.state = ongoingParkingState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is read when invoke runs, not at construction, so the callback gets whatever id
        // the held state object carries at that moment.
        String str = this.state.ongoingParking.id;
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }
}
