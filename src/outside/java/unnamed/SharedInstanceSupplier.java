/*
 * Kotlin supplier that returns the static ChargingColors.highlightColors value each time it is
 * invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SharedInstanceSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ChargingColors.highlightColors;
    }
}
