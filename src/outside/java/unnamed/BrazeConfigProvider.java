/*
 * Each invocation returns whatever the static q method of the Braze configuration provider
 * returns.
 */
package unnamed;

import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigProvider implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeConfigurationProvider.q();
    }
}
