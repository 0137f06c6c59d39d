/*
 * Two-argument callback that casts its inputs to a DensityConverter and an Integer and returns the
 * converted value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntArgInvoker2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object density, Object obj) {
        return ((DensityConverter) density).convert((Integer) obj);
    }
}
