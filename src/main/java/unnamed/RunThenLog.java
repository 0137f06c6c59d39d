/*
 * a callback that runs the wrapped action and then reports index 9 to the IndexCallback3,
 * returning Unit
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunThenLog implements Function0 {
    public final Function0 action;
    public final IndexCallback3 callback;

    public RunThenLog(IndexCallback3 indexCallback3, Function0 function0) {
        this.action = function0;
        this.callback = indexCallback3;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        // the report comes only after the action returns; an exception from the action skips it
        this.callback.onIndexSelected(9);
        return Unit.INSTANCE;
    }
}
