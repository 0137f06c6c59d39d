/*
 * Runs the wrapped action, then reports index 9 to the tracker. If the action throws, the tracker
 * is never told.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction3 implements Function0 {
    public final Function0 action;
    public final IndexCallback3 tracker;

    public DismissAction3(IndexCallback3 indexCallback3, Function0 action) {
        this.action = action;
        this.tracker = indexCallback3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        this.tracker.onIndexSelected(9);
        return Unit.INSTANCE;
    }
}
