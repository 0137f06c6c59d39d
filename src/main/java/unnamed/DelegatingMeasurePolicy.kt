package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Holding the measurer in observable state lets a swap of the delegate trigger remeasure for
 * readers of these widths.
 */
class DelegatingMeasurePolicy(initial: IntrinsicWidthMeasurer) : IntrinsicWidthMeasurer {
    @JvmField
    val delegate: ObservableState = androidx.compose.runtime.mutableStateOf(initial)

    override fun minWidth(density: ScreenDensity): Int {
        // Every call reads the current delegate, so a replaced measurer takes effect on the next
        // measurement.
        return ((delegate as StateValueHolder).value as IntrinsicWidthMeasurer).minWidth(density)
    }

    override fun minWidth(density: ScreenDensity, layoutDirection: LayoutDirection): Int {
        return ((delegate as StateValueHolder).value as IntrinsicWidthMeasurer).minWidth(density, layoutDirection)
    }

    override fun maxWidth(density: ScreenDensity): Int {
        return ((delegate as StateValueHolder).value as IntrinsicWidthMeasurer).maxWidth(density)
    }

    override fun maxWidth(density: ScreenDensity, layoutDirection: LayoutDirection): Int {
        return ((delegate as StateValueHolder).value as IntrinsicWidthMeasurer).maxWidth(density, layoutDirection)
    }

    /**
     * Defaults to a constant measurer of 0 until a real one is set.
     */
    constructor() : this(ConstantWidthMeasurer(0))
}
