/*
 * Holds an IntrinsicWidthMeasurer in Compose mutable state and forwards every min and max width
 * query to its current value, so a query made during composition or layout reads that state.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

class DelegatingMeasurePolicy(initial: IntrinsicWidthMeasurer) : IntrinsicWidthMeasurer {
    /**
     * Created with mutableStateOf but typed as ObservableState, so each query casts it to
     * StateValueHolder and its value to IntrinsicWidthMeasurer.
     */
    @JvmField
    val delegate: ObservableState = androidx.compose.runtime.mutableStateOf(initial)

    override fun minWidth(density: Density): Int {
        return ((delegate as StateValueHolder).value as IntrinsicWidthMeasurer).minWidth(density)
    }

    override fun minWidth(density: Density, layoutDirection: LayoutDirection): Int {
        return ((delegate as StateValueHolder).value as IntrinsicWidthMeasurer).minWidth(density, layoutDirection)
    }

    override fun maxWidth(density: Density): Int {
        return ((delegate as StateValueHolder).value as IntrinsicWidthMeasurer).maxWidth(density)
    }

    override fun maxWidth(density: Density, layoutDirection: LayoutDirection): Int {
        return ((delegate as StateValueHolder).value as IntrinsicWidthMeasurer).maxWidth(density, layoutDirection)
    }

    /**
     * The no-argument constructor starts from a ConstantWidthMeasurer built with 0.
     */
    constructor() : this(ConstantWidthMeasurer(0))
}
