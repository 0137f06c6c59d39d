/*
 * Returns the result of BrazeConfigurationProvider.h() on each invocation, without caching it.
 */
package unnamed;

import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigurationSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeConfigurationProvider.h();
    }
}
