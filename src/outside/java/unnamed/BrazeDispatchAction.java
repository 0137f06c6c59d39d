/*
 * Function0 that returns the result of com.braze.dispatch.f.d() each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeDispatchAction implements Function0 {
    @Override
    public final Object invoke() {
        return com.braze.dispatch.f.d();
    }
}
