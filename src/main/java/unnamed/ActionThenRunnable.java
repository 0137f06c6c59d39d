/*
 * A Kotlin no-argument function that, on invoke, first passes index 9 to the held IndexCallback3,
 * then runs the held action, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThenRunnable implements Function0 {
    public final IndexCallback3 indexCallback;
    public final Function0 action;

    public ActionThenRunnable(IndexCallback3 indexCallback3, Function0 function0) {
        this.indexCallback = indexCallback3;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.indexCallback.onIndexSelected(9);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
