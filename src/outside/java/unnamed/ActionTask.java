/*
 * Zero-argument callback whose behaviour is chosen by the dispatcher int given at construction, so
 * one class serves two call sites. With dispatcher 0, it reads the parking id from a
 * TapAccessCardState and passes it to the CardState's onSelect callback. With any other value, it
 * passes target and argument to d.a in Braze's requests package and returns that result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTask implements Function0 {
    public final Object target;
    public final Object argument;
    public final int dispatcher;

    public ActionTask(int dispatcher, Object target, Object argument) {
        this.dispatcher = dispatcher;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.dispatcher) {
            case 0:
                CardState cardState = (CardState) this.target;
                long parkingId = ((TapAccessCardState) this.argument).parkingId;
                cardState.onSelect.invoke(parkingId);
                return Unit.INSTANCE;
            default:
                return com.braze.requests.d.a((com.braze.requests.d) this.target, (com.braze.models.response.m) this.argument);
        }
    }
}
