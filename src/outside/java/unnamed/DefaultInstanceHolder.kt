/*
 * Holds one shared composition local, built from a BackgroundPreparerSupplier default.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
public object DefaultInstanceHolder {

    @JvmField
    public val instance: ProvidableCompositionLocal = FlowFactory2.create(BackgroundPreparerSupplier(1))
}
