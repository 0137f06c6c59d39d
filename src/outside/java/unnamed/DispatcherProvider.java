/*
 * Returns the result of the static dispatch g.a method on each invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatcherProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return com.braze.dispatch.g.a();
    }
}
