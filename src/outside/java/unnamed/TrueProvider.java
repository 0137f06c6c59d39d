/*
 * Always returns Boolean.TRUE after reading ColorUtils3.store, which initializes that class if
 * needed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TrueProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BehaviorStore store = ColorUtils3.store;
        return Boolean.TRUE;
    }
}
