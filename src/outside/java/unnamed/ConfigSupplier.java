/*
 * Zero-argument supplier whose variant picks the result. Variant 0 returns
 * BrazeConfigurationProvider.p(), and any other value returns the FallbackProvider.Default
 * singleton.
 */
package unnamed;

import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    public final int variant;

    public ConfigSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeConfigurationProvider.p();
            default:
                return FallbackProvider.Default.INSTANCE;
        }
    }
}
