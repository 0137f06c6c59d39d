/*
 * Returns the result of BrazeGeofenceManager.g() on each invocation, uncached.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceManagerSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeGeofenceManager.g();
    }
}
