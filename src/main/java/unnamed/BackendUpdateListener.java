/*
 * Logs an info message that the backend was updated whenever it is invoked, ignores its argument,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackendUpdateListener implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Logger2.forest.infoMessage("Backend updated. Push reminder.");
        return Unit.INSTANCE;
    }
}
