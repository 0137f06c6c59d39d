/*
 * Supplier lambda that returns whatever BrazeDeeplinkHandler.a() returns, each time it is invoked.
 */
package unnamed;

import com.braze.ui.BrazeDeeplinkHandler;

import kotlin.jvm.functions.Function0;

public final class BrazeDeeplinkProvider implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeDeeplinkHandler.a();
    }
}
