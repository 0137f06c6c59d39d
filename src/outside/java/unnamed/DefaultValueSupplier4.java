/*
 * Kotlin supplier that calls SettingsFactory.withDefaults with eight zero longs and 4095 as the
 * last argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier4 implements Function0 {
    @Override
    public final Object invoke() {
        return SettingsFactory.withDefaults(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095);
    }
}
