/*
 * Callback that, when invoked, asks the session store to clear the captured field name, passing an
 * empty string as the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFieldAction implements Function0 {
    public final SessionStore store;
    public final String fieldName;

    public ClearFieldAction(SessionStore store, String fieldName) {
        this.store = store;
        this.fieldName = fieldName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.store.clearField(this.fieldName, "");
        return Unit.INSTANCE;
    }
}
