/*
 * Callers swap measurers by assigning measurerState.value. Each of the four width queries reads
 * the state on every call, so later queries use the new measurer, and Compose can track those
 * reads.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection

/**
 * Delegates every measurement to the measurer held in a mutable state.
 */
internal class LayoutDelegate(intrinsicMeasurePolicy: IntrinsicWidthMeasurer = ConstantMeasurer(0)) : IntrinsicWidthMeasurer {
    /**
     * Starts holding the constructor's measurer, which defaults to ConstantMeasurer(0).
     */
    val measurerState = mutableStateOf(intrinsicMeasurePolicy)
    override fun minWidth(kg: PxDpSpConverter): Int {
        return measurerState.value.minWidth(kg)
    }

    override fun minWidthInDirection(kg: PxDpSpConverter, direction: LayoutDirection): Int {
        return measurerState.value.minWidthInDirection(kg, direction)
    }

    override fun maxWidth(kg: PxDpSpConverter): Int {
        return measurerState.value.maxWidth(kg)
    }

    override fun maxWidthInDirection(kg: PxDpSpConverter, direction: LayoutDirection): Int {
        return measurerState.value.maxWidthInDirection(kg, direction)
    }
}
