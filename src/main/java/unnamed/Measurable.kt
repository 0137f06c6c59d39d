package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * A layout child that can be measured with packed constraints.
 */
interface Measurable : IntrinsicMeasurable {
    /**
     * Measures with the given packed [constraints] and returns the resulting [Placeable].
     */
    fun measure(constraints: Long): Placeable
}
