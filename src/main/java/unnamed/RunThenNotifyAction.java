/*
 * Kotlin no-argument function that runs a wrapped action, then reports index 9 to an
 * IndexCallback3, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunThenNotifyAction implements Function0 {
    public final Function0 action;
    public final IndexCallback3 eventSink;

    public RunThenNotifyAction(IndexCallback3 indexCallback3, Function0 function0) {
        this.action = function0;
        this.eventSink = indexCallback3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        // Runs only after the action returns. If the action throws, the callback is not reached.
        this.eventSink.onIndexSelected(9);
        return Unit.INSTANCE;
    }
}
