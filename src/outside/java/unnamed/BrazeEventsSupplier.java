/*
 * Function0 returning, on each invoke, the result of a static call into the Braze events package.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeEventsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return com.braze.events.a.Z();
    }
}
