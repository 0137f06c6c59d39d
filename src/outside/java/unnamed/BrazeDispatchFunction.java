/*
 * Returns whatever com.braze.dispatch.f.e() returns, calling it again on each invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeDispatchFunction implements Function0 {
    @Override
    public final Object invoke() {
        return com.braze.dispatch.f.e();
    }
}
