/*
 * Two callbacks in one Function0, chosen by tag. Tag 0 passes the string to a Function1; any other
 * tag passes a card's id to CardCallbacks.onClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchableCallback implements Function0 {
    public final int type;
    /**
     * f1 and f2 must match the types the tag expects, or invoke throws ClassCastException.
     */
    public final Object f1;
    public final Object f2;

    public SwitchableCallback(int i, Object value1, Object value2) {
        this.type = i;
        this.f1 = value1;
        this.f2 = value2;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object value1 = this.f1;
        Object value2 = this.f2;

        switch (i) {
            case 0:
                ((Function1) value1).invoke((String) value2);
                return Unit.INSTANCE;
            default:
                CardCallbacks callbacks = (CardCallbacks) value1;
                long id = ((StartStopCardState) value2).id;
                callbacks.onClick.invoke(id);
                return Unit.INSTANCE;
        }
    }
}
