/*
 * Holds no state and, on each invoke, returns the result of BaseDeepLinkDelegate.a().
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import kotlin.jvm.functions.Function0;

public final class DeepLinkRegistrySupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BaseDeepLinkDelegate.a();
    }
}
