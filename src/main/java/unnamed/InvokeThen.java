/*
 * wraps a no-argument action. Invoking it always runs the action first and then returns a value
 * chosen by kind
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThen implements Function0 {
    public final int kind;
    public final Function0 action;

    public InvokeThen(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                // kind 0 answers Boolean.TRUE after the action runs; every other kind answers Unit
                return Boolean.TRUE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
